package app.transition

import android.graphics.drawable.Drawable
import android.view.View
import target.DrawableTarget

/**
 * A DrawableTarget that also exposes its View and the Drawable it currently shows.
 */
interface TransitionTarget : DrawableTarget {
    /**
     * The [View] being displayed to.
     */
    val view: View

    /**
     * The [Drawable] being drawn to.
     */
    val drawable: Drawable?

    /**
     * Shows [placeholder] as the load starts; a DrawableTarget's onLoadStarted.
     */
    fun onStart(placeholder: Drawable?) = onLoadStarted(placeholder)

    /**
     * Shows [error] when the load fails; a DrawableTarget's onLoadFailed.
     */
    fun onError(error: Drawable?) = onLoadFailed(error)
}
