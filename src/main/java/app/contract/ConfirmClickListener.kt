/*
 * Dispatches a click to the confirmation fragment according to the id given at construction.
 */
package app.contract

import android.view.View
import com.milarex.exchange.base.ui.BaseConfirmationFragment

/**
 * Buttons of the email-code screen: id 0 asks for a new code (the screen's refresh), id 1 submits
 * the entered code.
 */
class ConfirmClickListener(
    private val fragment: BaseConfirmationFragment<*>,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any id other than 0 submits the code, not only 1.
        when (id) {
            0 -> fragment.refresh()
            else -> fragment.submitCode()
        }
    }
}
