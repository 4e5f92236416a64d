package com.galbedex.module.fortune.views.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.UserDataManager
import com.galbedex.base.adapter.CCThirdAdItemMultiAdapter
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.util.SmCompat
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.lib.common.util.LiveDataBus
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.db.entity.Sm6GpConstellationFortune
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.fortune.FortuneModule
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.ConstellationContentBinding
import com.galbedex.module.fortune.binding.ToolbarRecyclerBinding
import com.galbedex.module.fortune.net.IFortuneMode
import com.galbedex.module.fortune.net.viewmodel.GpFortuneViewModel

/**
 * 星座运势：所选星座的短评、幸运数字与颜色和综合/爱情/事业/财富/健康五项运势
 */
class ConstellationFortuneFragment : BaseVmFragment<ToolbarRecyclerBinding, GpFortuneViewModel>() {

    private val contentAdapter = ConstellationItemAdapter(this)
    private val adAdapter = CCThirdAdItemMultiAdapter()
    private val itemAdapter = FortuneItemAdapter()
    private var comboAdapter: RvComboAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_sm6_fortune

    override fun onSmViewCreated(contentView: View) {
        comboAdapter = RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.recyclerView)
            .setLayoutManager(LinearLayoutManager(context))
            .setEmptyLoadingAdapter(SmCompat.getSmRvComboEmptyAdapter(context) { loadFortune() })
            .setOnCreateAdaptersListener { adapters ->
                adapters.add(contentAdapter)
                adapters.add(adAdapter)
                adapters.add(itemAdapter)
            }
            .build()
        // clear() 之后结果为 null，等新的结果
        mViewModel?.result?.observe(viewLifecycleOwner) { data: ResponseData<MainSm6GpFortune>? ->
            if (data == null || handlerError(comboAdapter, data)) return@observe
            val constellation = data.data?.constellation ?: return@observe
            contentAdapter.setData(listOf(constellation))
            itemAdapter.setData(mViewModel!!.buildConstellationFortuneItems(requireContext(), constellation, null, null))
        }
        mViewModel?.mainExpressAdResult?.observe(viewLifecycleOwner) { showExpressAd() }
        // 生肖或星座改了：清掉当前结果后按新的星座重新加载
        LiveDataBus.get().with("fortune_name_change", Boolean::class.java).observe(viewLifecycleOwner) {
            mViewModel?.clear()
            loadFortune()
        }
        loadFortune()
        mViewModel?.loadExpressAd(requireContext(), ScreenUtils.getWidth(context))
    }

    private fun loadFortune() {
        mViewModel?.loadFortune(
            UserDataManager.getInstance().userId,
            FortuneModule.getInstance().testConstellation,
            IFortuneMode.KIND_CONSTELLATION,
            true
        )
    }

    private fun showExpressAd() {
        val ad = mViewModel?.pollExpressAd() ?: return
        val holder = ApiManager.getInstance().getApi(context, IAdHolder::class.java)
        holder.bindAdListener(activity, ad.ad, ad.adConfig?.kind, ConstellationAdRenderCallback(adAdapter, this, holder))
    }

    /**
     * 头部：星座、日期、幸运数字与颜色和短评
     */
    class ConstellationItemAdapter(val fragment: ConstellationFortuneFragment) : MultilItemAdapter<Sm6GpConstellationFortune>() {
        private val contextWrap = ConstellationSmContextWrapLambda(this)

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_sm6_fortune_constellation_content

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
            return RvComboAdapter.ViewHolder(
                DataBindingUtil.inflate<ConstellationContentBinding>(
                    LayoutInflater.from(parent.context), getItemLayoutIds(viewType), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val constellation = data[position]
            val binding = holder.binding as ConstellationContentBinding
            val context = holder.itemView.context
            ImageLoader.getInstance().load(contextWrap(), constellation.imgUrl, binding.constellationIcon)
            binding.constellationName.text = FortuneModule.getInstance().testConstellation
            binding.constellationTime.text = constellation.time
            binding.constellationInfo.text = "幸运数字：${constellation.number ?: ""}    幸运颜色：${constellation.colour ?: ""}"
            binding.constellationTip.text = constellation.duanping
            binding.constellationChange.setOnClickListener {
                FortuneSelectDialog(context, "选择星座", FortuneModule.getInstance().constellations) {
                    FortuneModule.getInstance().saveTestConstellation(it)
                }.show()
            }
        }
    }
}
