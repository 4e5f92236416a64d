/*
 * Gives any LifecycleOwner its lifecycle's coroutineScope, read through getLifecycle() on every
 * access.
 */
package androidx.lifecycle

public val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = getLifecycle().coroutineScope
