/*
 * Top-level Android UI helpers, mostly extension functions, covering visibility and enabled state,
 * the soft keyboard, Bundle storage, number parsing and formatting, fragment transactions, Glide
 * and Coil image loading, chart data set styling, theme attribute lookup and password checks. The
 * functions keep no shared state, and none needs to be called before another. Several build on
 * each other: formatDecimal hands its BigDecimal to formatWithSeparator, setPercentChangeText
 * formats through formatDecimal, formatPercentString parses through parseDoubleSafe, and the color
 * helpers read theme colors through resolveThemeColor. The fragment helpers tag each fragment with
 * its Java class name, so that name is also the lookup key for findFragmentByTag.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Slide

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.load
import coil.request.ImageRequest
import coil.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.milarex.exchange.R

import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.MessageFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Instantly hides the view using the visibility flag, keeping its space in the layout.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE hides the view and also removes its space from the layout, unlike makeInvisible.
 */
fun View.hideView() {
    this.visibility = View.GONE
}

fun Context.hideKeyboard(view: View) {
    // getSystemService returns Any, so the cast is needed to reach InputMethodManager.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from the passed view, so any view attached to the same window works.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideFragmentKeyboard() {
    // Does nothing if the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Fragment.showKeyboard(view: View) {
    activity?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only asks for the keyboard while the input method reports it is accepting text;
        // otherwise the call is skipped.
        if (imm.isAcceptingText) {
            imm.showSoftInput(
                view, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}

fun MaterialButton.tintButtonBackground(@AttrRes attrRes: Int) {
    // The text color always comes from the secondary theme color, whatever attrRes is; attrRes
    // only picks the background tint.
    setTextColor(context.resolveThemeColor(R.attr.milarex_SecondaryColor))
    backgroundTintList = ContextCompat.getColorStateList(context, context.resolveThemeResourceId(attrRes))
}

fun Bundle.putEnumName(key: String, value: Enum<*>) {
    // Stores the constant's name, so a reader can rebuild it with valueOf on the same enum type.
    putString(key, value.name)
}

/**
 * A null list stores nothing, so getSerializableList later returns null for this key. Items are copied into an
 * ArrayList because putSerializable needs a Serializable value.
 */
fun <T> Bundle.putListAsSerializable(key: String, list: List<T>?) {
    if (list != null) {
        val arrayList = ArrayList<T>()
        arrayList.addAll(list)
        putSerializable(key, arrayList)
    }
}

/**
 * Only the outer object is checked to be a List; element types are not checked, so a wrong T fails
 * later, where the items are used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getSerializableList(key: String): List<T>? {
    var list: List<T>? = null
    try {
        val serializable: Serializable? = getSerializable(key)
        if (serializable is List<*>) {
            list = serializable as List<T>
        }
    } catch (e: Exception) {
    }
    return list
}

fun String.matchesRegex(pattern: String?): Boolean {
    // A null pattern gives false. containsMatchIn finds a match anywhere in the string, so "b"
    // matches "abc".
    val regex = if (pattern == null) null else Regex(pattern)
    return regex?.containsMatchIn(this) ?: false
}

fun Double.roundToTwoDecimals(): Double? {
    // Zero is returned as it is, without going through the formatter.
    if (this == 0.0) {
        return this
    }
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    // HALF_DOWN only differs from HALF_UP on an exact tie at the third decimal place.
    df.roundingMode = RoundingMode.HALF_DOWN
    return df.format(this).toDouble()
}

/**
 * Formats the value with [limitation] decimal places; [roundMode] is a legacy BigDecimal
 * rounding constant (3 is floor).
 */
fun Double.formatDecimal(
    limitation: Int = 7,
    stripZeros: Boolean = true,
    needSeparator: Boolean = true,
    roundMode: Int = 3
): String {
    // toBigDecimal goes through the Double's string form, so 1.23456789 keeps those digits;
    // setScale(7, floor) gives 1.2345678. Floor rounds down, so -1.23456789 gives -1.2345679.
    return if (stripZeros) {
        if (needSeparator) {
            // stripTrailingZeros can leave a negative scale: 1200.0 becomes 1.2E+3.
            // formatWithSeparator clamps that scale to 0 and prints "1,200".
            toBigDecimal().setScale(limitation, roundMode).stripTrailingZeros().formatWithSeparator()
        } else {
            // toPlainString prints plain digits even for a negative scale, so 1200.0 gives "1200".
            toBigDecimal().setScale(limitation, roundMode).stripTrailingZeros().toPlainString()
        }
    } else {
        if (needSeparator) {
            // The full scale is kept, so 1234.5 with limitation 7 prints "1,234.5000000".
            toBigDecimal().setScale(limitation, roundMode).formatWithSeparator()
        } else {
            toBigDecimal().setScale(limitation, roundMode).toPlainString()
        }
    }
}

/**
 * US grouping that keeps every decimal of the scale, so 1234.50 gives "1,234.50".
 */
fun BigDecimal.formatWithSeparator(): String {
    val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
    // A negative scale from stripTrailingZeros is clamped to 0, so no fraction digits are printed.
    format.minimumFractionDigits = scale().coerceAtLeast(0)
    format.maximumFractionDigits = scale().coerceAtLeast(0)
    return format.format(this)
}

fun highlightSubstring(textView: TextView, fullText: String, highlight: String) {
    // Only the first occurrence of highlight gets the primary color; later occurrences stay plain.
    if (fullText.contains(highlight)) {
        val spannable = SpannableString(fullText)
        val span = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.colorPrimary))
        val start = fullText.indexOf(highlight)
        val end = fullText.indexOf(highlight) + highlight.length
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the span from taking the
        // highlight color.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    } else {
        textView.text = fullText
    }
}

