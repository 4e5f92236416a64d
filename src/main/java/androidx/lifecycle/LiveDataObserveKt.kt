/*
 * Lets a lambda observe LiveData by wrapping it in an Observer, registering that Observer with the
 * owner, and returning it.
 */
package androidx.lifecycle

import androidx.annotation.MainThread

@MainThread
public inline fun <T : Any?> LiveData<T>.observe(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit): Observer<T> = object : Observer<T> { override fun onChanged(value: T) { onChanged.invoke(value) } }.apply { this@observe.observe(owner, this) }
