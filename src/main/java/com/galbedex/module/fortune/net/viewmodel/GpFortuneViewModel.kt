/*
 * Holds GP fortune results for the screen and feeds them out through LiveData, keeping a per-user
 * cache of earlier results. loadFortune asks the fortune module's model for a LiveData and
 * observes it without a lifecycle. On each emission it swaps in cached data when the response has
 * none and fills in missing animal or constellation parts from the last ones seen, then posts to
 * result. Separately, loadExpressAd fills a queue of express ads that the UI drains with
 * pollExpressAd, and onCleared detaches the observer and destroys ads still queued.
 */
package com.galbedex.module.fortune.net.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.db.entity.Sm6GpAnimalFortune
import com.galbedex.lib.db.entity.Sm6GpConstellationFortune
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.fortune.FortuneModule
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.net.IFortuneMode
import com.galbedex.module.fortune.net.entity.Sm6GpFortuneItem

/**
 * GP运势
 */
class GpFortuneViewModel : BaseViewModel() {
    /**
     * Latest merged fortune response; extra carries the kind of the request that produced it.
     */
    val result = MutableLiveData<ResponseData<MainSm6GpFortune>>()
    /**
     * Last non-null animal part seen, used to fill emissions that lack one; reset by clear() and
     * replaceable from outside through the setter.
     */
    private var animalFortune: Sm6GpAnimalFortune? = null
    private var constellationFortune: Sm6GpConstellationFortune? = null

    /**
     * FIFO queue of loaded ads: appended in loadExpressAd, taken from the front by pollExpressAd,
     * and whatever remains is destroyed in onCleared.
     */
    private val expressAdList = ArrayList<AdContent>()
    /**
     * Only ever set to true, once per ad load that leaves the queue non-empty.
     */
    val mainExpressAdResult = MutableLiveData<Boolean>()

    /**
     * Unbounded cache keyed "uid-name", e.g. uid 42 and name "abc" give "42-abc"; a null value
     * means nothing usable was stored.
     */
    private val resultMap = LinkedHashMap<String, MainSm6GpFortune?>()

    /**
     * Detaches the observer from the latest loadFortune call, so that only one observer is
     * attached at a time.
     */
    private var fortuneObserverRemover: (() -> Unit)? = null

    /**
     * 取出并移除第一个已加载的广告
     *
     */
    fun pollExpressAd(): AdContent? {
        return if (expressAdList.isEmpty()) {
            null
        } else {
            val re = expressAdList[0]
            expressAdList.removeAt(0)
            re
        }
    }

    /**
     * Leaves resultMap and the ad queue untouched, so cached fortunes still fill later empty
     * responses.
     */
    fun clear() {
        result.value = null
        animalFortune = null
        constellationFortune = null
    }

    fun getExpressAdCount(): Int {
        return expressAdList.size
    }

    fun getAnimalFortune(): Sm6GpAnimalFortune? {
        return animalFortune
    }

    fun getConstellationFortune(): Sm6GpConstellationFortune? {
        return constellationFortune
    }

    fun setAnimalFortune(fortune: Sm6GpAnimalFortune?) {
        this.animalFortune = fortune
    }

    fun setConstellationFortune(fortune: Sm6GpConstellationFortune?) {
        this.constellationFortune = fortune
    }

