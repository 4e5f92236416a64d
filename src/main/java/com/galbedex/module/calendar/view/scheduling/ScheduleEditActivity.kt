/*
 * Lets the user create or edit one calendar schedule, held as a ScheduleDetailJson in the
 * ViewModel's editJson. onSmViewCreated parses the "data" intent extra into editJson, or starts a
 * blank one. It also embeds a ScheduleTimeFragment that owns the start and end times, wires the
 * all-day and lunar boxes, labels the rows, and posts setupEditData, which copies editJson into
 * the form and decides whether the page is read-only. onCheckAndSubmit copies the form back into
 * editJson and calls the ViewModel's submit, and the observers from initLiveData react to save and
 * delete results by notifying, registering an alarm and finishing. onBackPressed compares editJson
 * with the oldJson snapshot to warn about unsaved changes, and the ViewModel's database session
 * lives only between onResume and onStop.
 */
package com.galbedex.module.calendar.view.scheduling

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.lib.db.entity.ScheduleRemindJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.file.file.SmNetProgressDialog
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.ScheduleEditBinding2
import com.galbedex.module.calendar.mvp.ScheduleViewModel
import com.galbedex.module.calendar.widget.ScheduleRemindedTimeEditDialog
import com.galbedex.module.calendar.widget.ScheduleTimeFragment
import java.util.Calendar

/**
 * 日程编辑页
 */
