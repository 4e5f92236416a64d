/*
 * Runs suspend blocks on the IO dispatcher in viewModelScope and tracks paging state. refresh and
 * loadMore both go through loadData, which subclasses override, calling super, to start a request.
 * The request's LiveData is passed through mapPage, which clears the loading flags, stops paging
 * on the no-more-data code, stamps the page, and steps currentPage back on failure.
 */
package com.galbedex.base.mvvm

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.retrofit.ResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    //执行IO任务
    fun launchOnIO(block: suspend  CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    lateinit var owner: LifecycleOwner //生命周期持有者



    //分页相关逻辑
    val refreshing = MutableLiveData<Boolean>() //全局刷新Loading
    val moreLoading = MutableLiveData<Boolean>() //加载更多Loading
    val autoRefresh = MutableLiveData<Boolean>()//是否自动刷新
    var defaultPage: Int = 0  //默认从第0页开始加载
    var canLoadMore = true
    var currentPage = defaultPage   //当前页
    var hasLoadValidData = false //判断是否曾经加载过有效数据
    @CallSuper
    open fun loadData(currentPage: Int) {
        if (currentPage == defaultPage) { //第一页
            canLoadMore = true
            refreshing.value = true
        } else {
            moreLoading.value = true
        }
        this.currentPage = currentPage
    }

    fun loadMore(){
        if (canLoadMore) {
            // Incremented before loadData, so that call sees the new page and, unless it equals
            // defaultPage, takes the load-more branch.
            currentPage++
            moreLoading.value = true
            loadData(currentPage)
        }
    }

    fun <T> mapPage(source: LiveData<ResponseData<T>>):LiveData<ResponseData<T>> {
        return source.map {
            refreshing.value = false
            moreLoading.value = false
            if (it.code == SmError.ERROR_NO_MORE.errorCode) {
                canLoadMore = false
            } //数据加完了
            if (it.data != null && !hasLoadValidData) { //第一次加载成功
                hasLoadValidData = true
            }
            it.page = currentPage
            // Any code other than 1 is a failure: if page 3 fails, currentPage returns to 2 so the
            // next loadMore retries page 3.
            if (it.code != 1 && currentPage >= 1) { //请求错误的时候 恢复上一页，缺点：不支持跳页刷新
                currentPage--
            }
            it
        }
    }


    fun refresh() {
        loadData(defaultPage)
    }

}
