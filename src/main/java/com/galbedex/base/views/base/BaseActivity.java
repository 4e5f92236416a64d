package com.galbedex.base.views.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.presenter.BasePresenter;
import com.galbedex.base.util.annotation.Presenter;
import com.galbedex.base.views.widget.ISmToolbar;
import com.galbedex.base.views.widget.SmToolbar;
import com.galbedex.lib.db.entity.UserSystem;

/**
 * MVP 页面基类：按 getLayoutId 设置布局，按 @Presenter 创建并绑定 Presenter
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    private P presenter;
    protected ISmToolbar mISmToolbar;

    public abstract int getLayoutId();

    protected abstract void onSmViewCreated();

    /**
     * 设置布局之前调用
     */
    protected void beforeSetContentView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        setContentView(getLayoutId());
        mISmToolbar = new SmToolbar(this);
        Presenter annotation = getClass().getAnnotation(Presenter.class);
        if (annotation != null) {
            try {
                presenter = (P) annotation.value().newInstance();
                presenter.bindView(this);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create presenter " + annotation.value(), e);
            }
        }
        onSmViewCreated();
    }

    public P getPresenter() {
        return presenter;
    }

    public UserSystem getLoginUser() {
        return UserDataManager.getInstance().getUserSystem();
    }

    public void setToolBarTitle(String title) {
        mISmToolbar.setToolBarTitle(title);
    }

    /**
     * @param translucent 内容延伸到状态栏下（状态栏透明）
     * @param darkFont    状态栏文字用深色
     */
    public void setStatusBar(boolean translucent, boolean darkFont) {
        Window window = getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        setDarkFont(window, flags, darkFont);
    }

    /**
     * @param color    状态栏颜色
     * @param darkFont 状态栏文字用深色
     */
    public void setStatusBar(int color, boolean darkFont) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setDarkFont(window, window.getDecorView().getSystemUiVisibility(), darkFont);
    }

    private void setDarkFont(Window window, int flags, boolean darkFont) {
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 读取 long 参数；路由传来的字符串参数也能读取
     */
    public long getLongExtra(String key, long defaultValue) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public int getIntExtra(String key, int defaultValue) {
        return (int) getLongExtra(key, defaultValue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unBindView();
        }
    }
}
