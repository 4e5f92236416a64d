/*
 * Shows short videos as a two-column staggered grid, loaded page by page from the video service,
 * and opens a playback screen when an item is tapped. onSmViewCreated reads the uid and video type
 * that newInstance stored, builds the list and passes scroll state to a parent that implements
 * MainViewCallback. loadDataFromCacheAndNet records the login user and then requests the starting
 * page. A starting-page result rebuilds and clears the adapter before adding items, while later
 * pages only append. The adapter sets each card's aspect ratio from the image size, and on a tap
 * it loads the play library before routing.
 */
package com.galbedex.module.video.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galbedex.base.model.net.callback.ResultListUICallback
import com.galbedex.base.presenter.BaseListPresenter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.VideoSoFileUtil
import com.galbedex.base.views.base.SimpleListFragment
import com.galbedex.base.views.callback.MainViewCallback
import com.galbedex.base.views.impl.IBaseListView
import com.galbedex.base.views.impl.OnCreateListAdapterListener
import com.galbedex.base.views.impl.SimpleOnCreateListAdapterListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.IBaseAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.base.views.widget.simplelistener.SmAgentOnClickListener
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.video.R
import com.galbedex.module.video.VideoClient
import com.galbedex.module.video.api.VideoService
import com.galbedex.module.video.model.bean.SmVideoJson

/**
 * 短视频列表
 * */
class ShortVideoMainListFragment : SimpleListFragment<BaseListPresenter<IBaseListView>>(), MainViewCallback {

    companion object {
        /**
         * The keys "idstr" and "video_view_type" must match the reads in onSmViewCreated; both
         * values default to 0 here.
         */
        fun newInstance(uid: Long = 0, type: Int = 0): Fragment {
            val mainLiveFragment = ShortVideoMainListFragment()
            val bundle = Bundle()
            bundle.putLong("idstr", uid)
            bundle.putInt("video_view_type", type)
            mainLiveFragment.arguments = bundle
            return mainLiveFragment
        }
    }

    /**
     * Set only in loadDataFromCacheAndNet, so loadData sends null if it runs before that.
     */
    private var user: UserSystem? = null
    private var uid: Long = 0
    /**
     * Stays -1 only when the fragment has no arguments, since Bundle.getInt returns 0 for a
     * missing key.
     */
    private var videoType = -1

    override fun getLayoutID(): Int {
        return R.layout.fragment_main_video_list
    }

