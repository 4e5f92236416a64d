package com.galbedex.module.fortune.views.fortune

import com.galbedex.lib.db.entity.SmContextWrap

/**
 * Supplies the [SmContextWrap] of the fragment that hosts the adapter.
 */
internal class ConstellationSmContextWrapLambda(private val adapter: ConstellationFortuneFragment.ConstellationItemAdapter?) : () -> SmContextWrap {
    /**
     * Throws NullPointerException if the adapter passed in is null; the fragment is read on each
     * call.
     */
    override fun invoke(): SmContextWrap {
        return SmContextWrap.obtain(adapter!!.fragment)
    }
}
