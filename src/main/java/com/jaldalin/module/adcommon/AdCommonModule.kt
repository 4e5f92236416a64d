/*
 * Routes ad work from the app to ad-network holders and keeps the ad slot configs that the server
 * sends. Lookups by page path and slot read those configs, and when none matches they fall back to
 * a holder. Each load or bind call is forwarded to a holder chosen by kind; that holder is
 * resolved by reflection, so a missing ad library turns the call into a no-op. Broadcast calls
 * such as check, destroyAd and the lifecycle hooks go to the holders for kinds 1 and 3. onCreate
 * registers the JavaScript bridge, the IAdHolder factory and the fragment router service.
 */
package com.jaldalin.module.adcommon

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galbedex.base.presenter.CommonModeImpl
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.wb.WebViewDelegate
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdConfig
import com.galbedex.common.modules.BaseClient
import com.galbedex.common.modules.IJaldalinInitializer
import com.galbedex.common.modules.ModuleManager
import com.jaldalin.lib.ad.BaiduADModule

class AdCommonModule : BaseClient<ICommonMode>(), IAdHolder {


    /**
     * Server-sent slot configs; setAdConfigs replaces the whole list, and the getAdIds and
     * getAdId(path, target, defaultKey) lookups scan it in order.
     */
    private val netAdConfigs: MutableList<AdConfig> = ArrayList()
    /**
     * Once set, later onCreate calls on this instance skip adding the "android_ad" JavaScript
     * object again.
     */
    private var sInit = false

    //开屏广告的id集合，开屏广告的缓存，直接缓存住
    val splashAdMap = mutableMapOf<String?, Any?>()

    companion object {
        private var mAdKind = 3

        @JvmStatic
        fun getInstance(): AdCommonModule {
            // The module manager owns the single instance; if it returns no module, the non-null
            // cast throws.
            return ModuleManager.getInstance().getModule(AdCommonModule::class.java) as AdCommonModule
        }
    }

    override fun initApi(context: Context) {


    }