    override fun initRecyclerViewOrListView(onCreateListAdapterListener: OnCreateListAdapterListener?) {
        super.initRecyclerViewOrListView(onCreateListAdapterListener)
        // Runs after super so this two-column vertical grid replaces the layout manager set there.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * For the staggered grid, the top counts as reached when any span's first fully visible
     * position is 0; passing null lets the manager allocate the array.
     */
    override fun isAtTop(): Boolean {
        return when (val layoutManager = recyclerView.layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPositions(null).contains(0)
            is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            else -> false
        }
    }

    override fun loadData(page: Int) {
        (VideoClient.getClient().modelClient as VideoService)
                .getVideoList(user, page, videoType, uid, object : ResultListUICallback<List<SmVideoJson>>(this) {
                    override fun onComplete() {
                        super.onComplete()
                        // Called after every completed load, so pull-to-refresh stays disabled
                        // after each load, as onSmViewCreated also sets.
                        this@ShortVideoMainListFragment.refreshLayout.isEnabled = false
                    }

                    override fun onNext(smVideoJsons: List<SmVideoJson>) {
                        super.onNext(smVideoJsons)
                        // A starting-page result is a fresh load: the adapter is set up again and
                        // its old items are cleared so the new page does not add to them.
                        if (page == startingPageNum) {
                            initRecyclerViewOrListView(adapterListener)
                            dataAdapter.clearData()
                        }
                        dataAdapter.addDataList(smVideoJsons)
                        // The manager may be null, so the safe call skips dismissal in that case.
                        this@ShortVideoMainListFragment.loadingViewManager?.dismiss()
                    }
                }.unShowDefaultMessage())
    }

    override fun loadDataFromCacheAndNet() {
        user = loginUser
        loadData(startingPageNum)
    }

    override fun onSmViewCreated() {
        // The fallbacks apply only when arguments is null; a missing key still yields 0 from the
        // Bundle.
        uid = arguments?.getLong("idstr") ?: 0
        videoType = arguments?.getInt("video_view_type") ?: -1
        initRecyclerViewOrListView(adapterListener)
        // The scroll listener is attached only when the parent implements the callback, which
        // makes the cast below valid for that parent.
        if (parentFragment is MainViewCallback) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    (parentFragment as MainViewCallback).onRvScroll(newState)
                }
            })
        }
        refreshLayout.isEnabled = false
    }

    override fun refreshData() {
        // Starts a refresh through the refresh layout instead of calling loadData directly.
        refreshLayout.autoRefresh()
    }

    override fun backToTop() {
    }

    override fun onRvScroll(status: Int) {
    }

    /**
     * Returns the same lazily created adapter on every call, so setting up the list again keeps
     * one adapter instance and its data until clearData runs.
     */
    private val adapterListener = object : SimpleOnCreateListAdapterListener() {
        override fun onCreateRecyclerViewAdapter(): IBaseAdapter<out IBaseAdapter<*, *>, *> {
            // The loading view is shown and the footer is hidden each time the adapter is handed
            // to the list.
            dataAdapter.setShowLoadingView(true)
            dataAdapter.unShowFooterView()
            return dataAdapter
        }
    }

    /**
     * Created on first use, which is normally the first call to initRecyclerViewOrListView in
     * onSmViewCreated.
     */
    private val dataAdapter by lazy {
        VideoListAdapter()
    }

    inner class VideoListAdapter : BaseRVAdapter<SmVideoJson>() {
        /**
         * Obtained once per adapter and reused for every image load in its rows.
         */
        private val contextWrap = SmContextWrap.obtain(this@ShortVideoMainListFragment)
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.fragment_main_video_list_item
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, position: Int, viewType: Int) {
            val smVideoJson = data[position]
            holder.setText(R.id.main_video_list_name, smVideoJson.title)
                    .setText(R.id.main_video_list_zan, smVideoJson.czcount.toString())
                    .setText(R.id.main_video_list_look, smVideoJson.lookcount.toString())
            val head = holder.getView<ImageView>(R.id.main_video_list_savor)
            ImageLoader.getInstance().loadCircle(contextWrap, smVideoJson.userhead, head, R.drawable.icon_head_circle_default)
            val card = holder.getView<CardView>(R.id.main_video_card)
            val imgContainer = card.layoutParams as ConstraintLayout.LayoutParams
            // Position 1 always gets a fixed 3:2 card whatever its image size, so the two columns
            // start at different heights.
            if (position == 1) {
                imgContainer.dimensionRatio = "3:2"
            } else {
                // A landscape image always gets a 5:4 card.
                if (smVideoJson.imgwidth > smVideoJson.imgheight) {
                    imgContainer.dimensionRatio = "5:4"
                } else {
                    if (smVideoJson.imgwidth != 0 && smVideoJson.imgheight != 0) {
                        // Integer division truncates the ratio; for example width 720 and height
                        // 1280 give 12800 / 720 = 17, so the ratio is "10:17". This is the only
                        // branch that assigns layoutParams back.
                        imgContainer.dimensionRatio = "10:" + (smVideoJson.imgheight * 10 / smVideoJson.imgwidth)
                        card.layoutParams = imgContainer
                    } else {
                        // When either dimension is 0 the card falls back to 9:16, which also
                        // avoids dividing by zero.
                        imgContainer.dimensionRatio = "9:16"
                    }
                }
            }
            val img = holder.getView<ImageView>(R.id.main_video_list_image)
            ImageLoader.getInstance().load(contextWrap, smVideoJson.imgurl, img, R.drawable.icon_default_vertical)
            val textView = holder.getView<TextView>(R.id.main_video_list_location)
            textView.visibility = View.GONE
            holder.itemView.setOnClickListener(object : SmAgentOnClickListener(this@ShortVideoMainListFragment) {
                override fun onClick(v: View?) {
                    super.onClick(v)
                    // The row is disabled while the library check runs and is enabled again as
                    // soon as checkAndLoadVideoPlayLibrary returns.
                    holder.itemView.isEnabled = false
                    VideoSoFileUtil.checkAndLoadVideoPlayLibrary(this@ShortVideoMainListFragment.activity, VideoSoFileUtil.LibraryType.PLAY, object : VideoSoFileUtil.LoadLibraryCallback {
                        override fun onSuccess() {
                            val intentMap = mutableMapOf<String, String>()
                            // The whole item is serialized with Gson and passed as
                            // "video_list_data", with the uid as a string under "idstr".
                            val json = GsonSingleton.getInstance().toJson(smVideoJson)
                            intentMap["video_list_data"] = json
                            intentMap["idstr"] = uid.toString()
                            ActivityRouter.startActivity(this@ShortVideoMainListFragment.context, RouterUrl.get().ACTIVITY_SHORT_VIDEO_SINGLE_LIST, intentMap, false, 0)
                        }

                        override fun onError(error: Throwable?) {
                            // ExceptionHandler converts the load failure into a message, which is
                            // shown as a toast.
                            SmToast.showToast(this@ShortVideoMainListFragment.context, ExceptionHandler.catchTheError(this@ShortVideoMainListFragment.context, error))
                        }
                    })
                    holder.itemView.isEnabled = true
                }
            })
        }
    }
}
