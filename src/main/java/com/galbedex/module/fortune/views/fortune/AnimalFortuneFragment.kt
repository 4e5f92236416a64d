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
import com.galbedex.lib.db.entity.Sm6GpAnimalFortune
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.fortune.FortuneModule
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.AnimalContentBinding
import com.galbedex.module.fortune.binding.ToolbarRecyclerBinding
import com.galbedex.module.fortune.net.IFortuneMode
import com.galbedex.module.fortune.net.viewmodel.GpFortuneViewModel

/**
 * 生肖运势：所选生肖的运势、幸运物与事业/财富/爱情三项运势
 */
class AnimalFortuneFragment : BaseVmFragment<ToolbarRecyclerBinding, GpFortuneViewModel>() {

    private val contentAdapter = AnimalContentAdapter(this)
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
            val animal = data.data?.animal ?: return@observe
            contentAdapter.setData(listOf(animal))
            itemAdapter.setData(mViewModel!!.buildAnimalFortuneItems(requireContext(), animal, null))
        }
        mViewModel?.mainExpressAdResult?.observe(viewLifecycleOwner) { showExpressAd() }
        // 生肖或星座改了：清掉当前结果后按新的生肖重新加载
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
            FortuneModule.getInstance().testAnimal,
            IFortuneMode.KIND_ANIMAL,
            true
        )
    }

    private fun showExpressAd() {
        val ad = mViewModel?.pollExpressAd() ?: return
        val holder = ApiManager.getInstance().getApi(context, IAdHolder::class.java)
        holder.bindAdListener(activity, ad.ad, ad.adConfig?.kind, AnimalAdRenderCallback(adAdapter, this, holder))
    }

    /**
     * 头部：生肖、日期、幸运物各一行与运势提示
     */
    class AnimalContentAdapter(val fragment: AnimalFortuneFragment) : MultilItemAdapter<Sm6GpAnimalFortune>() {
        private val contextWrap = AnimalSmContextWrapLambda(this)

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_sm6_fortune_animal_content

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
            val binding = DataBindingUtil.inflate<AnimalContentBinding>(
                LayoutInflater.from(parent.context), getItemLayoutIds(viewType), parent, false
            )
            binding.animalInfoRv.layoutManager = LinearLayoutManager(parent.context)
            binding.animalInfoRv.adapter = AnimalTextAdapter().apply { unShowFooterView() }
            return RvComboAdapter.ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val animal = data[position]
            val binding = holder.binding as AnimalContentBinding
            val context = holder.itemView.context
            ImageLoader.getInstance().load(contextWrap(), animal.imgUrl, binding.animalIcon)
            binding.animalName.text = "生肖" + FortuneModule.getInstance().testAnimal
            binding.animalTime.text = animal.time
            binding.animalTip.text = animal.tip
            val lines = ArrayList<String?>()
            animal.wuxing?.let { lines.add("五行：$it") }
            animal.sxLuck?.let { lines.add("幸运生肖：$it") }
            animal.colourLuck?.let { lines.add("幸运颜色：$it") }
            animal.jewelry?.let { lines.add("吉祥饰品：$it") }
            animal.numLuck?.let { lines.add("幸运数字：$it") }
            animal.fwLuck?.let { lines.add("吉利方位：$it") }
            animal.yearArr?.let { lines.add("出生年份：" + it.joinToString("、")) }
            (binding.animalInfoRv.adapter as AnimalTextAdapter).setData(lines)
            binding.animalChange.setOnClickListener {
                FortuneSelectDialog(context, "选择生肖", FortuneModule.getInstance().getAnimals(context) ?: emptyList()) {
                    FortuneModule.getInstance().saveTestAnimal(it)
                }.show()
            }
        }
    }
}