fun View.disableView() {
    // The setter is only called when the state actually changes.
    if (isEnabled) {
        isEnabled = false
    }
}

fun RecyclerView.disableItemAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    // With no item animator at all, adds, removes and moves are not animated either, not only
    // changes.
    itemAnimator = null

    // Also turns off the over-scroll glow at the list edges.
    overScrollMode = View.OVER_SCROLL_NEVER
}


fun View.enableView() {
    if (!isEnabled) {
        isEnabled = true
    }
}

fun TextInputLayout.clearInputError() {
    if (error != null) {
        error = null
    }
}

fun EditText.clearEditTextError() {
    if (error != null) {
        error = null
    }
}

/**
 * Commas are treated as grouping separators, so "1,234.5" parses to 1234.5. Blank or unparseable
 * text gives 0.0 and never throws.
 */
fun String.parseDoubleSafe(): Double {
    var value = this
    if (value.contains(",")) {
        value = value.replace(",", "")
    }
    var result = 0.0
    if (!value.isBlank()) {
        try {
            result = value.toDouble()
        } catch (e: Exception) {
        }
    }
    return result
}

/**
 * Unlike parseDoubleSafe, blank or invalid text throws NumberFormatException.
 */
fun String.parseFormattedDouble(): Double = trim().replace(",", "").toDouble()

/**
 * The product is truncated, not rounded: 8 dp at density 2.625 gives 21 px.
 */
fun Int.dpToPx(resources: Resources): Int = (this * resources.displayMetrics.density).toInt()

/**
 * The default number format keeps at most three fraction digits and groups with commas, so
 * 1234.5678 gives "1,234.568".
 */
fun Double.formatDoubleWithGrouping(): String =
    NumberFormat.getNumberInstance(Locale.US).format(java.lang.Double.valueOf(this.toString()))

fun Int.formatIntWithGrouping(): String =
    NumberFormat.getNumberInstance(Locale.US).format(java.lang.Double.valueOf(this.toString()))

