/*
 * Loads the reloader's url again through its helper, for its wrapped listener.
 */
package com.galbedex.calendar.util

internal class ReloadOnFailureRunnable(private val reloader: ReloadingImageListener) : Runnable {
    override fun run() {
        reloader.helper.load(reloader.wrap, reloader.url, 0, reloader.listener)
    }
}
