/*
 * Binds a list of MainInfoJson items into a RecyclerView and picks one of four layouts for each
 * item: three images, a single image, text only, or an ad slot. Ad slots request express ads
 * through IAdHolder and keep any extra results in adList for later slots. Two tags on each ad
 * FrameLayout mark it as showing an ad or as waiting on a request, so binding the same container
 * again does not start a second request. Tapping a non-ad row logs an event and then routes to the
 * item's url.
 */
package com.jaldalin.app.calendar.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdConfig
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R

/**
 * category chooses the placeholder image for single-image rows (11 and 1 have their own
 * drawables), and tab is written into the click event label.
 */
class MainInfoAdapter  constructor(private val smContextWrap: SmContextWrap, private var category:Int = -1, private var tab:String = "") :
    BaseRVAdapter<MainInfoJson>() {

    /**
     * These view type codes come from getRealItemType and are mapped to layouts in
     * getItemLayoutIds, where any unmatched code falls back to the single-image layout.
     */
    val type1 = 1
    val type2 = 2
    val type3 = 3
    val typeAd = 4

    /**
     * Holds ads that were fetched but not yet shown, shared by every position; loadAd takes them
     * from the front, so one request can fill several slots.
     */
    private val adList:ArrayList<AdContent> = ArrayList();

    init {
        unShowFooterView()
    }

    /**
     * tag_progress is set to the ad before binding, so loadAd skips this container while the ad
     * renders and after it is shown.
     */
    private fun showAd(position:Int,flAd:FrameLayout,adContent:AdContent) {
        val adHolder = ApiManager.getInstance().getApi(flAd.context, IAdHolder::class.java)
        flAd.setTag(R.id.tag_progress, adContent)
        adHolder.bindAdListener(smContextWrap.activity, adContent.ad, adContent.adConfig?.kind?:0,object : IAdHolder.AdListener {

            override fun onAdClosed() {
                flAd.visibility = View.GONE
                // The container is hidden but tag_progress stays set, so a closed slot is never
                // filled again.
                notifyDataSetChanged()
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
                flAd.visibility = View.GONE
                // Clearing the tag lets a later bind load another ad into this container.
                flAd.setTag(R.id.tag_progress, null)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                flAd.visibility = View.VISIBLE
                flAd.removeAllViews()
                flAd.addView(view)
            }
        })
    }

    /**
     * Returns at once if the container is showing an ad or waiting on a request; otherwise it uses
     * a cached ad, or marks the container with its position in tag_btn_txt and requests a batch.
     */
    private fun loadAd(position:Int,flAd:FrameLayout){
        val prgTag = flAd.getTag(R.id.tag_progress)
        val btnTag = flAd.getTag(R.id.tag_btn_txt)
        if(prgTag !=null|| btnTag !=null) return;

        if(adList.isNotEmpty()){
            val adContent = adList[0]
            adList.remove(adContent);
            showAd(position,flAd,adContent);
        }else{
            flAd.setTag(R.id.tag_btn_txt,position)
            val h=ApiManager.getInstance().getApi(AppCalendarModule.getInstance().applicationContext,IAdHolder::class.java)
            // The slot id is looked up for the current mode, and the same mode is stored as kind
            // so that showAd passes it on.
            val adId = h.getAdId("express_1_78", ApiManager.getInstance().mode)
            val adConfig = AdConfig().apply {
                kind = ApiManager.getInstance().mode
                advertcode = adId
            }
            h.loadExpressAd(flAd.context,adConfig, ScreenUtils.getWidth(flAd.context),0f, 10,object : IAdHolder.ExpressAdLoadListener {
                override fun onError(code: Int, msg: String?) {
                    flAd.visibility = View.GONE
                    // Clearing the pending tag on error lets the next bind of this row try again.
                    flAd.setTag(R.id.tag_btn_txt,null)
                }

                override fun onNativeExpressAdLoad(list: List<*>?) {
                    // On a null or empty result the in-flight tag stays set, so this container
                    // stays hidden and does not request again.
                    if(list == null || list.isEmpty()){
                        flAd.visibility = View.GONE
                        return
                    }
                    list?.forEach {
                        val adContent = AdContent().apply {
                            this.adConfig = adConfig
                            ad = it
                        }
                        adList.add(adContent)
                    }
                    // The pending tag must be cleared before calling loadAd again, or its early
                    // return would stop it; the second call then shows adList[0]. For example, if
                    // 10 ads arrive, this slot takes one and 9 stay cached.
                    flAd.setTag(R.id.tag_btn_txt,null)
                    loadAd(position,flAd)
                }
            })
        }
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return when(viewType){
            type1->R.layout.fragmen_main_information_item_1
            type3->R.layout.fragmen_main_information_item_3
            typeAd->R.layout.fragment_home_info_item_ttad
            else->R.layout.fragmen_main_information_item_2
        }
    }

    /**
     * An ad always wins. Otherwise: no images at all gives type3, img_one set but img_two empty
     * gives type2, and img_two set gives type1 even if img_one is empty.
     */
    override fun getRealItemType(positionWithHeader: Int): Int {
        val info = data[positionWithHeader]
        if(info.ad!=null){
            return typeAd
        }
        return when {
            TextUtils.isEmpty(info.img_one) && TextUtils.isEmpty(info.img_two)
                    && TextUtils.isEmpty(info.img_three) -> type3
            TextUtils.isEmpty(info.img_two) -> type2
            else -> type1
        }
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, position: Int, viewType: Int) {
        val info = data[position]
        if(info.ad!=null){
            val container = holder.getView<FrameLayout>(R.id.container)
            // A recycled container that already holds a rendered ad view skips loading.
            if(container.childCount==0) {
                loadAd(position, container)
            }
            return
        }
        // All spaces are removed from the title before it is shown.
        holder.setText(R.id.main_item_information_title, info.title?.replace(" ", ""))
            .setText(R.id.main_item_information_name, info.mintype)

        when(viewType){
            type1->{
                val imageFirst = holder.getView<ImageView>(R.id.main_item_information_iv_1)
                val imageSecond = holder.getView<ImageView>(R.id.main_item_information_iv_2)
                val imageThird = holder.getView<ImageView>(R.id.main_item_information_iv_3)
                // INVISIBLE rather than GONE keeps the empty image's space, so the three slots
                // stay aligned.
                if (!TextUtils.isEmpty(info.img_one)) {
                    ImageLoader.getInstance().load(smContextWrap, HttpStringUtil.getImageRealUrl(info.img_one), imageFirst, R.drawable.icon_default_vertical)
                    imageFirst.visibility = View.VISIBLE
                } else
                    imageFirst.visibility = View.INVISIBLE

                if (!TextUtils.isEmpty(info.img_two)) {
                    ImageLoader.getInstance().load(smContextWrap, HttpStringUtil.getImageRealUrl(info.img_two), imageSecond, R.drawable.icon_default_vertical)
                    imageSecond.visibility = View.VISIBLE
                } else
                    imageSecond.visibility = View.INVISIBLE

                if (!TextUtils.isEmpty(info.img_three)) {
                    ImageLoader.getInstance().load(smContextWrap, HttpStringUtil.getImageRealUrl(info.img_three), imageThird, R.drawable.icon_default_vertical)
                    imageThird.visibility = View.VISIBLE
                } else
                    imageThird.visibility = View.INVISIBLE
            }
            type3->{
                holder.setText(R.id.main_item_information_content, info.cont)
            }
            else->{
                val image = holder.getView<ImageView>(R.id.main_item_information_iv_1)
                if (!TextUtils.isEmpty(info.img_one)) {
                    // Only the error placeholder changes with category; the loading placeholder is
                    // always icon_default_vertical.
                    val defImage = when(category){
                        11->R.drawable.ic_lishi_default
                        1->R.drawable.ic_ys_morentu
                        else->R.drawable.icon_default_vertical
                    }
                    ImageLoader.getInstance().load(smContextWrap, HttpStringUtil.getImageRealUrl(info.img_one), image,
                        R.drawable.icon_default_vertical,defImage)
                    image.visibility = View.VISIBLE
                } else
                    image.visibility = View.INVISIBLE
            }
        }

        // The listener is set on each bind, so a recycled row always logs and routes for its
        // current item.
        holder.itemView.setOnClickListener {
            SmClickAgent.onEvent(it.context, "info_detail_" + info.id, "资讯-$tab-${info.title}")
            ActivityRouter.handleUrl(info.url)
        }


    }
}
