/*
 * Takes the recommended yiji list and, when it is non-empty, asks the global view model to load
 * tips from the database, using the first entry's type string and the first and last of the given
 * dates. The loaded tips become today's month tip list. dates must not be empty.
 */
package com.galbedex.calendar.views

import com.galbedex.base.SmApplication
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.MainGlobalVM
import com.galbedex.base.views.widget.simplelistener.OnTipEntityCallback
import com.galbedex.lib.db.entity.TipEntity
import com.galbedex.lib.db.entity.YijiTypeJson
import org.joda.time.LocalDate

class YijiListCallback(private val dates: MutableList<LocalDate>) : ResultUICallback<MutableList<YijiTypeJson>>(){
    override fun onNext(list: MutableList<YijiTypeJson>) {
        super.onNext(list)
        if(list.isNotEmpty()){
            val typeStr = list[0].typestr?:""
            SmApplication.getInstance().mainGlobalVM
                .loadMonthTipEntitiesDb(SmApplication.getBaseContext(),dates[0],
                    dates[dates.size-1], typeStr, true, TipListCallback)
        }
    }

    object TipListCallback : OnTipEntityCallback{
        override fun onLoadList(tipList: MutableList<TipEntity>?, isDBLoad: Boolean) {
            MainGlobalVM.setTodayMonthTipList(tipList)
        }

    }
}
