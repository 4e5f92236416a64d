package com.galbedex.module.me.view.info

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.fhs.datapicker.view.CalendarTransform
import com.fhs.datapicker.view.DateTimePickerDialog
import com.galbedex.base.UserDataManager
import com.galbedex.base.bindView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.me.R
import com.galbedex.module.me.presenter.UserInfoPresenter
import com.galbedex.module.me.ui.view.MePerfectInfoView
import java.util.Calendar

/**
 * 个人资料：昵称、公历生日，保存到服务器，成功后更新本地用户
 */
@Presenter(UserInfoPresenter::class)
class InitDataActivity : BaseActivity<UserInfoPresenter>(), MePerfectInfoView {
    private val nameEt: EditText by bindView(R.id.info_name_et)
    private val birthTv: TextView by bindView(R.id.info_birth_tv)
    private val saveBtn: TextView by bindView(R.id.info_save)
    private var savingUser: UserSystem? = null

    override fun getLayoutId() = R.layout.activity_init_data

    override fun onSmViewCreated() {
        setToolBarTitle(getString(R.string.me_user_info))
        val user = getLoginUser()
        if (user == null) {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_LOGIN_MAIN)
            finish()
            return
        }
        nameEt.setText(user.username)
        birthTv.text = user.glbirthday
        birthTv.setOnClickListener { showBirthPicker() }
        saveBtn.setOnClickListener {
            val name = nameEt.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                SmToast.showToast(this, getString(R.string.me_hint_nickname))
                return@setOnClickListener
            }
            // 在副本上修改，服务器保存成功后才写入本地
            val edited = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(user), UserSystem::class.java)
            edited.username = name
            edited.glbirthday = birthTv.text.toString()
            savingUser = edited
            presenter.savePerfectInfo(this, edited, 1)
        }
    }

    private fun showBirthPicker() {
        val selected = CalendarTransform.Solar()
        val calendar = Calendar.getInstance()
        val birth = birthTv.text.split("-")
        selected.solarYear = StringUtil.integerValueOf(birth.getOrNull(0), 1990)
        selected.solarMonth = StringUtil.integerValueOf(birth.getOrNull(1), calendar[Calendar.MONTH] + 1)
        selected.solarDay = StringUtil.integerValueOf(birth.getOrNull(2), calendar[Calendar.DAY_OF_MONTH])
        SmCompat.getTimePickerBuilder(this, selected)
            .setOnDateSelectedListener { solar, _, _ ->
                birthTv.text = "${solar.solarYear}-${StringUtil.addZero(solar.solarMonth)}-${StringUtil.addZero(solar.solarDay)}"
            }
            .create()
            .show(DateTimePickerDialog.DATA_TYPE.YANGLI)
    }

    override fun onSaveUserSuccess(tip: String?) {
        savingUser?.let {
            DBCommonSession(this, UserSystem::class.java).update(it)
            UserDataManager.getInstance().refreshUser()
        }
        finish()
    }

    override fun onLoadDataFailed(e: Throwable) {
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, e))
    }
}
