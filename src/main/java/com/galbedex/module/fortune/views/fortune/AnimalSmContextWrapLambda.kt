package com.galbedex.module.fortune.views.fortune

import com.galbedex.lib.db.entity.SmContextWrap

/**
 * Supplies the [SmContextWrap] of the fragment that hosts the adapter.
 */
internal class AnimalSmContextWrapLambda(private val adapter: AnimalFortuneFragment.AnimalContentAdapter) : () -> SmContextWrap {
    /**
     * Reads adapter.fragment on every call, not once at construction.
     */
    override fun invoke(): SmContextWrap {
        return SmContextWrap.obtain(adapter.fragment)
    }
}
