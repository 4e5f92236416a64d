package com.galbedex.base.mvvm.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galbedex.base.mvvm.BaseViewModel;
import com.galbedex.base.util.cutout.CutoutManager;
import com.galbedex.base.views.base.TakePhotoHandler;
import com.galbedex.base.views.widget.ISmToolbar;
import com.galbedex.base.views.widget.SmToolbar;
import com.galbedex.base.views.widget.loading.DefaultLoadingViewManager;
import com.galbedex.base.views.widget.loading.ILoadingView;
import com.galbedex.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.base.views.widget.simplelistener.AutoLoadMoreScrollListener;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IStatisticsHolder;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.error.ExceptionHandler;
import com.galbedex.lib.net.error.SmError;
import com.galbedex.lib.net.loader.file.file.SmNetProgressDialog;
import com.galbedex.lib.net.retrofit.ResponseData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * MVVM 页面基类：按 getLayoutId 绑定布局，按第二个泛型参数创建 ViewModel
 */
public abstract class BaseVmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements ITakePhotoView {

    protected B mBinding;
    protected VM mViewModel;
    protected ISmToolbar mISmToolbar;
    protected boolean isNeedTakePhoto = false;

    private boolean showLoadingView = false;
    private boolean analyze = true;  //是否统计分析
    private ILoadingView iLoadingView;
    private TakePhotoHandler takePhotoHandler;
    private Dialog loadingDialog;
    private AutoLoadMoreScrollListener autoLoadMoreListener;

    public abstract int getLayoutId();

    public abstract void onSmViewCreated(Bundle savedInstanceState);

    /**
     * 在设置布局之前处理的逻辑
     */
    protected void onPreSetContentView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreSetContentView();
        instanceViewModel();
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onCreate(savedInstanceState);
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        mISmToolbar = new SmToolbar(this);
        if (showLoadingView) {
            initLoadingView((ViewGroup) findViewById(android.R.id.content));
        }
        onSmViewCreated(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private void instanceViewModel() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1];
            if (type instanceof Class) {
                mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) type);
                mViewModel.setOwner(this);
            }
        }
    }

    private void initLoadingView(ViewGroup root) {
        iLoadingView = new DefaultLoadingViewManager(root, false);
        iLoadingView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) {
                    mViewModel.refresh();
                }
                iLoadingView.loading();
            }
        });
    }

    /**
     * 需在 onPreSetContentView 中调用，布局加载后盖上加载中/失败/空数据的视图
     */
    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
        if (showLoadingView && iLoadingView == null && mBinding != null) {
            initLoadingView((ViewGroup) findViewById(android.R.id.content));
        }
    }

    public ILoadingView getLoadingViewManager() {
        return iLoadingView;
    }

    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new SmNetProgressDialog.Builder(this).setCancelable(false).build();
        }
        return loadingDialog;
    }

    public AutoLoadMoreScrollListener getListAutoLoadMore() {
        if (autoLoadMoreListener == null) {
            autoLoadMoreListener = new AutoLoadMoreScrollListener() {
                @Override
                protected void loadMoreData() {
                    if (mViewModel != null) {
                        mViewModel.loadMore();
                    }
                }
            };
        }
        return autoLoadMoreListener;
    }

    /**
     * 设置状态栏
     *
     * @param translucent 内容延伸到状态栏下（状态栏透明）
     * @param darkFont    状态栏文字用深色
     */
    public void setStatusBar(boolean translucent, boolean darkFont) {
        Window window = getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public int getCutOutAndStatusMaxHeight() {
        return CutoutManager.getCutOutAndStatusMaxHeight(this);
    }

    /**
     * 给View设置顶高，提供布局内容在异形屏情况下向下偏移
     */
    public void setCutOutAndStatusMaxHeightToView(View view) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getCutOutAndStatusMaxHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * 这个方法是用在{@link BaseRVAdapter}上，用来处理加载更多的错误，自动处理了loadingview
     *
     * @param adapter 列表适配器
     * @param data    当前调用接口返回的数据对象
     * @return 数据正常时返回false
     */
    public boolean handlerError2(final BaseRVAdapter<?> adapter, ResponseData<?> data) {
        AutoLoadMoreScrollListener listener = getListAutoLoadMore();
        listener.setLoadingData(false);
        if (data != null && data.getCode() == 1 && data.getData() != null) {
            return false;
        }
        int code = data == null ? 0 : data.getCode();
        int state;
        if (code == 0) {
            listener.setDataHasBeanLoadOver(true);
            state = BaseRVAdapter.STATE_FAILED;
        } else if (code == SmError.ERROR_NO_MORE.getErrorCode()) {
            listener.setDataHasBeanLoadOver(true);
            state = BaseRVAdapter.STATE_NO_MORE;
        } else {
            listener.setDataHasBeanLoadOver(false);
            state = BaseRVAdapter.STATE_LOAD_MORE_FAILED;
        }
        String message = ExceptionHandler.catchTheError(this, data == null ? null : data.getError());
        if (adapter != null) {
            adapter.notifyLoadingViewItemViewStateChanged(state, state != SmError.ERROR_NO_MORE.getErrorCode(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adapter.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATE_LOADING);
                            if (mViewModel != null) {
                                mViewModel.loadMore();
                            }
                        }
                    }, message);
            Collection<?> collection = adapter.getData();
            if (collection != null && !collection.isEmpty() && mViewModel != null
                    && data != null && data.getPage() == mViewModel.getDefaultPage()) {
                SmToast.showToast(this, message);
            }
        }
        return true;
    }

    @Override
    public TakePhotoHandler getTakePhotoHandler() {
        if (!isNeedTakePhoto) {
            throw new NullPointerException("Please set isNeedTakePhoto=true on onPreSetContentView()");
        }
        if (takePhotoHandler == null) {
            takePhotoHandler = new TakePhotoHandler(this);
        }
        return takePhotoHandler;
    }

    @Override
    public void onGetPhoto(List<String> photos) {
    }

    @Override
    public void onModifyPhoto(ArrayList<String> photos) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onSaveInstanceState(outState, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面统计
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageStart(this, getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageEnd(this, getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }
}
