/*
 * Applies a theme colour to a text view by resolving the attribute in the given context.
 */
package market

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.resolveThemeColor

/**
 * Colours a row's text from the theme.
 */
object ColorUtils {
    /**
     * Sets textView's colour to the theme colour attr resolves to in context; root is the row the
     * view sits in, redrawn afterwards.
     */
    fun setAttrColor(root: View, context: Context, attr: Int, textView: TextView) {
        textView.setTextColor(context.resolveThemeColor(attr))
        // setTextColor already redraws the text view; this call also invalidates the whole row.
        root.invalidate()
    }
}
