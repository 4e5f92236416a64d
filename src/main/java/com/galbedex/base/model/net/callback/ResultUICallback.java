package com.galbedex.base.model.net.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbedex.base.SmApplication;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.ICommonDialogHolder;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.error.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * 带界面反馈的请求回调：可显示加载框，出错时默认弹出错误提示
 */
public class ResultUICallback<T> extends SimpleSubscriber<T> {
    private boolean showLoading;
    private boolean showDefaultMessage = true;
    private Dialog loadingDialog;

    public ResultUICallback() {
        super();
    }

    /**
     * @param view 所在页面（Activity、Fragment、View 或页面接口），作为请求的生命周期对象
     */
    public ResultUICallback(Object view) {
        super(view);
    }

    /**
     * @param showLoading 请求期间显示加载框
     */
    public ResultUICallback(Object view, boolean showLoading) {
        super(view);
        this.showLoading = showLoading;
    }

    /**
     * @param showDefaultMessage 出错时是否弹出错误提示
     */
    public ResultUICallback(Object view, boolean showLoading, boolean showDefaultMessage) {
        super(view);
        this.showLoading = showLoading;
        this.showDefaultMessage = showDefaultMessage;
    }

    /**
     * 出错时不弹默认提示
     */
    public ResultUICallback<T> unShowDefaultMessage() {
        showDefaultMessage = false;
        return this;
    }

    protected Context getContext() {
        Object view = getBindLifeObject();
        if (view instanceof Context) {
            return (Context) view;
        } else if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        } else if (view instanceof View) {
            return ((View) view).getContext();
        }
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        Context context = getContext();
        if (showLoading && context != null) {
            loadingDialog = ApiManager.getInstance().getApi(context, ICommonDialogHolder.class)
                    .getLoadingDialog(context, null, true, d);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dismissLoading();
        if (showDefaultMessage) {
            Context context = getContext();
            if (context == null) {
                context = SmApplication.getBaseContext();
            }
            if (context != null) {
                SmToast.showToast(context, ExceptionHandler.catchTheError(context, e));
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
