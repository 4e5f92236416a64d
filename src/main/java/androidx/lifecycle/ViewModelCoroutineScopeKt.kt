/*
 * Lazily attaches one coroutine scope to each ViewModel, stored as a tag under a fixed key and
 * reused on later reads.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY: String = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"


public val ViewModel.viewModelScope: CoroutineScope
    get() {
        var scope: CoroutineScope? = getTag<CoroutineScope>(JOB_KEY)
        if (scope != null) return scope
        // SupervisorJob keeps one failing child from cancelling the others, and
        // Dispatchers.Main.immediate skips redispatch when already on the main thread.
        return setTagIfAbsent<CoroutineScope>(JOB_KEY, CloseableCoroutineScope(SupervisorJob().`plus`(Dispatchers.Main.immediate)))
    }
