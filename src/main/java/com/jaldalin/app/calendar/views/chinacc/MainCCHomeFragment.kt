package com.jaldalin.app.calendar.views.chinacc

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.MainHxFortuneItem
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.fortune.FortuneModule
import com.galbedex.module.fortune.net.IFortuneMode
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.adapter.ForbiddenCardAdapter
import com.jaldalin.app.calendar.adapter.FortuneItemAdapter
import com.jaldalin.app.calendar.adapter.HourFortuneAdapter
import com.jaldalin.app.calendar.binding.MainCardListBinding
import com.jaldalin.app.calendar.entity.ForbiddenCityJson
import com.jaldalin.app.calendar.mode.vm.scDataOf
import com.jaldalin.app.calendar.views.chinacc.adapter.MainHuaxiaAdapter
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.joda.time.LocalDate

/**
 * 华夏版首页：当前时辰宜忌、限行、运势卡片，以及已订阅的栏目
 */
class MainCCHomeFragment : BaseVmFragment<MainCardListBinding, BaseViewModel>() {
    private val hourAdapter = HourFortuneAdapter()
    private val forbiddenAdapter by lazy { ForbiddenCardAdapter(SmContextWrap.obtain(this)) }
    private val fortuneAdapter by lazy { FortuneItemAdapter(SmContextWrap.obtain(this)) }
    private val huaxiaAdapter = MainHuaxiaAdapter()
    private val fortune = MainSm6GpFortune()

    override fun getLayoutId(): Int = R.layout.fragment_main_hx_cc

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.divider)
        val today = LocalDate.now()
        mBinding.toolbarInclude.mainDateText.text =
            "${today.monthOfYear}月${today.dayOfMonth}日 ${SmCompat.getWeek(today.dayOfWeek % 7 + 1)}"
        mBinding.toolbarInclude.toolBarRightIcon.setOnClickListener {
            startActivity(Intent(context, CCSubscribeActivity::class.java))
        }
        hourAdapter.onNeedToCalendarListener = object : HourFortuneAdapter.OnNeedToCalendarListener {
            override fun onNeedToCalendar() {
                (activity as? ChinaCCActivity)?.showTab(1)
            }
        }
        val module = AppCalendarModule.getInstance()
        forbiddenAdapter.city = module.getForbiddenCity(context)
        forbiddenAdapter.onSettingClickCallback = object : ForbiddenCardAdapter.ClickCallback {
            override fun onClick() {
                showForbiddenCities()
            }
        }
        fortuneAdapter.fragmentManager = childFragmentManager
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.recyclerView)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(hourAdapter as MultilItemAdapter<Any>)
                    adapters.add(forbiddenAdapter as MultilItemAdapter<Any>)
                    adapters.add(fortuneAdapter as MultilItemAdapter<Any>)
                    adapters.add(huaxiaAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()

        hourAdapter.setDataList(listOf(scDataOf(today)))
        loadForbiddenCard()
        loadFortune(today)
        // 订阅变化后重新加载订阅的栏目
        module.subscriptionsChangedListener.observe(viewLifecycleOwner, Observer { loadHuaxiaList() })
        loadHuaxiaList()
    }

    private fun loadHuaxiaList() {
        val ids = AppCalendarModule.getInstance().getSubscrition(requireContext())
        AppCalendarModule.getInstance().modelClient.getHuaxiaList(ids).observe(viewLifecycleOwner, Observer {
            if (it.code == 1) {
                huaxiaAdapter.setDataList(it.data)
            }
        })
    }

    private fun loadForbiddenCard() {
        val city = forbiddenAdapter.city ?: return
        AppCalendarModule.getInstance().modelClient.getForbiddenCardDetail(city.cityid ?: "")
            .observe(viewLifecycleOwner, Observer {
                if (it.code == 1 && it.data != null) {
                    forbiddenAdapter.setDataList(listOf(it.data))
                }
            })
    }

    /**
     * 选择限行城市，保存后加载该城市的限行
     */
    private fun showForbiddenCities() {
        AppCalendarModule.getInstance().modelClient.getForbiddenCities().observe(viewLifecycleOwner, Observer {
            val cities: List<ForbiddenCityJson>? = it.data
            if (it.code != 1 || cities.isNullOrEmpty()) {
                SmToast.showToast(context, ExceptionHandler.catchTheError(context, it.error))
                return@Observer
            }
            AlertDialog.Builder(requireContext())
                .setItems(cities.map { city -> city.name ?: "" }.toTypedArray()) { _, which ->
                    val city = cities[which]
                    AppCalendarModule.getInstance().saveForbiddenCity(requireContext(), city)
                    forbiddenAdapter.city = city
                    forbiddenAdapter.setDataList(emptyList())
                    loadForbiddenCard()
                }
                .show()
        })
    }

    /**
     * 运势：今年的生肖与今天的星座
     */
    private fun loadFortune(today: LocalDate) {
        val item = MainHxFortuneItem()
        item.title = "今日运势"
        item.subtitle = "生肖 · 星座"
        item.path = RouterUrl.get().ROUTER_MAIN_FORTUNE_FRAGMENT
        item.data = fortune
        val fortuneMode = FortuneModule.getInstance().modelClient as IFortuneMode
        val uid = UserDataManager.getInstance().userId
        val animal = Lunar.fromDate(today.toDate()).yearShengXiao
        val constellation = Solar.fromDate(today.toDate()).xingZuo + "座"
        fortuneMode.loadGpFortune(uid, animal, 1, true).observe(viewLifecycleOwner, Observer {
            if (it.code == 1 && it.data?.animal != null) {
                fortune.animal = it.data.animal
                fortuneAdapter.setDataList(listOf(item))
            }
        })
        fortuneMode.loadGpFortune(uid, constellation, 2, true).observe(viewLifecycleOwner, Observer {
            if (it.code == 1 && it.data?.constellation != null) {
                fortune.constellation = it.data.constellation
                fortuneAdapter.setDataList(listOf(item))
            }
        })
    }
}
