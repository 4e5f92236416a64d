/*
 * Shows one category's information items as a scrolling list, with some rows holding express ads.
 * Values from the arguments set the category on the view model, and onSmViewCreated wires the
 * refresh layout, the scroll listeners and an observer on mDataResult. Data is first requested
 * from the cache by loadData2 when the fragment first becomes visible to the user. A result for
 * the default page replaces the ItemAdapter data and installs that adapter, and any other page is
 * appended. An ad row calls loadItemAd, which calls bindAd; the finished view reaches
 * AdScrollHelper, whose listener stores it on the item and rebinds the row.
 */
package com.galbedex.calendar.views

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.fhs.rvlib.SmMultiAdaptersEmpty
import com.galbedex.base.databinding.FragmentBaseList2Binding
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.views.callback.MainViewCallback
import com.galbedex.base.views.impl.IRecyclerViewCallback
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.ImageLoadRvListener
import com.galbedex.base.views.widget.rv.RecyclerViewItemDecoration
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.calendar.R
import com.galbedex.calendar.views.viewmodel.WeatherListViewModel
import com.galbedex.common.GsonSingleton
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData
import lib.widget.ad.scroll.AdScrollHelper

class MainInformationListFragment2 : BaseVmFragment<FragmentBaseList2Binding, WeatherListViewModel>
(), IRecyclerViewCallback, MainViewCallback {
    /**
     * -1 means no category was given; loadData2 then shows an error instead of loading.
     */
    private var categoryId: Int = -1
    private var title: String = ""

    /**
     * Adapter built by RecyclerViewAdapterFactory with the empty/loading view; handlerError and
     * loadData2 report states through it.
     */
    private var mainAdapter: RvComboAdapter? = null

    /**
     * When the helper reports an ad view for a position, the view is stored on that item. The row
     * is refreshed through post, so the change runs after the current pass over the list. The size
     * check drops positions that are no longer in the data.
     */
    private val adScrollListenerLazy = lazy {
        AdScrollHelper(object : AdScrollHelper.Listener {
            override fun onAdViewAttached(position: Int, view: View) {
                if (itemAdapterLazy.value.data.size > position) {
                    val item = itemAdapterLazy.value.data[position]
                    item.adView = view
                    mBinding.recyclerView.post { itemAdapterLazy.value.notifyItemChanged(position) }
                }
            }
        })
    }
    /**
     * One ItemAdapter per fragment, shared by the observer, the scroll helper's listener and the
     * ad callbacks, so they all index the same data list.
     */
    private val itemAdapterLazy = lazy { ItemAdapter() }


    companion object {

        /**
         * Stores the category and title in both the fields and the arguments, so onSmViewCreated
         * can read them back from the bundle.
         */
        fun newInstance(category: Int, title: String) : MainInformationListFragment2 {
            var homeInformationFragment = MainInformationListFragment2()
            homeInformationFragment.categoryId = category
            homeInformationFragment.title = title
            val args = Bundle()
            args.putInt("categoryId", category)
            args.putString("title", title)
            homeInformationFragment.arguments = args
            return homeInformationFragment
        }

        /**
         * @param data 需要显示的数据
         */
        fun createFragmentWithData(categoryId: Int, title: String, data: List<MainInfoJson>): Fragment {
            // The bundle gets only the JSON list under "data"; with no "categoryId" or "title"
            // keys, onSmViewCreated keeps the field values set here.
            val homeInformationFragment = MainInformationListFragment2()
            homeInformationFragment.categoryId = categoryId
            homeInformationFragment.title = title
            val bundle = Bundle()
            bundle.putString("data", GsonSingleton.getInstance().toJson(data))
            homeInformationFragment.arguments = bundle
            return homeInformationFragment
        }
    }

    override fun onRvScroll(state: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list_2
    }

    override fun backToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    override fun getRvView(): RecyclerView? {
       return mBinding.recyclerView
    }

    override fun isAtTop(): Boolean {
        // A null layout manager gives false.
        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager? ?: return false
        val firstCompletelyVisibleItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        // True only when position 1 is the first fully visible item.
        return firstCompletelyVisibleItemPosition == 1
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Loading waits until the user first sees the fragment, not until its view is created.
        loadData2()
    }

    override fun onSmViewCreated(view: View) {
        // Pull-to-refresh starts disabled; initPtrFrameLayout below attaches the refresh callback.
        mBinding.refreshLayout.isEnabled = false
        mBinding.recyclerView.addItemDecoration(
            RecyclerViewItemDecoration(
                context,
                0,
                R.color.line_dd,
                1
            )
        )
        arguments?.let {
            // The current field values are the defaults, so a missing key keeps whatever
            // newInstance or createFragmentWithData set.
            categoryId = it.getInt("categoryId", categoryId)
            title = it.getString("title", title) ?: title
        }
        mViewModel?.mId = categoryId
        // Scroll states go to the parent only when it implements MainViewCallback; the cast inside
        // relies on this check.
        if (this.parentFragment is MainViewCallback) {
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    (parentFragment as MainViewCallback).onRvScroll(newState)
                }
            })
        }

        mViewModel?.mDataResult?.observe(viewLifecycleOwner, object : Observer<ResponseData<List<MainInfoJson>>> {
            override fun onChanged(t: ResponseData<List<MainInfoJson>>) {
                // Runs before the error check, so the refresh indicator stops on failures too.
                mBinding.refreshLayout.refreshComplete()

                if (handlerError(mainAdapter, t)) {
                    return
                }

                // Example: if defaultPage is 1 and the result's page is 1, the list is replaced;
                // page 2 is appended.
                val nextPage = t.getPage()
                if (mViewModel != null && nextPage == mViewModel!!.defaultPage) {
                    itemAdapterLazy.value.setData(t.data)
                    // The list shows ItemAdapter only once the first default-page result arrives;
                    // until then it keeps the adapter set up through the factory.
                    mBinding.recyclerView.adapter = itemAdapterLazy.value
                } else {
                    itemAdapterLazy.value.addDataList(t.data)
                }
            }
        })


        var empty = SmMultiAdaptersEmpty(this@MainInformationListFragment2.context)
        // The retry button on the empty view reloads through the view model.
        empty.setRetryListener { mViewModel?.refresh() }

        CommonUISetUtil.initPtrFrameLayout(mBinding.refreshLayout, object : Runnable {
            override fun run() {
                mViewModel?.refresh()
            }
        })

        mainAdapter = RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.recyclerView)
            .setEmptyLoadingAdapter(empty)
            .build()

        mBinding.recyclerView.addOnScrollListener(
            ImageLoadRvListener(
                SmContextWrap.obtain(this)
            )
        )
        // Reading the lazy value here creates the helper before any ad view is attached to it.
        mBinding.recyclerView.addOnScrollListener(adScrollListenerLazy.value)
        mBinding.recyclerView.addOnScrollListener(getListAutoLoadMore())
    }


    override fun refreshData() {
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 加载列表数据，分类无效时显示错误
     */
    private fun loadData2() {
        // Without a valid category nothing is requested; the empty adapter shows the error text
        // with state 1.
        if (categoryId == -1) {
            mainAdapter?.notifyLoadingStateChanged("哎呀，数据错误了", 1)
            return
        }

        mViewModel?.loadFromCache()
    }

    /**
     * Four row types: ads, three images, one image and text only. Each has its own layout, and
     * typeTwo is the fallback layout.
     */
    inner class ItemAdapter : BaseRVAdapter<MainInfoJson>() {
        val typeOne: Int = 1
        val typeTwo: Int = 2
        val typeThree: Int = 3
        val typeAd: Int = 4
        val contextWrap = lazy { SmContextWrap.obtain(this@MainInformationListFragment2) }

        override fun getItemLayoutIds(viewType: Int): Int {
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
         * Checks run in order: a non-null ad wins. Next, all three images empty gives text only,
         * and then an empty img_two gives one image. Example: img_one "a", img_two "", img_three
         * "c" gives typeTwo, so img_three is never shown.
         */
        override  fun getRealItemType(position: Int): Int {
            val infoJson = data[position]
            if (infoJson.ad != null) { // 广告
                return typeAd
            }
            if (TextUtils.isEmpty(infoJson.img_one) && TextUtils.isEmpty(infoJson.img_two) && TextUtils.isEmpty(infoJson.img_three)) {
                return typeThree
            } else if (TextUtils.isEmpty(infoJson.img_two)) {
                return typeTwo
            }
            return typeOne
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            if (item.ad != null) { //广告
                val container = holder.getView<FrameLayout>(R.id.container)
                // -1 is the marker that onAdClosed sets; the row stays typed as an ad but shows
                // nothing.
                if (item.ad == -1) {
                    container.removeAllViews()
                    return
                }
                // The view is re-added only when the container is empty or holds a different view,
                // so rebinding the same row does not detach and re-add its ad.
                if (container.getChildCount() == 0 || container.getChildAt(0) != item.adView) {
                    if (item.adView != null) {
                        // A View can have only one parent, and addView throws if it already has
                        // one. The ad view may still sit in another recycled row, so it is
                        // detached first.
                        val parent = item.adView.parent
                        if (parent is ViewGroup) {
                            parent.removeView(item.adView)
                        }
                        container.removeAllViews()
                        container.addView(item.adView)
                        SmLogger.i("信息流广告，addview")
                    } else {
                        // With no view yet, this starts the ad load; the result comes back through
                        // the AdScrollHelper listener.
                        loadItemAd(item, dataPosition)
                    }

                }
                return
            }

            var title = item.title
            // Spaces are stripped from the title before display; a null title passes null through.
            holder.setText(R.id.main_item_information_title, title?.replace(" ", ""))
                .setText(R.id.main_item_information_name, item.mintype)

            if (viewType == typeOne) {
                val iv1 = holder.getView<ImageView>(R.id.main_item_information_iv_1)
                val iv2 = holder.getView<ImageView>(R.id.main_item_information_iv_2)
                val iv3 = holder.getView<ImageView>(R.id.main_item_information_iv_3)
                if (!TextUtils.isEmpty(item.img_one)) {
                    ImageLoader.getInstance().load(
                        contextWrap.value,
                        HttpStringUtil.getImageRealUrl(item.img_one),
                        iv1, R.drawable.icon_default_vertical
                    )
                    iv1.setVisibility(View.VISIBLE)
                } else {
                    iv1.setVisibility(View.INVISIBLE)
                }
                if (!TextUtils.isEmpty(item.img_two)) {
                    ImageLoader.getInstance().load(
                        contextWrap.value,
                        HttpStringUtil.getImageRealUrl(item.img_two),
                        iv2, R.drawable.icon_default_vertical
                    )
                    iv2.setVisibility(View.VISIBLE)
                } else {
                    iv2.setVisibility(View.INVISIBLE)
                }
                if (!TextUtils.isEmpty(item.img_three)) {
                    ImageLoader.getInstance().load(
                        contextWrap.value,
                        HttpStringUtil.getImageRealUrl(item.img_three),
                        iv3, R.drawable.icon_default_vertical
                    )
                    iv3.setVisibility(View.VISIBLE)
                } else {
                    iv3.setVisibility(View.INVISIBLE)
                }
            } else if (viewType == typeThree) {
                holder.setText(R.id.main_item_information_content, item.cont)
            } else {
                val iv1 = holder.getView<ImageView>(R.id.main_item_information_iv_1)
                if (!TextUtils.isEmpty(item.img_one)) {
                    // Categories 11 and 1 get their own fallback drawable, passed as the last
                    // argument; all others use the generic one.
                    val defaultImg = if (categoryId == 11) {
                        R.drawable.ic_lishi_default
                    } else if (categoryId == 1) {
                        R.drawable.ic_ys_morentu
                    } else {
                        R.drawable.icon_default_vertical
                    }
                    ImageLoader.getInstance().load(
                        contextWrap.value,
                        HttpStringUtil.getImageRealUrl(item.img_one), iv1,
                        R.drawable.icon_default_vertical,
                        defaultImg
                    )
                    iv1.setVisibility(View.VISIBLE)
                } else {
                    iv1.setVisibility(View.INVISIBLE)
                }
            }
            // Logs a click event keyed by item id, labelled with this fragment's title and the
            // item title, then routes the item's url.
            holder.itemView.setOnClickListener {
                SmClickAgent.onEvent(it.context, "info_detail_" + item.id, "资讯-${this@MainInformationListFragment2.title}-${item.title}" )
                ActivityRouter.handleUrl(item.url)
            }
        }
    }


    /**
     * 绑定广告子视图
     */
    private fun bindAd(ad: AdContent?, adView: View?, position: Int) {
        // A ready view only needs registering with the scroll helper for its position; no new ad
        // listener is bound.
        if (adView != null) {
            adScrollListenerLazy.value.attachAdView(position, adView)
            return
        }
        // The kind falls back to 1 when the ad or its config is missing.
        ApiManager.getInstance().getApi(context, IAdHolder::class.java).bindAdListener(activity, ad?.ad, ad?.adConfig?.kind ?: 1, object : IAdHolder.AdListener {
            override fun onAdClosed() {
                if (itemAdapterLazy.value.data.size > position) {
                    // Setting ad to -1 and clearing adView makes the next bind empty the
                    // container.
                    itemAdapterLazy.value.data[position].ad = -1
                    itemAdapterLazy.value.data[position].adView = null
                    itemAdapterLazy.value.notifyItemChanged(position)
                }
            }

            override fun onRenderFail(view: View?, msg: String, errorCode: Int) {
                if (itemAdapterLazy.value.data.size > position) {
                    // An empty string keeps ad non-null, so the row is still typed as an ad.
                    itemAdapterLazy.value.data[position].ad = ""
                    itemAdapterLazy.value.notifyItemChanged(position)
                }
            }

            override fun onRenderSuccess(adv: View, width: Float, height: Float) {
                // The helper's listener stores this view on the item and refreshes the row.
                adScrollListenerLazy.value.attachAdView(position, adv)
            }
        })

    }

    /**
     * Positions that asked for an ad while none was available; each position is stored at most
     * once.
     */
    private val pendingAdPositions = ArrayList<Int>()

    /**
     * 加载具体的item广告位
     */
    private fun loadItemAd(item: MainInfoJson, dataPosition: Int) {
        if (item.adView != null) { //处理第一次加载完成，但是没绑定view的情况
            bindAd(null, item.adView, dataPosition)
        } else {
            // A null result means no ad is available from the view model right now, so more are
            // requested at the current screen width.
            val ad = mViewModel?.nextExpressAd()
            if (ad == null) {
                if (!pendingAdPositions.contains(dataPosition)) { //防止多次调用加载
                    pendingAdPositions.add(dataPosition)
                }
                context?.let {
                    mViewModel?.loadExpressAds(it, ScreenUtils.getWidth(context))
                }
            } else {
                // An available ad is bound at once; its view comes back through onRenderSuccess.
                bindAd(ad, null, dataPosition)
            }
        }
    }



}
