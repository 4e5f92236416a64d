/*
 * Loads the calendar title data and passes it to the attached view through onGetRjTitleResult.
 * loadTitle asks the module's model client for the data. If that request fails and no refreshed
 * copy is held, it falls back to loadFromLocalDb, which reads and parses JSON from the local
 * calendar database stream on a background handler. refreshTitle reloads through SmDataProvider
 * and stores the result in mCache. Once mCache is set, later loadTitle failures no longer use the
 * local fallback.
 */
package com.galbedex.module.calendar.mvp.presenter

import android.content.Context
import app.common.core.db.SmCalendarDbHelper
import com.galbedex.base.model.cacheproviders.SmDataProvider
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.db.entity.YijiTypeMainJson
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.mvp.view.RjTitleView
import java.io.ByteArrayOutputStream

class CalendarTitlePresenter : BasePresenter<RjTitleView?>() {
    var mCache: YijiTypeMainJson? = null

    fun loadTitle(context: Context) {
        CalendarModule.getInstance().modelClient.loadJrTitle(object : ResultUICallback<YijiTypeMainJson>(view) {
            override fun onNext(data: YijiTypeMainJson) {
                super.onNext(data)
                this@CalendarTitlePresenter.view?.onGetRjTitleResult(data, false)
            }

            override fun onError(t: Throwable) {
                // mCache is assigned only in refreshTitle, so the local fallback applies until a
                // refresh has succeeded; after that the error takes the default callback handling.
                if (mCache == null) {
                    loadFromLocalDb(context, t)
                } else {
                    super.onError(t)
                }
            }
        }.unShowDefaultMessage())
    }

    /**
     * 网络请求失败时从本地日历库读取
     */
    fun loadFromLocalDb(context: Context, t: Throwable) {
        object : RxAsyncHandler<YijiTypeMainJson>(view) {
            override fun doSomethingBackground(): YijiTypeMainJson {
                // When the database is missing or its stream is null, the original network error t
                // is rethrown, so onError reports that failure rather than a new one.
                return if (SmCalendarDbHelper.getInstance(context).hasDatabase(context)) {
                    val assets = SmCalendarDbHelper.getInstance(context).getInputStream(context)
                    if (assets != null) assets.use {
                        val baos = ByteArrayOutputStream()
                        var bytesRead = 0
                        val buffer = ByteArray(1024)
                        // Reads 1024-byte chunks until read returns -1; bytesRead starts at 0 so
                        // the loop runs at least once.
                        while (bytesRead > -1) {
                            bytesRead = assets.read(buffer)
                            if (bytesRead > -1) {
                                baos.write(buffer, 0, bytesRead)
                            }
                        }
                        // toString decodes the bytes with the platform default charset.
                        val json = baos.toString()
                        RetrofitManager.dispatchTransformer(json,YijiTypeMainJson::class.java) as YijiTypeMainJson
                    } else {
                        throw t
                    }
                } else {
                    throw t
                }
            }

            override fun onNext(data: YijiTypeMainJson) {
                this@CalendarTitlePresenter.view?.onGetRjTitleResult(data, false)
            }

            /**
             * Receives either the rethrown network error or any exception from reading or parsing
             * the stream.
             */
            override fun onError(e: Throwable?) {
                this@CalendarTitlePresenter.view?.onLoadDataFailed(e)
            }
        }.execute()
    }

    /**
     * 刷新缓存并通知视图
     */
    fun refreshTitle() {
        // Results here reach the view with the flag true, while loadTitle passes false.
        SmDataProvider.getInstance().loadJrTitle(null, object : ResultUICallback<YijiTypeMainJson>() {
            override fun onNext(data: YijiTypeMainJson) {
                super.onNext(data)
                mCache = data
                this@CalendarTitlePresenter.view?.onGetRjTitleResult(data, true)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // On failure the view is still called, with null data and true, so it can end the
                // refresh state.
                this@CalendarTitlePresenter.view?.onGetRjTitleResult(null, true)
            }
        }.unShowDefaultMessage())
    }
}
