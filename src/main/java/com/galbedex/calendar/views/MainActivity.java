/*
 * Runs the app's main screen, where five bottom radio buttons switch between tab fragments that
 * share one container. A click goes through onClick to showFragment, which restyles the buttons
 * with changeButtonImage, looks up or builds the fragment with getSubFragments, and commits a
 * transaction that shows one fragment and hides the rest. The launch intent is kept from onCreate
 * until the first onResume, which opens the start tabs and routes the intent's URI; later intents
 * go to onNewIntent. Back on tab 0 either leaves the app or shows a preloaded exit ad, and back on
 * any other tab returns to tab 0. Shared state is currentIndex/currentFragment, the fragmentList
 * cache and the preExitAd/isAdLoading pair.
 */
package com.galbedex.calendar.views;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbedex.base.SmApplication;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.mvvm.BaseViewModel;
import com.galbedex.base.mvvm.view.BaseVmActivity;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.util.ColorUtils;
import com.galbedex.base.util.SmCompat;
import com.galbedex.base.views.impl.IFragmentLifecycleListener;
import com.galbedex.base.views.impl.IMainCalendarTabListener;
import com.galbedex.base.views.widget.dialog.ThirdAdDialog;
import com.galbedex.calendar.R;
import com.galbedex.calendar.databinding.ActivityMainBinding;
import com.galbedex.calendar.event.AppInitService;
import com.galbedex.calendar.views.activity.MainHomeFragment;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.apis.IRouterHandler;
import com.galbedex.common.apis.ISmUpdate;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.common.entity.AdContent;
import com.galbedex.lib.common.util.ActivityManagerUtil;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.net.analyze.SmClickAgent;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;
import com.jaldalin.app.calendar.views.dialog.ExitAdDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseVmActivity<ActivityMainBinding, BaseViewModel> implements IMainCalendarTabListener, View.OnClickListener{
    /**
     * Both colors are set in onSmViewCreated (theme title color and app main color) and read only
     * by changeButtonImage.
     */
    private int normalTextColor;
    private int activeTextColor;

    /**
     * Tinted tab icons, numbered by tab index: "normal" ones use text_33 and "check" ones use
     * app_main_color. changeButtonImage builds each one the first time it is needed and reuses it
     * after that.
     */
    private Drawable normalMainDrawable0;
    private Drawable normalMainDrawable1;
    private Drawable normalMainDrawable2;
    private Drawable normalMainDrawable3;
    private Drawable normalMainDrawable4;
    private Drawable checkMainDrawable0;
    private Drawable checkMainDrawable1;
    private Drawable checkMainDrawable2;
    private Drawable checkMainDrawable3;
    private Drawable checkMainDrawable4;

    /**
     * Maps tab index to a soft reference to that tab's fragment. The VM may clear a soft reference
     * under memory pressure, so get() can return null, and showFragment then treats the tab as
     * uncached and fetches it again through getSubFragments.
     */
    private Map<Integer, SoftReference<Fragment>> fragmentList = new androidx.collection.ArrayMap<>();
    /**
     * The tab now on screen. currentIndex starts at 0 before any switch happens.
     */
    Fragment currentFragment;
    int currentIndex;

    /**
     * Launch intent, held until the first onResume handles it and then set to null so later
     * resumes skip it.
     */
    private Intent lastIntent;
    /**
     * At most one preloaded ad for the exit dialog; null when none is ready.
     */
    AdContent preExitAd;

    /**
     * Kept as a strong reference so tab 1 always reuses the same instance and showCalendarDetail
     * can reach it directly.
     */
    private MainSecondedTabFragment calendarFragment;

    /**
     * Ads loaded by showCalendarTabAd; each new load result destroys and clears the earlier ones
     * before adding the next.
     */
    private List<Object> adList = new ArrayList<>();
    private void checkAppUpgrade(){
        ApiManager.getInstance().getApi(this, ISmUpdate.class).checkUpgrade(this,true);
    }

    /**
     * Posted from onSmViewCreated: starts push, then runs the upgrade check 200 ms later on the
     * root view's queue.
     */
    private void initAfterLaunch(){
        AppInitService.startPush(this);
        mBinding.getRoot().postDelayed(this::checkAppUpgrade,200);
    }
    /**
     * Each call replaces the configuration with defaults before returning, so the system font
     * scale setting is overridden on every resource lookup, not just once.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //修改系统字体大小
        Configuration c = new Configuration();
        c.setToDefaults();
        res.updateConfiguration(c, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only a RESULT_OK with a non-empty "data" extra opens the
        // calendar tab at that date.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String src = data.getStringExtra("data");
            if (!TextUtils.isEmpty(src)) {
                showCalendarDetail(src, true);
            }
        }
    }

    /**
     * Resets all five buttons to the normal icon and color, then highlights the one at type. A
     * type outside 0–4 leaves all of them normal. setBounds is needed because setCompoundDrawables
     * draws with the drawable's existing bounds, which are empty until set.
     */
    private void changeButtonImage(int type) {
        if (normalMainDrawable0 == null) {
            normalMainDrawable0 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_rili, R.color.text_33);
            normalMainDrawable0.setBounds(0, 0, normalMainDrawable0.getIntrinsicWidth(), normalMainDrawable0.getIntrinsicHeight());
        }
        mBinding.radio0.setCompoundDrawables(null, normalMainDrawable0, null, null);
        mBinding.radio0.setTextColor(normalTextColor);

        if (normalMainDrawable1 == null) {
            normalMainDrawable1 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_social, R.color.text_33);
            normalMainDrawable1.setBounds(0, 0, normalMainDrawable1.getIntrinsicWidth(), normalMainDrawable1.getIntrinsicHeight());
        }
        mBinding.radio1.setCompoundDrawables(null, normalMainDrawable1, null, null);
        mBinding.radio1.setTextColor(normalTextColor);


        if (normalMainDrawable2 == null) {
            normalMainDrawable2 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_tianqi, R.color.text_33);
            normalMainDrawable2.setBounds(0, 0, normalMainDrawable2.getIntrinsicWidth(), normalMainDrawable2.getIntrinsicHeight());
        }
        mBinding.radio2.setCompoundDrawables(null, normalMainDrawable2, null, null);
        mBinding.radio2.setTextColor(normalTextColor);


        if (normalMainDrawable3 == null) {
            normalMainDrawable3 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_faxian, R.color.text_33);
            normalMainDrawable3.setBounds(0, 0, normalMainDrawable3.getIntrinsicWidth(), normalMainDrawable3.getIntrinsicHeight());
        }
        mBinding.radio3.setCompoundDrawables(null, normalMainDrawable3, null, null);
        mBinding.radio3.setTextColor(normalTextColor);

        if (normalMainDrawable4 == null) {
            normalMainDrawable4 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_wode, R.color.text_33);
            normalMainDrawable4.setBounds(0, 0, normalMainDrawable4.getIntrinsicWidth(), normalMainDrawable4.getIntrinsicHeight());
        }
        mBinding.radio4.setCompoundDrawables(null, normalMainDrawable4, null, null);
        mBinding.radio4.setTextColor(normalTextColor);

        // Example: type 2 gives radio2 checkMainDrawable2 and activeTextColor, and the other four
        // keep the normal look set above.
        switch (type) {
            case 0:
                if (checkMainDrawable0 == null) {
                    checkMainDrawable0 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_rili, R.color.app_main_color);

                    checkMainDrawable0.setBounds(0, 0, checkMainDrawable0.getIntrinsicWidth(), checkMainDrawable0.getIntrinsicHeight());
                }
                mBinding.radio0.setCompoundDrawables(null, checkMainDrawable0, null, null);
                mBinding.radio0.setTextColor(activeTextColor);
                break;
            case 1:
                if (checkMainDrawable1 == null) {
                    checkMainDrawable1 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_social, R.color.app_main_color);

                    checkMainDrawable1.setBounds(0, 0, checkMainDrawable1.getIntrinsicWidth(), checkMainDrawable1.getIntrinsicHeight());
                }
                mBinding.radio1.setCompoundDrawables(null, checkMainDrawable1, null, null);
                mBinding.radio1.setTextColor(activeTextColor);

                break;
            case 2:
                if (checkMainDrawable2 == null) {
                    checkMainDrawable2 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_tianqi, R.color.app_main_color);

                    checkMainDrawable2.setBounds(0, 0, checkMainDrawable2.getIntrinsicWidth(), checkMainDrawable2.getIntrinsicHeight());
                }
                mBinding.radio2.setTextColor(activeTextColor);
                mBinding.radio2.setCompoundDrawables(null, checkMainDrawable2, null, null);

                break;
            case 3:
                if (checkMainDrawable3 == null) {
                    checkMainDrawable3 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_faxian, R.color.app_main_color);

                    checkMainDrawable3.setBounds(0, 0, checkMainDrawable3.getIntrinsicWidth(), checkMainDrawable3.getIntrinsicHeight());
                }
                mBinding.radio3.setTextColor(activeTextColor);
                mBinding.radio3.setCompoundDrawables(null, checkMainDrawable3, null, null);

                break;
            case 4:
                if (checkMainDrawable4 == null) {
                    checkMainDrawable4 = ColorUtils.setTintColorRes(this, R.drawable.icon_main_wode, R.color.app_main_color);

                    checkMainDrawable4.setBounds(0, 0, checkMainDrawable4.getIntrinsicWidth(), checkMainDrawable4.getIntrinsicHeight());
                }
                mBinding.radio4.setTextColor(activeTextColor);
                mBinding.radio4.setCompoundDrawables(null, checkMainDrawable4, null, null);

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared screen manager; onResume later asks it to close
        // every other activity.
        ActivityManagerUtil.getScreenManager().pushActivity(this, true);
        lastIntent = getIntent();
    }

    /**
     * Releases the held ad through IAdHolder and clears the field, which lets preLoadExitAd start
     * a new load.
     */
    private void destroyExitAd(){
        if(preExitAd!=null){
            ApiManager.getInstance().getApi(this,IAdHolder.class).destroyAd(preExitAd.getAd());
            preExitAd = null;
        }
    }

    /**
     * Guards against overlapping loads; both the success and error callbacks reset it.
     */
    private boolean isAdLoading = false;
    private void preLoadExitAd(){
        // A no-op while a load is in flight or an ad is already held, so repeated calls from
        // onResume are cheap.
        if(isAdLoading||preExitAd!=null){
            return;
        }
        isAdLoading = true;
        IAdHolder adHolder = ApiManager.getInstance().getApi(this,IAdHolder.class);
        final AdConfig adConfig = adHolder.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT,"2","KET_DIALOG_1_1");
        // Loads at width wDp, the same width later given to ExitAdDialog.setWidthDp.
        adHolder.loadInteractionExpressAd(this,adConfig, false, wDp,0f, new IAdHolder.InteractionExpressAdLoadListener() {
            @Override
            public void onAdLoaded(@Nullable List<?> list) {
                isAdLoading = false;

                // An empty result returns before destroyExitAd, so nothing is replaced; only the
                // first element of a non-empty list is kept.
                if (list == null || list.isEmpty()) {
                    return;
                }
                destroyExitAd();
                preExitAd = new AdContent();
                preExitAd.setAd(list.get(0));
                preExitAd.setAdConfig(adConfig);
            }



            @Override
            public void onError(int i, @Nullable String s) {
                isAdLoading = false;
            }
        });

    }

    private void showAd(){
        if(currentIndex==1){
            mBinding.fragmentContainer.post(new  Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }
    /**
     * Sends the task to the back without finishing. The held ad counts as used, so it is destroyed
     * and a new one starts loading for the next back press.
     */
    private void appBackground(){

        moveTaskToBack(true);

        destroyExitAd();
        preLoadExitAd();
    }
    @Override
    public void onBackPressed() {
        // On any tab but 0, back performs a click on radio0, which goes through onClick and shows
        // the home tab.
        int index = currentIndex;
        if (index == 0) {
            // Without a preloaded ad, or on a channel whose name lacks "toutiao", no dialog is
            // shown: the activity finishes when consumeAuditMode(false) returns true and goes to
            // the background otherwise.
            if (!SmHttpClient.getChannel(MainActivity.this).contains("toutiao") || preExitAd == null) {
                if (ApiManager.consumeAuditMode(false)) {
                    finish();
                } else {
                    appBackground();
                }

                return;
            }
            IAdHolder adHolder = ApiManager.getInstance().getApi(this,IAdHolder.class);

            // The ad kind comes from the stored config, or 0 when the config is null.
            adHolder.bindInteractionExpressAd(this, preExitAd.getAd(), preExitAd.getAdConfig()!=null?preExitAd.getAdConfig().getKind():0, new IAdHolder.InteractionExpressAdListener() {
                @Override
                public void onAdDismiss() {
                    appBackground();
                }

                @Override
                public void onRenderFail(@Nullable View view, @Nullable String s, int i) {
                    if (ApiManager.consumeAuditMode(false)) {
                        finish();
                    } else {
                        appBackground();
                    }
                }

                @Override
                public boolean onRenderSuccess(@Nullable View view, float v, float v1) {
                    // The dialog wraps the rendered ad view at the same wDp width the ad was
                    // loaded with.
                    ExitAdDialog exitDialog = new ExitAdDialog(MainActivity.this);
                    exitDialog.setWidthDp(wDp);
                    exitDialog.setAdView(view);
                    exitDialog.setOnExitListener(new ExitAdDialog.OnExitListener() {
                        @Override
                        public void onExit() {
                            // After a 200 ms delay, makes the same finish-or-background choice as
                            // above, with the backgrounding steps written out inline.
                            mBinding.radio0.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (ApiManager.consumeAuditMode(false)) {
                                        finish();
                                    } else {
                                        moveTaskToBack(true);
                                        destroyExitAd();
                                        preLoadExitAd();
                                    }
                                }
                            },200);
                        }

                        @Override
                        public void dismiss() {
                            destroyExitAd();
                            preLoadExitAd();
                        }
                    });
                    exitDialog.show();
                    return true;
                }
            });

           }else {
            mBinding.radio0.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases any held exit ad before the activity goes away.
        destroyExitAd();
        super.onDestroy();
    }

    /**
     * showFragment(3) creates and adds tab 3's fragment first. showFragment(0) then shows home and
     * hides tab 3, leaving currentIndex at 0 with both fragments in the container.
     */
    private void firstTimeIn() {
        showFragment(3);
        changeButtonImage(0);
        showFragment(0);
    }
    /**
     * getSubFragments always sets added to false, so showFragment relies on Fragment.isAdded() to
     * decide whether to add the fragment.
     */
    static class FragmentHolder{
        Fragment fragment;
        boolean added;
    }
    /**
     * Index must be 0–4. Tabs 0 and 2–4 reuse a fragment found by its tag, tab 1 reuses
     * calendarFragment, and a new instance is made only when none exists. The tag for index 2 is "main_view_2".
     */
    private FragmentHolder getSubFragments(int index) {
        // Fragments are added under the tag "main_view_" + index, so this lookup finds ones the
        // FragmentManager already holds, for example after recreation or after fragmentList is
        // cleared. For index 1 the result is replaced by calendarFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("main_view_" + index);
        FragmentHolder holder = new FragmentHolder();
        switch (index) {
            case 0:
                if (fragment == null) {
                    fragment = new MainHomeFragment();
                }
                break;
            case 1:
                if(calendarFragment==null) {
                    calendarFragment = new MainSecondedTabFragment();
                }
                fragment = calendarFragment;
                break;
            case 2:
                if (fragment == null) {
                    fragment = new WeatherMainFragment();
                }
                break;
            case 3:
                if (fragment == null) {
                    fragment = new MainFindTopFragment();
                }
                break;

            case 4:
                if (fragment == null) {
                    fragment = new MainNewMeFragment2();
                }
                break;
        }

        holder.fragment = fragment;
        holder.added = false;
        return holder;
    }

    /**
     * 展示对应的Fragment
     *
     * @param type 底部tab下标，0-4
     */
    private void showFragment(int type) {
        changeButtonImage(type);

        if(type == 4){
            setStatusBar(true,true);
        }else {
            setStatusBar(true,false);
        }



        // Reselecting the visible tab changes no fragments; the home fragment alone is told
        // through onTabReselected.
        SoftReference<Fragment> target = fragmentList.get(type);
        if (target != null && target.get() != null && target.get() == currentFragment) {
            if (currentFragment instanceof MainHomeFragment) {
                ((MainHomeFragment) currentFragment).onTabReselected();
            }
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        // A cached fragment that is not on screen is reused, and is notified through onReshow when
        // it implements IFragmentLifecycleListener.
        if (target != null && target.get() != null) {
            fragment = target.get();
            if (fragment instanceof IFragmentLifecycleListener) {
                ((IFragmentLifecycleListener) fragment).onReshow();
            }
        }

        // The outgoing tab's fragment gets onPause called directly, before the transaction runs,
        // since hiding a fragment does not pause it.
        target = fragmentList.get(currentIndex);

        if (target != null && target.get() != null) {
            target.get().onPause();
        }

        boolean addedFragments = false;
        // Cache miss, either a first visit or a cleared soft reference: the fragment is fetched,
        // cached again, and added with its tag unless the manager already has it. addedFragments
        // then keeps the manual onResume below from running.
        if (fragment == null) {
            FragmentHolder holder = getSubFragments(type);
            fragment = holder.fragment;
            fragmentList.put(type, new SoftReference<>(holder.fragment));
            if(!holder.added&&!fragment.isAdded()) {

                fragmentTransaction.add(R.id.main_fragment_container, holder.fragment, "main_view_" + type);
            }
            addedFragments = true;
        }


        fragmentTransaction.show(fragment);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // Hides every fragment the manager holds except the target, not only the tab fragments.
        for (Fragment item : fragments) {
            if (item != fragment) {
                fragmentTransaction.hide(item);
            }
        }
        // Allows the switch to be committed even after state is saved, for example when a click
        // arrives late, at the cost of the change not being kept in saved state.
        fragmentTransaction.commitAllowingStateLoss();
        // Run now, so the next switch finds this fragment among getFragments() and hides it.
        getSupportFragmentManager().executePendingTransactions();
        currentFragment = fragment;
        currentIndex = type;
        // Only reused fragments get a manual onResume. Example: the first visit to tab 2 gets
        // none, and a later return to tab 2 gets onReshow and then onResume.
        if (!addedFragments) {
            target = fragmentList.get(type);
            if (target != null && target.get() != null) {
                target.get().onResume();
            }
        }


        if(SmHttpClient.getChannel(this).contains("toutiao")) {
            showAd();
        }
    }

    /**
     * Returns on a null argument. The tab extra is read from getIntent(), which onNewIntent sets to
     * the new intent first.
     */
    private void handlerUri(Uri data) {
        if (data == null) {
            return;
        }
        // Replaces the scheme with the app's own scheme so the string checks and the router see
        // one form of URL, whatever scheme the URI arrived with.
        Uri.Builder builder = data.buildUpon();
        String url = builder.scheme(RouterUrl.get().getSmScheme()).build().toString();
        if (url.contains(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT)) {
            // The notification extra picks the tab: weather clicks radio2, calendar clicks radio1,
            // and any other value leaves the current tab.
            String notTo = getIntent().getStringExtra(RouterParams.MainView.NOTIFICATION_TO);
            if (TextUtils.equals(notTo, RouterParams.MainView.TO_TAB_WEATHER)) {
                SmClickAgent.onEvent(MainActivity.this, "notification_to_weather", "通知栏-点击-天气");
                mBinding.radio2.performClick();
            } else if (TextUtils.equals(notTo, RouterParams.MainView.TO_TAB_CALENDAR)) {
                SmClickAgent.onEvent(MainActivity.this, "notification_to_calendar", "通知栏-点击-黄历");
                mBinding.radio1.performClick();
            }
        } else {
            // Any other URL goes to the router when one is available. overridePendingTransition(0,
            // 0) turns off the transition animation either way.
            IRouterHandler router = ApiManager.getInstance().getApi(this, IRouterHandler.class);
            if (router != null) {
                router.handlerUrl(url);
            }
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A LOGIN intent resets the screen: back stack entries are popped by distinct name, the
        // fragment cache is cleared, and the start tabs are opened again. Tag lookup in
        // getSubFragments then reuses fragments still held by the manager. setIntent is not called
        // on this path.
        if (intent != null && intent.getBooleanExtra(RouterParams.MainView.LOGIN, false)) {


            List<String> names = new ArrayList<>();
            //判断存在的regment 在会退栈
            for (int i = 0, count = getSupportFragmentManager().getBackStackEntryCount(); i < count; i++) {
                String tag = getSupportFragmentManager().getBackStackEntryAt(i).getName();
                if (!names.contains(tag)) {
                    names.add(tag);
                }
            }
            for (String name1 : names) {
                getSupportFragmentManager().popBackStackImmediate(name1, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentList.clear();
            firstTimeIn();
            mBinding.radio0.performClick();
            return;
        }
        if (intent != null) {
            // The intent is replaced first because handlerUri reads the tab extra from
            // getIntent().
            setIntent(intent);
            handlerUri(intent.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after onCreate opens the start tabs and routes the launch URI.
        if (lastIntent != null) {
            SmLogger.i("开始handlerUri");
            SmLogger.log("启动到MainActivity onResume:+",SmApplication.startTime);
            firstTimeIn();
            handlerUri(lastIntent.getData());
            lastIntent = null;
        }
        // Runs on every resume: starts an exit-ad preload if none is held, then closes all other
        // activities tracked by the screen manager.
        preLoadExitAd();
        ActivityManagerUtil.getScreenManager().popAllActivityExceptOne(MainActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Every performClick elsewhere comes through here, so tab switches made in code are logged
        // with the same event as user taps.
        if (v == mBinding.radio0) {
            SmClickAgent.onEvent(MainActivity.this, "sm_tool_tab_0", "首页-tab-0");
            showFragment(0);

        } else if (v == mBinding.radio1) {
            SmClickAgent.onEvent(MainActivity.this, "sm_tool_tab_1", "首页-tab-1");
            showFragment(1);
        } else if (v == mBinding.radio2) {
            SmClickAgent.onEvent(MainActivity.this, "sm_tool_tab_2", "首页-tab-2");

            showFragment(2);
        } else if (v == mBinding.radio3) {
            SmClickAgent.onEvent(MainActivity.this, "sm_tool_tab_3", "首页-tab-3");
            showFragment(3);
        } else if (v == mBinding.radio4) {
            SmClickAgent.onEvent(MainActivity.this, "sm_tool_tab_4", "首页-tab-4");
            showFragment(4);
        }


    }
    /**
     * Ad width in dp, shared by the exit-ad load and ExitAdDialog.
     */
    int wDp = 300;
    /**
     * Loads a 300 by 300 interaction ad, keeps only the first result in adList, and shows it in a
     * ThirdAdDialog once it renders. Load errors and render failures are ignored.
     */
    private void showCalendarTabAd(){
        final IAdHolder adHolder = ApiManager.getInstance().getApi(this,IAdHolder.class);
        final AdConfig config = adHolder.getAdId(RouterUrl.get().ROUTER_MAIN_CALENDAR_FRAGMENT,"3","KET_DIALOG_1_1");
        adHolder.loadInteractionExpressAd(this, config, false, 300, 300,new IAdHolder.InteractionExpressAdLoadListener() {
            @Override
            public void onAdLoaded(@Nullable List<?> list) {
                IAdHolder holder = ApiManager.getInstance().getApi(MainActivity.this,IAdHolder.class);
                for(Object o:adList){
                    holder.destroyAd(o);
                }
                adList.clear();
                if(list==null||list.isEmpty()){
                    return;
                }
                final Object o = list.get(0);
                adList.add(o);
                holder.bindInteractionExpressAd(MainActivity.this, o, config.getKind(), new IAdHolder.InteractionExpressAdListener() {
                    @Override
                    public void onAdDismiss() {
                        //do nothing
                    }

                    @Override
                    public void onRenderFail(@Nullable View view, @Nullable String s, int i) {

                    }

                    @Override
                    public boolean onRenderSuccess(@Nullable View view, float v, float v1) {
                        ThirdAdDialog dialog = new ThirdAdDialog(MainActivity.this);
                        dialog.setAd(o);
                        dialog.setView(view);
                        dialog.setWidthDp(300);
                        dialog.show();

                        return true;
                    }
                });
            }

            @Override
            public void onError(int i, @Nullable String s) {

            }
        });
    }
    @Override
    public void onSmViewCreated(@Nullable Bundle savedInstanceState) {
        setStatusBar(true,true);
        // Sets both button colors here; changeButtonImage reads them.
        normalTextColor = SmCompat.getThemeColor(this, R.attr.smTitleColor);

        activeTextColor = ContextCompat.getColor(this, R.color.app_main_color);


        mBinding.radio0.setOnClickListener(this);
        mBinding.radio1.setOnClickListener(this);
        mBinding.radio2.setOnClickListener(this);
        mBinding.radio3.setOnClickListener(this);
        mBinding.radio4.setOnClickListener(this);

        ApiManager.getInstance().setTouchAdMode(3);

        // Posting delays the push start and upgrade check until this view setup has finished.
        mBinding.getRoot().post(this::initAfterLaunch);

        SmApplication.getInstance().getMainGlobalVM().checkCalendarDbVersion(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showCalendarDetail(@NotNull String date, boolean scrollToTop) {
        mBinding.radio1.performClick();
        mBinding.radio1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(calendarFragment!=null){
                    calendarFragment.showCalendarDetail(date,scrollToTop);
                }
            }
        },50);
    }

    @Override
    public void showWeather() {

        toWeather();
    }

    /**
     * Goes through onClick, so this switch is also logged as a tab-2 event.
     */
    public void toWeather() {
        mBinding.radio2.performClick();
    }
}