/**
 * Goes through Double.valueOf, so text with grouping commas, such as "1,234", throws
 * NumberFormatException.
 */
fun String.formatNumericString(): String =
    NumberFormat.getNumberInstance(Locale.US).format(java.lang.Double.valueOf(this.toString()))

fun BigInteger.formatBigInteger(): String =
    NumberFormat.getNumberInstance(Locale.US).format(this)

/**
 * The sign is dropped: -5 gives "5 %", with a space before the percent sign.
 */
fun Int.formatPercentInt(): String = String.format(Locale.US, "%s %%", abs(this))

/**
 * Text that does not parse becomes 0.0 through parseDoubleSafe, so "abc" gives "0.0 %".
 */
fun String.formatPercentString(): String = String.format(Locale.US, "%s %%", abs(parseDoubleSafe()))

/**
 * Lowercases everything and then title-cases the first character, so "hELLO" gives "Hello".
 */
fun String.capitalizeFirst(): String = lowercase(Locale.US).replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
}

/**
 * Serializes the Gson tree with toString and sends it as a UTF-8 JSON body.
 */
fun JsonObject.toJsonRequestBody(): RequestBody =
    toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

fun Fragment.replaceFragmentWithSlide(
    fragment: Fragment,
    frameLayoutId: Int = R.id.frameLayout_main,
    fragmentManager: FragmentManager,
    withSlide: Boolean = true,
    addBackStack: Boolean = true
) {

    // Closes the keyboard before the screen changes, so it is not left open over the new fragment.
    hideFragmentKeyboard()

    if (withSlide) {
        // Slides in from the bottom in 70 ms and out toward the top in 50 ms; the transitions go
        // on the incoming fragment.
        val slideInMain = Slide(Gravity.BOTTOM).apply {
            duration = 70
        }

        val slideOutMain = Slide(Gravity.TOP).apply {
            duration = 50
        }

        fragment.enterTransition = slideInMain
        fragment.exitTransition = slideOutMain
    }
    // Runs queued transactions first, so the tag lookup below also sees fragments from earlier
    // commits.
    fragmentManager.executePendingTransactions()

    val ft = fragmentManager.beginTransaction()

    // If a fragment with the same class-name tag is already present, nothing is added, so calling
    // this twice for one screen type adds it once.
    if (fragmentManager.findFragmentByTag(fragment.javaClass.name) == null) {

        if (fragment.isAdded) {
            ft.remove(fragment)
        }

        if (addBackStack) {
            ft.addToBackStack(fragment.javaClass.name)
        }

        // add puts the fragment on top of the current one in the container rather than replacing
        // it.
        ft.add(frameLayoutId, fragment, fragment.javaClass.name).commit()
    }
}

fun BottomSheetDialogFragment.showBottomSheet(fragmentManager: FragmentManager) {
    // The class name is used as the dialog tag, matching the other fragment helpers.
    show(fragmentManager, javaClass.name)
}

fun addDivider(recyclerView: RecyclerView, context: Context) {
    val dividerItemDecoration = DividerItemDecoration(
        context, DividerItemDecoration.VERTICAL
    )
    val drawable = ContextCompat.getDrawable(context, R.drawable.page_divider_8)
    // Throws NullPointerException if the divider drawable cannot be loaded.
    dividerItemDecoration.setDrawable(drawable!!)
    recyclerView.addItemDecoration(dividerItemDecoration)
}

fun <T> checkRequirement(requirement: T?, clazz: Class<T>) {
    if (requirement == null) {
        // Example: a null value with clazz String::class.java throws "java.lang.String must be
        // set".
        throw IllegalStateException(clazz.canonicalName + " must be set")
    }
}

/**
 * Builds a JSON path such as `$.items[2].name` from the reader's scope stack.
 */
