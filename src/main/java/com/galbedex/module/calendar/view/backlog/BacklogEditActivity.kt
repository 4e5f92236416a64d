/*
 * Edits a single backlog entry held in the view model's editJson: it is parsed from the intent's
 * "data" extra, or a blank entry is created when that parses to null. Once the root view is laid
 * out, setupEditData fills the views, decides through CalendarScheduleUtil.checkBacklogUser
 * whether the user may edit, and snapshots the entry as oldJson. From then on, the time fragment's
 * listener, the sub-item adapter and onCheckAndSubmit copy UI state back into editJson before
 * saveBackLog runs. Save and delete results arrive through LiveData observers, which notify
 * UserDataManager and can close the screen with RESULT_OK after one second. On back press the
 * entry is compared with the snapshot to offer saving.
 */
package com.galbedex.module.calendar.view.backlog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fhs.datapicker.view.CalendarTransform
import com.google.gson.reflect.TypeToken
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BackLogSubDetailJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.BacklogEditBinding
import com.galbedex.module.calendar.mvp.BackLogEditViewModel
import com.galbedex.module.calendar.widget.ScheduleTimeFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BacklogEditActivity : BaseVmActivity<BacklogEditBinding, BackLogEditViewModel>() {

    /**
     * Added to time_layout in onSmViewCreated; its isAllDay and isLunar state drive both the
     * display string and the lunar flag written on submit.
     */
    private val timeFragment: ScheduleTimeFragment = ScheduleTimeFragment()

    /**
     * Gson snapshot of editJson, taken only on the first setupEditData call (finish = true);
     * onBackPressed parses it back and compares it to detect unsaved edits.
     */
    private var oldJson = ""

    /**
     * True when the intent carried an existing entry; then every sub-item done toggle is saved at
     * once with type "2".
     */
    private var isEdit = false

    /**
     * Set when checkBacklogUser rejects the entry; it disables every input and suppresses the
     * unsaved-changes prompt.
     */
    private var canNotEdit = false

    // 格式化时间

    private fun getTimeFormat(
        isLunar: Boolean,
        solar: CalendarTransform.Solar,
        lunar: CalendarTransform.Lunar
    ): String {
        // Lunar mode appends the day name and time only when not all-day, so an all-day lunar
        // string ends at the month; solar mode always keeps the day and, when all-day, ends with
        // the space after 日.
        return if (isLunar) {
            (lunar.lunarYear.toString() + "年"
                    + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)
                    + if (timeFragment.isAllDay()) "" else ((CalendarTransform.getLunarDayByNumber(
                lunar.lunarDay
            ) + " " + StringUtil.addZero(lunar.hour)) + ":" + StringUtil.addZero(
                lunar.mins
            )))
        } else {
            (solar.solarYear.toString() + "年" + StringUtil.addZero(solar.solarMonth) + "月"
                    + StringUtil.addZero(solar.solarDay) + "日 "
                    + if (timeFragment.isAllDay()) "" else (StringUtil.addZero(solar.hour) + ":" + StringUtil.addZero(
                solar.mins
            )))
        }
    }

    /**
     * Same pattern that initTimeFragment uses to write editJson.time, so onCheckAndSubmit can
     * parse that string back into timelong.
     */
    private val dateFormat = lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_backlog_edit
    }

    private fun initItems() {

        mBinding.subContentRv.layoutManager = LinearLayoutManager(this@BacklogEditActivity)
        mBinding.subContentRv.adapter = itemAdapter
        mBinding.subContentRv.isNestedScrollingEnabled = false

        mBinding.subContentTv.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.subContentTv.setOnEditorActionListener { textView, actionId, event ->
            val content =
                mBinding.subContentTv.text.toString()
            // A sub-item is added on Enter or the keyboard's Done (which comes without a key event)
            // with non-empty text. Returning true consumes the key, so the cleared field stays
            // ready for the next entry.
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) && !TextUtils.isEmpty(content)) {

                val itemJson = BackLogSubDetailJson()
                itemJson.text = content
                itemAdapter.addData(itemJson)
                mBinding.subContentTv.setText("")
                return@setOnEditorActionListener true
            }
            false
        }

        // Toggling the main checkbox copies the entry's done flag onto every sub-item, so the
        // whole list is checked or unchecked together.
        mBinding.tipIv.setOnClickListener {

            mViewModel?.editJson?.isDone = if (mViewModel?.editJson?.isDone == 1) 0 else 1

            itemAdapter.data?.forEach { itemJson ->
                itemJson.isDone = mViewModel?.editJson?.isDone ?: 0
            }

            // subjson must be re-serialized before setupEditData, because that method rebuilds the
            // adapter list from subjson and would otherwise bring back the old flags.
            mViewModel?.editJson?.subjson =
                GsonSingleton.getInstance().toJson(itemAdapter.data)
            itemAdapter.notifyDataSetChanged()

            mViewModel?.editJson?.also {
                // finish = false refreshes the checkbox and list without resetting the title text
                // or the oldJson snapshot.
                setupEditData(it, false)
            }
        }
    }

    private val itemAdapter by lazy { ItemAdapter() }

    /**
     * Inner so its click handlers can reach mViewModel, isEdit, setupEditData and onCheckAndSubmit
     * of the activity.
     */
    inner class ItemAdapter : BaseRVAdapter<BackLogSubDetailJson>() {

        /**
         * Set from setupEditData; it takes effect only when rows are (re)bound, controlling the
         * checkbox, the row click and the cancel icon.
         */
        var canEdit = true

        /**
         * Position of the row whose text field last gained focus, or -1; only that row commits or
         * removes itself when focus is lost.
         */
        var focusIndex = -1

        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.activity_backlog_edit_item
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            dataPosition: Int,
            viewType: Int
        ) {
            // dataPosition is captured by every handler below, so after any removal the list is
            // rebound in full to keep each captured position equal to its row's current index.
            val itemJson = this.data[dataPosition]

            val tipIv = holder.getView<ImageView>(R.id.tip_iv)
            tipIv.setImageResource(if (itemJson.isDone == 1) R.drawable.checkbox_float_check else R.drawable.checkbox_float_uncheck)
            tipIv.isEnabled = canEdit

            // When the toggle leaves no item with isDone 0, the parent is marked done and
            // refreshed; unchecking an item never clears the parent flag.
            holder.itemView.setOnClickListener {
                itemJson.isDone = if (itemJson.isDone == 1) 0 else 1
                notifyItemChanged(dataPosition)

                var isAllDone = data.none { data -> data.isDone == 0 }

                if (isAllDone) {
                    mViewModel?.editJson?.subjson =
                        GsonSingleton.getInstance().toJson(data)

                    mViewModel?.editJson?.isDone = 1

                    setupEditData(mViewModel?.editJson!!, false)
                }

                // Type "2" saves in the background: onCheckAndSubmit shows neither the loading
                // dialog nor the empty-title toast for it.
                if (isEdit) {
                    onCheckAndSubmit(true, "2")
                }
            }
            holder.itemView.isEnabled = canEdit

            val contentTv = holder.getView<TextView>(R.id.content_tv)
            contentTv.text = itemJson.text
            contentTv.clearFocus()

            // 回车时保存子项内容
            contentTv.setOnEditorActionListener { _, _, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    itemJson.text = contentTv.text.toString()
                    contentTv.clearFocus()
                    true
                } else {
                    false
                }
            }
            // Losing focus on the tracked row either stores the typed text into the item or, when
            // the text is empty, removes the row and rebinds all rows; gaining focus just records
            // the row's position.
            contentTv.onFocusChangeListener = object : View.OnFocusChangeListener {

                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        if (focusIndex == dataPosition) {
                            val tipStr = contentTv.text.toString()

                            if (TextUtils.isEmpty(tipStr)) {
                                focusIndex = -1
                                data.removeAt(dataPosition)
                                notifyDataSetChanged()
                            } else {
                                itemJson.text = tipStr
                            }
                        }
                    } else {
                        focusIndex = dataPosition
                    }
                }
            }

            // Views are recycled, so undone rows reset their flags to anti-alias only; otherwise a
            // strike-through from a previous done item would remain.
            if (itemJson.isDone == 1) {
                contentTv.paintFlags =
                    contentTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                contentTv.paintFlags = Paint.ANTI_ALIAS_FLAG
            }

            // The full notifyDataSetChanged after notifyItemRemoved rebinds every row, so handlers
            // captured with old positions are replaced by ones using the shifted indices.
            holder.getView<ImageView>(R.id.cancel).setOnClickListener {
                data.removeAt(dataPosition)
                notifyItemRemoved(dataPosition)
                notifyDataSetChanged()
            }
            holder.getView<ImageView>(R.id.cancel).visibility = if (canEdit) View.VISIBLE else View.INVISIBLE

        }
    }

    private fun initLiveData() {
        // The message is the returned data, or the text ExceptionHandler produces from the error;
        // the toast is shown whatever the code, but only code 1 broadcasts "del" and closes the
        // screen.
        mViewModel?.mDelResult?.observe(this, Observer<ResponseData<String>> {
            loadingDialog.dismiss()
            var msg: String? = null
            msg = if (it.data == null) {
                ExceptionHandler.catchTheError(this, it.error)
            } else {
                it.data
            }
            //数据变化
            if (it.code == 1) {
                UserDataManager.getInstance().notifyAppBacklogChanged("del")
                mBinding.deleteBtn.postDelayed({
                    setResult(RESULT_OK)
                    finish()
                }, 1000)
            }
            SmToast.showToast(this, msg)
        })

        // Any non-null data counts as a successful save and broadcasts "changed"; only results
        // whose extra is "1" show the toast and close the screen, so other saves leave the editor
        // open.
        mViewModel?.mSaveResult?.observe(this, Observer<ResponseData<String>> {

            loadingDialog.dismiss()

            var msg: String? = null
            msg = if (it.data == null) {
                ExceptionHandler.catchTheError(this, it.error)
            } else {
                it.data
            }

            if (it.extra == "1") {
                SmToast.showToast(this, msg)
            }

            it.data?.apply {
                //数据变化
                UserDataManager.getInstance().notifyAppBacklogChanged("changed")
                if (it.extra == "1") {
                    mBinding.deleteBtn.postDelayed({
                        setResult(RESULT_OK)
                        finish()
                    }, 1000)
                }
            }
        })
    }

    private fun initTimeFragment() {
        timeFragment.setOnTimeChangedListener(object : ScheduleTimeFragment.OnTimeChangedListener {
            override fun onTimeChanged(
                startSolar: CalendarTransform.Solar,
                startLunar: CalendarTransform.Lunar,
                endSolar: CalendarTransform.Solar,
                endLunar: CalendarTransform.Lunar
            ) {
                // Only the start time is used; timestr follows the fragment's lunar mode, while
                // time is always solar text in yyyy-MM-dd HH:mm for later parsing.
                mViewModel?.editJson?.timestr =
                    getTimeFormat(timeFragment.isLunar(), startSolar, startLunar)
                mViewModel?.editJson?.time = (startSolar.solarYear.toString() + "-"
                        + StringUtil.addZero(startSolar.solarMonth) + "-"
                        + StringUtil.addZero(startSolar.solarDay) + " "
                        + StringUtil.addZero(startSolar.hour) + ":"
                        + StringUtil.addZero(startSolar.mins))
                mViewModel?.editJson?.islunar = if (mBinding.lunarCheck.isChecked) 1 else 0
            }
        })

        // Posted so the fragment, added in the same creation pass, has its view before
        // initTimeView and the editability flag are applied.
        mBinding.timeLayout.post {
            timeFragment.initTimeView()
            timeFragment.setEditable(!canNotEdit)
        }
    }

    /**
     * With isFinish false it only syncs the UI into editJson, as onBackPressed needs before
     * comparing; type "1" is the user's explicit save, type "2" the background sub-item save.
     */
    private fun onCheckAndSubmit(isFinish: Boolean, type: String?) {
        mViewModel?.editJson?.text = mBinding.mainContentTv.text.toString()

        // A title made only of spaces counts as empty, and returning here also skips syncing the
        // time and sub-items.
        val userTitle = mViewModel?.editJson?.text?.replace(" ","")
        if (TextUtils.isEmpty(userTitle)) {

            if (isFinish && !TextUtils.isEmpty(type)) {
                if ("1" == type) {
                    SmToast.showToast(this, "请填写待办名称")
                }
            }
            return
        }


        mViewModel?.editJson?.islunar = if (timeFragment.isLunar()) 1 else 0

        // An unparseable or null time leaves timelong as it was; the exception is swallowed.
        try {
            mViewModel?.editJson?.timelong =
                dateFormat.value.parse(mViewModel?.editJson?.time).time
        } catch (e: Exception) {
        }

        mViewModel?.editJson?.subArr = itemAdapter.data
        val systemCalendar = Calendar.getInstance()
        // When timelong is null, the current time is used for the lunar conversion below.
        systemCalendar.timeInMillis = mViewModel?.editJson?.timelong ?: System.currentTimeMillis()

        // Solar entries store the raw time string; lunar entries are rebuilt from timelong, with a
        // tab before the hour and always including the day, unlike getTimeFormat.
        mViewModel?.editJson?.timestr =
            if (mViewModel?.editJson?.islunar != 1)
                mViewModel?.editJson?.time
            else {
                val lunar = CalendarScheduleUtil.getLunarFromCalendar(systemCalendar)
                (lunar.lunarYear.toString() + "年"
                        + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)) +
                        CalendarTransform.getLunarDayByNumber(lunar.lunarDay) + "\t" + StringUtil.addZero(
                    lunar.hour
                ) + ":" + StringUtil.addZero(lunar.mins)
            }

        mViewModel?.editJson?.subjson =
            GsonSingleton.getInstance().toJson(mViewModel?.editJson?.subArr)

        if (isFinish) {
            if ("1" == type) {
                loadingDialog.show()
            }
            mViewModel?.saveBackLog(this, type)
        }
    }

    /**
     * Called with finish = true once for the initial fill (title text and snapshot) and with
     * finish = false after done toggles, to refresh permissions, checkbox, lunar flag, time and
     * sub-items.
     */
    private fun setupEditData(editJson: BackLogDetailJson, finish: Boolean) {
        canNotEdit = !CalendarScheduleUtil.checkBacklogUser(editJson)
        // The white "完成" save action appears only for editable entries; a null _id marks a new
        // entry and is logged as an add rather than an edit.
        if (!canNotEdit) {
            val rightStr = "完成"
            val spanRightStr = SpannableString(rightStr)
            val colorSpan = ForegroundColorSpan(
                Color.WHITE
            )
            spanRightStr.setSpan(
                colorSpan,
                0,
                spanRightStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mISmToolbar.setToolBarRight(spanRightStr, false, View.OnClickListener {
                if (mViewModel?.editJson?._id == null) {
                    SmClickAgent.onEvent(it.context, "backlog_edit_add", "待办-编辑-添加")
                } else {
                    SmClickAgent.onEvent(it.context, "backlog_edit_edit", "待办-编辑-编辑")
                }
                onCheckAndSubmit(true, "1")
            })
        }

        timeFragment.setEditable(!canNotEdit)
        mBinding.tipIv.isEnabled=!canNotEdit
        mBinding.lunarCheck.isEnabled=!canNotEdit
        mBinding.subContentTv.isEnabled=!canNotEdit
        mBinding.mainContentTv.isEnabled=!canNotEdit
        itemAdapter.canEdit=!canNotEdit
        mBinding.notThisUidTip.visibility= if(canNotEdit) View.VISIBLE else View.GONE

        mBinding.tipIv.setImageResource(if (editJson.isDone == 1) R.drawable.checkbox_float_check else R.drawable.checkbox_float_uncheck)
        if (finish) {
            mBinding.mainContentTv.setText(editJson.text)
        }

        // Changing isChecked fires the lunarCheck listener registered in onSmViewCreated, which
        // switches and refreshes the time fragment.
        mBinding.lunarCheck.isChecked = editJson.islunar == 1

        val systemCalendar = Calendar.getInstance()

        // The date instance is cast to SimpleDateFormat and given the same pattern as dateFormat,
        // so it reads the stored time format.
        val simpleDateFormat = DateFormat.getDateInstance()

        simpleDateFormat as SimpleDateFormat
        simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm")

        var date: Date
        // An unparseable time falls back to now and writes the formatted current time back into
        // the view model's entry.
        try {

            date = simpleDateFormat.parse(editJson.time)
        } catch (e: Exception) {
            SmLogger.d(e.localizedMessage)
            date = java.util.Date()
            mViewModel?.editJson?.time = simpleDateFormat.format(date)
        }

        systemCalendar.time = date

        val solar = CalendarTransform.Solar()
        solar.solarYear = systemCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January (0) becomes solarMonth 1.
        solar.solarMonth = systemCalendar.get(Calendar.MONTH) + 1
        solar.solarDay = systemCalendar.get(Calendar.DATE)
        solar.hour = systemCalendar.get(Calendar.HOUR_OF_DAY)
        solar.mins = systemCalendar.get(Calendar.MINUTE)


        // A backlog entry has a single time, so the same instant is used as both start and end.
        timeFragment.setStartAndEndTime(solar, solar)

        // The adapter list is exactly what subjson holds; callers must serialize any pending
        // adapter changes into subjson before calling.
        editJson.subArr =
            (GsonSingleton.getInstance().fromJson<List<BackLogSubDetailJson>?>(
                editJson.subjson,
                object : TypeToken<List<BackLogSubDetailJson>>() {}.type
            ))
        itemAdapter.data = editJson.subArr

        if (finish) {
            oldJson = GsonSingleton.getInstance().toJson(mViewModel?.editJson)
        }
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("编辑待办")

        initLiveData()

        // A missing extra yields null, which Gson turns into a null entry, so the blank-entry
        // branch below runs.
        val dataJson = intent?.getStringExtra("data")

        mViewModel?.editJson =
            GsonSingleton.getInstance().fromJson(dataJson, BackLogDetailJson::class.java)

        if (mViewModel?.editJson == null) {
            mViewModel?.editJson = BackLogDetailJson()
            mBinding.deleteBtn.visibility = View.GONE
            isEdit = false
        } else {
            isEdit = true
            mBinding.deleteBtn.visibility = View.VISIBLE
        }

        // The fragment is added now so it exists when the posted setup calls setStartAndEndTime
        // and initTimeFragment posts initTimeView.
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.time_layout, timeFragment)
        ft.show(timeFragment)
        ft.commit()

        // Switching the checkbox changes the fragment's mode; the fragment listener then rewrites
        // timestr in the new calendar.
        mBinding.lunarCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            timeFragment.setLunar(isChecked)
            timeFragment.switchLunar(isChecked, false)
            timeFragment.refreshTime()
        }

        // Deletion waits for confirmation in a dialog; the mDelResult observer dismisses the
        // loading dialog and handles the result.
        mBinding.deleteBtn.setOnClickListener {
            SmDefaultDialog.Builder(it.context)
                .setMessage("确认要删除待办吗？")
                .setPositiveButton("删除", object : SmDefaultDialog.OnClickListener {
                    override fun onClick(dialog: Dialog?, which: Int) {
                        dialog?.dismiss()
                        loadingDialog.show()
                        SmClickAgent.onEvent(it.context, "backlog_edit_del", "待办-编辑-删除")
                        mViewModel?.deleteBackLog(it.context)
                    }
                })
                .show()
        }

        initItems()

        // Deferred until after layout so the bindings and fragment are ready; setupEditData sets
        // the entry's time before initTimeFragment registers the listener and initializes the
        // view.
        mBinding.root.post {
            mViewModel?.editJson?.also {
                setupEditData(it, true)
                initTimeFragment()
            }
        }
    }


    /**
     * Syncs the UI first, then compares editJson with the parsed snapshot using equals; the prompt
     * can discard, or save with type "1", which closes the screen once the save succeeds.
     */
    override fun onBackPressed() {
        onCheckAndSubmit(false, "1")
        val oldJsonObj: BackLogDetailJson? =
            GsonSingleton.getInstance().fromJson(oldJson, BackLogDetailJson::class.java)
        if (mViewModel?.editJson != null
            && mViewModel?.editJson != oldJsonObj
            && !canNotEdit
        ) {
            SmDefaultDialog.Builder(this)
                .setTopImageResource(R.drawable.ic_schedule_bcrc)
                .setMessage("您还没有保存待办事项！")
                .setNegativeButton("放弃", object: SmDefaultDialog.OnClickListener{
                    override fun onClick(dialog:Dialog?, which:Int) {
                        dialog?.dismiss()
                        super@BacklogEditActivity.onBackPressed()
                    }
                })
                .setPositiveButton("保存", object: SmDefaultDialog.OnClickListener{
                    override fun onClick(dialog:Dialog?, which:Int) {
                        dialog?.dismiss()
                        onCheckAndSubmit(true, "1")
                    }
                })
                .show()
            return
        }

        super.onBackPressed()
    }


}
