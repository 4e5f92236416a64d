package com.galbedex.module.me.view.system

import com.galbedex.base.presenter.BasePresenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.module.me.R

/**
 * 注销账号，内容见 AccountWriteOutFragment
 */
class AccountWriteOutActivity : BaseActivity<BasePresenter<IBaseView>>() {

    override fun getLayoutId() = R.layout.activity_account_write_out

    override fun onSmViewCreated() {
        setToolBarTitle(getString(R.string.me_write_out))
        if (supportFragmentManager.findFragmentById(R.id.write_out_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.write_out_container, AccountWriteOutFragment())
                .commit()
        }
    }
}
