/*
 * Shows the weather advisories for the city code passed in the "city" intent extra: a swipeable
 * card pager with a dot indicator, a text card for the selected advisory's content, and a paged
 * news list below. All data arrives through the view model's advisoryDetailLiveData. A
 * default-page response rebuilds the indicator, pager and list, and any later page is appended to
 * the news adapter. The initial load and the refresh button both call refresh(). The pager
 * listener, the indicator adapter and onNext all share currentIndex.
 */
package com.galbedex.module.weather.view.dangerous

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.cutout.CutoutManager
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.Advisory
import com.galbedex.lib.db.entity.AdvisoryDetail
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.data.DangerousNotifyViewModel
import com.galbedex.weather.R
import com.galbedex.weather.binding.DangerousNewsItemBinding
import com.galbedex.weather.binding.DangerousNotifyBinding
import kotlin.math.abs

class DangerousNotifyActivity : BaseVmActivity<DangerousNotifyBinding, DangerousNotifyViewModel>() {
    /**
     * An empty value means no city was supplied, and the screen closes before anything is loaded.
     */
    private var cityCode = ""
    /**
     * Advisories from the latest default-page response; the pager, indicator, content card and
     * onNext all index into it.
     */
    private var mList: List<Advisory>? = null

    override fun getLayoutId() =
        R.layout.activity_dangerous_notify

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, false)
        cityCode= intent?.getStringExtra("city")?:""
        // Returning here keeps the observer from being registered and refresh() from being called
        // for a screen that is already finishing.
        if (TextUtils.isEmpty(cityCode)){
            SmToast.showToast(this,"预警信息获取异常")
            finish()
            return
        }

        mBinding.titleTv.text=""
        mBinding.notifyLoadingV.visibility=View.VISIBLE
        // The status spacer is as tall as the cutout or the status bar, whichever is larger.
        val statusBarHeight = CutoutManager.getCutOutAndStatusMaxHeight(this)
        mBinding.toolStatusV.layoutParams.height=statusBarHeight
        mBinding.toolStatusV.requestLayout()

        // The top area is that height plus the toolbar dimension, e.g. 60px status plus 144px
        // toolbar gives 204px; the toolbar and its background reuse this value.
        mBinding.emptyLayout.layoutParams.height=(statusBarHeight+resources.getDimension(R.dimen.toolbar_height_size)).toInt()
        mBinding.emptyLayout.requestLayout()

        mBinding.toolBarLayout.layoutParams.height=mBinding.emptyLayout.layoutParams.height
        mBinding.toolBarLayout.requestLayout()

        mBinding.toolStatusBg.layoutParams.height=mBinding.emptyLayout.layoutParams.height
        mBinding.toolStatusBg.requestLayout()

        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                val scritchHeight = mBinding.emptyLayout.layoutParams.height
                //变化比例
                val proportion = (scritchHeight - abs(verticalOffset)).toFloat() / scritchHeight
                // For a 204px area, offset -51 gives (204-51)/204 = 0.75, so alpha is 0.25; fully
                // collapsed at -204 gives alpha 1, and expanded gives 0.
                mBinding.toolStatusBg.alpha=1- proportion
            }

        })

        mBinding.backIv.setOnClickListener {
            finish()
        }
        // Tapping the news header scrolls the list back to its first item.
        mBinding.newsTopLayout.setOnClickListener {
            mBinding.rv.smoothScrollToPosition(0)
        }
        mViewModel?.setCityCode(cityCode)
        mViewModel?.advisoryDetailLiveData?.observe(this,object :Observer<ResponseData<AdvisoryDetail>>{
            override fun onChanged(data: ResponseData<AdvisoryDetail>) {
                // Stops the refresh button's endless spin for every response, including failed
                // ones.
                refreshAnimation?.cancel()
                // When the first page fails the screen is closed rather than left half-built; a
                // later page's error (or no more news) stays in the list's footer.
                if (handlerError2(mNewsAdapter as BaseRVAdapter<*>?,data)){
                    if (data.getPage() == mViewModel?.defaultPage) {
                        SmToast.showToast(this@DangerousNotifyActivity,ExceptionHandler.catchTheError(this@DangerousNotifyActivity,data.error))
                        finish()
                    }
                    return
                }
                mBinding.notifyLoadingV.visibility=View.GONE
                val page =data.getPage()
                // Only a default-page response rebuilds the screen; other pages only add news
                // items.
                if (mViewModel!=null&&page == mViewModel!!.defaultPage){
                    // If advisories is null, the title, indicator and pager keep their earlier
                    // state, but the news list is still reset below.
                    if (data.data.advisories!=null){
                        mList=data.data.advisories
                        mBinding.titleTv.text="天气预警"
                        initIndicatorRv()
                        // Pager setup is posted so it runs on a later pass of the main thread,
                        // after this callback and the indicator setup have finished.
                        mBinding.vpCard.post(object :Runnable{
                            override fun run() {
                                initViewPager()
                            }
                        })
                    }
                    initRecyclerView(data.getData().list)
                }else {
                    mNewsAdapter.addDataList(data.getData().list)
                }
            }

        })
        // Starts the first load; its result comes back through the observer above.
        mViewModel?.refresh()
    }

    /**
     * Created by the refresh button and cancelled when the next response arrives.
     */
    private var refreshAnimation: RotateAnimation? = null
    private var onScrollListener: ViewPager.SimpleOnPageChangeListener? = null
    /**
     * Position of the selected advisory page; the indicator highlights this dot.
     */
    private var currentIndex = 0
    private val mNewsAdapter by lazy { NewsAdapter() }
    /**
     * Runs on every default-page response. The click listener is set again each time, but the
     * layout manager, adapter, animator setting, footer and scroll listener are attached only
     * once, guarded by the adapter still being null.
     */
    private fun initRecyclerView(newsList: List<MainInfoJson>?) {
        mBinding.refreshIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                refreshAnimation?.cancel()
                // Spins the icon around its centre, 500 ms per turn, repeating until a response
                // cancels it.
                refreshAnimation = RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
                refreshAnimation?.duration=500
                refreshAnimation?.fillAfter=true;
                refreshAnimation?.repeatMode=Animation.RESTART;
                refreshAnimation?.repeatCount=Int.MAX_VALUE;
                mBinding.refreshIv.startAnimation(refreshAnimation)
                mViewModel?.refresh()
            }

        })
        val mRecyclerView = mBinding.rv
        if (mRecyclerView.adapter == null) {
            mBinding.rv.layoutManager = LinearLayoutManager(this)
            mBinding.rv.adapter = mNewsAdapter
            CommonUISetUtil.closeDefaultAnimator(mBinding.rv) //关闭默认动画
            mNewsAdapter.showFooterView(true)
            mBinding.rv.addOnScrollListener(listAutoLoadMore)
        }
        // With no news, the footer shows a no-data message instead of replacing the list data.
        if (newsList==null||newsList.isEmpty()){
            mNewsAdapter.notifyLoadingViewItemViewStateChanged("暂无数据",false)
        }else{
            mNewsAdapter.setData(newsList)
        }
    }

    /**
     * Sizes the top pager to the height handed in by its caller.
     */
    fun onSubFragmentHeightResult(height:Int) {
        mBinding.topVp.layoutParams.height=height
        mBinding.topVp.requestLayout()
    }

    /**
     * The page listener and adapter are attached only once, but the fragment list is rebuilt from
     * mList on every call.
     */
    private fun initViewPager() {
        val adapterData = mutableListOf<Fragment>()
        if (onScrollListener == null) {
            onScrollListener = object : ViewPager.SimpleOnPageChangeListener() {
                // A selection records the index, redraws the indicator dots, and resets
                // isFirstShowContent so the new advisory's text is set directly.
                override fun onPageSelected(position: Int) {
                    this@DangerousNotifyActivity.currentIndex = position
                    mAdapter.notifyDataSetChanged()
                    isFirstShowContent =true
                    setAgainstTv(mList?.get(position)?.content ?: "", false)
                }
            }
            mBinding.topVp.addOnPageChangeListener(onScrollListener!!)
        }
        if (mBinding.topVp.adapter == null) {
            mBinding.topVp.adapter = mViewPagerAdapter
        }
        // each page also receives the advisory that follows it, or null for the last one
        mList?.forEachIndexed { index: Int, advisory: Advisory ->
            adapterData.add(
                DangerousFragment.create(advisory, if (index + 1 != (mList?.size ?: 0)) mList?.get(index + 1) else null)
            )
        }

        // With advisories A, B, C the pages are built as (A,B), (B,C), (C,null).
        mViewPagerAdapter.fragments=adapterData
        // Shows the first advisory's content initially; an empty list hides the content card.
        setAgainstTv(mList?.getOrNull(0)?.content ?: "", false)
    }

    /**
     * While true, setAgainstTv writes the content straight into the text view before posting its
     * runnable.
     */
    internal var isFirstShowContent = true

    private fun setAgainstTv(data: Advisory?) {
        mBinding.againstContentTv.text = data?.content
    }

    /**
     * Empty content hides the card and posts nothing. Otherwise the card is shown and an
     * AgainstContentRunnable is posted on the text view with this activity, the close flag and the
     * content.
     */
    private fun setAgainstTv(content: String, close: Boolean) {
        if (TextUtils.isEmpty(content)) {
            mBinding.againstCard.visibility = View.GONE
            return
        }
        mBinding.againstCard.visibility=View.VISIBLE
        if (isFirstShowContent) {
            mBinding.againstContentTv.text=content
        }
        mBinding.againstContentTv.post(AgainstContentRunnable(this, close, content))
    }

    internal var originalTotalLine = 0

    /**
     * Moves forward one page only from a valid, non-last index. With 3 advisories, index 1 becomes
     * 2, while index 2 stays. Setting currentItem lets the page listener update the indicator and
     * content.
     */
    fun onNext() {
        if (currentIndex < (mList?.size ?: 0) - 1 && currentIndex >= 0) {
            currentIndex += 1
            mBinding.topVp.currentItem=currentIndex
        }
    }

    /**
     * One-time setup of a horizontal dot list. The data is replaced on each call only when mList
     * is non-null.
     */
    private fun initIndicatorRv() {
        if (mBinding.indicatorRv.adapter == null) {
            mBinding.indicatorRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.indicatorRv.setHasFixedSize(true)
            mBinding.indicatorRv.isNestedScrollingEnabled = false
            mBinding.indicatorRv.adapter = mAdapter
            CommonUISetUtil.closeDefaultAnimator(mBinding.indicatorRv)
        }
        mList?.let {
            mAdapter.data = it
        }
    }

    /**
     * Holds the DangerousFragment pages built in initViewPager, using the activity's fragment
     * manager.
     */
    private val mViewPagerAdapter by lazy {
            NotifyFragmentPagerAdapter(supportFragmentManager) }

    private val mAdapter by lazy { IndicatorAdapter() }

    /**
     * Lazy holders, read through .value in NewsAdapter's binding and view creation.
     */
    val smContextWrap = lazy { SmContextWrap.obtain(this) }
    val layoutInflater = lazy { LayoutInflater.from(this) }
    /**
     * One dot per advisory, and the dot at currentIndex uses the active image. The page listener's
     * notifyDataSetChanged rebinds every dot after a swipe.
     */
    inner class IndicatorAdapter:BaseRVAdapter<Advisory>(){
        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val view = holder.getView(R.id.zhishu_item_icon) as ImageView
            // The normal image is set first because holders are reused, so a dot that was active
            // before is reset.
            view.setImageResource(R.drawable.ic_weather_denger_indicator_normal)
            if (dataPosition == currentIndex) {
                view.setImageResource(R.drawable.ic_weather_denger_indicator_active)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val childView = ImageView(parent.context)
            // Each dot is an 8dp square ImageView with a fixed id, so getView can find it when
            // binding.
            val size: Int = ScreenUtils.dip2px(parent.context, 8f)
            childView.layoutParams = RecyclerView.LayoutParams(size, size)
            childView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            childView.id = R.id.zhishu_item_icon
            return SparseArrayViewHolder(childView)
        }
    }
    /**
     * News rows from MainInfoJson items; the footer row and the data list are kept by the base
     * adapter.
     */
    inner class NewsAdapter: BaseRVAdapter<MainInfoJson>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val holder:SparseArrayViewHolder
            // the footer view type is created by the base adapter
            if (viewType==TYPE_FOOTER){
                holder= super.onCreateViewHolder(parent, viewType)
            }else{
                // Item rows wrap a DangerousNewsItemBinding, which onBindItemViewHolder casts
                // holder.binding back to.
                holder=SparseArrayViewHolder(DangerousNewsItemBinding.inflate(layoutInflater.value,parent,false))
            }
            return holder
        }
        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val binding = holder.binding as DangerousNewsItemBinding
            val data=getData()[dataPosition]
            binding.titleTv.text=data.title
            binding.tipTv.text=data.type
            // The thumbnail is loaded through the lazily obtained SmContextWrap instead of the
            // activity itself.
            ImageLoader.getInstance().load(smContextWrap.value, data.img_one, binding.newsImage)

            // A new listener is built on every bind, so a reused row always opens the current
            // item's url and reports its own id and title.
            val smClickAgentListener = SmClickAgentListener(data.url)
            smClickAgentListener.key = "weather_warming_info_"+data.id // 设置统计的id
            smClickAgentListener.tagTitle = "预警-天气资讯-"+ data.title  // 设置统计的名字
            holder.itemView.setOnClickListener(smClickAgentListener)
        }

    }
}
