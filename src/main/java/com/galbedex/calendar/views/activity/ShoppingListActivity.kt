/*
 * Shows shop items grouped into titled sections. The data comes from ShoppingListViewModel, and
 * the whole screen is rebuilt on every result, with an optional tip image, a banner and a tab bar
 * of section titles above the list. Each refresh result flows from the view model's shopListData
 * into setupData. setupData builds the tab navigator and a combined RecyclerView adapter made of
 * one title adapter plus one item adapter per section. mTitleAdapters and mTitleTabIndexes keep
 * the tab bar and the list in step, so scrolling selects a tab and tapping a tab scrolls the list.
 * In the list layout, an item click plays a reward or full-screen video ad held in videoAdMap,
 * then opens the item's path and preloads the next ad.
 */
package com.galbedex.calendar.views.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.adapter.EmptyItemAdapter
import com.galbedex.base.adapter.HomeShopItemAdapter
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.utils.BannerClickListener
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.ActivityShoppingListBinding
import com.galbedex.calendar.views.adapter.ShoppingGridAdapter
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdConfig
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.MainHomeShopJson
import com.galbedex.lib.db.entity.ShopListJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.calendar.mvp.ShoppingListViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

class ShoppingListActivity : BaseVmActivity<ActivityShoppingListBinding, ShoppingListViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_list
    }

    /**
     * Title adapters in list order, one per section that has an item list. Their startPosition
     * values are the list positions that tab taps scroll to and that the scroll listener compares
     * against.
     */
    private var mTitleAdapters = ArrayList<ShoppingTitleAdapter>()
    /**
     * Parallel to mTitleAdapters: entry i is the tab index of title adapter i. Sections with a
     * null item list get a tab but no adapter, so for three sections where only the second has no
     * items this holds [0, 2].
     */
    private var mTitleTabIndexes = ArrayList<Int>()
    /**
     * The value -1 selects the single-column list with video ads; any other value selects the
     * two-column grid.
     */
    private var acid = -1
    /**
     * Obtained in onSmViewCreated. Every ad call goes through it with ?., so nothing ad-related
     * runs while it is null.
     */
    private var mAdHandler: IAdHolder? = null

    /**
     * Asks the base class for its loading view before the layout is set. The shopListData observer
     * later dismisses it or turns it into an error view.
     */
    override fun onPreSetContentView() {
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // The extra is read as a string and parsed with -1 as the fallback. The same value is
        // handed to the view model before the first refresh.
        acid = StringUtil.integerValueOf(intent?.getStringExtra("acid"), -1)
        mViewModel?.acid = acid
        val intent1 = intent
        // Falls back to a fixed title when the intent carries none.
        val title = intent1?.getStringExtra("title")?:"全部免费商品"
        mISmToolbar.setToolBarTitle(title)
        mAdHandler = ApiManager.getInstance().getApi(this, IAdHolder::class.java)
        // Gives image loading its own scroll listener, alongside the tab-syncing one added next.
        mBinding.recyclerView.addOnScrollListener(SmCompat.getImageLoadScrollListener(SmContextWrap.obtain(this)))
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // GridLayoutManager extends LinearLayoutManager, so this check passes for both
                // layouts that setupData can install.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val findFirstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // select the tab of the last section that starts at or above the first visible item
                    for (adapter in mTitleAdapters.withIndex().reversed()) {
                        val titleAdapter = adapter.value
                        // Example: with sections starting at 0, 5 and 12 and first visible item 7,
                        // the reversed walk skips 12 and stops at the section starting at 5.
                        if (findFirstVisibleItemPosition >= titleAdapter.startPosition) {
                            mBinding.indicator.onPageSelected(mTitleTabIndexes[adapter.index])
                            break
                        }
                    }
                }
            }

        })
        // Every result ends the swipe refresh. Null data shows the failed view with the message
        // ExceptionHandler builds from the error; otherwise the loading view is dismissed and the
        // screen is rebuilt from the data.
        mViewModel?.shopListData?.observe(this){ responseData ->
            mBinding.refreshLayout.isRefreshing = false
            if (responseData.data == null) {
                loadingViewManager?.showFailed(
                    ExceptionHandler.catchTheError(
                        this,
                        responseData.error
                    )
                )
            } else {
                loadingViewManager?.dismiss()
                setupData(responseData.data)
            }
        }
        // Pulling down calls refresh again, and each result passes through the observer above. So
        // setupData runs once per refresh and must replace everything it built before.
        CommonUISetUtil.initSwipeRefreshLayout(mBinding.refreshLayout, mBinding.appBar
        ) { mViewModel?.refresh() }
        // Starts the first load, whose result also arrives through the shopListData observer.
        mViewModel?.refresh()
    }

    /**
     * Rebuilds the tip image, banner, tab bar and list from one result. Titles are taken from
     * every entry of data.list in order, so tab indexes match positions in data.list even for
     * sections that get no list rows.
     */
    private fun setupData(data: ShopListJson) {
        // The image load below runs even when the view is hidden; only the visibility depends on
        // img being empty.
        mBinding.tipIv.visibility=if (TextUtils.isEmpty(data.img)) View.GONE else View.VISIBLE
        ImageLoader.getInstance()
            .load(SmContextWrap.obtain(this),data.img,mBinding.tipIv)
        val list = ArrayList<String>()
        val bannerUrlList = ArrayList<Smmaintip>()
        val banners = data.banner
        // Image URLs and click targets go into two lists in the same order, so banner page n opens
        // bannerUrlList[n].
        if (banners != null) {
            for (ad in banners) {
                list.add(ad.img)
                val maintip = Smmaintip()
                maintip.weburi = ad.url
                bannerUrlList.add(maintip)
            }
        }
        // With a null or empty banner list, the banner is hidden rather than initialized.
        if (list.isEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            val contextWrap = SmContextWrap.obtain(this)
            mBinding.banner.visibility = View.VISIBLE
            CommonUISetUtil.initBanner(contextWrap, mBinding.banner, 1, list, 6, BannerClickListener(contextWrap, bannerUrlList))
        }
        val titles = ArrayList<String>()
        data.list?.forEach { shopList -> titles.add(shopList.title) }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }


            // Draws a filled rounded block in the accent color behind the selected title, padded
            // 10dp sideways and 5dp vertically.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = ContextCompat.getColor(context, R.color.colorAccent)
                indicator.horizontalPadding = ScreenUtils.dp2px(context, 10F)
                indicator.verticalPadding = ScreenUtils.dp2px(context, 5F)
                indicator.roundRadius = ScreenUtils.dp2px(context, 30F).toFloat()
                return indicator
            }

            // Selected titles are bold, white and 1sp larger than normal titles, which use the
            // theme color.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SmColorTransitionPagerTitleView(context)
                val padding = ScreenUtils.dp2px(context, 10F)
                pagerTitleView.setPadding(padding, padding, padding, padding)
                pagerTitleView.normalTextSize = 15f
                pagerTitleView.selectedTextSize = 16f
                pagerTitleView.isBoldSelected = true
                pagerTitleView.normalColor = SmCompat.getThemeColor(context, R.attr.smTitleColor)
                pagerTitleView.selectedColor = ContextCompat.getColor(context, android.R.color.white)
                pagerTitleView.text = titles[index]
                // A tap selects the tab directly and collapses the app bar so the list has room,
                // then scrolls.
                pagerTitleView.setOnClickListener { v: View ->
                    SmClickAgent.onEvent(v.context, "shop_list_tab_$index", "商品列表-tab-$index")
                    mBinding.indicator.onPageSelected(index)
                    mBinding.appBar.setExpanded(false)

                    // scroll to the section whose title adapter holds this tab's title
                    var totalItemCount =mTitleAdapters.size
                    for (i in 0 until totalItemCount) {
                        val titleAdapter = mTitleAdapters[i]
                        val list = titleAdapter.data
                        // Sections are matched by title text, so with duplicate titles the first
                        // matching section wins. A tab whose section had a null item list finds no
                        // adapter, and the list does not move.
                        if (list.isNotEmpty() && list[0] == titles[index]) {
                            (mBinding.recyclerView.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(titleAdapter.startPosition, 0)
                            break
                        }
                    }
                }
                return pagerTitleView
            }
        }
        // Tabs keep their own width instead of being spread evenly across the bar.
        commonNavigator.isAdjustMode = false
        mBinding.indicator.navigator = commonNavigator

        // A new adapter factory is built on each call and attached to the same RecyclerView.
        RecyclerViewAdapterFactory.Builder(this)
            .attachToRecyclerView(mBinding.recyclerView).setLayoutManager(
                if (acid == -1)
                    LinearLayoutManager(this)
                else {
                    // Any acid other than -1 shows items two per row.
                    GridLayoutManager(this, 2)
                }
            )
            .setOnCreateAdaptersListener { adapterList ->
                mTitleAdapters.clear()
                mTitleTabIndexes.clear()
                data.list?.forEachIndexed { tabIndex, it ->
                    val shopList = it.itemlist
                    if (shopList != null) {
                        // Each section adds a title adapter holding just its title, then an item
                        // adapter, so adapters run title, items, title, items.
                        val adapter = ShoppingTitleAdapter()
                        val list1 = listOf(it.title)
                        adapter.dataList = list1
                        adapterList.add(adapter)
                        mTitleAdapters.add(adapter)
                        mTitleTabIndexes.add(tabIndex)
                        val contextWrap = SmContextWrap.obtain(this)
                        // The grid path sets no click listener and preloads no ads; only the list
                        // path wires item clicks to showVideoAd.
                        if (acid != -1) {
                            val itemAdapter = ShoppingGridAdapter(contextWrap)
                            itemAdapter.dataList = shopList
                            adapterList.add(itemAdapter)
                        } else {
                            val itemAdapter = HomeShopItemAdapter(contextWrap)
                            itemAdapter.onItemClickListener = mItemClickListener
                            // Preloads one ad per item. loadRewordVideoAd skips keys that are
                            // already loading or loaded, so items sharing an advertid and kind
                            // cause only one request.
                            shopList.forEach {
                                val config = AdConfig()
                                config.kind = it.advertidkind
                                config.advertcode = it.advertid
                                loadRewordVideoAd(config,it.adverttype)
                            }
                            itemAdapter.dataList = shopList
                            adapterList.add(itemAdapter)
                        }

                    }
                }
                // Appended after all sections, once per build.
                adapterList.add(EmptyItemAdapter())
            }.build()
    }

    /**
     * Builds the AdConfig from the clicked item's ad fields the same way the preload loop does, so
     * showVideoAd looks up the same map key.
     */
    private val mItemClickListener =
        object : HomeShopItemAdapter.OnItemClickListener {
            override fun onClick(v: View, data: MainHomeShopJson) {
                val config = AdConfig()
                config.kind = data.advertidkind
                config.advertcode = data.advertid
                showVideoAd(data.path, config, data.adverttype)
            }
        }

    /**
     * Keyed by advertcode followed by kind, joined as text. A key is null or absent when nothing
     * is loaded, holds the empty string while a load is in flight, and holds the ad object once
     * onAdLoaded fires.
     */
    private val videoAdMap = mutableMapOf<String,Any?>()
    /**
     * Type 1 plays a reward video and any other type a full-screen video. The current map entry is
     * passed as it is, so a tap before loading finishes hands over the placeholder or null. A
     * finished reward, a reward error, and a closed or skipped full-screen video each destroy the
     * ad, clear its entry and request a new one. Only a finished reward or a closed or skipped
     * full-screen video opens path.
     */
    private fun showVideoAd(path: String?, config: AdConfig, adverttype: Int) {
        val token="${config.advertcode}${config.kind}"
        if (adverttype == 1) {
            SmClickAgent.onEvent(this, "shop_list_video", "商品列表-激励视频-开始播放")
            mAdHandler?.bindRewardVideo(
                this, videoAdMap[token], config.kind, object : IAdHolder.RewardVideoListener {
                    // The entry is cleared before preloading again; otherwise its non-null value
                    // would make loadRewordVideoAd return early.
                    override fun onRewardFinished() {
                        mAdHandler?.destroyAd(videoAdMap[token])
                        videoAdMap[token]=null
                        SmClickAgent.onEvent(this@ShoppingListActivity,
                            "shop_list_shop_complete",
                            "商品列表-激励视频-播放完毕");
                        ActivityRouter.handleUrl(path)
                        loadRewordVideoAd(config,adverttype)
                    }

                    // A failed reward video does not open path. The user sees a retry toast while
                    // a new ad is requested.
                    override fun onVideoError() {
                        mAdHandler?.destroyAd(videoAdMap[token])
                        videoAdMap[token]=null
                        SmToast.showToast(this@ShoppingListActivity, "视频广告加载中，请稍后重试")
                        loadRewordVideoAd(config,adverttype)
                    }
                }
            )
        } else {
            SmClickAgent.onEvent(
                this@ShoppingListActivity,
                "shop_list_video_1",
                "商品列表-普通视频-开始播放"
            )
            mAdHandler?.bindFullScreenVideoAd(
                this@ShoppingListActivity,
                videoAdMap[token],
                config.kind,
                object : IAdHolder.FullScreenVideoListener {
                    override fun onAdClose() {
                        SmClickAgent.onEvent(
                            this@ShoppingListActivity,
                            "shop_list_video_close",
                            "商品列表-普通视频-关闭"
                        )
                        // Closing shares the skip path, so both destroy the ad, open path and
                        // preload the next ad.
                        onSkippedVideo()
                    }

                    override fun onSkippedVideo() {
                        SmClickAgent.onEvent(
                            this@ShoppingListActivity,
                            "shop_list_video_skip",
                            "商品列表-普通视频-跳过"
                        )
                        mAdHandler?.destroyAd(videoAdMap[token])
                        videoAdMap[token]=null
                        ActivityRouter.handleUrl(path)
                        loadRewordVideoAd(config,adverttype)
                    }

                })
        }
    }

    /**
     * Does nothing when the key already has a value, whether that is the placeholder or a loaded
     * ad. Type 1 requests a reward video and type 2 a full-screen video. On error the entry goes
     * back to null, so a later call can request again.
     */
    private fun loadRewordVideoAd(config: AdConfig, adverttype: Int) {
        val token="${config.advertcode}${config.kind}"
        if (videoAdMap[token] != null) return
        // empty placeholder marks this ad as loading so it is not requested twice
        videoAdMap[token] = ""
        if (adverttype==1) {
            mAdHandler?.loadRewardVideoAd(
                this, "", config, "", true, object : IAdHolder.RewardVideoLoadListener {
                    override fun interceptLoad(runnable: Runnable?): Boolean {
                        runnable?.run()
                        return true
                    }

                    override fun onAdLoaded(ad: Any?) {
                        // Replaces the placeholder, so showVideoAd passes this object to
                        // bindRewardVideo.
                        videoAdMap[token] = ad
                    }

                    override fun onError(code: Int, message: String?) {
                        SmLogger.i(message)
                        videoAdMap[token] = null
                    }
                })
        } else if (adverttype==2){
            mAdHandler?.loadFullScreenVideoAd(
                this, config, true, 2, object : IAdHolder.FullScreenVideoLoadListener {
                    override fun onAdLoaded(ad: Any?) {
                        videoAdMap[token] = ad
                    }

                    override fun onError(code: Int, message: String?) {
                        SmLogger.i(message)
                        videoAdMap[token] = null
                    }

                }
            )
        }
    }

    /**
     * Holds one title string per instance. Every row uses the same layout and view type, and a
     * null title is shown as empty text.
     */
    class ShoppingTitleAdapter : MultilItemAdapter<String>() {
        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val itemData = getData()[position]
            holder.setText(R.id.title, itemData ?: "")
        }

        override fun getItemLayoutIds(position: Int): Int {
            return R.layout.item_shopping_title
        }

        override fun getItemMatchType(): Int {
            return 1
        }

        override fun getItemViewType(position: Int): Int {
            return 11
        }
    }
}
