/*
 * Loads the country list into searchResult and filters it by name into countriesResult, which is
 * the list to display. loadCountries has to have delivered its list first, because searchCountries
 * reads searchResult.value as its only source. Non-empty keys are filtered on a background task,
 * and latestKey lets only the newest search publish its result.
 */
package com.galbedex.module.sms.mode

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.common.entity.CountryItem
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.module.sms.CountryRepository

class CountrySearchViewModel:BaseViewModel() {
    val searchResult=MutableLiveData< MutableList<CountryItem>>()
    val countriesResult=MutableLiveData< MutableList<CountryItem>>()

    private var latestKey: String? = null

    fun loadCountries(context: Context){
           CountryRepository.getCountries(context, object : CountryRepository.CountryCallback{
               override fun onCountriesLoaded(countries: MutableList<CountryItem>) {
                   searchResult.value=countries
               }

           })
    }

    fun searchCountries(key:String){
        latestKey=key
        // An empty key shows every loaded country
        if(TextUtils.isEmpty(key)){
            countriesResult.value=searchResult.value
        }else{
            object : RxAsyncHandler<MutableList<CountryItem>?> (){
                override fun doSomethingBackground(): MutableList<CountryItem> {
                     val sCountries = mutableListOf<CountryItem>()
                     searchResult.value?.forEach {
                         // The match is case-sensitive and can be anywhere in the name, and
                         // countries with a null name never match.
                         if (it.name?.contains(key)==true) {
                             sCountries.add(it)
                         }
                     }
                      return sCountries
                }
                override fun onNext(res: MutableList<CountryItem>?) {
                      // A later call may have replaced latestKey while this filter ran, so a stale
                      // result is dropped.
                      if (key == latestKey) {
                          countriesResult.value=res
                      }
                }
            }.execute()
        }
    }
}
