/*
 * Reflects ad events in a single-item ad adapter: a successful render shows the rendered view, and
 * a close or a render failure clears the adapter. Each change is queued on the fragment's recycler
 * view instead of running inside the callback.
 */
package com.galbedex.module.fortune.views.fortune

import android.view.View
import com.galbedex.base.adapter.CCThirdAdItemMultiAdapter
import com.galbedex.common.apis.IAdHolder
import java.util.Collections

class AnimalAdRenderCallback internal constructor(
    private val adapter: CCThirdAdItemMultiAdapter,
    private val fragment: AnimalFortuneFragment,
    private val holder: IAdHolder
) :
    IAdHolder.AdListener {
    override fun onAdClosed() {
        fragment.mBinding.recyclerView.post {
            adapter.clearData()
        }
    }

    override fun onRenderFail(view: View?, msg: String, code: Int) {
        fragment.mBinding.recyclerView.post {
            adapter.clearData()
        }
    }

    override fun onRenderSuccess(view: View, w: Float, h: Float) {
        fragment.mBinding.recyclerView.post {
            // The rendered view is wrapped in a one-element mutable list, so the adapter receives
            // only that ad view.
            adapter.setDataList(Collections.singletonList(view).toMutableList())
        }
    }
}
