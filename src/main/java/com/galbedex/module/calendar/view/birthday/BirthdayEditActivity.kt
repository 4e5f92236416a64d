/*
 * Creates or edits one birthday record held in the view model's editJson. The record comes from
 * the "data" intent extra, or a default one is built when the extra is absent.
 * ScheduleTimeFragment supplies the date, and every time change rewrites year and birthTime and
 * refreshes the next-birthday display. Submitting copies the form fields into editJson and calls
 * save. The save and delete observers post a notify event, schedule an alarm, and close the
 * screen. oldJson holds a JSON snapshot that onBackPressed compares against to warn about unsaved
 * edits, and the database session lives only from onResume to onStop.
 */
package com.galbedex.module.calendar.view.birthday

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.fhs.datapicker.view.CalendarTransform
import com.fhs.datapicker.view.DateTimePickerDialog
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.ScheduleRemindJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.BirthdayEditBinding
import com.galbedex.module.calendar.mvp.BirthdayEditVM
import com.galbedex.module.calendar.widget.ScheduleRemindedTimeEditDialog
import com.galbedex.module.calendar.widget.ScheduleTimeFragment
import org.joda.time.LocalDate
import java.util.Calendar

/**
 * 生日编辑画面
 */
class BirthdayEditActivity : BaseVmActivity<BirthdayEditBinding, BirthdayEditVM>() {

    /**
     * Added to R.id.time_layout in onSmViewCreated; its isLunar and isNoYear flags decide how
     * birthTime, year and ignoreYear are written.
     */
    private val timeFragment = ScheduleTimeFragment()

    /**
     * JSON snapshot of editJson, taken at the end of setupEditData and after a save with
     * notifications off; onBackPressed parses it back to detect changes.
     */
    private var oldJson = ""
    /**
     * Starts true, so the unsaved-changes prompt stays off until setupEditData decides ownership.
     */
    private var canNotEdit = true

    /**
     * 提醒日程
     *
     */
    private val DEFAULT_REMINID: ScheduleRemindJson
            = CalendarScheduleUtil.REMIND_LIST[6]

    /**
     * Built on the first tap of the reminder row; its select listener is replaced on every open,
     * so it always writes into the current editJson.
     */
    var remindDialog = lazy { ScheduleRemindedTimeEditDialog(this) }

    override fun getLayoutId(): Int
            = R.layout.activity_birthday_edit

