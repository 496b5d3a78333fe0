/*
 * Drawable target tied to a specific Android view type.
 */
package target

import android.view.View

interface ViewTarget<T : View> : DrawableTarget {
  val view: T
}
