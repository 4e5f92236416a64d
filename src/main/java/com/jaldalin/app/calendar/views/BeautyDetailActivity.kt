/*
 * Shows a page-by-page image detail pager: the MainBeautyJson passed in the "data" extra fills the
 * first page, and entries that BeautyDetailViewModel loads for that item's wpid are appended after
 * it. The activity attaches a snapping RecyclerView to one ItemAdapter through
 * RecyclerViewAdapterFactory, then observes the view model's beauty data and calls refresh. Each
 * page binds an image, a title, random reaction counters and click handlers that either close the
 * activity or tint a reaction icon.
 */
package com.jaldalin.app.calendar.views

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.mvvm.getInstanceExtra
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.ColorUtils
import com.galbedex.base.views.wb.WebViewDelegate
import com.galbedex.base.views.widget.rv.ImageLoadRvListener
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.binding.ActivityHuaxiaBeautyDetailBinding
import com.jaldalin.app.calendar.entity.MainBeautyJson
import com.jaldalin.app.calendar.mode.vm.BeautyDetailViewModel
import java.util.Random

class BeautyDetailActivity : BaseVmActivity<ActivityHuaxiaBeautyDetailBinding, BeautyDetailViewModel>() {
    /**
     * Created inside the factory's onCreate callback, so it stays null until that callback runs;
     * the observer guards it with a safe call.
     */
    private var mItemAdapter: ItemAdapter? = null
    /**
     * The entry this screen was opened with; it is the first page and supplies the wpid for the
     * view model.
     */
    private var mData: MainBeautyJson? = null


    override fun getLayoutId(): Int {
        return com.jaldalin.app.calendar.R.layout.activity_huaxia_beauty_detail
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, false)
        // Without a "data" extra there is nothing to show or to query by, so the screen closes at
        // once and setup stops.
        mData = getInstanceExtra("data", MainBeautyJson::class.java)
        if (mData == null) {
            finish()
            return
        }
        // PagerSnapHelper makes each swipe settle on exactly one item, so every entry behaves like
        // a full page.
        PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView)
        mBinding.recyclerView.addOnScrollListener(
                ImageLoadRvListener(SmContextWrap.obtain(this)))
        RecyclerViewAdapterFactory.Builder(this)
                .attachToRecyclerView(mBinding.recyclerView)
                .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                    override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                        mItemAdapter = ItemAdapter(SmContextWrap.obtain(this@BeautyDetailActivity))
                        // Seeds the list with only the opening entry, so it stays at position 0
                        // and loaded results are added behind it.
                        mItemAdapter?.setDataList(listOf(mData))
                        // The unchecked cast lets the typed adapter join the factory's list of
                        // MultilItemAdapter<Any>.
                        adapters!!.add(mItemAdapter as MultilItemAdapter<Any>)
                    }
                })
                .build()
        mViewModel?.getBeautyData()?.observe(this, Observer {
            if (it.data != null) {
                // Results are appended, never replacing the list, so the opening entry is kept and
                // a null data field adds nothing.
                mItemAdapter?.addDataList(it.data)
            }
        })
        // mData cannot be null here because the null case returned earlier; wpid must be set
        // before refresh so the request uses it.
        mViewModel?.wpid = mData!!.wpid
        mViewModel?.refresh()
    }

    class ItemAdapter : MultilItemAdapter<MainBeautyJson> {
        private val smContextWrap: SmContextWrap

        constructor(smContextWrap: SmContextWrap) : super() {
            this.smContextWrap = smContextWrap
        }


        /**
         * 需要根据数据 返回每个条目对应的类型，然后再根据类型返回布局资源id
         */
        override fun getItemViewType(position: Int): Int {
            // Every row uses the same view type, so getItemLayoutIds always receives 11 and
            // returns the single detail layout.
            return 11
        }

        /**
         * 需要根据数据，返回每个类型对应的布局资源id
         */
        override fun getItemLayoutIds(viewType: Int): Int {
            return com.jaldalin.app.calendar.R.layout.item_beauty_detail

        }

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val data = getData()[position]

            val imageView = holder.getView<ImageView>(com.jaldalin.app.calendar.R.id.image)
            // The back control on every page closes the whole activity, not just the page.
            holder.setOnClickListener(
                    com.jaldalin.app.calendar.R.id.back
                    , object : View.OnClickListener {
                override fun onClick(v: View?) {
                    smContextWrap.activity.finish()
                }
            })
            // The load is posted so that the view's measured width and height are read after
            // layout rather than during binding.
            imageView.post(object : Runnable {
                override fun run() {
                    ImageLoader.getInstance().loadImage(
                            smContextWrap.context,
                            imageView.measuredWidth,
                            imageView.measuredHeight,
                            imageView,
                            Uri.parse(data.imgurl))
                }

            })
            holder.setText(com.jaldalin.app.calendar.R.id.content_tv, data.title)
            holder.getView<View>(com.jaldalin.app.calendar.R.id.share_tv).visibility = View.INVISIBLE
            holder.getView<View>(com.jaldalin.app.calendar.R.id.share_iv).visibility = View.INVISIBLE
            // The counters are new random values on each bind, so scrolling a page away and back
            // shows different numbers.
            val n1 = Random().nextInt(1000)
            val n2 = Random().nextInt(1000)
            val n3 = Random().nextInt(10)
            holder.setText(com.jaldalin.app.calendar.R.id.share_tv, n1.toString())
            holder.setText(com.jaldalin.app.calendar.R.id.zan_tv, n2.toString())
            holder.setText(com.jaldalin.app.calendar.R.id.cai_tv, n3.toString())
            holder.setOnClickListener(com.jaldalin.app.calendar.R.id.zan_iv
                    , object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var drawable = ColorUtils.setTintColorRes(
                            v!!.context,
                            com.jaldalin.app.calendar.R.drawable.ic_huaxia_zan,
                            com.jaldalin.app.calendar.R.color.text_red)
                    holder.getView<ImageView>(com.jaldalin.app.calendar.R.id.zan_iv).setImageDrawable(drawable)
                    // n2 is captured and never updated, so repeated taps keep showing n2 + 1; for
                    // example n2 = 41 always shows 42.
                    holder.setText(com.jaldalin.app.calendar.R.id.zan_tv, (n2 + 1).toString())
                }

            }).setOnClickListener(com.jaldalin.app.calendar.R.id.cai_iv
                    , object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var drawable = ColorUtils.setTintColorRes(
                            v!!.context,
                            com.jaldalin.app.calendar.R.drawable.ic_huaxia_cai,
                            com.jaldalin.app.calendar.R.color.text_red)
                    holder.getView<ImageView>(com.jaldalin.app.calendar.R.id.cai_iv).setImageDrawable(drawable)
                    // The dislike counter works the same way with n3, which is between 0 and 9, so
                    // the text shows 1 to 10 after a tap.
                    holder.setText(com.jaldalin.app.calendar.R.id.cai_tv, (n3 + 1).toString())
                }

            })
            imageView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    WebViewDelegate.LongClickedDialogBuilder(smContextWrap.activity)
                            .setImageUrl(data.imgurl).show()
                    // Returning true consumes the long press, so no ordinary click fires after the
                    // image dialog opens.
                    return true
                }

            })
        }


    }

}
