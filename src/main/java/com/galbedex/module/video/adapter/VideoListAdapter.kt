/*
 * Binds short video items into fixed-size cards showing a cover, a round avatar, a like count and
 * a title, and opens the short video screen on tap. The given list is copied into the adapter's
 * data in init, with the footer hidden. setItemWidth has to run before binding, or each card gets
 * a width and height of 0. A tap logs a click event and passes the item to the router serialized
 * as JSON.
 */
package com.galbedex.module.video.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.video.R
import com.galbedex.module.video.model.bean.SmVideoJson

class VideoListAdapter(val smContextWrap: SmContextWrap,val list: List<SmVideoJson>) : BaseRVAdapter<SmVideoJson>() {

    private var layoutHeight = 0
    private var layoutWidth = 0

    init {
        unShowFooterView()
        data.clear()
        data.addAll(list)
    }

    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.item_main_sm_video
    }

    // Items are two thirds of the given width, with a 5:6 width to height ratio
    fun setItemWidth(widthPixels: Int) {

        // With 1080 pixels this gives 1080/3*2 = 720 wide and 720*6/5 = 864 high, and integer
        // division truncates, so 1000 gives 666 wide and 799 high.
        layoutWidth =widthPixels/3*2
        layoutHeight=layoutWidth*6/5
    }

    override fun onBindItemViewHolder(viewHolder: SparseArrayViewHolder, position: Int, viewType: Int) {
        val video:SmVideoJson=data.get(position) as SmVideoJson
        val params = viewHolder.itemView.layoutParams
        params.height = layoutHeight
        params.width = layoutWidth
        // The first card gets a 10dp left margin and every other card 5dp, while params without
        // margins keep only the size change.
        if (position == 0 && params is ViewGroup.MarginLayoutParams) {
            params.leftMargin = ScreenUtils.dp2px(viewHolder.itemView.context,10f)
        } else if (params is ViewGroup.MarginLayoutParams) {
            params.leftMargin =ScreenUtils.dp2px(viewHolder.itemView.context,5f)
        }
        // Setting layoutParams again applies the changed size and margins to the recycled view.
        viewHolder.itemView.layoutParams = params

        val imgView = viewHolder.getView<ImageView>(R.id.item_main_video_image)
       ImageLoader.getInstance().load(smContextWrap,video.imgurl,imgView,R.drawable.icon_default_vertical)

        val imgHead = viewHolder.getView<ImageView>(R.id.item_main_video_savor)
        ImageLoader.getInstance().loadCircle(smContextWrap,video.userhead,imgHead,R.drawable.icon_head_circle_default,0)
        viewHolder.setText(R.id.item_main_video_like, video.czcount.toString())
                .setText(R.id.item_main_video_title, video.title)

        // A new listener is set on every bind, so it captures the item bound at this position.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SmClickAgent.onEvent(smContextWrap.context, "main_video_item", "首页-小视频条目", 0L)
                var map= mutableMapOf<String,String>()
                val videoJson = GsonSingleton.getInstance().toJson(video)
                map.put("video_list_data",videoJson)
                map.put("video_view_type","-1")
                ActivityRouter.startActivity(smContextWrap.context, RouterUrl.get().ACTIVITY_SHORT_VIDEO_MAIN ,map, false, 0)
            }
        })
    }
}
