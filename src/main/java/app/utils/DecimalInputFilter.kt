/*
 * Restricts typed text to a decimal number with limited digits before and after the point, and
 * rejects any edit whose result fails the pattern.
 */
package app.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
    var pattern: Pattern? = null

        init {
           Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?")
           // A negative digitsAfterZero allows digits only; otherwise 3 and 2 accept "123.45".
           pattern = if (digitsAfterZero >= 0) {
                Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?")
            } else
                Pattern.compile("^[0-9]{0,$digitsBeforeZero}$")
        }

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

            // Rebuilds the text as it would be after the edit: dest before the range, the inserted
            // slice, then dest after the range.
            val matcher = pattern!!.matcher(dest?.subSequence(0, dstart).toString() + source?.subSequence(start, end) + dest?.subSequence(dend, dest.length))
            // Returning "" drops the edit, and null keeps it.
            return if (!matcher.matches()) "" else null
        }
}
