/*
 * Contract for applying an ImageResult to a TransitionTarget; DEFAULT is 0.
 */
package app.transition

import coil.request.ImageResult

interface Transition {
    /**
     * Applies [result] to [target].
     */
    suspend fun transition(target: TransitionTarget, result: ImageResult)

    companion object {
        const val DEFAULT = 0
    }
}