fun buildJsonPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
    val builder = StringBuilder().append('$')
    // Scopes 1 and 2 add an array index and scopes 3, 4 and 5 add a dot and the name, if it is
    // set; any other scope adds nothing. Example: stack [3, 1], names ["items", null], indices [0,
    // 2] gives "$.items[2]".
    for (index in 0 until stackSize) {
        val scope = stack[index]
        if (scope != 1 && scope != 2) {
            if (scope == 3 || scope == 4 || scope == 5) {
                builder.append('.')
                if (pathNames[index] != null) {
                    builder.append(pathNames[index])
                }
            }
        } else {
            builder.append('[')
            builder.append(pathIndices[index])
            builder.append(']')
        }
    }
    return builder.toString()
}

fun Context.resolveThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so the value holds the final color instead of a reference
    // to it.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.resolveThemeResourceId(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // Returns the id of the resource the attribute points to, for APIs that take a resource id
    // rather than a color value.
    return typedValue.resourceId
}

fun Context.resolveThemeDrawable(@AttrRes attr: Int): Drawable? {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    val resourceId = typedValue.resourceId
    return ContextCompat.getDrawable(this, resourceId)
}

/**
 * matches() requires the whole string to fit the platform email pattern, so text around an address
 * fails.
 */
fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun EditText.validatePassword(context: Context, layout: TextInputLayout): Boolean {
    val password = text.toString()
    // Any previous error is cleared first, so the layout only shows the message for the current
    // check.
    layout.error = null
    // Checks stop at the first failure, in this order: length of at least 8, uppercase, lowercase,
    // digit, symbol. Example: "abcdefgh" fails on the uppercase check.
    if (password.length < 8) {
        layout.error = context.getString(R.string.error_password_is_too_short)
        return false
    }
    if (!Regex(".*[A-Z].*").matches(password)) {
        layout.error = context.getString(R.string.error_password_should_contains_uppercase)
        return false
    }
    if (!Regex(".*[a-z].*").matches(password)) {
        layout.error = context.getString(R.string.error_password_should_contains_lowercase)
        return false
    }
    if (!Regex(".*[0-9].*").matches(password)) {
        layout.error = context.getString(R.string.error_password_should_contains_number)
        return false
    }
    // containsMatchIn only needs one character from this symbol set anywhere in the password.
    if (!Regex("[!@#$%&*()_+=|<>?{}\\[\\]~-]").containsMatchIn(password)) {
        layout.error = context.getString(R.string.error_password_should_contains_symbol)
        return false
    }
    return true
}

fun setImageResourceIfValid(imageView: ImageView, resId: Int?) {
    if (resId != null) {
        val intValue = resId
        // -1 and null both leave the current image unchanged.
        if (resId != -1) {
            imageView.setImageResource(intValue)
        }
    }
}

fun ImageView.loadImageUrl(url: String?) {
    val requestManager = Glide.with(context)
    // Caches both the original and transformed images on disk and shows a gray placeholder while
    // loading.
    requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_gray_fill))
    requestManager.load(url).into(this)
}

fun Fragment.addFragmentWithSlide(
    fragment: Fragment, frameLayoutId: Int = R.id.frameLayout_main, addBackStack: Boolean = true
) {

    val ft = parentFragmentManager.beginTransaction()
    // If the fragment is already added, the same transaction removes it and then adds it again.
    if (fragment.isAdded) {
        ft.remove(fragment)
    }

    ft.add(frameLayoutId, fragment, fragment.javaClass.name)

    if (addBackStack) {
        ft.addToBackStack(fragment.javaClass.name)
    }

    // Enters sliding from the end edge and leaves toward the start edge.
    fragment.enterTransition = Slide().apply {
        slideEdge = Gravity.END
    }
    fragment.exitTransition = Slide().apply {
        slideEdge = Gravity.START
    }
    ft.commit()
}

