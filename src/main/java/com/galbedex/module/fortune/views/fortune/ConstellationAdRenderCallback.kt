/*
 * Turns ad listener events into changes to a one-item ad adapter: a rendered ad view becomes its
 * only entry, and a close or a failed render empties it. Every change is posted to the fragment's
 * recycler view rather than applied within the callback.
 */
package com.galbedex.module.fortune.views.fortune

import android.view.View
import com.galbedex.base.adapter.CCThirdAdItemMultiAdapter
import com.galbedex.common.apis.IAdHolder
import java.util.Collections

class ConstellationAdRenderCallback internal constructor(
    private val adapter: CCThirdAdItemMultiAdapter,
    private val fragment: ConstellationFortuneFragment,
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
            // The adapter gets a mutable list that holds only the rendered view, so only that ad
            // is shown.
            adapter.setDataList(Collections.singletonList(view).toMutableList())
        }
    }
}
