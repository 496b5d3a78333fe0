package app.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class ScopedViewModel : ViewModel(), CoroutineScope {
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    val job: Job = Job()

    /**
     * Coroutines launched on this view model run on Dispatchers.IO and share job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job
}
