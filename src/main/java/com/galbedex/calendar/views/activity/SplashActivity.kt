package com.galbedex.calendar.views.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.ActivityAdSplashBinding
import com.galbedex.calendar.views.SplashPresenter
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder

/**
 * 启动页：隐私协议阅读后由SplashPresenter检测审核模式、加载广告配置和本地数据库，
 * 完成后展示开屏广告（审核模式下不展示），广告结束或失败时打开主页
 */
class SplashActivity : BaseVmActivity<ActivityAdSplashBinding, BaseViewModel>(), SplashPresenter.AdLoadCallback {

    private val presenter by lazy { SplashPresenter(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_ad_splash
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, true)
        setCutOutAndStatusMaxHeightToView(mBinding.statusView)
        // 外部scheme打开时，链接交给主页处理
        presenter.setStartParams(true, intent?.data)
        presenter.onLoadAdCallback = this
        presenter.initUserAndCheck()
        mBinding.welcomeStepBtn.setOnClickListener { presenter.scheduleFinish(false) }
        if (UserDataManager.getInstance().getUserSetting(this).isReadPrivacy()) {
            presenter.start()
        } else {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_PERMISSION_READ, REQUEST_PERMISSION_READ)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PERMISSION_READ) {
            // 不同意隐私协议时退出
            if (resultCode == RESULT_OK) {
                presenter.start()
            } else {
                finish()
            }
        }
    }

    /**
     * @param ttad true：非审核模式，展示开屏广告
     */
    override fun onAdLoad(ttad: Any?) {
        if (ttad != true) {
            presenter.scheduleFinish(true)
            return
        }
        val adHolder = ApiManager.getInstance().getApi(this, IAdHolder::class.java)
        val config = adHolder.getAdId(RouterUrl.get().ACTIVITY_AD_SPLASH, "1", "key_splash")
        val density = resources.displayMetrics.density
        val widthDp = resources.displayMetrics.widthPixels / density
        val heightDp = resources.displayMetrics.heightPixels / density
        adHolder.loadSplashAd(this, config, widthDp, heightDp, object : IAdHolder.SplashAdLoadListener {
            override fun onError(code: Int, message: String?) {
                presenter.scheduleFinish(true)
            }

            override fun onTimeout() {
                presenter.scheduleFinish(true)
            }

            override fun onSplashAdLoad(ad: Any?) {
                adHolder.bindSplashAd(this@SplashActivity, mBinding.splashContainer, ad, config?.kind,
                    object : IAdHolder.SplashAdInteractionListener {
                        override fun onAdShow() {
                            mBinding.welcomeStepBtn.visibility = View.VISIBLE
                        }

                        override fun onAdDismiss() {
                            presenter.scheduleFinish(false)
                        }
                    })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelStartMainTimer()
        presenter.onDestroy()
    }

    companion object {
        private const val REQUEST_PERMISSION_READ = 1001
    }
}
