package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * A [Transition] that passes the result's drawable to the target without animating.
 */
internal object NoneTransition : Transition {

    /**
     * Only success and error results reach the target; any other ImageResult leaves it untouched.
     */
    override suspend fun transition(target: TransitionTarget, result: ImageResult) {
        if (result is SuccessResult) {
            // The drawable is handed over at once, with no animation.
            target.onStart(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    override fun toString() = "coil.transition.NoneTransition"
}
