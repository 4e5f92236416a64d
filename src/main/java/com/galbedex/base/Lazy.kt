package com.galbedex.base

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
