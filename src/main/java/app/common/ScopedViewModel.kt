package app.common

import androidx.lifecycle.ViewModel
import cr.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.a_2
import xq.CoroutineScope
import xq.DispatcherSet
import xq.JobHandle

open class ScopedViewModel : ViewModel(), CoroutineScope {
    val ioScope: CoroutineScope = a_2.c(Dispatchers.IO)
    val defaultScope: CoroutineScope = a_2.c(DispatcherSet.Default)
    val job: JobHandle = a_2.d(null, 1, null)

    /**
     * Coroutines launched on this view model run on Dispatchers.IO and share job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job
}
