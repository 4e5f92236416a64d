/*
 * Reified shortcut, so callers write provider.get<VM>() instead of passing the Class object.
 */
package androidx.lifecycle

import androidx.annotation.MainThread

@MainThread
public inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM = get(VM::class.java)
