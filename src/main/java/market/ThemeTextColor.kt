package market

import android.widget.TextView
import androidx.annotation.AttrRes
import app.ui.resolveThemeColor

/**
 * Colours the text with the theme colour that attr names.
 */
fun TextView.setThemeTextColor(@AttrRes attr: Int) = setTextColor(context.resolveThemeColor(attr))
