package com.galbedex.module.calendar.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galbedex.base.SmCommonModule
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.BeautyImageItem
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 美图: 图集列表 (分页) 与一个图集的图片
 */
class BeautyImageViewModel : BaseViewModel() {
    private interface Api {
        @GET("beautydetail")
        fun loadBeautyDetail(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<BeautyImageItem>>>
    }

    private val page = MutableLiveData<Int>()
    private val imageListData: LiveData<ResponseData<List<BeautyImageItem>>> = page.switchMap {
        mapPage(SmCommonModule.getInstance().modelClient!!.loadBeautyImages(it))
    }

    fun getImageListData(): LiveData<ResponseData<List<BeautyImageItem>>> = imageListData

    override fun loadData(currentPage: Int) {
        super.loadData(currentPage)
        page.value = currentPage
    }

    /**
     * 图集 wpid 的全部图片
     */
    fun loadImageDetail(wpid: String): LiveData<ResponseData<List<BeautyImageItem>>> {
        val params = SmHttpClient.getInitParamsMap()
        params["wpid"] = wpid
        return RetrofitManager.createApi(Api::class.java).loadBeautyDetail(params)
    }
}
