/*
 * View target that can also be reset.
 */
package target

import android.view.View

interface ClearableTarget<T : View> : ViewTarget<T> {
  fun reset()
}