    /**
     * 生肖运势条目
     */
    fun buildAnimalFortuneItems(
        context: Context,
        animal: Sm6GpAnimalFortune,
        adverts: List<SmAdvert>?
    ): List<Sm6GpFortuneItem> {
        val list = ArrayList<Sm6GpFortuneItem>()
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_work)
            content = animal.sy
            step = animal.syStars
            // The n-th advert goes with the n-th item; with only two adverts the love item gets
            // none.
            advert = if ((adverts?.size ?: 0) >= 1) adverts?.get(0) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_rich)
            content = animal.cy
            step = animal.cyStars
            advert = if ((adverts?.size ?: 0) >= 2) adverts?.get(1) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_love)
            content = animal.aq
            step = animal.aqStars
            advert = if ((adverts?.size ?: 0) >= 3) adverts?.get(2) else null
        })
        return list
    }

    /**
     * 星座运势条目
     */
    fun buildConstellationFortuneItems(
        context: Context,
        constellation: Sm6GpConstellationFortune,
        adverts: List<SmAdvert>?,
        advertsOne: List<SmAdvert>?
    ): List<Sm6GpFortuneItem>? {
        val list = ArrayList<Sm6GpFortuneItem>()
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_total)
            content = constellation.zonghe
            // The total item has no star count; its advert comes from adverts, while the other
            // four take advertsOne in order from index 0.
            step = 0
            advert = if ((adverts?.size ?: 0) >= 1) adverts?.get(0) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_love)
            content = constellation.aiqing
            step = constellation.aqStars
            advert = if ((advertsOne?.size ?: 0) >= 1) advertsOne?.get(0) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_work)
            content = constellation.shiye
            step = constellation.syStars
            advert = if ((advertsOne?.size ?: 0) >= 2) advertsOne?.get(1) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_rich)
            content = constellation.caifu
            step = constellation.cfStars
            advert = if ((advertsOne?.size ?: 0) >= 3) advertsOne?.get(2) else null
        })
        list.add(Sm6GpFortuneItem().apply {
            title = context.getString(R.string.tip_gp_fortune_health)
            content = constellation.jiankang
            step = constellation.jkStars
            advert = if ((advertsOne?.size ?: 0) >= 4) advertsOne?.get(3) else null
        })
        return list
    }

    /**
     * 加载广告
     */
    fun loadExpressAd(context: Context, width: Int) {
        // The returned API is cast to IAdHolder, so a missing or differently typed implementation
        // fails here.
        val adHolder = ApiManager.getInstance().getApi(context, IAdHolder::class.java)
        val adConfig =
            (adHolder as IAdHolder).getAdId(
                RouterUrl.get().ROUTER_MAIN_FORTUNE_FRAGMENT,
                "hx_1",
                "Express_1_52"
            )
        adHolder.loadExpressAd(context, adConfig, width, 0f, 3, object : IAdHolder.ExpressAdLoadListener {
            override fun onError(errorCode: Int, s: String?) {
                SmLogger.i("运势广告加载失败:" + s)
            }

            override fun onNativeExpressAdLoad(data: MutableList<Any?>?) {
                data?.run {
                    forEach {
                        it?.run {
                            expressAdList.add(AdContent().apply {
                                ad = it
                                this.adConfig = adConfig
                            })
                        }
                    }
                }
                // Also fires when the queue still holds ads from an earlier load, even if this
                // batch was empty.
                if (expressAdList.isNotEmpty()) mainExpressAdResult.value = true
            }
        })
    }

    /**
     * 加载GP运势，无数据时使用缓存的结果
     */
    fun loadFortune(uid: Long, name: String, kind: Int, cache: Boolean) {
        // Same key format as resultMap, so a repeated uid and name pair reuses its cached fortune.
        val mapKeyId = "$uid-$name"
        var re = result.value
        // Without current data, a placeholder is built from the cache: code 1 if a cached fortune
        // exists, else 0; otherwise the current data is stored under this key.
        if (re?.data == null) {
            re = ResponseData()
            val fortune = resultMap[mapKeyId]
            re?.code = if (fortune == null) 0 else 1
            re?.data = fortune
        } else {
            resultMap[mapKeyId] = re?.data
        }
        re?.extra = kind.toString()
        val fortuneModel = FortuneModule.getInstance().modelClient as IFortuneMode
        val liveData = fortuneModel.loadGpFortune(uid, name, kind, cache)
        // The previous request's observer is removed first, so its late emissions cannot overwrite
        // the result of this request.
        fortuneObserverRemover?.invoke()
        val observer = object : Observer<ResponseData<MainSm6GpFortune>> {
            override fun onChanged(t: ResponseData<MainSm6GpFortune>) {
                re = t
                // An emission without data falls back to the cache the same way, so a failed
                // refresh still shows the last fortune for this user.
                if (re?.data == null) {
                    re = ResponseData()
                    val fortune = resultMap[mapKeyId]
                    re?.code = if (fortune == null) 0 else 1
                    re?.data = fortune
                } else {
                    resultMap[mapKeyId] = re?.data
                }
                re?.extra = kind.toString()
                // The emitted object is tagged too, in case it is shared with other observers of
                // the same LiveData.
                t?.extra = kind.toString()

                // Carry-over: if this response has only a constellation, the animal kept from an
                // earlier one is put into it, and the reverse for the constellation.
                if (re?.data?.animal != null) {
                    animalFortune = re?.data?.animal
                } else if (animalFortune != null) {
                    re?.data?.animal = animalFortune
                }
                if (re?.data?.constellation != null) {
                    constellationFortune = re?.data?.constellation
                } else if (constellationFortune != null) {
                    re?.data?.constellation = constellationFortune
                }
                result.value = re
            }
        }
        // observeForever needs no lifecycle owner, which is why the remover is kept and called in
        // onCleared.
        liveData.observeForever(observer)
        fortuneObserverRemover = { liveData.removeObserver(observer) }
    }

    override fun onCleared() {
        super.onCleared()
        fortuneObserverRemover?.invoke()
        fortuneObserverRemover = null
        ApiManager.getInstance().let {
            val adHolder = it.getApi(FortuneModule.getInstance().applicationContext, IAdHolder::class.java)
            (adHolder as IAdHolder).apply {
                // Only ads still in the queue are destroyed here; ads already taken with
                // pollExpressAd are left to their new holder.
                expressAdList.forEach { ad ->
                    destroyAd(ad.ad)
                }
            }
        }
    }
}