class ScheduleEditActivity :
    BaseVmActivity<ScheduleEditBinding2, ScheduleViewModel>() {
    /**
     * Built on the first tap of the reminder row and reused afterwards; each tap resets its
     * all-day mode, selected type and listener before showing it.
     */
    var remindDialog: Lazy<ScheduleRemindedTimeEditDialog> =
        lazy { ScheduleRemindedTimeEditDialog(this@ScheduleEditActivity) }
    /**
     * The builder calls show(), so the first read of value both creates and displays the dialog;
     * every later read returns that same instance, which the observers dismiss and the submit and
     * delete paths show again.
     */
    private val loadingDialog: Lazy<SmNetProgressDialog?> = lazy {
        SmNetProgressDialog.Builder(this)
            .setCancelable(false)
            .show()
    }
    /**
     * Holds the start and end times and the lunar and all-day modes; every time string and
     * timestamp on this page is read back from it rather than kept in the activity.
     */
    private val timeFragment: ScheduleTimeFragment =
        ScheduleTimeFragment()
    /**
     * JSON of editJson as last loaded or saved, written at the end of setupEditData and after a
     * save while notifications are off; onBackPressed parses it back and compares it with the
     * current editJson. It stays empty until setupEditData runs.
     */
    private var oldJson: String = ""
    /**
     * Starts true and is settled in setupEditData; while it is true, onBackPressed never shows the
     * unsaved-changes prompt.
     */
    private var canNotEdit: Boolean = true
    /**
     * LiveData observers are registered before editJson is parsed, editJson is settled before any
     * row reads it, and the fragment and listeners exist before setupEditData, which is posted to
     * the root view so it runs on a later main-thread pass after this method returns.
     */
    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("日程管理")
        // Each change in the fragment reformats both time rows; type 0 picks the start values and
        // 1 the end values, with the lunar or solar form chosen by the fragment's current mode.
        timeFragment.setOnTimeChangedListener(object :
            ScheduleTimeFragment.OnTimeChangedListener {
            override fun onTimeChanged(
                startSolar: CalendarTransform.Solar,
                startLunar: CalendarTransform.Lunar,
                endSolar: CalendarTransform.Solar,
                endLunar: CalendarTransform.Lunar
            ) {
                mBinding?.scheduleStartTimeLayout?.itemEt?.setText(
                    getTimeFormat(0, timeFragment!!.isLunar(), startSolar, startLunar, endSolar, endLunar)
                )
                mBinding?.scheduleEndTimeLayout?.itemEt?.setText(
                    getTimeFormat(1, timeFragment!!.isLunar(), startSolar, startLunar, endSolar, endLunar)
                )
            }

        })
        initLiveData()
        val data: String? =
            intent?.getStringExtra("data")
        // When parsing the raw extra yields null, the branch below treats the page as a new
        // schedule.
        mViewModel?.editJson = GsonSingleton.getInstance().fromJson(
            data,
            ScheduleDetailJson::class.java
        )
        // A new schedule gets a blank entry with kind 1; remain stays unset here and is given a
        // default in setupEditData.
        if (mViewModel?.editJson == null) {
            mViewModel?.editJson = ScheduleDetailJson()
            mViewModel?.editJson?.kind = 1
            mBinding?.deleteBtn?.visibility = View.GONE
        } else {
            // An existing schedule carries its reminder only as the remindjson string, so it is
            // parsed into remain, which the reminder row and dialog read.
            mViewModel?.editJson?.also {
                it.remain = GsonSingleton.getInstance().fromJson(
                    mViewModel?.editJson?.remindjson,
                    ScheduleRemindJson::class.java
                )
            }
            mBinding?.deleteBtn?.visibility = View.VISIBLE
        }
        // The fragment is placed into time_layout; commit() is asynchronous, and the posted
        // setupEditData later pushes the stored times into it.
        val tx: FragmentTransaction = supportFragmentManager.beginTransaction()
        tx.add(R.id.time_layout, timeFragment)
        tx.show(timeFragment)
        tx.commit()
        mBinding?.allDayCheck?.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                // The fragment's all-day mode decides whether the time rows show an hour and
                // minute, and it is what onCheckAndSubmit saves as allday.
                timeFragment.setAllDay(checked)
                // Toggling all-day discards any reminder the user picked: all-day schedules take
                // REMIND_LIST[1], timed ones REMIND_LIST[0]. The row then shows the new reminder
                // title.
                if (checked) {
                    mViewModel?.editJson?.remain = CalendarScheduleUtil.REMIND_LIST[1]
                } else {
                    mViewModel?.editJson?.remain = CalendarScheduleUtil.REMIND_LIST[0]
                }
                mBinding?.scheduleRemainedTimeLayout?.itemEt?.setText(mViewModel?.editJson?.remain?.title)
            }
        })
        mBinding?.nongliCheck?.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                // Only the fragment's mode changes here; editJson.islunar and the "1"/"0" prefix
                // of the stored times are written later from isLunar() in onCheckAndSubmit.
                timeFragment?.setLunar(checked)
                timeFragment?.switchLunar(checked, false)
                timeFragment?.refreshTime()
            }
        })
        // initItems formats the fragment's current times into the rows; setupEditData later
        // replaces them with the stored ones.
        initItems()
        mBinding?.root?.post {
            mViewModel?.editJson?.let { setupEditData(it) }
        }
    }

    /**
     * Passes the schedule and its start timestamp to CalendarModule's alarm setup; with a null
     * json the time passed is 0. It is called only after a successful save.
     */
    private fun addBirthdayAlramManager(json: ScheduleDetailJson?) {
        CalendarModule.getInstance()
            .addScheduleAlarmManager(json, json?.starttimelong ?: 0)
    }

    /**
     * Formats one end of the range for the time rows: type 0 uses the start values and any other
     * value the end ones, and whether the clock part is added comes from the fragment's all-day
     * mode, not from the arguments. Lunar text is the year, "年", the month and day names from
     * CalendarTransform, then a space; solar text joins year, month and day with "年", "月" and "日
     * ". An all-day solar start therefore ends in "日 " with nothing after it, while a timed one
     * appends hour, ":" and minute.
     */
    private fun getTimeFormat(
        type: Int,
        isLunar: Boolean,
        startSolar: CalendarTransform.Solar,
        startLunar: CalendarTransform.Lunar,
        endSolar: CalendarTransform.Solar,
        endLunar: CalendarTransform.Lunar
    ): String? {
        if (isLunar) {
            val fullLunar: CalendarTransform.Lunar = if (type == 0) startLunar else endLunar
            return fullLunar.lunarYear.toString() + "年" + CalendarTransform.getLunarMonthByNumber(
                fullLunar.lunarMonth,
                fullLunar.isleap
            ) + CalendarTransform.getLunarDayByNumber(fullLunar.lunarDay) + " " + (if (!timeFragment!!.isAllDay()) StringUtil.addZero(
                fullLunar.hour
            ) + ":" + StringUtil.addZero(fullLunar.mins) else "")
        } else {
            val fullSolar: CalendarTransform.Solar = if (type == 0) startSolar else endSolar
            return fullSolar.solarYear.toString() + "年" + StringUtil.addZero(fullSolar.solarMonth) + "月" + StringUtil.addZero(
                fullSolar.solarDay
            ) + "日 " + (if (!timeFragment!!.isAllDay()) StringUtil.addZero(fullSolar.hour) + ":" + StringUtil.addZero(
                fullSolar.mins
            ) else "")
        }
    }

    /**
     * 初始化列表项
     */
    private fun initItems() {
        mBinding?.scheduleNameLayout?.itemTitle?.text = "日程内容"
        mBinding?.scheduleNameLayout?.itemEt?.hint = "请输入日程内容"
        mBinding?.scheduleNameLayout?.arrow?.visibility = View.INVISIBLE


        mBinding?.scheduleStartTimeLayout?.itemTitle?.text = "开始时间"
        // Time rows are disabled fields used only for display; the times are picked in the
        // fragment, and its listener keeps these rows current.
        mBinding?.scheduleStartTimeLayout?.itemEt?.isEnabled = false
        mBinding?.scheduleStartTimeLayout?.itemEt?.setText(getTimeFormat(
            0,
            timeFragment.isLunar(),
            timeFragment.getStartSolar(),
            timeFragment.getStartLunar(),
            timeFragment.getEndSolar(),
            timeFragment.getEndLunar()
        ))
        mBinding!!.scheduleStartTimeLayout.arrow.visibility = View.INVISIBLE


        mBinding!!.scheduleEndTimeLayout.itemTitle.text = "结束时间"
        mBinding!!.scheduleEndTimeLayout.itemEt.isEnabled = false
        mBinding!!.scheduleEndTimeLayout.itemEt.setText(getTimeFormat(
            1,
            timeFragment.isLunar(),
            timeFragment.getStartSolar(),
            timeFragment.getStartLunar(),
            timeFragment.getEndSolar(),
            timeFragment.getEndLunar()
        ))
        mBinding!!.scheduleEndTimeLayout.arrow.visibility = View.INVISIBLE


        mBinding!!.scheduleRemainedTimeLayout.itemTitle.text = "提醒时间"
        // With TYPE_NULL the field takes no typed input; its value changes only through the
        // reminder dialog below.
        mBinding!!.scheduleRemainedTimeLayout.itemEt.inputType = InputType.TYPE_NULL
        // Placeholder text; setupEditData replaces it with the title of editJson.remain.
        mBinding!!.scheduleRemainedTimeLayout.itemEt.setText("正点提醒")
        mBinding!!.scheduleRemainedTimeLayout.arrow.visibility = View.VISIBLE
        // Each tap hands the dialog the current all-day mode and the selected reminder type, then
        // installs a fresh listener that stores the choice in editJson.remain and shows its title,
        // replacing the listener from any earlier tap.
        val remindClick = object : View.OnClickListener {
            override fun onClick(view: View?) {
                remindDialog.value.setAllDay(timeFragment.isAllDay())
                remindDialog.value.setRemindType(mViewModel?.editJson?.remain?.type)
                remindDialog.value.setOnRemindSelectListener(object :
                    ScheduleRemindedTimeEditDialog.OnRemindSelectListener {
                    override fun onRemindSelected(data: ScheduleRemindJson) {
                        mViewModel?.editJson?.remain = data
                        mBinding!!.scheduleRemainedTimeLayout.itemEt.setText(data.title)
                    }
                })
                remindDialog.value.show()
            }
        }
        // The listener goes on both the row and its text field; setupEditData clears both when the
        // page is read-only.
        mBinding!!.scheduleRemainedTimeLayout.root.setOnClickListener(remindClick)
        mBinding!!.scheduleRemainedTimeLayout.itemEt.setOnClickListener(remindClick)



        mBinding!!.scheduleNoticeLayout.itemTitle.text = "日程备注"
        mBinding!!.scheduleNoticeLayout.itemEt.hint = "输入备注内容"
        mBinding!!.scheduleNoticeLayout.arrow.visibility = View.INVISIBLE
    }

    /**
     * 初始化ViewModel中的各类数据监听
     */
    private fun initLiveData() {
        mViewModel?.deleteResult?.observe(this, Observer<ResponseData<String?>>() {
            loadingDialog.value?.dismiss()
            val message: String? = if (it.data == null)
                ExceptionHandler.catchTheError(this@ScheduleEditActivity, it.error) else it.data

            // A delete result is a success only when code is 1; the toast shows data, or the error
            // text from ExceptionHandler when data is null, in both outcomes. On success the
            // change notice is posted and the page closes with RESULT_OK after 1000 ms.
            if (it.code == 1) {
                UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_user_delete")
                mBinding!!.deleteBtn.postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 1000)
            }
            SmToast.showToast(this@ScheduleEditActivity, message)
        })
        mViewModel?.submitResult?.observe(this, Observer<ResponseData<ReturnJson?>>() {
            loadingDialog.value?.dismiss()
            // A save counts as done when data is non-null, whatever the code; the toast shows
            // data.tip or the handled error.
            val message: String? = if (it.data == null)
                ExceptionHandler.catchTheError(
                    this@ScheduleEditActivity,
                    it.error
                ) else it.data?.tip

            SmToast.showToast(this@ScheduleEditActivity, message)
            if (it.data != null) {
                // A null get_id() marks a newly added schedule, so the posted notice tells an add
                // apart from an edit.
                val edit_id = mViewModel?.editJson?.get_id()
                if (edit_id != null) {
                    UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_user_edit")
                } else {
                    UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_user_add")
                }
                // The alarm uses editJson's starttimelong, as filled in by onCheckAndSubmit before
                // submit.
                addBirthdayAlramManager(mViewModel?.editJson)
                //通知权限关闭
                if (!AppUtil.isNotificationEnabled(this@ScheduleEditActivity)) {
                    // The snapshot is refreshed to the saved state and RESULT_OK is set before the
                    // prompt, so a later back press compares against what was just saved and the
                    // caller already has RESULT_OK.
                    oldJson = GsonSingleton.getInstance().toJson(mViewModel?.editJson)
                    setResult(Activity.RESULT_OK)
                    SmDefaultDialog.Builder(this@ScheduleEditActivity)
                        .setTopImageResource(R.drawable.ic_dialog_mz)
                        .cancelOutside(false)
                        .setTitle("新建/修改 日程成功")
                        .setMessage("想不错过重要的日程提醒吗？请允许我们推送通知。")
                        .setPositiveButton(
                            "设置",
                            object : SmDefaultDialog.OnClickListener {
                                // The only button opens notification settings and closes this
                                // page; the dialog is built with cancelOutside(false).
                                override fun onClick(dialog: Dialog, which: Int) {
                                    dialog.dismiss()
                                    AppUtil.openNotificationSetting(this@ScheduleEditActivity)
                                    finish()
                                }
                            }).show()
                } else {
                    //1s后退 显示前一界面
                    mBinding!!.deleteBtn.postDelayed({
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, 1000)
                }
            }
        })
    }

    /**
     * 检查填入的数据
     *
     * @param submit true:提交，false：不提交（仅保存数据缓存）
     */
    private fun onCheckAndSubmit(submit: Boolean) {
        // Copies the form into editJson and, when submit is true, saves it; with submit false it
        // only refreshes editJson for onBackPressed's comparison. The title is written first, and
        // the emptiness check strips only spaces, so a title made of spaces stops here, with a
        // toast only when submitting, and leaves every other field of editJson as it was.
        mViewModel?.editJson?.title = mBinding!!.scheduleNameLayout.itemEt.text.toString()
        val title: String? = mViewModel?.editJson?.title?.replace(" ", "")
        if (TextUtils.isEmpty(title)) {
            if (submit) {
                SmToast.showToast(this, "请填写日程内容")
            }
            return
        }
        //设置日单界面选择时间、日历类型（公历、农历）
        mViewModel?.editJson?.islunar = if ((timeFragment!!.isLunar())) 1 else 0
        //日程开始时间
        val startSolar: CalendarTransform.Solar =
            timeFragment!!.getStartSolar()
        // Stored as the lunar flag, year, month, day, hour and minute joined by "-", with unpadded
        // numbers and the solar date even in lunar mode; a timed solar start on 5 March 2024 at
        // 09:07 gives "0-2024-3-5-9-7". setupEditData reads only the first segment back.
        mViewModel?.editJson?.starttime =
            (if ((timeFragment!!.isLunar())) "1" else "0") + "-" + startSolar.solarYear + "-" +
                    startSolar.solarMonth + "-" +
                    startSolar.solarDay + "-" +
                    startSolar.hour + "-" +
                    startSolar.mins

        //日程结束时间
        val endSolar: CalendarTransform.Solar =
            timeFragment!!.getEndSolar()
        mViewModel?.editJson?.endtime =
            (if ((timeFragment!!.isLunar())) "1" else "0") + "-" +
                    endSolar.solarYear + "-" +
                    endSolar.solarMonth + "-" +
                    endSolar.solarDay + "-" +
                    endSolar.hour + "-" +
                    endSolar.mins
        mViewModel?.editJson?.allday = if ((timeFragment!!.isAllDay())) 1 else 0
        mViewModel?.editJson?.remark = mBinding!!.scheduleNoticeLayout.itemEt.text.toString()

        //添加默认提醒方式
        val scheduleRemindJson: ScheduleRemindJson? = mViewModel?.editJson?.remain
        // A schedule without a reminder gets REMIND_LIST[0], whatever its all-day mode; remindjson
        // is then rewritten from remain, so the two agree when saved.
        if (scheduleRemindJson == null) {
            mViewModel?.editJson?.remain = CalendarScheduleUtil.REMIND_LIST[0]
        }
        mViewModel?.editJson?.remindjson =
            GsonSingleton.getInstance().toJson(mViewModel?.editJson?.remain)
        //转换为时间戳，存入日程json当中
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = 0
        calendar[Calendar.YEAR] = startSolar.solarYear
        calendar[Calendar.MONTH] = startSolar.solarMonth - 1
        calendar[Calendar.DAY_OF_MONTH] = startSolar.solarDay
        calendar[Calendar.HOUR_OF_DAY] = startSolar.hour
        calendar[Calendar.MINUTE] = startSolar.mins
        mViewModel?.editJson?.starttimelong = calendar.timeInMillis
        calendar[Calendar.YEAR] = endSolar.solarYear
        calendar[Calendar.MONTH] = endSolar.solarMonth - 1
        calendar[Calendar.DAY_OF_MONTH] = endSolar.solarDay
        calendar[Calendar.HOUR_OF_DAY] = endSolar.hour
        calendar[Calendar.MINUTE] = endSolar.mins
        mViewModel?.editJson?.endtimelong = calendar.timeInMillis


        // Only a real submit shows the progress dialog; the submitResult observer dismisses it.
        if (submit) {
            loadingDialog.value?.show()
            mViewModel?.submit(this@ScheduleEditActivity)
        }
    }

    override fun getLayoutId()=R.layout.activity_schedule_edit

    /**
     * 更新界面
     */
    private fun setupEditData(editJson: ScheduleDetailJson) {
        mBinding?.scheduleNameLayout?.itemEt?.setText(editJson.title)
        // If this changes the box's state, it fires the all-day listener set in onSmViewCreated.
        // That listener calls setAllDay on the fragment and replaces editJson.remain, so the
        // reminder parsed from remindjson is put back afterwards.
        val storedRemain = editJson.remain
        mBinding?.allDayCheck?.isChecked = editJson.allday == 1
        editJson.remain = storedRemain
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()

        // Only the flag segment of starttime is used: anything but "0" ticks the lunar box, which
        // fires its listener and switches the fragment. An empty starttime leaves the box
        // untouched.
        if (!TextUtils.isEmpty(editJson.starttime)) {
            val times: List<String> = editJson.starttime.split("-")!!

            if (times.size > 0) {
                mBinding?.nongliCheck?.isChecked =
                    "0" != times[0]
            }
        }
        // A stamp of 0 or less falls back to the current time; when both stamps do, start and end
        // are the same minute.
        if (editJson.starttimelong > 0) {
            calendar.timeInMillis = editJson.starttimelong
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
        }
        // Calendar months are 0-based and Solar months 1-based, so MONTH 11 becomes solarMonth 12.
        val startSolar = CalendarTransform.Solar()
        startSolar.solarYear = calendar[java.util.Calendar.YEAR]
        startSolar.solarMonth =
            calendar[java.util.Calendar.MONTH] + 1
        startSolar.solarDay = calendar[java.util.Calendar.DAY_OF_MONTH]
        startSolar.hour = calendar[java.util.Calendar.HOUR_OF_DAY]
        startSolar.mins = calendar[java.util.Calendar.MINUTE]
        if (editJson.endtimelong > 0) {
            calendar.timeInMillis = editJson.endtimelong
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
        }
        val endSolar = CalendarTransform.Solar()
        endSolar.solarYear = calendar[java.util.Calendar.YEAR]
        endSolar.solarMonth =
            calendar[java.util.Calendar.MONTH] + 1
        endSolar.solarDay = calendar[java.util.Calendar.DAY_OF_MONTH]
        endSolar.hour = calendar[java.util.Calendar.HOUR_OF_DAY]
        endSolar.mins = calendar[java.util.Calendar.MINUTE]
        timeFragment.setStartAndEndTime(startSolar, endSolar)
        // The rows are filled from the fragment's getters, not from startSolar and endSolar, so in
        // lunar mode they show the fragment's lunar values.
        mBinding?.scheduleStartTimeLayout?.itemEt?.setText(getTimeFormat(
            0,
            timeFragment.isLunar(),
            timeFragment.getStartSolar(),
            timeFragment.getStartLunar(),
            timeFragment.getEndSolar(),
            timeFragment.getEndLunar()
        ))
        mBinding?.scheduleEndTimeLayout?.itemEt?.setText(getTimeFormat(
            1,
            timeFragment.isLunar(),
            timeFragment.getStartSolar(),
            timeFragment.getStartLunar(),
            timeFragment.getEndSolar(),
            timeFragment.getEndLunar()
        ))
        // A missing reminder gets the same default the all-day box uses: REMIND_LIST[1] for
        // all-day, REMIND_LIST[0] otherwise.
        if (editJson.remain == null) {
            val remain: ScheduleRemindJson = if (editJson.allday == 1) {
                CalendarScheduleUtil.REMIND_LIST[1]
            } else {
                CalendarScheduleUtil.REMIND_LIST[0]
            }
            editJson.remain = remain
        }
        val scheduleRemindJson: ScheduleRemindJson = editJson.remain
        mBinding?.scheduleRemainedTimeLayout?.itemEt?.setText(scheduleRemindJson.title)
        mBinding?.scheduleNoticeLayout?.itemEt?.setText(editJson.remark)
        // Read-only when the schedule came from the system calendar, or when it has a uid that
        // differs from the signed-in user's, which includes a null userSystem; a schedule without
        // a uid stays editable.
        canNotEdit =
            if (mViewModel?.editJson != null && mViewModel?.editJson!!.fromSystemSchedule == 1) {
                true
            } else if (mViewModel?.editJson != null && mViewModel?.editJson!!.uid != null) {
                UserDataManager.getInstance().userSystem?.uid != mViewModel?.editJson?.uid
            } else {
                false
            }
        mBinding?.notThisUidTip?.visibility = View.GONE
        if (canNotEdit) {
            // Read-only mode locks the fragment, disables the all-day box, hides the lunar box and
            // removes the reminder clicks set in initItems; the delete button is rewired below.
            timeFragment.setEditable(false)
            mBinding?.allDayCheck?.isEnabled = false
            mBinding?.nongliCheck?.visibility = View.GONE
            mBinding?.scheduleNameLayout?.itemEt?.isEnabled = false
            mBinding?.scheduleRemainedTimeLayout?.root?.setOnClickListener(null)
            mBinding?.scheduleRemainedTimeLayout?.itemEt?.setOnClickListener(null)
            mBinding?.scheduleRemainedTimeLayout?.arrow?.visibility = View.INVISIBLE
            mBinding?.scheduleRemainedTimeLayout?.itemEt?.inputType = InputType.TYPE_NULL
            // An empty remark is shown as "无"; no toolbar save action is added in this branch.
            if (mBinding?.scheduleNoticeLayout?.itemEt?.text.toString() ==
                ""
            ) {
                mBinding?.scheduleNoticeLayout?.itemEt?.setText("无")
            }
            mBinding?.scheduleNoticeLayout?.itemEt?.isEnabled = false
            // Posted so lineCount is read after the text has been laid out; only a remark of two
            // or more lines is left-aligned.
            mBinding?.scheduleNoticeLayout?.itemEt?.post(object : Runnable {
                override fun run() {
                    if (mBinding?.scheduleNoticeLayout?.itemEt?.lineCount as Int > 1) {
                        mBinding?.scheduleNoticeLayout?.itemEt?.setGravity(
                            Gravity.LEFT
                        )
                        mBinding?.scheduleNoticeLayout?.itemEt?.requestLayout()
                    }
                }
            })
            // The tip shows only for another user's schedule; a system-calendar schedule without a
            // uid reaches this branch yet leaves it hidden.
            val flag: Boolean = mViewModel?.editJson?.uid != null &&
                    UserDataManager.getInstance().userSystem?.uid !=
                    mViewModel?.editJson?.uid
            mBinding?.notThisUidTip?.visibility = if (flag) View.VISIBLE else View.GONE
            // System-calendar entries turn the delete button into "编辑", which opens the event by
            // appending calendar_id, parsed as a number, to the Events content URI; a failure
            // while starting the activity shows a toast.
            if (mViewModel?.editJson?.fromSystemSchedule == 1) {
                mBinding?.deleteBtn?.text = "编辑"
                mBinding?.deleteBtn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(b: View) {
                        val calendarId: String? = mViewModel?.editJson?.calendar_id
                        val uri: Uri =
                            ContentUris.withAppendedId(
                                CalendarContract.Events.CONTENT_URI,
                                calendarId.toString().toLong()
                            )
                        val intent: Intent =
                            Intent(Intent.ACTION_VIEW).setData(uri)
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(b.context, "打开系统日历失败", 0).show()
                        }
                    }
                })
            } else {
                // Other users' schedules keep delete: after confirmation it logs the event, shows
                // progress and calls the ViewModel's delete, whose result reaches the deleteResult
                // observer.
                mBinding?.deleteBtn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(b: View) {
                        SmDefaultDialog.Builder(b.context)
                            .setMessage("确认要删除此日程吗？")
                            .setPositiveButton(
                                "删除",
                                object : SmDefaultDialog.OnClickListener {
                                    override fun onClick(dialog: Dialog, which: Int) {
                                        dialog.dismiss()
                                        SmClickAgent.onEvent(b.context, "schedule_edit_del", "日程编辑-删除")
                                        loadingDialog.value?.show()
                                        mViewModel?.delete(b.context)
                                    }
                                }).show()
                    }
                })
            }
        } else {
            // Editable mode unlocks the fragment and adds a white "完成" action to the toolbar.
            timeFragment.setEditable(true)
            val confirm: SpannableString = SpannableString("完成")
            confirm.setSpan(
                ForegroundColorSpan(Color.WHITE), 0, confirm.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mISmToolbar.setToolBarRight(
                confirm,
                false,
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // A null get_id() marks an unsaved schedule and picks the analytics event;
                        // both paths then submit.
                        val edit_id: Int? = mViewModel?.editJson?.get_id()
                        if (edit_id == null) {
                            SmClickAgent.onEvent(
                                view.context,
                                "schedule_edit_add",
                                "日程编辑-完成-添加"
                            )
                        } else {
                            SmClickAgent.onEvent(
                                view.context,
                                "schedule_edit_edit",
                                "日程编辑-完成-编辑"
                            )
                        }
                        onCheckAndSubmit(true)
                    }
                })
            // Same confirmation and delete flow as the read-only branch; for a new schedule the
            // button stays hidden from onSmViewCreated.
            mBinding?.deleteBtn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(b: View) {
                    SmDefaultDialog.Builder(b.context)
                        .setMessage("确认要删除此日程吗？")
                        .setPositiveButton(
                            "删除",
                            object : SmDefaultDialog.OnClickListener {
                                override fun onClick(dialog: Dialog, which: Int) {
                                    dialog.dismiss()
                                    SmClickAgent.onEvent(b.context, "schedule_edit_del", "日程编辑-删除")
                                    loadingDialog.value?.show()
                                    mViewModel?.delete(b.context)
                                }
                            }).show()
                }
            })
        }

        // Taken last, after remain has its default, so the snapshot includes the defaulted
        // reminder.
        oldJson = GsonSingleton.getInstance().toJson(mViewModel?.editJson)
    }

    /**
     * Schedules with a non-empty calendar_id leave at once. Otherwise onCheckAndSubmit(false)
     * copies the form into editJson without saving, and the prompt appears only when the result
     * differs from the oldJson snapshot and the page is editable.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(mViewModel?.editJson?.calendar_id)) {
            super.onBackPressed()
            return
        }
        onCheckAndSubmit(false)
        val olds: ScheduleDetailJson? =
            GsonSingleton.getInstance().fromJson(oldJson, ScheduleDetailJson::class.java)
        if (mViewModel?.editJson != null && mViewModel?.editJson!! != olds && !canNotEdit) {
            SmDefaultDialog.Builder(this)
                .setTopImageResource(R.drawable.ic_schedule_bcrc)
                .setMessage("您还没有保存日程内容！")
                .setNegativeButton(
                    "放弃",
                    object : SmDefaultDialog.OnClickListener {
                        override fun onClick(dialog: Dialog, which: Int) {
                            dialog.dismiss()
                            // Calls the superclass directly so the check above does not run again.
                            super@ScheduleEditActivity.onBackPressed()
                        }
                    }).setPositiveButton(
                    "保存",
                    object : SmDefaultDialog.OnClickListener {
                        override fun onClick(dialog: Dialog, which: Int) {
                            dialog.dismiss()
                            // Saving from the prompt leaves closing to the submitResult observer;
                            // with a blank title a toast appears and the page stays open.
                            onCheckAndSubmit(true)
                        }
                    }).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel's session exists only between onResume and onStop. It is built on resume
        // when absent and released on stop.
        if (mViewModel?.session == null) {
            mViewModel?.session = DBCommonSession(
                this@ScheduleEditActivity,
                ScheduleDetailJson::class.java
            )
        }
    }

    override fun onStop() {
        super.onStop()
        mViewModel?.session?.releaseHelper()
        mViewModel?.session = null
    }
}
