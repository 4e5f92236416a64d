package com.galbedex.module.video.view

import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.views.base.BaseFragment
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.common.ISmMediaPlayer
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.NetLib
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.video.R
import com.galbedex.module.video.VideoClient
import com.galbedex.module.video.model.bean.SmVideoJson
import com.jaldalin.media.player.SimpleMediaListener
import com.jaldalin.media.player.SmIjkMediaPlayer
import com.jaldalin.media.player.widget.SmVcResizeTextureView
import com.jaldalin.media.player.widget.SmVideoError

/**
 * 短视频播放列表：一屏一个视频，上下翻页，停在哪个就播放哪个。
 * 先放传入的视频，再按 viewType 和 uid 分页加载列表里的其他视频。
 */
class ShortVideoRvFragment : BaseFragment() {

    companion object {
        fun newInstance(listData: String?, position: Int, viewType: Int, uid: Long): ShortVideoRvFragment {
            val fragment = ShortVideoRvFragment()
            val bundle = Bundle()
            bundle.putString("video_list_data", listData)
            bundle.putInt("video_list_position", position)
            bundle.putInt("video_view_type", viewType)
            bundle.putLong("idstr", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 懒加载模式下只在对用户可见（setUserVisibleHint(true)）时播放
     */
    private var isLazyFragmentMode = false
    private var viewType = 0
    private var uid: Long = 0
    private var page = 0
    private var noMore = false
    private var loading = false
    private var player: ISmMediaPlayer? = null
    private var playingPosition = -1
    private var recyclerView: RecyclerView? = null
    private val adapter = VideoAdapter()

    fun setIsLazyFragmentMode(isLazyFragmentMode: Boolean) {
        this.isLazyFragmentMode = isLazyFragmentMode
    }

    override fun getLayoutID(): Int = R.layout.fragment_short_video_rv

    override fun initViewsAndEvents(view: View) {
        viewType = arguments?.getInt("video_view_type") ?: 0
        uid = arguments?.getLong("idstr") ?: 0
        GsonSingleton.getInstance().fromJson(arguments?.getString("video_list_data"), SmVideoJson::class.java)?.let {
            adapter.data.add(it)
        }
        adapter.unShowFooterView()
        val rv = view.findViewById<RecyclerView>(R.id.short_video_rv)!!
        rv.layoutManager = LinearLayoutManager(context)
        PagerSnapHelper().attachToRecyclerView(rv)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrent()
                }
            }
        })
        recyclerView = rv
        loadPage()
        val position = arguments?.getInt("video_list_position") ?: 0
        rv.scrollToPosition(position)
        if (!isLazyFragmentMode || userVisibleHint) {
            rv.post { playCurrent() }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isLazyFragmentMode || recyclerView == null) return
        if (isVisibleToUser) playCurrent() else player?.pause()
    }

    private fun loadPage() {
        if (loading || noMore) return
        loading = true
        VideoClient.getClient().modelClient.getVideoList(loginUser, page, viewType, uid,
            object : ResultUICallback<List<SmVideoJson>>(this) {
                override fun onNext(list: List<SmVideoJson>) {
                    super.onNext(list)
                    loading = false
                    page++
                    // 传入的视频已在第一个；只通知新增的条目，正在播放的条目不重新绑定
                    val added = list.filter { video -> adapter.data.none { it.id == video.id } }
                    val start = adapter.data.size
                    adapter.data.addAll(added)
                    adapter.notifyItemRangeInserted(start, added.size)
                }

                override fun onError(e: Throwable) {
                    loading = false
                    if (e is SmErrorException && e.smError == SmError.ERROR_NO_MORE) {
                        noMore = true
                    } else {
                        super.onError(e)
                    }
                }
            })
    }

    private fun playCurrent() {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val position = manager.findFirstCompletelyVisibleItemPosition()
        if (position < 0 || position >= adapter.data.size) return
        if (position >= adapter.data.size - 2) loadPage()
        if (position == playingPosition) {
            player?.resume()
            return
        }
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? SparseArrayViewHolder ?: return
        play(position, holder)
    }

    /**
     * 在该条目里放一个新的画面开始播放，上一个条目的画面移走、封面露出
     */
    private fun play(position: Int, holder: SparseArrayViewHolder) {
        val video = adapter.data[position]
        playingPosition = position
        val player = this.player ?: SmIjkMediaPlayer(context).also { this.player = it }
        player.reset()
        val textureView = SmVcResizeTextureView(context)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var playerSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                playerSurface = Surface(surface).also { player.setSurface(it) }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // A swipe can take the item off screen before the player moves on
                player.setSurface(null)
                playerSurface?.release()
                playerSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                val child = rv.getChildAt(i)
                child.findViewById<FrameLayout>(R.id.short_video_item_container)?.removeAllViews()
                child.findViewById<View>(R.id.short_video_item_cover)?.visibility = View.VISIBLE
            }
        }
        holder.getView<FrameLayout>(R.id.short_video_item_container).addView(textureView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER))
        player.setLoop(true)
        player.setMediaListener(object : SimpleMediaListener() {
            override fun onPrepared(mp: ISmMediaPlayer) {
                textureView.setVideoSize(Point(mp.videoWidth, mp.videoHeight))
                mp.start()
                holder.getView<View>(R.id.short_video_item_cover).visibility = View.GONE
            }

            override fun onError(what: Int): Boolean {
                SmToast.showToast(context, SmVideoError.getErrorMessage(what))
                return true
            }
        })
        player.setDataSource(NetLib.toLocalUrl(video.videourl))
        player.prepare()
        VideoClient.getClient().modelClient.recordVideoClick(loginUser?.uid ?: 0, video.id.toString(),
            ResultUICallback<ReturnJson>(this).unShowDefaultMessage())
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!isLazyFragmentMode || userVisibleHint) player?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        player = null
    }

    private inner class VideoAdapter : BaseRVAdapter<SmVideoJson>() {
        private val contextWrap = SmContextWrap.obtain(this@ShortVideoRvFragment)

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_short_video_rv

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val video = data[dataPosition]
            holder.setText(R.id.short_video_item_title, video.title)
            val cover = holder.getView<ImageView>(R.id.short_video_item_cover)
            ImageLoader.getInstance().load(contextWrap, video.imgurl, cover, R.drawable.icon_default_vertical)
            // 复用来显示别的视频时去掉上一个画面
            if (dataPosition != playingPosition) {
                holder.getView<FrameLayout>(R.id.short_video_item_container).removeAllViews()
                cover.visibility = View.VISIBLE
            }
        }
    }
}
