package com.jaldalin.app.calendar.views.chinacc

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.MineSettingsBinding
import com.jaldalin.app.calendar.entity.SmHxMeTool

/**
 * 华夏版"我的"：服务器下发的工具入口，点击打开其链接
 */
class MainCCMeFragment : BaseVmFragment<MineSettingsBinding, BaseViewModel>() {
    private val toolAdapter by lazy { ToolAdapter(SmContextWrap.obtain(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_huaxia_me

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBar)
        RecyclerViewAdapterFactory.Builder(context)
            .setLayoutManager(GridLayoutManager(context, 4))
            .attachToRecyclerView(mBinding.recyclerView)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(toolAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()
        AppCalendarModule.getInstance().modelClient.getHxMeTools().observe(viewLifecycleOwner, Observer {
            if (it.code == 1) {
                toolAdapter.setDataList(it.data)
            }
        })
    }

    class ToolAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<SmHxMeTool>() {

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_main_me_tool

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val tool = data[position]
            ImageLoader.getInstance().load(smContextWrap, tool.imgurl, holder.getView<ImageView>(R.id.iv))
            holder.setText(R.id.title, tool.title)
            holder.itemView.setOnClickListener { ActivityRouter.handleUrl(tool.path) }
        }
    }
}