fun Fragment.addChildFragment(
    fragment: Fragment, frameLayoutId: Int = R.id.frameLayout_main, addBackStack: Boolean = true
) {
    val ft = parentFragmentManager.beginTransaction()
    if (fragment.isAdded) {
        ft.remove(fragment)
    }
    // replace removes whatever the container holds before adding, unlike add in
    // addFragmentWithSlide.
    ft.replace(frameLayoutId, fragment, fragment.javaClass.name)

    if (addBackStack) {
        ft.addToBackStack(fragment.javaClass.name)
    }

    ft.commit()
}

fun loadChartImage(imageView: ImageView, symbol: String, isPositive: Boolean) {
    // The path is the content host plus imagechart/SYMBOL-G.svg for a positive change or
    // SYMBOL-R.svg otherwise.
    val imageUrl = MessageFormat.format(
        "{0}imagechart/{1}-{2}.svg", "https://content.example/", symbol, if (isPositive) "G" else "R"
    )
    // A new loader with the SVG decoder is built on each call, because the URL points to SVG
    // files.
    val loader = ImageLoader.Builder(imageView.context)
        .components {
            add(SvgDecoder.Factory())
        }.build()
    val request = ImageRequest.Builder(imageView.context)
        .data(imageUrl)
        .size(700, 700)
        .target(object : Target {
            override fun onSuccess(result: Drawable) {
                imageView.load(result)
            }
        })
        .build()
    loader.enqueue(request)
}

fun loadDrawableInto(view: ImageView, drawable: Drawable) {
    val requestManager = Glide.with(view.context)
    // Center-crops the drawable to the full screen size, with a gray placeholder while it loads.
    requestManager.applyDefaultRequestOptions(
        RequestOptions().transform(CenterCrop())
            .override(
                view.context.resources.displayMetrics.widthPixels,
                view.context.resources.displayMetrics.heightPixels
            ).placeholder(R.drawable.bg_gray_fill)
    )
    requestManager.load(drawable).into(view)
}

fun setDrawableByGravity(
    textView: TextView,
    unSelectedDrawable: Drawable,
    targetGravity: Int,
    selectedDrawable: Drawable,
    selectedTextColor: Int
) {
    unSelectedDrawable.setBounds(
        0, 0, unSelectedDrawable.minimumWidth, unSelectedDrawable.minimumHeight
    )
    unSelectedDrawable.setBounds(
        0, 0, unSelectedDrawable.minimumWidth, unSelectedDrawable.minimumHeight
    )
    when (targetGravity) {
        Gravity.LEFT -> textView.setCompoundDrawables(unSelectedDrawable, null, null, null)
        Gravity.RIGHT -> textView.setCompoundDrawables(null, null, unSelectedDrawable, null)
        Gravity.TOP -> textView.setCompoundDrawables(null, unSelectedDrawable, null, null)
        Gravity.BOTTOM -> textView.setCompoundDrawables(null, null, null, unSelectedDrawable)
    }
    // The 8 dp gap between text and drawable is converted to pixels with dpToPx.
    textView.compoundDrawablePadding = 8.dpToPx(textView.resources)
}

fun createChartDataSet(
    entries: List<Entry>,
    context: Context,
    data: List<Entry>,
    percentChange: Int
): LineDataSet {

    data.isEmpty()

    val colorDrawable: Drawable?
    val colorList: IntArray

    // Only a positive percentChange picks the red gradient and red line; zero and negative values
    // both pick green.
    when {
        percentChange < 0 -> {
            colorDrawable = ContextCompat.getDrawable(context, R.drawable.bg_gradient_chart)
            colorList = intArrayOf(
                (context.resolveThemeColor(R.attr.milarex_Green))
            )
        }
        percentChange == 0 -> {
            colorDrawable = ContextCompat.getDrawable(context, R.drawable.bg_gradient_chart)
            colorList = intArrayOf(
                (context.resolveThemeColor(R.attr.milarex_Green))
            )
        }
        else -> {
            colorDrawable = ContextCompat.getDrawable(context, R.drawable.bg_gradient_chart_red)
            colorList = intArrayOf(
                (context.resolveThemeColor(R.attr.milarex_Red))
            )
        }
    }

    data[data.size - 1].y
    data[0].y

    // A null label means the data set has no legend name.
    val dataSet = LineDataSet(data, null)

    dataSet.setDrawCircles(false)
    dataSet.lineWidth = 2f
    dataSet.setDrawValues(false)
    dataSet.setDrawFilled(true)
    // STEPPED draws flat steps between points instead of straight or curved segments.
    dataSet.mode = LineDataSet.Mode.STEPPED
    // The spread turns the single-color array into the vararg that setColors takes.
    dataSet.setColors(*colorList)

    dataSet.fillDrawable = colorDrawable

    return dataSet
}

