package com.jaldalin.app.calendar.views.chinacc

import android.os.Bundle
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.SubscribeActivityBinding
import com.jaldalin.app.calendar.views.MainSubscribeFragment

/**
 * 订阅管理页，内容为 MainSubscribeFragment
 */
class CCSubscribeActivity : BaseVmActivity<SubscribeActivityBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_cc_subscribe

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_layout, MainSubscribeFragment())
                .commit()
        }
    }
}
