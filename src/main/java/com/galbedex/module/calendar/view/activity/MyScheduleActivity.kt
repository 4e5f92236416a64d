package com.galbedex.module.calendar.view.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.MyScheduleBinding
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.stmt.SelectArg
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import java.util.Calendar

/**
 * 我的日程: 当前用户与未同步的日程, 按开始时间排序; 已过去的日程点开才显示; 登录后上传未同步的日程
 */
class MyScheduleActivity : BaseVmActivity<MyScheduleBinding, MyScheduleActivity.MyScheduleVM>() {
    private val adapter = ScheduleAdapter()
    private var showHappened = false

    class MyScheduleVM : BaseViewModel() {
        val schedules = MutableLiveData<List<ScheduleDetailJson>>()

        fun loadSchedules(context: Context) {
            launchOnIO {
                val session = DBCommonSession(context, ScheduleDetailJson::class.java)
                try {
                    val uid = UserDataManager.getInstance().getUserDateNeedUid(context)
                    val list = session.selectWhereRaw("uid = ? or uid is null", SelectArg(SqlType.LONG, uid)) ?: emptyList()
                    schedules.postValue(list.sortedBy { it.starttimelong })
                } finally {
                    session.releaseHelper()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_schedule

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("我的日程")
        val add = SpannableString("添加")
        add.setSpan(ForegroundColorSpan(Color.WHITE), 0, add.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mISmToolbar.setToolBarRight(add, false, View.OnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT)
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mViewModel?.loadSchedules(this@MyScheduleActivity)
            }
        })
        mBinding.hasHappenedTv.setOnClickListener {
            showHappened = !showHappened
            showList()
        }
        mBinding.permissionNoticeTv.setOnClickListener { AppUtil.openNotificationSetting(this) }
        mBinding.loginTv.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_LOGIN_MAIN)
        }
        mViewModel?.schedules?.observe(this, Observer { list ->
            mBinding.refreshLayout.refreshComplete()
            showList()
            // 登录后上传未同步的日程, 完成后重新读取
            val uid = UserDataManager.getInstance().userId
            if (uid != 0L && list.any { it.uid == null }) {
                CalendarModule.getInstance().modelClient.asyncUserDateList(this, uid, 1).observe(this, Observer {
                    if (it.error == null && !it.data.isNullOrEmpty()) {
                        mViewModel?.loadSchedules(this)
                    }
                })
            }
        })
        UserDataManager.getInstance().scheduleChanged.observe(this, Observer { mViewModel?.loadSchedules(this) })
    }

    override fun onResume() {
        super.onResume()
        mBinding.permissionNoticeTv.visibility = if (AppUtil.isNotificationEnabled(this)) View.GONE else View.VISIBLE
        mBinding.loginLayout.visibility = if (UserDataManager.getInstance().userSystem == null) View.VISIBLE else View.GONE
        mViewModel?.loadSchedules(this)
    }

    private fun showList() {
        val list = mViewModel?.schedules?.value ?: emptyList()
        val now = System.currentTimeMillis()
        val happened = list.count { it.endtimelong in 1 until now }
        mBinding.hasHappenedTv.visibility = if (happened > 0) View.VISIBLE else View.GONE
        mBinding.hasHappenedTv.text = if (showHappened) "隐藏已过去的日程" else "查看已过去的日程($happened)"
        adapter.data = if (showHappened) list else list.filter { it.endtimelong !in 1 until now }
        if (adapter.data.isEmpty()) {
            adapter.notifyLoadingViewItemViewStateChanged("暂无日程", false)
        } else {
            adapter.unShowFooterView()
        }
    }

    private class ScheduleAdapter : BaseRVAdapter<ScheduleDetailJson>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_my_schedule

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val json = data[dataPosition]
            holder.setText(R.id.title_tv, json.title)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = json.starttimelong
            val date = "${calendar.get(Calendar.YEAR)}年${StringUtil.addZero(calendar.get(Calendar.MONTH) + 1)}月" +
                    "${StringUtil.addZero(calendar.get(Calendar.DAY_OF_MONTH))}日"
            holder.setText(R.id.time_tv, if (json.allday == 1) "$date 全天" else
                "$date ${StringUtil.addZero(calendar.get(Calendar.HOUR_OF_DAY))}:${StringUtil.addZero(calendar.get(Calendar.MINUTE))}")
            holder.itemView.setOnClickListener {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT,
                    mutableMapOf("data" to GsonSingleton.getInstance().toJson(json)))
            }
        }
    }
}
