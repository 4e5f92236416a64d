package com.galbedex.module.me.view.system

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.galbedex.base.UserDataManager
import com.galbedex.base.bindView
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.base.router.RouterParams
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.module.me.R

/**
 * 设置：定位城市天气通知；已登录时可退出登录、注销账号
 */
class SettingActivity : BaseActivity<BasePresenter<IBaseView>>() {
    private val weatherSwitch: CompoundButton by bindView(R.id.setting_weather_notify)
    private val writeOutTv: TextView by bindView(R.id.setting_write_out)
    private val logoutTv: TextView by bindView(R.id.setting_logout)

    override fun getLayoutId() = R.layout.activity_setting

    override fun onSmViewCreated() {
        setToolBarTitle(getString(R.string.me_setting))
        val setting = UserDataManager.getInstance().getUserSetting(this)
        weatherSwitch.isChecked = setting.isShowNotificationWeather()
        weatherSwitch.setOnCheckedChangeListener { _, checked ->
            setting.setShowNotificationWeather(checked)
            // 通知栏天气随开关打开或关闭
            sendBroadcast(Intent(if (checked) RouterParams.WeatherView.BROADCAST_OPEN_NOTIFICATION
                else RouterParams.WeatherView.BROADCAST_CLOSE_NOTIFICATION).setPackage(packageName))
        }
        writeOutTv.setOnClickListener {
            startActivity(Intent(this, AccountWriteOutActivity::class.java))
        }
        logoutTv.setOnClickListener {
            BaseConfig.startLogoutService(this)
            UserDataManager.getInstance().logout(null)
            showLoginState()
        }
    }

    override fun onResume() {
        super.onResume()
        showLoginState()
    }

    private fun showLoginState() {
        val visibility = if (getLoginUser() == null) View.GONE else View.VISIBLE
        writeOutTv.visibility = visibility
        logoutTv.visibility = visibility
    }
}
