/*
 * A click listener, marked deprecated, that reports each click to SmClickAgent. The event name is
 * the view id's resource name as given by AppUtil, prefixed with the simple class name of the
 * Activity or Fragment passed to the constructor, and the user id is sent alongside. Subclasses
 * overriding onClick must call super, as @CallSuper requires, or the event is not sent.
 */
package com.galbedex.base.views.widget.simplelistener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.galbedex.base.UserDataManager;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.net.analyze.SmClickAgent;

/**
 * 此类弃用了,不要使用此view懂ClickAgent
 * @Deprecated
 */
@Deprecated
public abstract class SmAgentOnClickListener implements View.OnClickListener {
    public Activity mActivity;
    public Fragment mFramgnet;
   @Deprecated
    public SmAgentOnClickListener(Activity context) {
        this.mActivity = context;
    }
    @Deprecated
    public SmAgentOnClickListener(Fragment framgnet) {
        this.mFramgnet = framgnet;
    }
    @Deprecated
    public SmAgentOnClickListener() {
    }
    @Override
    @CallSuper
    public void onClick(View v) {
          String resName = AppUtil.getResourceNameFromResId(v.getContext(), v.getId());
        // Each constructor sets at most one owner, so at most one prefix is added; with the
        // no-argument constructor the bare resource name is used. Example: an activity class named
        // MainActivity and a resource name "btn_ok" give "MainActivity_btn_ok".
        if (mActivity != null) {
            resName = mActivity.getClass().getSimpleName() + "_" + resName;
        }else if (mFramgnet != null) {
            resName = mFramgnet.getClass().getSimpleName() + "_" + resName;
        }
        // The user id is turned into a string with String.valueOf, so a missing id is sent as
        // whatever that conversion yields, for example "null" for a null object.
        SmClickAgent.onEvent(v.getContext(),  resName, String.valueOf(UserDataManager.getInstance().getUserId()));
    }

}
