/*
 * Manages date-event records for a MainRemindView through a database session. The list is read in
 * the RxAsyncHandler's doSomethingBackground step and passed to the view in onNext, while insert,
 * update and delete run directly on the caller's thread. mDBCommonSession must be assigned before
 * use. While it is null, every operation is skipped, the list comes back empty and insert returns
 * null.
 */
package com.galbedex.module.calendar.mvp.presenter

import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.MainRemindBean
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.module.calendar.mvp.view.MainRemindView
import java.sql.SQLException

/**
 * 主屏对日期事件的增删改查接口
 */
class MainRemindPresenter : BasePresenter<MainRemindView>() {

    /**
     * Assigned from outside, since no method here sets it.
     */
    var mDBCommonSession: DBCommonSession<MainRemindBean>? = null

    /**
     * 加载日期事件的数据列表
     */
    fun loadRemindList() {
        object : RxAsyncHandler<List<MainRemindBean>>(this.getView()) {
            override fun doSomethingBackground(): List<MainRemindBean> {
                var list: List<MainRemindBean>? = null
                try {
                    list = mDBCommonSession?.selectAll()
                } catch (e1: SQLException) {
                    e1.printStackTrace()
                }
                // A failed query and a missing session both become an empty list, so the view is
                // never handed null.
                return list ?: listOf()
            }

            override fun onNext(data: List<MainRemindBean>) {
                // The view is read when the result arrives, so a detached view just drops the
                // list.
                view?.showRemindList(data)
            }
        }.execute()
    }

    /**
     * 插入一条日期事件
     */
    @Throws(SQLException::class)
    fun insertRemind(bean: MainRemindBean): MainRemindBean? {
        // As with update and delete, a SQLException reaches the caller here. Null is returned when
        // no session is set.
        return mDBCommonSession?.insert(bean)
    }

    /**
     * 更新一条日期事件
     */
    @Throws(SQLException::class)
    fun updateRemind(bean: MainRemindBean?) {
        try {
            mDBCommonSession?.update(bean)
        } catch (e1: SQLException) {
            e1.printStackTrace()
            // The exception is rethrown after logging, so the caller still sees the failure that
            // @Throws declares.
            throw e1
        }
    }

    /**
     * 删除一条日期事件
     */
    @Throws(SQLException::class)
    fun deleteRemind(bean: MainRemindBean) {
        try {
            mDBCommonSession?.delete(bean)
        } catch (e1: SQLException) {
            e1.printStackTrace()
            throw e1
        }
    }

}