    //通过反射获取广告实现，对应模块不存在时返回null
    private fun getCurrentAdHolder(kind: Int?) : IAdHolder? {
        // Kinds 1, 2 and 3 all resolve through TTADModule.getInstance, and any other kind,
        // including null, gives null. A missing class or a failed invoke is printed and also gives
        // null, so callers must treat null as "no holder".
        if (kind == 2 || kind == 1) {
            try {
                val cls = Class.forName("com.jaldalin.lib.oceanengine.TTADModule")

                val method = cls.getDeclaredMethod("getInstance")

                // getInstance is static, so invoke takes a null receiver.
                val ttAdHolder = method.invoke(null) as IAdHolder
                return ttAdHolder
            }catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (kind == 3) {
            try {
                val cls = Class.forName("com.jaldalin.lib.oceanengine.TTADModule")

                val method = cls.getDeclaredMethod("getInstance")

                val ttAdHolder = method.invoke(null) as IAdHolder
                return ttAdHolder
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun injectPageRouter(map: Map<String, Class<*>>) {

    }

    override fun getModelIMPLClass(): Class<out ICommonMode> {
        return CommonModeImpl::class.java
    }

    /**
     * BaiduADModule is always a dependency, while the Tencent and TT modules are added only when
     * their classes load. A ClassNotFoundException is printed and skipped, so the list has between
     * one and three entries.
     */
    override fun getDependencies(): List<Class<out IJaldalinInitializer>> {
        val list = ArrayList<Class<out IJaldalinInitializer>>()
        list.add(BaiduADModule::class.java)
        try {
            val cls = Class.forName("com.jaldalin.lib.ad.TencentADModule")
            list.add(cls as Class<out IJaldalinInitializer>)
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cls = Class.forName("com.jaldalin.lib.oceanengine.TTADModule")
            list.add(cls as Class<out IJaldalinInitializer>)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        if (SmCompat.isHuaxia(applicationContext)) {
            mAdKind = 1
        }
        // Adding the object twice would register a second bridge under the same name.
        if (!sInit) {
            WebViewDelegate.addWebViewJavaScriptObject("android_ad", AdJavaScrip())
        }
        sInit = true
        // After this call, an IAdHolder request made through ApiManager is answered by
        // ModuleFactory, which returns this module.
        ApiManager.getInstance().registerFactory(IAdHolder::class.java, ModuleFactory.instance)
        ActivityRouter.registerFragmentService(AdRouterService())
    }


    /**
     * Sent to the holders for kind 1 and then kind 3, once per distinct holder; a holder that
     * cannot be loaded is skipped.
     */
    override fun check(json: View) {
        // If kinds 1 and 3 resolve to the same holder object, the identity check sends the call
        // only once. The same pattern is used in destroyAd, onDestroy, onPause and onResume.
        val holder = getCurrentAdHolder(1)
        holder?.check(json)
        getCurrentAdHolder(3)?.takeIf { it !== holder }?.check(json)
    }

    override fun getAdId(path: String?, kind: Int?): String? {
        // Returns an empty string rather than null when no holder exists for the kind.
        return getCurrentAdHolder(kind)?.getAdId(path, kind) ?: ""
    }

    override fun setAdConfigs(data: List<AdConfig>) {
        // The old configs are cleared first, so an empty list leaves no configs at all.
        netAdConfigs.clear()
        netAdConfigs.addAll(data)
    }

    override fun getAdIds(path: String?): List<AdConfig>? {
        // Returns null for an empty path and also when nothing matches, never an empty list, and
        // matches keep their list order.
        if (TextUtils.isEmpty(path)) return null
        val adIds: MutableList<AdConfig> = ArrayList()
        for (adConfig in netAdConfigs) {
            if (path == adConfig.path) {
                adIds.add(adConfig)
            }
        }
        return if (adIds.isEmpty()) null else adIds
    }

    override fun getAdId(path: String?, target: String?, defaultKey: String): AdConfig {
        var ad: AdConfig? = null
        // There is no break, so the last match wins. The sort field is compared as text, so a
        // config with sort 2 matches target "2" but not "02".
        for (i in netAdConfigs.indices) {
            if (netAdConfigs[i].path == path && netAdConfigs[i].sort.toString() == target) {
                ad = netAdConfigs[i]
            }
        }
        if (ad == null) {
            // The fallback holder is picked by ApiManager's current mode; if there is no holder, a
            // blank AdConfig is used. Only in this branch is kind overwritten with the mode, so a
            // config found in the list keeps its own kind.
            ad = getCurrentAdHolder(ApiManager.getInstance().mode)?.getAdId(path, target, defaultKey) ?: AdConfig()
            ad.kind = ApiManager.getInstance().mode
        }
        return ad!!
    }

    override fun loadExpressAd(context: Context?, ad: AdConfig?, with: Float, height: Float, loadCount: Int, listener: IAdHolder.ExpressAdLoadListener?) {
        // This and the other forwarding calls pick the holder from the config's kind. A null
        // config or an unknown kind does nothing, and the listener is never called.
        getCurrentAdHolder(ad?.kind)?.loadExpressAd(context, ad, with, height, loadCount, listener)
    }

    override fun loadBannerAd(context: Context, ad: AdConfig?, with: Float, height: Float, listener: IAdHolder.ExpressAdLoadListener?) {
        getCurrentAdHolder(ad?.kind)?.loadBannerAd(context, ad, with, height, listener)
    }

    override fun loadFeedAd(context: Context?, ad: AdConfig?, with: Float, height: Float, loadCount: Int, listener: IAdHolder.ExpressAdLoadListener?) {
        getCurrentAdHolder(ad?.kind)?.loadFeedAd(context, ad, with, height, loadCount, listener)
    }

    override fun bindFeedAd(activity: Activity?, kind: Int?, feedContainer: FrameLayout?, view: View?, item: Any?, listener: IAdHolder.AdListener?) {
        getCurrentAdHolder(kind)?.bindFeedAd(activity, kind, feedContainer, view, item, listener)
    }

    override fun loadSplashAd(activity: Activity, ad: AdConfig?, expressViewWidth: Float, expressViewHeight: Float, listener: IAdHolder.SplashAdLoadListener?) {
        getCurrentAdHolder(ad?.kind)?.loadSplashAd(activity, ad, expressViewWidth, expressViewHeight, listener)
    }

    override fun loadDrawFeedAd(context: Context?, ad: AdConfig?, listener: IAdHolder.DrawFeedAdLoadListener?) {
        getCurrentAdHolder(ad?.kind)?.loadDrawFeedAd(context, ad, listener)
    }

    override fun bindSplashAd(activity: Activity, splashContainer: FrameLayout, item: Any?, kind: Int?, listener: IAdHolder.SplashAdInteractionListener?) {
        getCurrentAdHolder(kind)?.bindSplashAd(activity, splashContainer, item, kind, listener)
    }

    fun getSplashAd(context: Context, ad: AdConfig?): Any? {
        // The cache key is the advert code followed by the kind as text; for example, code "abc"
        // with kind 3 looks up "abc3".
        return splashAdMap[ad?.advertcode + ad?.kind.toString()]
    }

    override fun destroyAd(ad: Any?) {
        val holder = getCurrentAdHolder(1)
        holder?.destroyAd(ad)
        getCurrentAdHolder(3)?.takeIf { it !== holder }?.destroyAd(ad)
    }

    override fun setConfig(key: String?, value: String?, kind: Int?) {
        getCurrentAdHolder(kind)?.setConfig(key, value, kind)
    }

    override fun loadFullScreenVideoAd(activity: Activity, config: AdConfig?, forceLoad: Boolean, orientation: Int, listener: IAdHolder.FullScreenVideoLoadListener?) {
        getCurrentAdHolder(config?.kind)?.loadFullScreenVideoAd(activity, config, forceLoad, orientation, listener)
    }

    override fun bindFullScreenVideoAd(activity: Activity, item: Any?, for_active_pay_to_vip: Int?, listener: IAdHolder.FullScreenVideoListener?) {
        // Here the for_active_pay_to_vip argument is what selects the holder, and it is passed
        // through as the kind.
        getCurrentAdHolder(for_active_pay_to_vip)?.bindFullScreenVideoAd(activity, item, for_active_pay_to_vip, listener)
    }

    override fun loadInteractionExpressAd(activity: Activity?, config: AdConfig?, forceLoad: Boolean, width: Float, height: Float, listener: IAdHolder.InteractionExpressAdLoadListener?) {
        getCurrentAdHolder(config?.kind)?.loadInteractionExpressAd(activity, config, forceLoad, width, height, listener)
    }

    override fun bindInteractionExpressAd(activity: Activity, item: Any, kind: Int?, listener: IAdHolder.InteractionExpressAdListener?) {
        getCurrentAdHolder(kind)?.bindInteractionExpressAd(activity, item, kind, listener)
    }

    override fun notInterceptActivityBack(activity: Activity): Boolean {
        // Returns false when ApiManager has no interceptor.
        return ApiManager.getInterceptor()?.notInterceptActivityBack(activity) ?: false
    }

    override fun loadRewardVideoAd(context: Context?, requestId: String?, config: AdConfig?, dialogMessage: String?, forceLoad: Boolean, listener: IAdHolder.RewardVideoLoadListener?) {
        getCurrentAdHolder(config?.kind)?.loadRewardVideoAd(context, requestId, config, dialogMessage, forceLoad, listener)
    }

    override fun bindRewardVideo(activity: Activity, item: Any?, for_active_pay_to_vip: Int?, listener: IAdHolder.RewardVideoListener?) {
        getCurrentAdHolder(for_active_pay_to_vip)?.bindRewardVideo(activity, item, for_active_pay_to_vip, listener)
    }

    override fun bindAdListener(activity: Activity?, item: Any?, kind: Int?, listener: IAdHolder.AdListener?) {
        getCurrentAdHolder(kind)?.bindAdListener(activity, item, kind, listener)
    }

    override fun bindDrawFeedAds(activity: Activity?, kind: Int?, feedContainerLayout: FrameLayout?, list: Any?, downAppButton: TextView?, detailButton: TextView?) {
        getCurrentAdHolder(kind)?.bindDrawFeedAds(activity, kind, feedContainerLayout, list, downAppButton, detailButton)
    }

    override fun onDestroy(context: Context) {
        val holder = getCurrentAdHolder(1)
        holder?.onDestroy(context)
        getCurrentAdHolder(3)?.takeIf { it !== holder }?.onDestroy(context)
    }

    override fun onPause(context: Context) {
        val holder = getCurrentAdHolder(1)
        holder?.onPause(context)
        getCurrentAdHolder(3)?.takeIf { it !== holder }?.onPause(context)
    }

    override fun onResume(context: Context) {
        val holder = getCurrentAdHolder(1)
        holder?.onResume(context)
        getCurrentAdHolder(3)?.takeIf { it !== holder }?.onResume(context)
    }
}
