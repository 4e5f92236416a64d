/*
 * Repeats the reloader's load of its url via the helper, for its wrapped listener.
 */
package com.galbedex.calendar.util

internal class ReloadOnSuccessRunnable(private val reloader: ReloadingImageListener) : Runnable {
    override fun run() {
        reloader.helper.load(reloader.wrap, reloader.url, 0, reloader.listener)
    }
}