fun ImageView.loadSizedImage(url: String?, defaultSize: Int = 32) {
    if (url != null) {
        val requestManager = Glide.with(context)
        requestManager.applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_gray_fill))
        // The symbol is uppercased for the file name. Example: url "btc" with the default size
        // gives the content host plus images/32x32/BTC.png.
        val upperUrl = url.uppercase(Locale.US)
        val formatUrl = MessageFormat.format(
            "{0}images/{1}x{1}/{2}.png",
            "https://content.example/",
            NumberFormat.getNumberInstance(Locale.US).format(defaultSize),
            upperUrl
        )
        val path = String.format(formatUrl, defaultSize, defaultSize, upperUrl)
        requestManager.load(path).into(this)
    }
}

fun TextView.setPercentChangeText(
    percent: Double,
    showMoreColor: Boolean = false,
    decimalCount: Int = 2,
    shouldArrangePercent: Boolean = true,
    postFixText: String = "%",
    requirePaletteColor: Boolean = true
) {
    val isNegative = percent < 0
    // The sign is dropped and formatDecimal floors to decimalCount places: -1.239 with 2 decimals
    // gives "1.23 %".
    val formattedPercent =
        String.format(Locale.US, "%s %s", abs(percent).formatDecimal(decimalCount), postFixText)

    if (shouldArrangePercent) {
        val drawable =
            if (percent >= 0 && !isNegative) {
                if (requirePaletteColor) {
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_percent_up_green)
                }

                else {
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_percent_up_white)
                }
            }

            else if(requirePaletteColor) {
                ContextCompat.getDrawable(context, R.drawable.ic_percent_arrow_down_red)
            }

            else {
                ContextCompat.getDrawable(context, R.drawable.ic_percent_arrow_down_white)
            }

        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with the bounds the drawable already has.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(drawable, null, null, null)
        compoundDrawablePadding = 2.dpToPx(resources)

        // With palette colors off, the text is white whatever the sign, matching the white arrows.
        if (requirePaletteColor) {
            if (isNegative) {
                setTextColor(context.resolveThemeColor(R.attr.milarex_Red))
            } else {
                setTextColor(context.resolveThemeColor(R.attr.milarex_Green))
            }
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
    // The text is always set, even when shouldArrangePercent is false and the arrow and color are
    // left as they are.
    text = formattedPercent
}

/**
 * Puts drawableBottom at its own size on the side of the text that gravity names (LEFT, TOP,
 * RIGHT or BOTTOM); any other gravity leaves the drawables as they are.
 */
fun TextView.setDrawableByGravity(drawableBottom: Drawable, gravity: Int) {
    drawableBottom.setBounds(0, 0, drawableBottom.minimumWidth, drawableBottom.minimumHeight)
    when (gravity) {
        Gravity.LEFT -> setCompoundDrawables(drawableBottom, null, null, null)
        Gravity.TOP -> setCompoundDrawables(null, drawableBottom, null, null)
        Gravity.RIGHT -> setCompoundDrawables(null, null, drawableBottom, null)
        Gravity.BOTTOM -> setCompoundDrawables(null, null, null, drawableBottom)
    }
}
