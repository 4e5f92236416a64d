/*
 * Shows a refreshable list of subscribable entries and lets the user subscribe to or unsubscribe
 * from each one. Pull-to-refresh and the empty view's retry both call loadData. The fragment
 * observes the view model's mResult and rebuilds the adapter items from each successful result.
 * ItemAdapter sets each row's button by checking the entry's id against its own copy of the
 * subscribed ids, and updates that copy on every subscribe or unsubscribe so a row can be redrawn
 * without reloading.
 */
package com.jaldalin.app.calendar.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.fhs.rvlib.SmMultiAdaptersEmpty
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.FragmentSubscribeItemBinding
import com.jaldalin.app.calendar.binding.SubscribeBinding
import com.jaldalin.app.calendar.entity.MainSubscribeJson
import com.jaldalin.app.calendar.mode.vm.SubscribeViewModel

class MainSubscribeFragment : BaseVmFragment<SubscribeBinding, SubscribeViewModel>() {

    private var mainAdapter: RvComboAdapter? = null
    /**
     * Holds the last successfully delivered list. It stays null until the first result without an
     * error, and that decides whether a later error is toasted.
     */
    private var dataList :List<MainSubscribeJson>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_subscribe
    }

    override fun onSmViewCreated(view: View) {
        //初始化下拉刷新上拉加载
        CommonUISetUtil.initPtrFrameLayout(
            mBinding.refreshLayout,
            Runnable { loadData(mViewModel?.defaultPage ?: 0) })
        mBinding.imageView.setOnClickListener {
            activity?.finish()
        }
        var error = SmMultiAdaptersEmpty(context)
        // Retry reloads the same default page as pull-to-refresh, and falls back to page 0 when
        // there is no view model.
        error.retryListener = View.OnClickListener { loadData(mViewModel?.defaultPage ?: 0) }
        mainAdapter = RecyclerViewAdapterFactory.Builder(context)
            .setEmptyLoadingAdapter(error)
            .attachToRecyclerView(mBinding.recyclerView)
            .build()

        mViewModel?.mResult?.observe(this,
            Observer {
                //结束数据刷新或者加载动画
                mBinding.refreshLayout.refreshComplete()
                if (handlerError(mainAdapter, it)) {
                    // The toast is shown only when nothing has loaded yet; a failed refresh over
                    // an already loaded list returns without one.
                    if(dataList == null){
                        //弹出错误信息
                        SmToast.showToast(context, ExceptionHandler.catchTheError(context, it.error))
                    }
                    return@Observer
                }
                dataList = it.data
                updateAdapterItems(it.data)

            })
        // Starts the first load once the observer is registered.
        mViewModel?.refresh()
    }

    private fun updateAdapterItems(list:List<MainSubscribeJson>){
        // Each rebuild wraps the whole list in one ItemAdapter. The subscribed ids are read from
        // AppCalendarModule again, and toMutableList gives the row adapter its own copy to edit.
        val items = arrayListOf<MultilItemAdapter<*>>()
        items.add(ItemAdapter(
            SmContextWrap.obtain(this),
            AppCalendarModule.getInstance().getSubscrition(context!!).toMutableList()
        ).apply {
            setDataList(list)
        }
        );
        mainAdapter?.apply {
            setMultiItems(items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ItemAdapter(private val smContextWrap:SmContextWrap,private val ids:MutableList<Int>) :MultilItemAdapter<MainSubscribeJson>(){

        override fun onBindViewHolder(viewHolder: RvComboAdapter.ViewHolder, position: Int) {
            var item = data[position]
            var itemBinding = viewHolder.binding as FragmentSubscribeItemBinding

            ImageLoader.getInstance().load(smContextWrap,item.img,itemBinding.icon)
            itemBinding.title.text = item.title
            itemBinding.content.text = item.content
            // This is a linear scan of ids; for example, with ids [3, 7] and item.id 7 the row is
            // marked subscribed.
            var isSubscription = false;
            ids.forEach { if(it == item.id){
                isSubscription = true
            }}
            if(isSubscription){
                itemBinding.subscribeBtn.text = "已订阅"
                itemBinding.subscribeBtn.setBackgroundResource(R.drawable.bg_subscribe_disable)
                // Unsubscribes, drops the id from the local copy, then rebinds this row so it
                // shows the "+订阅" state.
                itemBinding.subscribeBtn.setOnClickListener {
                    AppCalendarModule.getInstance().disubcribe(it.context,item.id)
                    ids.remove(item.id)
                    notifyItemChanged(position)
                }
            }else{
                itemBinding.subscribeBtn.text = "+订阅"
                itemBinding.subscribeBtn.setBackgroundResource(R.drawable.bg_subscribe_enable)
                // This mirrors the unsubscribe branch: the id is recorded locally so the rebind
                // shows the subscribed state.
                itemBinding.subscribeBtn.setOnClickListener {
                    AppCalendarModule.getInstance().subcribe(it.context,item.id)
                    ids.add(item.id)
                    notifyItemChanged(position)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): RvComboAdapter.ViewHolder {
            var itemBinding = FragmentSubscribeItemBinding.inflate(layoutInflater,parent,false)
            return RvComboAdapter.ViewHolder(itemBinding)
        }

        /**
         * Created from the wrapped context on the first inflate, then reused for every row.
         */
        private val layoutInflater: LayoutInflater by lazy {
            LayoutInflater.from(smContextWrap.context)
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return 0
        }

        override fun getItemViewType(itemPosition: Int): Int {
            return 11
        }

    }
}
