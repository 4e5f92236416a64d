/*
 * Shows a loading, failed, no-network or empty state over a content area. It inflates
 * R.layout.layout_loading into a FrameLayout and switches its progress bar, result image, text and
 * button on and off. The constructors pick or build the FrameLayout host, and initView inflates
 * the layout and keeps references to its children. Every show method and dismiss then works on
 * those views and on the flags isloading, isLoadingViewShow and isEmpty. The empty and refresh
 * text, image and listeners are stored by setters and read only when a show method runs, so they
 * must be set first. After dismiss removes the layout, show calls only log until init inflates a
 * new one.
 */
package com.galbedex.base.views.widget.loading;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.R;
import com.galbedex.lib.common.util.SmLogger;

public class DefaultLoadingViewManager implements ILoadingView{

    /**
     * Custom empty-state text and button label from setEmptyMessage. An empty button label keeps
     * the empty-state button hidden.
     */
    private String emptyStr;
    private String emptyBtnStr;
    /**
     * Drawable resource for the empty state. 0 means unset, and then the no-network icon is used.
     */
    private int emptyImageResource;
    private View.OnClickListener emptyClickListner;

    /**
     * Inflates the loading layout into root at full size and keeps references to its children. A
     * null root, a null inflation result or a missing loading_layout leaves the fields null, and
     * then every show method logs and returns. The layout starts visible in its loading look, with
     * the result image and button hidden.
     */
    private void initView(FrameLayout root){
        if (root == null){
            return;
        }
        View v= LayoutInflater.from(root.getContext()).inflate(R.layout.layout_loading,root,false);
        if (v == null){
            return;
        }
        root.addView(v,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading_layout = v.findViewById(R.id.loading_layout);
        if (loading_layout == null){
            return;
        }
        loading_layout.setVisibility(View.VISIBLE);
        isLoadingViewShow = true;
        loading_iv = loading_layout.findViewById(R.id.loading_img);
        loading_failed = loading_layout.findViewById(R.id.loading_result);
        loading_tv = loading_layout.findViewById(R.id.loading_text);
        loading_btn = loading_layout.findViewById(R.id.loading_btn);
        loading_failed.setVisibility(View.GONE);
        loading_btn.setVisibility(View.GONE);
    }

    /**
     * References to the inflated children. loading_layout becomes null again when dismiss removes
     * it from its parent.
     */
    private LinearLayout loading_layout;
    private ProgressBar loading_iv;
    private ImageView loading_failed;
    private TextView loading_tv;
    private TextView loading_btn;
    private View.OnClickListener refreshListener;
    /**
     * True while some state of the layout is on screen. dismiss uses it to skip the removal when
     * nothing is shown.
     */
    private boolean isLoadingViewShow;
    private boolean isEmpty;
    /**
     * Starts true, so isLoading reports a load in progress before any show method runs.
     */
    private boolean isloading = true;

    /**
     * With isFullScreen the root must already be a FrameLayout, or nothing is inflated and all
     * show calls just log. Otherwise a FrameLayout host is found or created inside rootView and
     * offset below any view with id sm_toolbar_layout.
     */
    public DefaultLoadingViewManager(ViewGroup rootView, boolean isFullScreen) {
        if (isFullScreen && rootView instanceof FrameLayout) {
            initView((FrameLayout) rootView);
        } else if (!isFullScreen){
            FrameLayout bottomLayer;
            // Scroll views and every root that is not a FrameLayout get a new FrameLayout layer.
            // Only a plain FrameLayout root is used as the host itself.
            if(
                    rootView instanceof NestedScrollView ||
                    rootView instanceof ScrollView ||
                    !(rootView instanceof FrameLayout)){
                bottomLayer=new FrameLayout(rootView.getContext());
                // Each parent type needs its own LayoutParams subclass for the layer to fill it. A
                // RelativeLayout gets MATCH_PARENT RelativeLayout.LayoutParams.
                if(rootView instanceof RelativeLayout){
                    bottomLayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    rootView.addView(bottomLayer);
                }else if(rootView instanceof LinearLayout){
                    // A LinearLayout parent is rejected with a NullPointerException, so callers
                    // must wrap such content in another container.
                    throw new NullPointerException("Loading view can not attach to rootView as LinearLayout .");
                }else if(rootView instanceof ConstraintLayout){
                    // MATCH_CONSTRAINT with the four parent constraints below makes the layer span
                    // the whole ConstraintLayout.
                    ConstraintLayout.LayoutParams params=new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                    // attach all four sides to the parent
                    params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop=ConstraintLayout.LayoutParams.PARENT_ID;
                    params.leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID;
                    params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;
                    bottomLayer.setLayoutParams(params);
                    rootView.addView(bottomLayer);
                }else if(rootView instanceof CoordinatorLayout){
                    CoordinatorLayout.LayoutParams lp=new CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // ScrollingViewBehavior places the layer below an AppBarLayout sibling, so the
                    // app bar stays uncovered.
                    lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    bottomLayer.setLayoutParams(lp);
                    rootView.addView(bottomLayer);
                }else if(!(rootView instanceof FrameLayout)){
                    rootView.addView(bottomLayer,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else {
                bottomLayer = (FrameLayout) rootView;
            }
            // The toolbar's bottom is known only after layout, so it is read in a posted Runnable.
            // For example, a toolbar ending at 168px gives a top margin of 168, and the loading
            // area starts below it. The Runnable runs after initView below has set loading_layout.
            final View toolbar = rootView.findViewById(R.id.sm_toolbar_layout);
            if (toolbar != null){
                toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = toolbar.getBottom();
                        setMargin(0,bottom,0,0);
                    }
                });
            }
            initView(bottomLayer);
        }

    }

    /**
     * Uses layout directly as the host, with no toolbar offset.
     */
    public DefaultLoadingViewManager(FrameLayout layout){
        initView(layout);
    }

    @Override
    public boolean isLoadingEmpty() {
        return isEmpty;
    }

    @Override
    public boolean isLoading() {
        return isloading;
    }

    @Override
    public void showEmpty() {
        String emptyTxt;
        // A non-empty emptyStr wins; otherwise the default no-data string resource is used. With
        // no layout, emptyStr is passed on and the call only logs.
        if (!TextUtils.isEmpty(emptyStr) || loading_layout == null){
            emptyTxt = emptyStr;
        } else{
            emptyTxt = loading_layout.getContext().getString(R.string.msg_load_data_no_data);
        }
        showEmpty(null,emptyTxt);
    }

    @Override
    public void setMargin(int l, int t, int r, int b) {
        // Only MarginLayoutParams carry margins. With any other params type, or after dismiss has
        // nulled the layout, nothing changes.
        if (loading_layout != null && loading_layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) loading_layout.getLayoutParams();
            lp.topMargin = t;
            lp.leftMargin = l;
            lp.rightMargin = r;
            lp.bottomMargin = b;
            // Setting the params again requests a new layout so the margins take effect.
            loading_layout.setLayoutParams(lp);
        }

    }

