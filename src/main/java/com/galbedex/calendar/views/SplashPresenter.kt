/*
 * Drives the splash screen. initUserAndCheck settles audit mode and starts background loads; start
 * opens the almanac database and polls three readiness flags. When all three are true,
 * onLoadAdCallback is notified once. scheduleFinish then leaves the splash, either at once or on
 * the first tick of a timer, and may open the main activity with the scheme data given through
 * setStartParams. The flags are plain fields written from callbacks and read by the polling timer.
 */
package com.galbedex.calendar.views

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper
import com.galbedex.base.SmApplication
import com.galbedex.base.UserDataManager
import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.model.net.HttpManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.ncalendar.utils.Utils
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.BaseApiHolder
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.cache.ICommonRxCache
import com.galbedex.common.entity.AdConfig
import com.galbedex.lib.common.util.ActivityManagerUtil
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.YijiTypeJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate

/**
 *  app 启动页presenter
 */
class SplashPresenter(val activity: AppCompatActivity) {
    /**标志位,是否需要在启动页完成后打开main*/
    private var needStartActivity: Boolean = false
    /**通过外部scheme打开app时,业务参数*/
    private var startData: Uri? = null
    /** 数据库检测完成标志 */
    var isBaseDbInit = false
    /** ad配置项是否加载标志 */
    var isAdConfigLoaded = false
    /** 审核模式检测完成*/
     var hasCheckOnline = false

    /**
     * Holds the finish timer. scheduleFinish replaces it, and finishSplash and
     * cancelStartMainTimer dispose it.
     */
    private var startMainActivityDisposable: Disposable? = null

    /**
     * Must be set before the flags all become true. Polling stops at that point whether or not a
     * callback is present, so a late assignment never gets notified.
     */
    var onLoadAdCallback: AdLoadCallback? = null

    /**
     * Call before the splash finishes, because finishSplash reads both values. If
     * openMainActivities is false, the splash closes without launching main.
     */
    fun setStartParams(openMainActivities: Boolean, data: Uri?) {
        this.needStartActivity = openMainActivities
        this.startData = data
    }

    /**
     * Runs in this order: an existing user is refreshed, startup loads begin, then UserDataManager
     * is initialised. Every branch below sets hasCheckOnline, but the network branch sets it only
     * when its callback fires.
     */
    fun initUserAndCheck() {
        if (UserDataManager.getInstance().userSystem != null) {
            UserDataManager.getInstance().refreshUser()
        }
        loadStartupData()
        UserDataManager.init(activity, null)

        //渠道相关
        if (ApiManager.isAllowedChannel(activity, SmHttpClient.getChannel(activity))) {
            // A stored out-of-check status skips the network check, and audit mode is turned off
            // directly.
            if(UserDataManager.getInstance().getUserSetting(activity).isOutOfCheckStatus){
                //非审核模式,不需要检测
                ApiManager.setAuditMode(false, SmHttpClient.getChannel(activity))
                hasCheckOnline = true
            }else{
                HttpManager.getGetModeImpl().checkOnline(false,
                    object : ResultUICallback<String>(activity) {
                        override fun onNext(s: String) {
                            super.onNext(s)
                            // A normal response to the check means audit mode is on.
                            ApiManager.setAuditMode(true, SmHttpClient.getChannel(activity))
                            hasCheckOnline = true
                        }

                        override fun onError(t: Throwable) {
                            super.onError(t)
                            SmLogger.i("当前审核模式Throwable：$$t")
                            // Any other failure, such as a network error, leaves audit mode on.
                            var isAudit = true
                            //服务端返回了错误码或业务错误时，视为非审核模式
                            if (t is ReturnJsonCodeException || t is SmErrorException) {
                                isAudit = false
                            }
                            ApiManager.setAuditMode(
                                isAudit,
                                SmHttpClient.getChannel(activity)
                            )
                            // Stores the negation of consumeAuditMode(false). Once that reports
                            // non-audit, later launches take the branch that skips the check.
                            UserDataManager.getInstance().getUserSetting(activity)
                                .isOutOfCheckStatus = !ApiManager.consumeAuditMode(false)
                            hasCheckOnline = true
                        }
                    }.unShowDefaultMessage())
            }
        } else {
            //不检测，直接非审核模式
            ApiManager.setAuditMode(false, SmHttpClient.getChannel(activity))
            hasCheckOnline = true
        }
        //设置当前用户号码
        SmClickAgent.setUserId(UserDataManager.getInstance().getUserId())
    }

    /**
     * 加载启动关键数据：启动广告配置、首页数据、宜忌缓存
     */
    @SuppressLint("CheckResult")
    private fun loadStartupData() {
        // Falls back in order: current city, then last located city, then BaseConfig.DEFAULT_CITY.
        // For example, if both are empty the default city is used.
        val currentCity = if (!TextUtils.isEmpty(UserDataManager.getCurrentCity()))
            UserDataManager.getCurrentCity()
        else
            UserDataManager.getInstance().getUserSetting(activity).getLastLocationCity()

        val city = if (TextUtils.isEmpty(currentCity)) BaseConfig.DEFAULT_CITY else currentCity

        //启动页广告配置相关
        HttpManager.getGetModeImpl().getAdConfig(0, true).observeForever(object : Observer<ResponseData<MutableList<AdConfig>>>{
            override fun onChanged(t: ResponseData<MutableList<AdConfig>>) {
                var baseApi: BaseApiHolder = ApiManager.getInstance().getApi(activity, IAdHolder::class.java)
                val adHolder = baseApi as IAdHolder
                val configList = t?.getData()
                if (configList != null) {
                    adHolder.setAdConfigs(configList)
                }
                isAdConfigLoaded = true
            }
        })

        // 后台数据缓存更新
        if (!SmCompat.isHuaxia(activity)) {
            SmApplication.getInstance().mainGlobalVM.getMainData(city, true)
        }
        SmApplication.getInstance().mainGlobalVM.getMainRecommendedYijiList(true)
        // The first and last dates of this month view bound the tip range that YijiListCallback
        // loads.
        val calendar = Utils.getMonthCalendar(LocalDate.now())
        // Reads the yiji list through RecommendedYijiCacheStrategy with caching on, parses it as
        // List<YijiTypeJson>, and hands it to YijiListCallback.
        CacheProviderManager.Builder(ICommonRxCache::class.java)
            .liveData(null, RecommendedYijiCacheStrategy)
            .useCache(true)
            .buildWithType<MutableList<YijiTypeJson>>(YijiTypeListToken().type)
            .subscribe(YijiListCallback(calendar.dateList))
    }

