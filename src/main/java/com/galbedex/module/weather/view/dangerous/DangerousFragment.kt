package com.galbedex.module.weather.view.dangerous

import android.os.Bundle
import android.view.View
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.Advisory
import com.galbedex.weather.R
import com.galbedex.weather.binding.FragmentDangerousBinding

/**
 * 一条天气预警，有下一条时可以翻到下一条
 */
class DangerousFragment : BaseVmFragment<FragmentDangerousBinding, BaseViewModel>() {

    companion object {
        fun create(advisory: Advisory, next: Advisory?): DangerousFragment {
            val fragment = DangerousFragment()
            // kept in the arguments (as JSON; a missing next as "null") so a recreated page shows them again
            fragment.arguments = Bundle().apply {
                putString("advisory", GsonSingleton.getInstance().toJson(advisory))
                putString("next", GsonSingleton.getInstance().toJson(next))
            }
            return fragment
        }
    }

    private val advisory: Advisory? get() = GsonSingleton.getInstance().fromJson(arguments?.getString("advisory"), Advisory::class.java)
    private val next: Advisory? get() = GsonSingleton.getInstance().fromJson(arguments?.getString("next"), Advisory::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_dangerous

    override fun onSmViewCreated(contentView: View) {
        mBinding.contentTv.text = advisory?.content
        if (next == null) {
            mBinding.nextTv.visibility = View.GONE
        } else {
            mBinding.nextTv.visibility = View.VISIBLE
            mBinding.nextTv.text = "下一条：${next?.content}"
            mBinding.nextTv.setOnClickListener {
                (activity as? DangerousNotifyActivity)?.onNext()
            }
        }
        // 预警卡片的高度跟随内容
        contentView.post {
            (activity as? DangerousNotifyActivity)?.onSubFragmentHeightResult(contentView.measuredHeight)
        }
    }
}