    @Override
    public void showFailed() {
        // Delegates with a fixed failure message and the server-error image.
        showFailed("数据加载失败");
    }

    @Override
    public void showNoNet() {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.VISIBLE);
        loading_btn.setText("点击重新刷新");
        loading_tv.setText("网络连接失败");
        loading_failed.setVisibility(View.VISIBLE);
        loading_failed.setImageResource(R.drawable.ic_loading_no_net);
        loading_iv.setVisibility(View.GONE);
        // The refresh listener is read at call time, so it must be set before this call. Here both
        // the button and the text react to taps, whereas showFailed wires only the button.
        if(loading_btn!=null){
            loading_btn.setOnClickListener(refreshListener);
        }
        if(loading_tv!=null){
            loading_tv.setOnClickListener(refreshListener);
        }
    }

    @Override
    public void showFailed(String msg) {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.VISIBLE);
        loading_btn.setText("点击重新刷新");
        loading_tv.setText(msg);
        loading_iv.setVisibility(View.GONE);
        loading_failed.setVisibility(View.VISIBLE);
        loading_failed.setImageResource(R.drawable.ic_loading_500);
        if(loading_btn!=null){
            loading_btn.setOnClickListener(refreshListener);
        }
    }

    @Override
    public void showEmpty(Drawable d, String s) {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        // Marks the empty state for isLoadingEmpty.
        isEmpty = true;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.GONE);
        // Together with the check below, the button ends up visible only when both a button label
        // and an empty click listener are set.
        if (!TextUtils.isEmpty(emptyBtnStr)){
            loading_btn.setText(emptyBtnStr);
            loading_btn.setVisibility(View.VISIBLE);
        }
        // A null s falls back to emptyStr, which may itself be null.
        loading_tv.setText(s == null?emptyStr: s);
        loading_iv.setVisibility(View.GONE);
        loading_failed.setVisibility(View.VISIBLE);
        // Image precedence: the given drawable, then emptyImageResource if non-zero, then the
        // no-network icon.
        if (d != null){
            loading_failed.setImageDrawable(d);
        } else{
            if (emptyImageResource != 0){
                loading_failed.setImageResource(emptyImageResource);
            } else{
                loading_failed.setImageResource(R.drawable.ic_loading_no_net);
            }
        }
        View.OnClickListener click = emptyClickListner;
        if(loading_btn!=null && !TextUtils.isEmpty(emptyBtnStr)){
            if (click == null){
                loading_btn.setVisibility(View.GONE);
            } else{
                loading_btn.setOnClickListener(click);
                loading_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loading() {
        if (loading_layout == null) {
            SmLogger.i("no loading layout");
            return;
        }
        // Switches back to the spinner with the loading string and hides the result image and
        // button, so it can follow any failed or empty state.
        isloading = true;
        isLoadingViewShow = true;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.GONE);
        loading_tv.setText(loading_tv.getContext().getString(R.string.msg_load_data_loading));
        loading_iv.setVisibility(View.VISIBLE);
        loading_failed.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        if (loading_layout == null) {
            return;
        }
        // When a layout exists, the button and text are hidden and isloading is cleared even if
        // nothing is shown.
        loading_btn.setVisibility(View.GONE);
        loading_tv.setVisibility(View.GONE);
        if (!isLoadingViewShow) {
            isloading = false;
            return;
        }
        isloading = false;
        isLoadingViewShow = false;
        // A layout that is already GONE stays attached; only a visible one is removed.
        if (loading_layout.getVisibility() == View.GONE) {
            return;
        }
        removeLoadingView();
    }

    /**
     * Detaches loading_layout from its parent and drops the reference, so later show calls log and
     * return until init inflates a new layout. A layout with no parent is instead hidden, with
     * alpha reset to 1.
     */
    private void removeLoadingView() {
        ViewGroup parent = (ViewGroup) loading_layout.getParent();
        if (parent != null) {
            parent.removeView(loading_layout);
            loading_layout = null;
        } else if (loading_layout != null){
            loading_layout.setVisibility(View.GONE);
            loading_layout.setAlpha(1f);
        }
    }

    @Override
    public boolean isLoadingViewShow() {
        return isLoadingViewShow;
    }

    @Override
    public void setOnRefreshClickListener(View.OnClickListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setEmptyMessage(String msg, String btn) {
        this.emptyStr = msg;
        this.emptyBtnStr = btn;
    }

    public void setEmptyImage(@DrawableRes int emptyImage){
        emptyImageResource = emptyImage;
    }

    @Override
    public void setOnEmptyClickListener(View.OnClickListener listener) {
        this.emptyClickListner = listener;
    }

    @Override
    public void showEmpty(String s) {
        showEmpty(null,s);
    }

    /**
     * Inflates the loading layout into a FrameLayout the caller gives, for example again after
     * dismiss removed the previous one. Each call adds another inflated view to that frame.
     */
    public void init(FrameLayout loadingFrameLayout) {
        initView(loadingFrameLayout);
    }

    @Override
    public View getLayoutView() {
        // Null before inflation, or after dismiss has removed the layout.
        return loading_layout;
    }
}