    /**
     * Polling starts before the database opens, so the timer is already running when isBaseDbInit
     * flips. The service starts only after the privacy notice has been read.
     */
    fun start() {
        pollAdReady()
        //用户功能相关
        if (UserDataManager.getInstance().getUserSetting(activity).isReadPrivacy()) {
            ApiManager.getInstance().startService2(activity)
        }
        // 打开本地数据库
        checkPrivacyPolicy()
    }


    /**
     * 轮询查看数据库、广告配置和审核模式检测是否都已完成，完成后回调通知Activity
     */
    private fun pollAdReady() {
        // The first tick comes after 10 ms, then one every 100 ms. For example, if the database is
        // ready at 50 ms, the check at 200 ms and the ad config at 300 ms, the callback fires on
        // the 310 ms tick.
        Observable.interval(10, 100, TimeUnit.MILLISECONDS)
            .compose(RetrofitManager.rxTransformer())
            .subscribe(object : SimpleSubscriber<Long>() {

                // Captured in onSubscribe so that the tick handler can stop its own timer.
                var disposable: Disposable? = null

                fun onTick(aLong: Long) {
                    if (isBaseDbInit
                        && isAdConfigLoaded
                            && hasCheckOnline) {
                        if (onLoadAdCallback != null) {
                            onLoadAdCallback?.onAdLoad(!ApiManager.consumeAuditMode(false))
                        }
                        if (disposable != null) {
                            disposable!!.dispose()
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    onTick(aLong)
                }
            })
    }


    /**
     * 打开本地数据库，无论成功与否都标记初始化完成.
     */
    private fun checkPrivacyPolicy() {
        // Both outcomes mark the database as done, so a failed open still lets the splash proceed.
        AlmanacDbHelper.open(activity).setOpenCallback(object : AlmanacDbHelper.OpenCallback {
            override fun onOpen(dao: AlmanacDao?) {
                isBaseDbInit = true
            }

            override fun onFail(error: Throwable?) {
                isBaseDbInit = true
            }
        })
    }


    /**
     * 启动倒计时，用来关闭启动页并打开MainActivity
     */
    fun scheduleFinish(isAnim: Boolean) {
        // With animation, any earlier timer is cancelled and a new one starts with zero delay; its
        // first tick finishes the splash. Without animation, the splash finishes immediately.
        if (isAnim) {
            //后台数据更新完成后，需要显示的时间
            if (startMainActivityDisposable != null) {
                startMainActivityDisposable!!.dispose()
            }

            Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .compose(RetrofitManager.rxTransformer())
                .subscribe(object : SimpleSubscriber<Long>() {
                    fun onTick(aLong: Long) {
                        super.onNext(aLong)
                        finishSplash()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Stored so that finishSplash stops later ticks. If cancelStartMainTimer
                        // runs before the first tick, the splash is not closed by this timer.
                        startMainActivityDisposable = d
                    }

                    override fun onNext(aLong: Long) {
                        onTick(aLong)
                    }
                })
        } else {
            finishSplash()
        }
    }

    /**
     * 启动页资源释放，打开主页面，启动Main
     */
    private fun finishSplash(
    ) {
        // Saves the join time and fires one more audit check, whose result is not observed, before
        // leaving.
        ApiManager.saveJoinTime(activity)
        HttpManager.getGetModeImpl().checkOnline(false, null)
        if (needStartActivity) {
            val screenManager = ActivityManagerUtil.getScreenManager()
            // Skips the launch when a main activity is already open, so no second copy is created.
            if (!screenManager.isMainActivityOpened) {
                val intent = ActivityRouter.getMainActivityByPackageName(
                    activity
                )
                // Throws if the router returns no intent. CLEAR_TOP plus the scheme Uri is passed
                // to main.
                intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.data = startData
                activity.startActivity(intent)
            }
        }
        activity.finish()
        // Must follow finish so that the fade replaces the default closing animation.
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // Stops the finish timer so that later ticks cannot call finishSplash again.
        if (startMainActivityDisposable != null) {
            startMainActivityDisposable!!.dispose()
        }
    }

    /**
     * Has no effect when no timer was started.
     */
    fun cancelStartMainTimer() {
        startMainActivityDisposable?.dispose()
    }

    fun onDestroy() {

    }


    companion object {

        private val isNewAppIn = true
    }

    /**
     * pollAdReady passes a Boolean here: true when consumeAuditMode(false) reports false.
     */
    interface AdLoadCallback {
        fun onAdLoad(ttad: Any?)
    }

}
