package com.galbedex.module.calendar.mvp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.SmCommonModule
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.lib.db.entity.ShopListJson
import com.galbedex.lib.net.retrofit.ResponseData

/**
 * 商品列表：按分类acid加载，-1为全部商品
 */
class ShoppingListViewModel : BaseViewModel() {

    var acid = -1

    val shopListData = MutableLiveData<ResponseData<ShopListJson>>()

    override fun loadData(currentPage: Int) {
        super.loadData(currentPage)
        (SmCommonModule.getInstance().modelClient as ICommonMode).loadShoppingList(acid)
            .observeForever(object : Observer<ResponseData<ShopListJson>> {
                override fun onChanged(t: ResponseData<ShopListJson>) {
                    shopListData.value = t
                }
            })
    }
}
