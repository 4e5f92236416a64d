/*
 * Loads main "find" data, with cache use set by useCache, and rewrites each bottom item into an
 * Smmaintip placed on bottom.list. Every response is then published through mResult, including
 * null or item-less ones.
 */
package com.galbedex.calendar.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.model.net.HttpManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.MainFindJson
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.retrofit.ResponseData

class MainFindViewModel : BaseViewModel() {

    val mResult = MutableLiveData<ResponseData<MainFindJson>>()
    var useCache: Boolean = true

    override fun loadData(page: Int) {
        super.loadData(page)
        HttpManager.getGetModeImpl()
                .getMainFindData(useCache).observeForever(object : Observer<ResponseData<MainFindJson>> {
                    override fun onChanged(data: ResponseData<MainFindJson>) {
                        // Conversion runs only when bottom items exist and are non-empty.
                        if (data?.data?.bottom?.items?.isNullOrEmpty() == false) {
                            val smmaintip = ArrayList<Smmaintip>()
                            if (data?.data?.bottom != null) {
                                data.data?.bottom?.items?.forEach { test ->
                                    val tip = Smmaintip()
                                    tip.setTitle(test.name)
                                    tip.setContent(test.content)
                                    tip.setImgurl(test.imgurl)
                                    tip.setWeburi(test.path)
                                    tip.setId(test.id)
                                    smmaintip.add(tip)
                                }
                            }
                            // Replaces the list with converted tips.
                            data?.data?.bottom?.list = smmaintip
                        }
                        mResult.value = data
                    }
                })
    }
}
