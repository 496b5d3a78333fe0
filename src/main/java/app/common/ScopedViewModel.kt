/*
 * A base ViewModel that is itself a coroutine scope on the IO dispatcher tied to job, and that
 * also holds separate IO and Default scopes. onCleared cancels job and both scopes before the
 * ViewModel's own cleanup.
 */
package app.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class ScopedViewModel : ViewModel(), CoroutineScope {
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    val job: Job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    override fun onCleared() {
        job.cancel()
        ioScope.cancel()
        defaultScope.cancel()
        super.onCleared()
    }
}
