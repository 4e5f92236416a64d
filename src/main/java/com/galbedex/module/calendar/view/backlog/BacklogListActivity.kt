package com.galbedex.module.calendar.view.backlog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.fhs.rvlib.SmMultiAdaptersEmpty
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.ActivityBacklogListBinding
import com.galbedex.module.calendar.mode.ImportantFirstComparator
import com.galbedex.module.calendar.mvp.BackLogEditViewModel
import com.galbedex.module.calendar.view.adapter.BackLogAdapter
import com.galbedex.module.calendar.view.adapter.BackLogItemListener
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.stmt.SelectArg
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * 待办列表: 重要的在前, 再按时间; 勾选完成、设为重要即保存; 登录后上传未同步的待办
 */
class BacklogListActivity : BaseVmActivity<ActivityBacklogListBinding, BacklogListActivity.BacklogListVM>() {
    private val backLogAdapter = BackLogAdapter()
    private lateinit var comboAdapter: RvComboAdapter
    private val editViewModel by lazy { ViewModelProvider(this)[BackLogEditViewModel::class.java] }

    class BacklogListVM : BaseViewModel() {
        val backlogs = MutableLiveData<List<BackLogDetailJson>>()

        fun loadBacklogs(context: Context) {
            launchOnIO {
                val session = DBCommonSession(context, BackLogDetailJson::class.java)
                try {
                    val uid = UserDataManager.getInstance().getUserDateNeedUid(context)
                    val list = session.selectWhereRaw("uid = ? or uid is null", SelectArg(SqlType.LONG, uid)) ?: emptyList()
                    backlogs.postValue(list.sortedBy { it.timelong }.sortedWith(ImportantFirstComparator))
                } finally {
                    session.releaseHelper()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_backlog_list

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("待办")
        val add = SpannableString("添加")
        add.setSpan(ForegroundColorSpan(Color.WHITE), 0, add.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mISmToolbar.setToolBarRight(add, false, View.OnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_BACKLOG_EDIT)
        })
        comboAdapter = RecyclerViewAdapterFactory.Builder(this)
            .attachToRecyclerView(mBinding.recyclerView)
            .setEmptyLoadingAdapter(SmMultiAdaptersEmpty(this))
            .setOnCreateAdaptersListener { it.add(backLogAdapter) }
            .build()
        backLogAdapter.setItemOnclickListener(object : BackLogItemListener {
            override fun onDoneChanged(bean: BackLogDetailJson, position: Int) = save(bean)

            override fun onImportantChanged(uncompleteBean: BackLogDetailJson, dataPosition: Int) = save(uncompleteBean)
        })
        mBinding.refreshLayout.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mViewModel?.loadBacklogs(this@BacklogListActivity)
            }
        })
        mBinding.login.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_LOGIN_MAIN)
        }
        mViewModel?.backlogs?.observe(this, Observer { list ->
            mBinding.refreshLayout.refreshComplete()
            backLogAdapter.setDataList(list)
            comboAdapter.notifyLoadingStateChanged(if (list.isEmpty()) "暂无待办" else null, if (list.isEmpty()) 3 else 1)
            // 登录后上传未同步的待办, 完成后重新读取
            val uid = UserDataManager.getInstance().userId
            if (uid != 0L && list.any { it.uid == null }) {
                CalendarModule.getInstance().modelClient.asyncUserDateList(this, uid, 2).observe(this, Observer {
                    if (it.error == null && !it.data.isNullOrEmpty()) {
                        mViewModel?.loadBacklogs(this)
                    }
                })
            }
        })
        editViewModel.mSaveResult.observe(this, Observer {
            if (it.code == 1) {
                UserDataManager.getInstance().notifyAppBacklogChanged("changed")
            } else {
                ExceptionHandler.catchTheError(this, it.error)
            }
            mViewModel?.loadBacklogs(this)
        })
        UserDataManager.getInstance().backlogChanged.observe(this, Observer { mViewModel?.loadBacklogs(this) })
    }

    override fun onResume() {
        super.onResume()
        mBinding.loginLayout.visibility = if (UserDataManager.getInstance().userSystem == null) View.VISIBLE else View.GONE
        mViewModel?.loadBacklogs(this)
    }

    private fun save(bean: BackLogDetailJson) {
        bean.subjson = GsonSingleton.getInstance().toJson(bean.subArr)
        editViewModel.editJson = bean
        editViewModel.saveBackLog(this, "list")
    }
}