    override fun onSmViewCreated(bundle: Bundle?) {
        mISmToolbar.setToolBarTitle("生日管家")
        initLiveData()

        // Without the extra, Gson returns null for the null string, which sends control to the
        // new-record branch below.
        var birthDateJson: String? = intent?.getStringExtra("data");
        mViewModel?.editJson = GsonSingleton.getInstance()
                .fromJson(birthDateJson,
                        BirthdayDetailJson::class.java)
        if (null == mViewModel?.editJson) {
            mViewModel?.editJson = BirthdayDetailJson()
            mViewModel?.editJson?.remind = DEFAULT_REMINID
            mViewModel?.editJson?.year = LocalDate.now().year;
            mViewModel?.editJson?.kind = 1
            mBinding.deleteBtn.visibility = View.GONE
        } else {
            // A stored record keeps its reminder as a JSON string in remindjson; setupEditData
            // parses it again and falls back to DEFAULT_REMINID if that yields null.
            mViewModel?.editJson?.remind = GsonSingleton.getInstance().fromJson(mViewModel?.editJson?.remindjson, ScheduleRemindJson::class.java)
            mBinding.deleteBtn.visibility = View.VISIBLE

        }

        // commit() does not attach the fragment at once, so its configuration below runs in a
        // posted runnable rather than directly.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.time_layout, timeFragment)
            show(timeFragment)
        }.commit()
        // Only forwards the flag; ignoreYear itself is written from timeFragment.isNoYear in
        // onCheckAndSubmit.
        mBinding.noYearCheck.setOnCheckedChangeListener { buttonView, isChecked -> timeFragment.setNoYear(isChecked) }
        // Registered before setupEditData runs, so restoring nongliCheck from a stored record also
        // fires this listener and switches the fragment to lunar.
        mBinding.nongliCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            timeFragment.setLunar(isChecked)
            timeFragment.switchLunar(isChecked, false)
            timeFragment.resetTimeSelection()
        }
        initItems();
        mBinding.root.post {
            timeFragment.apply {
                reset()
                setStartVisible(true)
                setEndVisible(true)
                setRepeatVisible(false)
                // The time listener is attached only after setupEditData has filled the form and
                // set the start time.
                mViewModel?.editJson?.let {
                    setupEditData(it)
                    setOnTimeChangedListener(object : ScheduleTimeFragment.OnTimeChangedListener {
                        override fun onTimeChanged(startSolar: CalendarTransform.Solar, startLunar: CalendarTransform.Lunar, endSolar: CalendarTransform.Solar, endLunar: CalendarTransform.Lunar) {
                            // The year follows whichever calendar the fragment is showing, so
                            // lunar and solar years are stored in the same field.
                            mViewModel?.editJson?.year = if (timeFragment.isLunar) startLunar.lunarYear else startSolar.solarYear;
                            // The leading "1-" or "0-" marks lunar or solar; setupEditData reads
                            // it back as split("-")[0] and checks the lunar box for anything other
                            // than "0".
                            mViewModel?.editJson?.birthTime = if (timeFragment.isLunar) "1-" + StringUtil.addZero(startLunar.lunarMonth) + "-" + StringUtil.addZero(startLunar.lunarDay) else "0-" + StringUtil.addZero(startSolar.solarMonth) + "-" + StringUtil.addZero(startSolar.solarDay);
                            mViewModel?.editJson?.let { json -> setBirthdayTime(json) }
                        }
                    })
                }
            }
        }


    }

    /**
     * 添加万年历提醒
     *
     * @param json
     */
    private fun addBirthdayAlramManager(json: BirthdayDetailJson?) {
        // Takes the next occurrence from CalendarScheduleUtil, then swaps in remindTime's hour and
        // minute; a null remindTime becomes "", which gives midnight.
        var nextBirthTimeLong = CalendarScheduleUtil.getNextBirthTimeLong(json)
        nextBirthTimeLong = getTimeLongWithHourMins(nextBirthTimeLong, if (json?.remindTime == null) "" else json.remindTime)
        CalendarModule.getInstance().addScheduleAlarmManager(json, nextBirthTimeLong)
    }

    /**
     * 获取提醒时间(毫秒数)
     *
     * @param timeLong 开始时间(毫秒数)
     * @param str    提醒时间(HH:mm)
     * @return
     */
    private fun getTimeLongWithHourMins(timeLong: Long, str: String): Long {
        // Splits on ":" and only uses the parts when there are exactly two. "9:30" gives 09:30,
        // "25:10" gives 00:10, and "" splits into one part and gives 00:00. Seconds and
        // milliseconds come through unchanged from timeLong, and the date is never moved.
        var timeLong = timeLong
        val strs = str.split(":")
        var hours = 0
        var mins = 0
        if (strs.size == 2) {
            hours = StringUtil.integerValueOf(strs[0], 0)
            if (hours > 23) {
                hours = 0
            }
            mins = StringUtil.integerValueOf(strs[1], 0)
            if (mins > 59) {
                mins = 0
            }
        }
        val cl = Calendar.getInstance()
        cl.timeInMillis = timeLong
        cl.set(Calendar.HOUR_OF_DAY, hours)
        cl.set(Calendar.MINUTE, mins)
        timeLong = cl.timeInMillis
        return timeLong
    }

    /**
     * Built once, on first use, preselected to the time it was created; the year, month, day and
     * lunar controls are hidden, so only hour and minute can be picked.
     */
    private val timePicker: DateTimePickerDialog by lazy {
        var selected = CalendarTransform.Solar()
        Calendar.getInstance().let {
            it.timeInMillis = System.currentTimeMillis()
            selected.solarYear = it.get(Calendar.YEAR)
            selected.solarMonth = it.get(Calendar.MONTH) + 1
            selected.solarDay = it.get(Calendar.DAY_OF_MONTH)
            selected.hour = it.get(Calendar.HOUR_OF_DAY)
            selected.mins = it.get(Calendar.MINUTE)
        }
        SmCompat.getTimePickerBuilder(this, selected)
                .showLunar(false)
                .showYearWheelView(false)
                .showMonthWheelView(false)
                .showDayWheelView(false)
                .showLunarButton(false)
                .setOnDateSelectedListener(object : DateTimePickerDialog.OnDateSelectListener {
                    override fun onDate(solar: CalendarTransform.Solar, lunar: CalendarTransform.Lunar, leixingjiaId: String?) {
                        // Joins hour and minute with ":", the form that getTimeLongWithHourMins
                        // parses when the alarm is scheduled.
                        mViewModel?.editJson?.remindTime = StringUtil.addZero(solar.hour) + ":" + StringUtil.addZero(solar.mins)
                        mBinding.birthdayRemainTimeLayout.itemEt.setText(mViewModel?.editJson?.remindTime)
                    }
                }).create()
    }

    /**
     * Sets the row titles and hints; both reminder rows use TYPE_NULL so no keyboard opens and
     * taps reach the picker listeners instead.
     */
    private fun initItems() {
        mBinding.birthdayNameLayout.itemTitle.text = "寿星名字"
        mBinding.birthdayNameLayout.itemEt.hint = "请输入名字"
        mBinding.birthdayNameLayout.itemEt.setSingleLine(true)
        mBinding.birthdayNameLayout.itemEt.setTypeface(Typeface.DEFAULT_BOLD)
        mBinding.birthdayNameLayout.arrow.visibility = View.INVISIBLE

        mBinding.birthdayRemainTimeLayout.itemTitle.text = "提醒时间"
        mBinding.birthdayRemainTimeLayout.itemEt.hint = "10:00"
        mBinding.birthdayRemainTimeLayout.arrow.visibility = View.VISIBLE
        mBinding.birthdayRemainTimeLayout.itemEt.inputType = InputType.TYPE_NULL

        val l = View.OnClickListener {
            timePicker.show(DateTimePickerDialog.DATA_TYPE.YANGLI)
        }
        // The listener is set on both the row and its EditText, so a tap on either one opens the
        // picker.
        mBinding.birthdayRemainTimeLayout.root.setOnClickListener(l)
        mBinding.birthdayRemainTimeLayout.itemEt.setOnClickListener(l)

        mBinding.birthdayBeforeTimeLayout.itemTitle.text = "提醒时间"
        mBinding.birthdayBeforeTimeLayout.itemEt.inputType = InputType.TYPE_NULL
        mBinding.birthdayBeforeTimeLayout.itemEt.setText("正点提醒")
        mBinding.birthdayBeforeTimeLayout.arrow.visibility = View.VISIBLE

        val l2 = View.OnClickListener {
            // Passes the current reminder type so the dialog can mark it; a null remind passes
            // null.
            remindDialog.value.setRemindType(mViewModel?.editJson?.remind?.type)
            remindDialog.value.setOnRemindSelectListener(object : ScheduleRemindedTimeEditDialog.OnRemindSelectListener {
                override fun onRemindSelected(data: ScheduleRemindJson) {
                    mViewModel?.editJson?.remind = data
                    mBinding.birthdayBeforeTimeLayout.itemEt.setText(data.title)
                }
            })
            remindDialog.value.show()
        }
        mBinding.birthdayBeforeTimeLayout.root.setOnClickListener(l2)
        mBinding.birthdayBeforeTimeLayout.itemEt.setOnClickListener(l2)

        mBinding.birthdayNoticeLayout.itemTitle.text = "生日备注"
        mBinding.birthdayNoticeLayout.itemEt.hint = "输入备注内容"
        mBinding.birthdayNoticeLayout.arrow.visibility = View.INVISIBLE
    }

    /**
     * Both observers dismiss the loading dialog shown by onCheckAndSubmit or the delete button
     * before handling the result.
     */
    private fun initLiveData() {
        mViewModel?.mSaveResult?.observe(this, Observer { data ->
            loadingDialog.dismiss()
            // Uses the returned data string as the message, or the text ExceptionHandler builds
            // from the error when data is null.
            val message: String = data.data ?: ExceptionHandler.catchTheError(this@BirthdayEditActivity, data.error)
            if (data.data != null) {
                // A null _id means the record had not been saved before, so an add event is
                // posted; otherwise an edit event.
                if (mViewModel?.editJson?._id != null) {//编辑
                    UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_birthday_edit")
                } else {
                    UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_birthday_add")
                }
                // The alarm is built from the local editJson, not from anything in the save
                // response.
                addBirthdayAlramManager(mViewModel?.editJson)

                // With notifications off the saved state becomes the new baseline and the
                // activity closes once the settings prompt is answered.
                if (!AppUtil.isNotificationEnabled(this)) {
                    oldJson = GsonSingleton.getInstance().toJson(mViewModel?.editJson)
                    setResult(RESULT_OK)
                    // In this branch the dialog replaces the toast, and the activity finishes only
                    // through its Set button.
                    SmDefaultDialog.Builder(this)
                            .setTopImageResource(R.drawable.ic_dialog_mz)
                            .setTitle("新建/修改 生日成功")
                            .cancelOutside(false)
                            .setMessage("想不错过重要的日程提醒吗？请允许我们推送通知。")
                            .setPositiveButton("设置", object : SmDefaultDialog.OnClickListener {
                                override fun onClick(dialog: Dialog, which: Int) {
                                    dialog.dismiss()
                                    AppUtil.openNotificationSetting(this@BirthdayEditActivity)
                                    finish()
                                }
                            })
                            .show()
                } else {
                    SmToast.showToast(this, message)
                    // The one-second delay lets the toast show before finish; deleteBtn only
                    // serves as the view to post on.
                    mBinding.deleteBtn.postDelayed({
                        setResult(RESULT_OK)
                        finish()
                    }, 1000)
                }
            } else {
                SmToast.showToast(this, message)
            }

        })

        // Unlike save, success here is judged by code == 1, and the toast is shown in both
        // outcomes.
        mViewModel?.mDelResult?.observe(this, Observer { data ->
            loadingDialog.dismiss()
            val message: String = data.data ?: ExceptionHandler.catchTheError(this@BirthdayEditActivity, data.error)
            if (data.code == 1) {
                UserDataManager.getInstance().postScheduleOrBirthdayNotify("app_schedule_birthday_del")
                mBinding.deleteBtn.postDelayed({
                    setResult(RESULT_OK)
                    finish()
                }, 1000)
            }
            SmToast.showToast(this, message)
        })
    }

    // 点击提交 或返回
    private fun onCheckAndSubmit(isSubmit: Boolean) {
        // Called with false from onBackPressed just to copy the form into editJson so the
        // comparison sees current input, and with true to also save.
        mViewModel?.editJson?.let {
            it.name = mBinding.birthdayNameLayout.itemEt.text.toString()
        }
        // Only spaces are removed for this check, so "   " counts as empty; the stored name keeps
        // its spaces.
        val name = mViewModel?.editJson?.name?.replace(" ", "")
        if (TextUtils.isEmpty(name)) {
            if (isSubmit) {
                SmToast.showToast(this, "请填写寿星名字")
            }
            // Returning here leaves remark, remindjson and ignoreYear unchanged, so an empty name
            // skips their update even on back.
            return
        }
        mViewModel?.editJson?.let {
            it.remark = mBinding.birthdayNoticeLayout.itemEt.text.toString()
        }
        //设置提醒日程
        if (mViewModel?.editJson?.remind == null) {
            mViewModel?.editJson?.remind = DEFAULT_REMINID
        }
        // remindjson is the persisted form of remind; both onSmViewCreated and setupEditData parse
        // it back.
        mViewModel?.editJson?.remindjson = GsonSingleton.getInstance().toJson(mViewModel?.editJson?.remind)

        mViewModel?.editJson?.ignoreYear = if (timeFragment.isNoYear) 1 else 0
        if (isSubmit) {
            loadingDialog.show()
            mViewModel?.save()
        }
    }

    /**
     * Syncs the form into editJson first, then compares it with the parsed oldJson snapshot using
     * !=, which calls BirthdayDetailJson.equals.
     */
    override fun onBackPressed() {
        onCheckAndSubmit(false)
        val what: BirthdayDetailJson? = GsonSingleton.getInstance().fromJson(oldJson, BirthdayDetailJson::class.java)
        mViewModel?.let {
            // The prompt appears only for a record this user may edit that differs from the
            // snapshot.
            if (it.editJson != null && it.editJson != what && !canNotEdit) {
                SmDefaultDialog.Builder(this)
                        .setTopImageResource(R.drawable.ic_schedule_bcrc)
                        .setMessage("您还没有保存生日内容！")
                        .setNegativeButton("放弃", object : SmDefaultDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                                // Calls the superclass method directly, skipping this override, so
                                // leaving does not re-run the comparison.
                                super@BirthdayEditActivity.onBackPressed()
                            }
                        })
                        .setPositiveButton("保存", object : SmDefaultDialog.OnClickListener {
                            override fun onClick(dialog: Dialog, which: Int) {
                                dialog.dismiss()
                                // Saving does not close the screen here; the mSaveResult observer
                                // finishes the activity on success.
                                onCheckAndSubmit(true)
                            }
                        })
                        .show()
                return
            }
        }
        // Closes the keyboard before the screen goes away.
        AppUtil.closeInputWindow(mBinding.root)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Pairs with onStop, so each visible period opens its own DBCommonSession.
        if (mViewModel?.session == null) {
            mViewModel?.session = DBCommonSession(this, BirthdayDetailJson::class.java)
        }
    }

    override fun onStop() {
        super.onStop()
        if (mViewModel?.session != null) {
            // Releases the helper before dropping the reference, so the session is both closed and
            // forgotten while the activity is not visible.
            mViewModel?.session!!.releaseHelper()
        }
        mViewModel?.session = null
    }

    // 选择生日类型后（公历/农历）回调
    private fun setBirthdayTime(mEditJson: BirthdayDetailJson) {
        // Shows the coming birthday in both calendars. When the year is kept and the stored start
        // date is still in the future, that date is shown instead of the next anniversary from
        // CalendarScheduleUtil.
        var cl: Calendar = Calendar.getInstance()
        var nextBirthTimeLong = CalendarScheduleUtil.getNextBirthTimeLong(mEditJson)
        if (!timeFragment.isNoYear) {
            val timeLong = CalendarScheduleUtil.getStartTimeLong(mEditJson)
            if (timeLong > System.currentTimeMillis()) {
                nextBirthTimeLong = timeLong
            }
        }
        cl.setTimeInMillis(nextBirthTimeLong)
        mBinding.currentBirthdayTimeLayout.itemTitle.text = "下次生日"
        mBinding.currentBirthdayTimeLayout.arrow.visibility = View.INVISIBLE

        var gregroyTimeStr = "公历\t\t" + cl.get(Calendar.YEAR) +
                "年" + StringUtil.addZero(cl.get(Calendar.MONTH) + 1) + "月" + StringUtil.addZero(cl.get(Calendar.DAY_OF_MONTH)) + "日"
        // Converts the chosen solar day to lunar; isleap is passed on so a leap month gets its own
        // month name.
        var lunarCalendar = CalendarScheduleUtil.getLunarFromCalendar(cl)
        // 可能是闰月
        var months = CalendarTransform.getLunarMonthByNumber(lunarCalendar.lunarMonth, lunarCalendar.isleap)
        var days = CalendarTransform.getLunarDayByNumber(lunarCalendar.lunarDay)
        var nongliTimeStr = "农历\t\t" + lunarCalendar.lunarYear + "年" + months + days

        mBinding.currentBirthdayTimeLayout.itemEt.setText(gregroyTimeStr + "\n" + nongliTimeStr)
        // The row is display-only; setBirthdayTime rewrites it on each time change.
        mBinding.currentBirthdayTimeLayout.itemEt.isEnabled = false
    }

    /**
     * Fills the form from the record, decides editability, wires the buttons, and takes the
     * oldJson snapshot last so it includes every normalisation done here.
     */
    private fun setupEditData(mEditJson: BirthdayDetailJson) {
        mBinding.birthdayNameLayout.itemEt.setText(mEditJson.name)
        // Setting isChecked here fires the listeners from onSmViewCreated, which forward the state
        // to timeFragment.
        mBinding.noYearCheck.isChecked = mEditJson.ignoreYear == 1
        val calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(mEditJson.birthTime)) {
            val bt = mEditJson.birthTime.split("-")
            if (bt.isNotEmpty()) {
                mBinding.nongliCheck.isChecked = "0" != bt[0]
            }
        }
        // The stored start time is set as both start and end of the fragment's range, with hour
        // and minute taken from the same instant.
        val startTimeLong = CalendarScheduleUtil.getStartTimeLong(mEditJson)
        calendar.timeInMillis = startTimeLong
        var solar = CalendarTransform.Solar().apply {
            solarYear = calendar.get(Calendar.YEAR)
            solarMonth = calendar.get(Calendar.MONTH) + 1
            solarDay = calendar.get(Calendar.DAY_OF_MONTH)
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            mins = calendar.get(Calendar.MINUTE)
        }
        timeFragment.setStartAndEndTime(solar, solar)
        setBirthdayTime(mEditJson)
        mBinding.birthdayRemainTimeLayout.itemEt.setText(mEditJson.remindTime)
        // Parses remind again from remindjson, replacing the value set in onSmViewCreated; a null
        // result is restored to DEFAULT_REMINID below.
        mEditJson.remind = GsonSingleton.getInstance().fromJson(mEditJson.remindjson, ScheduleRemindJson::class.java)

        if (mEditJson.remind == null) {
            mEditJson.remind = DEFAULT_REMINID
        }
        mBinding.birthdayBeforeTimeLayout.itemEt.setText(mEditJson.remind.title)

        mBinding.birthdayNoticeLayout.itemEt.setText(mEditJson.remark)
        // A record with no uid stays editable; otherwise it is read-only unless the current user's
        // uid matches it, and a missing userSystem compares null with the uid and so also makes it
        // read-only.
        canNotEdit = if (mViewModel?.editJson?.uid == null) false else UserDataManager.getInstance().userSystem?.getUid() != mViewModel?.editJson?.uid
        mBinding.notThisUidTip.visibility = View.GONE
        // The read-only branch adds no toolbar submit button and removes the click listeners from
        // initItems, so no save path is left; the delete button below is still wired.
        if (canNotEdit) {
            mBinding.notThisUidTip.visibility = View.VISIBLE
            //这不是你添加的

            timeFragment.setEditable(false)

            mBinding.noYearCheck.isEnabled = false
            mBinding.nongliCheck.visibility = View.GONE

            mBinding.birthdayNameLayout.itemEt.isEnabled = false


            mBinding.birthdayBeforeTimeLayout.root.setOnClickListener(null)
            mBinding.birthdayBeforeTimeLayout.itemEt.setOnClickListener(null)
            mBinding.birthdayBeforeTimeLayout.arrow.visibility = View.INVISIBLE
            mBinding.birthdayBeforeTimeLayout.itemEt.inputType = InputType.TYPE_NULL

            if ("" == mBinding.birthdayNoticeLayout.itemEt.text.toString()) {
                // An empty remark is replaced with placeholder text in the field only;
                // editJson.remark changes only if onCheckAndSubmit later reads this field.
                mBinding.birthdayNoticeLayout.itemEt.setText("无")
            }
            mBinding.birthdayNoticeLayout.itemEt.isEnabled = false
            mBinding.birthdayNoticeLayout.itemEt.inputType = InputType.TYPE_NULL
            mBinding.birthdayNoticeLayout.root.setOnClickListener(null)
            mBinding.birthdayNoticeLayout.itemEt.setOnClickListener(null)
            mBinding.birthdayNoticeLayout.arrow.visibility = View.INVISIBLE
            // lineCount is known only after layout, so the alignment check is posted; a multi-line
            // remark is left-aligned.
            mBinding.birthdayNoticeLayout.itemEt.post {
                if (mBinding.birthdayNoticeLayout.itemEt.lineCount > 1) {
                    mBinding.birthdayNoticeLayout.itemEt.gravity = Gravity.LEFT
                    mBinding.birthdayNoticeLayout.itemEt.requestLayout()
                }
            }
        } else {
            timeFragment.setEditable(true)
            val ss = SpannableString("完成")
            val colorSpan = ForegroundColorSpan(-0x1)
            ss.setSpan(colorSpan, 0, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // The toolbar button logs an add or edit analytics event, chosen by whether _id is
            // null, before submitting.
            mISmToolbar.setToolBarRight(ss, false, View.OnClickListener { view ->
                if (mViewModel?.editJson?._id == null) {
                    SmClickAgent.onEvent(view!!.context, "birth_edit_add", "生日编辑-添加")
                } else {
                    SmClickAgent.onEvent(view!!.context, "birth_edit_edit", "生日编辑-编辑")
                }
                onCheckAndSubmit(true)
            })
        }
        // Deletion runs only after confirmation; its result arrives through the mDelResult
        // observer.
        mBinding.deleteBtn.setOnClickListener { b ->
            SmDefaultDialog.Builder(b.context)
                    .setMessage("确认要删除此生日吗？")
                    .setPositiveButton("删除", object : SmDefaultDialog.OnClickListener {
                        override fun onClick(dialog: Dialog, which: Int) {
                            dialog.dismiss()
                            loadingDialog.show()
                            SmClickAgent.onEvent(b.context, "birth_edit_del", "生日编辑-删除")
                            mViewModel?.deleteBirthday()
                        }
                    }).show()
        }
        // Taken after all the normalisation above, so a form left unchanged compares equal when
        // back is pressed.
        oldJson = GsonSingleton.getInstance().toJson(mViewModel?.editJson)
    }


}
