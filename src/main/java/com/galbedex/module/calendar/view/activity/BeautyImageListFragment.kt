/*
 * Shows a paged list of image items in a RecyclerView, fed by a view model. onSmViewCreated builds
 * a combined adapter around an empty-state adapter, wires scroll listeners and observes the view
 * model's image list. A result for the default page replaces the item adapter, and any other page
 * is appended to it. Data is re-requested on first visibility, through refreshData, and from the
 * empty-state adapter's callback. An inner adapter binds each item and opens a detail screen on
 * tap.
 */
package com.galbedex.module.calendar.view.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.fhs.rvlib.SmMultiAdaptersEmpty
import com.galbedex.base.databinding.FragmentBaseList2Binding
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.callback.MainViewCallback
import com.galbedex.base.views.impl.IRecyclerViewCallback
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.BeautyImageItem
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mvp.BeautyImageViewModel

class BeautyImageListFragment : BaseVmFragment<FragmentBaseList2Binding, BeautyImageViewModel>(),
    IRecyclerViewCallback, MainViewCallback {

    var mEmptyAdapter: SmMultiAdaptersEmpty? = null
    var mMainAdapter: RvComboAdapter? = null
    /**
     * Stays null until the first default-page result arrives. Whether it is null decides how a
     * first-page error is shown.
     */
    var mItemAdapter: ItemAdapter? = null

    override fun getRvView(): RecyclerView {
        return mBinding.recyclerView
    }

    /**
     * Casts without a check, so the RecyclerView must use a LinearLayoutManager. Returns true only
     * when row 0 is completely visible.
     */
    override fun isAtTop(): Boolean {
        val layoutManager = mBinding.recyclerView.layoutManager
        val firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        return firstVisibleItem == 0
    }

    override fun backToTop() {
        mBinding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list_2
    }

    override fun onSmViewCreated(view: View) {
        // The callback calls notifyLoadingStateChanged(0) on the main adapter and then asks the
        // view model to refresh.
        mEmptyAdapter = SmCompat.getSmRvComboEmptyAdapter(context) {
            mMainAdapter?.notifyLoadingStateChanged(0)
            mViewModel?.refresh()
        }
        mMainAdapter = RecyclerViewAdapterFactory.Builder(context)
            .setEmptyLoadingAdapter(mEmptyAdapter)
            .attachToRecyclerView(mBinding.recyclerView)
            .build()
        // The parent is checked once, at view creation. Scroll-state changes are forwarded only if
        // that parent implements MainViewCallback.
        if (parentFragment is MainViewCallback) {
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    (parentFragment as MainViewCallback).onRvScroll(newState)
                }
            })
        }
        mBinding.recyclerView.addOnScrollListener(listAutoLoadMore)
        mViewModel?.getImageListData()?.observe(this) {
            // Errors are handled this way only when the result is for the default page.
            if (it.error != null && mViewModel?.defaultPage == it.page) {
                val msg = ExceptionHandler.catchTheError(context, it.error)
                // With no item adapter yet, the message goes to the main adapter with state 2.
                // Otherwise the current list stays in place and a toast shows the message.
                if (mItemAdapter == null) {
                    mMainAdapter?.notifyLoadingStateChanged(msg, 2)
                } else {
                    SmToast.showToast(context, msg)
                }
                return@observe
            }
            // A default-page result builds a new ItemAdapter and sets it as the only item section.
            // Later pages are appended to the current one, and the safe call skips the append if
            // none exists yet.
            if (mViewModel?.defaultPage == it.page) {
                mItemAdapter = ItemAdapter()
                mItemAdapter?.setDataList(it.data)
                val itemArrayList: MutableList<MultilItemAdapter<*>> = ArrayList()
                itemArrayList.add(mItemAdapter!!)
                mMainAdapter?.setMultiItems(itemArrayList)
            } else {
                mItemAdapter?.addDataList(it.data)
            }
            // Posted, so checkNextPage runs after this observer callback returns rather than
            // during the data update.
            mBinding.recyclerView.post { checkNextPage(mBinding.recyclerView) }
        }
    }

    override fun refreshData() {
        mViewModel?.refresh()
    }

    override fun onFirstUserVisible() {
        mViewModel?.refresh()
    }

    /**
     * Left empty; this fragment only forwards its own scroll state upward.
     */
    override fun onRvScroll(state: Int) {
    }

    inner class ItemAdapter : MultilItemAdapter<BeautyImageItem>() {

        /**
         * Created on first access, then reused for every image load by this adapter.
         */
        val smContextWrap: Lazy<SmContextWrap> = lazy { SmContextWrap.obtain(this@BeautyImageListFragment) }

        override fun getItemViewType(position: Int): Int {
            // All rows share this one fixed view type.
            return 11
        }

        override fun getItemLayoutIds(position: Int): Int {
            return R.layout.item_beauty_image
        }

        override fun onBindViewHolder(rHolder: RvComboAdapter.ViewHolder, position: Int) {
            val item = data[position]
            rHolder.setText(R.id.image_num, item.num.toString())
                .setText(R.id.look_num, item.looknum.toString())
                .setText(R.id.title, item.title.toString())
            val iv = rHolder.getView<ImageView>(R.id.iv)
            // Each picture is requested at 400 by 400.
            ImageLoader.getInstance().load(smContextWrap.value, item.imgurl, 400, 400, iv)
            rHolder.itemView.setOnClickListener { v ->
                val params = LinkedHashMap<String, String>()
                // The item's wpid is passed to the detail screen as a string under the key "data".
                params["data"] = item.wpid.toString()
                ActivityRouter.startActivity(
                    v.context,
                    RouterUrl.get().ACTIVITY_BEAUTY_IMAGE_DETAIL,
                    params,
                    false,
                    0
                )
                // Sets only an enter animation; 0 means no exit animation.
                activity?.overridePendingTransition(R.anim.beatuy_image_in, 0)
            }
        }

    }

}
