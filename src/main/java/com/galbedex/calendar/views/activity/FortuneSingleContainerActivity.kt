package com.galbedex.calendar.views.activity

import android.os.Bundle
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.ActivityFragmentContainerBinding
import com.galbedex.module.fortune.views.fortune.FortuneFragment

/**
 * 单独打开的运势页面，带标题栏的运势fragment
 */
class FortuneSingleContainerActivity : BaseVmActivity<ActivityFragmentContainerBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment_container
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FortuneFragment.newInstance(true))
                .commit()
        }
    }
}
