/*
 * Shows a full-width popup at the top of the activity window that announces the current login with
 * the avatar, the name, a label for the login kind and the current time. show() rebuilds the
 * content through init(), returns early if the activity is finishing or destroyed, places the
 * popup, and starts a three-second timer that dismisses it. The timer's Disposable is shared in
 * subscription, so cancel() or a later show() can stop a pending dismissal. A tap on the content
 * closes the popup and then forwards the tap to the listener set by setOnPopupWindowClickListener.
 */
package com.galbedex.base.views.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbedex.base.R;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.base.util.HttpStringUtil;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.net.loader.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LoginReadyPopup extends PopupWindow{


    private Activity context;
    private View baseView;

    public LoginReadyPopup(Activity context,View view) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and takes
        // its height from the content.
        super(-1,  -2);
        this.context = context;
        this.baseView = view;
    }

    private View.OnClickListener listener;
    /**
     * Handle of the pending auto-dismiss timer; each show() replaces it.
     */
    private Disposable subscription;

    private void init() {
        View popFrame = context.getWindow().getDecorView();
        // Inflating against the decor view with attachToRoot false resolves the root's layout
        // params without adding the view to the window.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_login_ready,(ViewGroup) popFrame,false);

        TextView username = view.findViewById(R.id.popup_user_name);
        TextView message = view.findViewById(R.id.popup_user_message);
        TextView time = view.findViewById(R.id.popup_user_time);
        ImageView head = view.findViewById(R.id.popup_user_head);

        // Avatar and name are only filled when a user record exists; otherwise the layout's
        // defaults stay.
        UserSystem us = UserDataManager.getInstance().getUserSystem();
        if (null != us) {
            ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(context), HttpStringUtil.getImageRealUrl(us.getUserhead()), head, R.drawable.icon_head_circle_default, 0);
            username.setText(us.getUsername() + " 已登陆");
        }

        // A null user becomes an empty string so the contains checks cannot throw. The branches
        // are tested in order and the first matching substring picks the label, so an empty name
        // reaches 未登录 and a non-empty name without any marker gets 手机登录.
        String user = (us == null ? "" : us.getUsername());
        if (user.contains("wxsm__".replace("_", ""))) {
            message.setText("微信登录");
        } else if (user.contains("txsm__".replace("_", ""))) {
            message.setText("QQ登录");
        } else if (user.contains("xlsm__".replace("_", ""))) {
            message.setText("微博登录");
        } else if (user.contains("yj")) {
            message.setText("游客登录");
        } else if (TextUtils.isEmpty(user)) {
            message.setText("未登录");
        } else {
            message.setText("手机登录");
        }
        // The default date format is cast and its pattern replaced, so only the 24-hour hour and
        // minute of the moment init() runs are shown, e.g. 09:05.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance();
        sdf.applyPattern("HH:mm");
        time.setText(sdf.format(new Date()));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before forwarding means the listener always runs with the popup
                // already closed.
                dismiss();
                if(null != listener){
                    listener.onClick(view);
                }
            }
        });

        setAnimationStyle(R.style.Animation_Popwindow_anim_top);
        setContentView(view);
        setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so a touch outside the
        // popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Disposing the timer first stops a pending auto-dismiss from calling dismiss() again after
     * this close.
     */
    public void cancel(){
        if(subscription != null){
            subscription.dispose();
        }
        dismiss();
    }

    public void setOnPopupWindowClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    public void show(){
        // init() runs on every call, so the user data and the time are read afresh each time the
        // popup is shown.
        init();
        // isDestroyed() only exists from API 17, so older versions can check isFinishing() alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            if(context.isFinishing() || context.isDestroyed()){
               return;
            }
        }else{
            if(context.isFinishing()){
                return;
            }
        }
        // From Lollipop on, the popup sits 25dp below the top of the decor view; on older versions
        // it sits at y 0.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            showAtLocation(context.getWindow().getDecorView(), Gravity.TOP, 0, ScreenUtils.dp2px(context, 25f));
        } else {
            showAtLocation(context.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }

        // Drops the timer from an earlier show() so that only the newest timer can dismiss the
        // popup.
        if(subscription != null){
            subscription.dispose();
        }
        // Emits once after three seconds and delivers on the main thread, where onNext dismisses
        // the popup.
        Observable.just(0).delay(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onNext(Integer i) {
                dismiss();
            }


        });

    }
}
