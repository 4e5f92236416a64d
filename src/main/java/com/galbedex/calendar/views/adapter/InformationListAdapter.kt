/*
 * Adapts a list of MainInfoJson entries into RecyclerView rows in four layouts: three article
 * layouts, chosen by which image fields are filled, and an ad slot. getRealItemType picks the row
 * type, getItemLayoutIds maps it to a layout, and onBindItemViewHolder fills the row. Ad rows go
 * through loadAdInto. It first serves an ad from the shared adList cache. If the cache is empty it
 * requests express ads through IAdHolder, stores them, and calls itself again. bindAdContent then
 * tags the container and swaps in the rendered view.
 */
package com.galbedex.calendar.views.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.text.TextUtils
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.calendar.R
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader
import sm.ad.sdk.wrapper.SmAdWrapper

/**
 * channelId picks the fallback image for image-one rows, and tab is written into the click event
 * label.
 */
class InformationListAdapter(
    private val smContextWrap: SmContextWrap,
    private var channelId: Int = -1,
    private var tab: String = ""
) : BaseRVAdapter<MainInfoJson>() {

    private val typeOne = 1

    private val typeTwo = 2

    private val typeThree = 3

    private val typeAd = 4

    /**
     * Shared by every ad container: while one request is outstanding, other ad rows return without
     * loading and are retried only when they are bound again.
     */
    private var adLoading = false

    init {
        unShowFooterView()
    }

    /**
     * Used only to decide whether an already filled ad container should be reloaded.
     */
    private val smAdWrapper = SmAdWrapper()


    /**
     * Queue of loaded ads not yet shown; the first entry is removed as it is handed to one
     * container, so no ad is bound twice.
     */
    private val adList: java.util.ArrayList<AdContent> = java.util.ArrayList()

    /**
     * Order matters: an already tagged container is skipped first, then a pending request, and
     * only then is the cache used or a network load started.
     */
    private fun loadAdInto(dataPosition: Int, container: FrameLayout) {
        // A tag on the container means an ad is already bound to it
        if (container.getTag(R.id.tag_progress) != null) {
            return
        }
        if (adLoading) {
            return
        }
        if (adList.isNotEmpty()) {
            val ad = adList.get(0)
            adList.remove(ad)
            bindAdContent(dataPosition, container, ad)
            return
        }
        // Set before the request so that binds arriving during the load do not start a second one.
        adLoading = true
        val holder = ApiManager.getInstance().getApi(
            container.context,
            IAdHolder::class.java
        )
        val ad =
            holder.getAdId(
                RouterUrl.get().ROUTER_INFORMATION_LIST_FRAGMENT,
                "1",
                "Express_1_52"
            )
        // Ads are requested at the full screen width; the callbacks below capture this container,
        // so whatever loads is placed into it.
        holder.loadExpressAd(container.context,
            ad,
            ScreenUtils.getWidth(container.context), 0F, 10,
            object : IAdHolder.ExpressAdLoadListener {
                // Clearing the flag lets the next bind of any ad row try again.
                override fun onError(code: Int, message: String?) {
                    container.visibility = View.GONE
                    adLoading = false
                }

                // An empty or null result is handled the same way as an error.
                override fun onNativeExpressAdLoad(data: List<*>?) {
                    if (data == null || data.isEmpty()) {
                        container.visibility = View.GONE
                        adLoading = false
                        return
                    }
                    // Each loaded ad is wrapped with the config it was requested under, which
                    // bindAdContent later reads for its kind.
                    data?.forEach {
                        val content = AdContent()
                        content.ad = it
                        content.adConfig = ad
                        adList.add(content)
                    }
                    adLoading = false
                    // With the cache now filled, this call takes the cache branch; if the
                    // container was tagged in the meantime, the ads stay cached for other rows.
                    loadAdInto(dataPosition, container)
                }
            })
    }

    /**
     * Tagging before the listener is attached makes later loadAdInto calls for this container
     * return early.
     */
    private fun bindAdContent(dataPosition: Int, container: FrameLayout, ad: AdContent) {
        container.setTag(R.id.tag_progress, ad)
        val holder = ApiManager.getInstance().getApi(container.context, IAdHolder::class.java)
        holder.bindAdListener(
            smContextWrap.activity, ad.ad, ad.adConfig?.kind ?: 1,
            object : IAdHolder.AdListener {
                override fun onAdClosed() {
                    container.visibility = View.GONE
                    // Rebinds all rows after the container is hidden.
                    notifyDataSetChanged()
                }

                override fun onRenderFail(view: View?, msg: String, code: Int) {
                    container.visibility = View.GONE
                    // Clearing the tag lets a later bind load a new ad into this container.
                    container.setTag(R.id.tag_progress, null)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    container.visibility = View.VISIBLE
                    // Any previously shown ad view is removed so only the new one is displayed.
                    container.removeAllViews()
                    container.addView(view)
                }
            }
        )

    }


    override fun getItemLayoutIds(viewType: Int): Int {
        // Any type other than one, three or ad, including typeTwo, falls through to the item_2
        // layout.
        return if (viewType == typeOne) {
            R.layout.fragmen_main_information_item_1
        } else if (viewType == typeThree) {
            R.layout.fragmen_main_information_item_3
        } else if (viewType == typeAd) {
            R.layout.fragment_home_info_item_ttad
        } else {
            R.layout.fragmen_main_information_item_2
        }
    }

    /**
     * The ad field takes priority. Example: only img_three set gives typeTwo, because the images
     * are not all empty and img_two is empty; img_two set gives typeOne even if the others are
     * empty.
     */
    override fun getRealItemType(i: Int): Int {
        val dataBean: MainInfoJson = data[i]
        if (dataBean.ad != null) {
            return typeAd
        }
        return if (TextUtils.isEmpty(dataBean.img_one) && TextUtils.isEmpty(dataBean.img_two) && TextUtils.isEmpty(
                dataBean.img_three
            )
        ) {
            typeThree
        } else if (TextUtils.isEmpty(dataBean.img_two)) {
            typeTwo
        } else typeOne
    }


    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, n: Int, type: Int) {
        val info = data[n]
        if (info.ad != null) {
            val ad = holder.getView(R.id.container) as FrameLayout
            // A container is loaded when it is still empty, or refreshed when the wrapper asks for
            // it.
            if (ad.childCount == 0 || smAdWrapper.shouldRefresh("item_ad", ad)) {
                if (ad.childCount > 0) {
                    // The tag is dropped so that the guard in loadAdInto does not block the
                    // refresh.
                    ad.setTag(R.id.tag_progress, null)
                }
                loadAdInto(n, ad)
            }
            return
        }
        holder.setText(
            R.id.main_item_information_title,
            info.title?.replace(" ", "")
        ).setText(R.id.main_item_information_name, info.mintype)
        // Each image is checked on its own; INVISIBLE rather than GONE keeps empty slots holding
        // their space in the row.
        if (type == typeOne) {
            val ivOne = holder.getView(R.id.main_item_information_iv_1) as ImageView
            val ivTwo = holder.getView(R.id.main_item_information_iv_2) as ImageView
            val ivThree = holder.getView(R.id.main_item_information_iv_3) as ImageView
            if (!TextUtils.isEmpty(info.img_one)) {
                ImageLoader.getInstance().load(
                    smContextWrap,
                    HttpStringUtil.getImageRealUrl(info.img_one),
                    ivOne, R.drawable.icon_default_vertical
                )
                ivOne.visibility = View.VISIBLE
            } else {
                ivOne.visibility = View.INVISIBLE
            }
            if (!TextUtils.isEmpty(info.img_two)) {
                ImageLoader.getInstance().load(
                    smContextWrap,
                    HttpStringUtil.getImageRealUrl(info.img_two),
                    ivTwo, R.drawable.icon_default_vertical
                )
                ivTwo.visibility = View.VISIBLE
            } else {
                ivTwo.visibility = View.INVISIBLE
            }
            if (!TextUtils.isEmpty(info.img_three)) {
                ImageLoader.getInstance().load(
                    smContextWrap,
                    HttpStringUtil.getImageRealUrl(info.img_three),
                    ivThree, R.drawable.icon_default_vertical
                )
                ivThree.visibility = View.VISIBLE
            } else {
                ivThree.visibility = View.INVISIBLE
            }
        } else if (type == typeThree) {
            holder.setText(R.id.main_item_information_content, info.cont)
        } else {
            val imageOne: ImageView =
                holder.getView(R.id.main_item_information_iv_1) as ImageView
            if (!TextUtils.isEmpty(info.img_one)) {
                // The fallback drawable depends on channelId, with the vertical default for any
                // other channel, and is passed alongside icon_default_vertical.
                val defaultImage =
                    if (channelId == 11) R.drawable.ic_lishi_default else if (channelId == 1) R.drawable.ic_ys_morentu else R.drawable.icon_default_vertical
                ImageLoader.getInstance().load(
                    smContextWrap,
                    HttpStringUtil.getImageRealUrl(info.img_one),
                    imageOne, R.drawable.icon_default_vertical, defaultImage
                )

                imageOne.visibility = View.VISIBLE
            } else {
                imageOne.visibility = View.INVISIBLE
            }
        }
        // A click logs an event keyed by the item id, labelled with tab and title, then hands the
        // item's url to the router.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SmClickAgent.onEvent(
                    v!!.context,
                    "info_detail_${info.id}",
                    "资讯-${tab}-${info.title}"
                )
                ActivityRouter.handleUrl(info?.url)
            }
        })
    }


    fun getTypeOne(): Int {
        return typeOne
    }

    fun getTypeTwo(): Int {
        return typeTwo
    }

    fun getTypeThree(): Int {
        return typeThree
    }

    fun getTypeAd(): Int {
        return typeAd
    }

}
