/*
 * Adapts a lambda to View.OnClickListener. kind is stored for callers and is never read by
 * onClick.
 */
package dialogtitle

import android.view.View

/**
 * Runs [action] on a click; kind 0 is the title sheet's cancel button.
 */
class ClickListenerWrapper(
    private val action: () -> Unit,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
