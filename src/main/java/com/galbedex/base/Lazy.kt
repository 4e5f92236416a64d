package com.galbedex.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegate that computes its value on the first read and caches it. */
private class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    /**
     * A sentinel is used instead of null so that a computed null is cached too.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // The initializer runs only on the first read; later reads return the cached value.
        if (value == EMPTY) {
            value = initializer.invoke(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /** Marks a value that has not been computed yet. */
    private object EMPTY
}

/** 按 id 延迟查找 Activity 里的 view，第一次读取时查找 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    Lazy { activity: Activity, desc -> activity.findViewById<V>(id) ?: viewNotFound(id, desc) }

/** 按 id 延迟查找 Fragment 布局里的 view，须在 onCreateView 之后读取 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    object : ReadOnlyProperty<Fragment, V> {
        private var root: View? = null
        private var cached: V? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
            val current = thisRef.view
            if (current == null || current !== root) {
                cached = current?.findViewById<V>(id)
                root = current
            }
            return cached ?: viewNotFound(id, property)
        }
    }

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")
