package com.galbedex.module.test.view

import android.widget.TextView
import com.fhs.datapicker.view.CalendarTransform
import com.fhs.datapicker.view.DateTimePickerDialog
import com.galbedex.base.bindView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.BodyTestMainJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.test.R
import com.galbedex.module.test.presenter.BodyTestPresenter
import com.galbedex.module.test.view2.BodyTestView
import java.util.Calendar

/**
 * 生物节律：选择出生日期，查询本月的节律后打开曲线图
 */
@Presenter(BodyTestPresenter::class)
class BodyTestInputActivity : BaseActivity<BodyTestPresenter>(), BodyTestView {
    private val birthTv: TextView by bindView(R.id.body_test_birth_tv)
    private val submitBtn: TextView by bindView(R.id.body_test_submit)
    private var birth: Calendar? = null

    override fun getLayoutId() = R.layout.activity_body_test_input

    override fun onSmViewCreated() {
        setToolBarTitle(getString(R.string.body_test_title))
        birthTv.setOnClickListener { showBirthPicker() }
        submitBtn.setOnClickListener { presenter.loadBodyTest(birth, Calendar.getInstance()) }
    }

    private fun showBirthPicker() {
        val selected = CalendarTransform.Solar()
        selected.solarYear = birth?.get(Calendar.YEAR) ?: 1990
        selected.solarMonth = (birth?.get(Calendar.MONTH) ?: 0) + 1
        selected.solarDay = birth?.get(Calendar.DAY_OF_MONTH) ?: 1
        SmCompat.getTimePickerBuilder(this, selected)
            .setOnDateSelectedListener { solar, _, _ ->
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay)
                birth = calendar
                birthTv.text = getString(R.string.body_test_birth_format, solar.solarYear, solar.solarMonth, solar.solarDay)
            }
            .create()
            .show(DateTimePickerDialog.DATA_TYPE.YANGLI)
    }

    override fun onBodyTestResult(obtainData: BodyTestMainJson) {
        ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_TEST_BODY_RESULT,
            mapOf("test_data" to GsonSingleton.getInstance().toJson(obtainData)))
    }

    override fun onLoadDataFailed(e: Throwable) {
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, e))
    }
}
