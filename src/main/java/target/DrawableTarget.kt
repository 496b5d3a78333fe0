/*
 * Callbacks for image load start, failure and clearing, each with an optional drawable.
 */
package target

import android.graphics.drawable.Drawable

interface DrawableTarget {
  fun onLoadStarted(placeholder: Drawable?)

  fun onLoadFailed(errorDrawable: Drawable?)

  fun onLoadCleared(placeholder: Drawable?)
}
