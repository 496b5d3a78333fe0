package imageload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import target.ViewTarget
import util.requestManager
import java.util.UUID

/** A [Disposable] that cancels loads started with a [ViewTarget]. */
internal class ViewTargetRequestDisposable(
    val requestId: UUID,
    val target: ViewTarget<*>
) : Disposable {

    override fun dispose() {
        // Returns early if the view now holds a different request, so a stale disposable never
        // cancels a newer load.
        if (target.view.requestManager.currentRequestId != requestId) return
        val manager = target.view.requestManager

        // Clear the current request.
        manager.currentRequestId = null
        manager.currentJob?.cancel()

        // Reset the manager's request on the main thread.
        manager.currentJob = CoroutineScope(Dispatchers.Main.immediate).launch {
            // Main.immediate runs this inline when already on the main thread and posts it
            // otherwise.
            manager.setCurrentRequest(null)
        }
    }
}
