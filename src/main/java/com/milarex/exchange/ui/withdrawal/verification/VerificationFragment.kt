/*
 * A bottom sheet for entering a six-digit code, one character per box. Each box's after-text
 * watcher appends the single typed character to the shared code string and moves focus to the next
 * box. The sixth box's watcher appends the last character, hands the whole string to the view
 * model's doLogicAfterSubmit and dismisses the sheet. The key listener handles delete by trimming
 * code and clearing and refocusing the previous box, so the string and the visible boxes move back
 * together. The binding is cached on first read and released in clearViews, so the box accessors
 * work only while the sheet's view exists.
 */
package com.milarex.exchange.ui.withdrawal.verification

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.ui.showKeyboard
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment
import component.FragmentComponent
import com.milarex.exchange.databinding.FragmentVerificationBinding
import verification.VerificationViewModel
import kotlin.reflect.KClass

class VerificationFragment : BaseViewModelBottomSheetFragment<VerificationViewModel>(), FragmentComponent,
    View.OnKeyListener, View.OnTouchListener {

    // Digits entered so far across the six input boxes
    private var code: String? = null

    override val layoutId: Int
        get() = R.layout.fragment_verification

    override val viewModelClass: KClass<VerificationViewModel>
        get() = VerificationViewModel::class

    /**
     * Backing cache for binding: null until binding is first read, and null again after
     * clearViews.
     */
    private var verificationBinding: FragmentVerificationBinding? = null

    /**
     * Bound to the sheet's view on first use and dropped with it in clearViews.
     */
    private val binding: FragmentVerificationBinding
        get() = verificationBinding ?: FragmentVerificationBinding.bind(requireView()).also { verificationBinding = it }

    /**
     * Every box accessor goes through binding, so reading one before the view exists fails in
     * requireView.
     */
    private val verification_et_first: EditText get() = binding.verificationEtFirst
    private val verification_et_second: EditText get() = binding.verificationEtSecond
    private val verification_et_third: EditText get() = binding.verificationEtThird
    private val verification_et_fourth: EditText get() = binding.verificationEtFourth
    private val verification_et_fifth: EditText get() = binding.verificationEtFifth
    private val verification_et_sixth: EditText get() = binding.verificationEtSixth

    /**
     * Drops the cached binding so the next read binds to the current view instead of keeping the
     * old one.
     */
    override fun clearViews() {
        super.clearViews()
        verificationBinding = null
    }

    /**
     * All six boxes share this fragment as their key listener, so onKey tells them apart by
     * comparing the view passed in.
     */
    override fun onViewReady() {

        verification_et_first.setOnKeyListener(this)
        verification_et_second.setOnKeyListener(this)
        verification_et_third.setOnKeyListener(this)
        verification_et_fourth.setOnKeyListener(this)
        verification_et_fifth.setOnKeyListener(this)
        verification_et_sixth.setOnKeyListener(this)

        // The first box gets its touch listener only after its first text change, in its watcher
        // below, so until then taps on it get default EditText handling.
        verification_et_second.setOnTouchListener(this)
        verification_et_third.setOnTouchListener(this)
        verification_et_fourth.setOnTouchListener(this)
        verification_et_fifth.setOnTouchListener(this)
        verification_et_sixth.setOnTouchListener(this)

        verification_et_first.doAfterTextChanged {
            advanceFocusAfterInput(it,verification_et_second)
            verification_et_first.setOnTouchListener(this)
        }
        verification_et_second.doAfterTextChanged {
            advanceFocusAfterInput(it,verification_et_third)
        }
        verification_et_third.doAfterTextChanged {
            advanceFocusAfterInput(it,verification_et_fourth)
        }
        verification_et_fourth.doAfterTextChanged {
            advanceFocusAfterInput(it,verification_et_fifth)
        }
        verification_et_fifth.doAfterTextChanged {
            advanceFocusAfterInput(it,verification_et_sixth)
        }
        // The last digit completes the code and submits it
        verification_et_sixth.doAfterTextChanged {
            if (it?.isNotEmpty() == true) {
                code += it
                // Hands the accumulated string to the view model and closes the sheet in the same
                // step, so no further edits reach this fragment.
                viewModel.doLogicAfterSubmit(code!!)
                this@VerificationFragment.dismiss()
            }

        }

    }

    // Appends a single entered digit to the code and moves focus to the next box
    private fun advanceFocusAfterInput(it: Editable?, view: TextView) {
        // Only a change that leaves exactly one character counts. Clearing a box from onKey also
        // fires this watcher, but length 0 adds nothing. Example: with code "7", typing "4" in box
        // two gives "74" and focuses box three.
        if (it?.length == 1) {
            // An empty or null code means this is the first digit, so the code starts from it.
            if (code.isNullOrEmpty())
                code = it.toString()
            else
                code += it
            view.requestFocus()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN on one of the boxes is consumed. Returning true stops the EditText's
        // own touch handling for that event; every other event returns false.
        if (event?.action == MotionEvent.ACTION_DOWN && v != null) {
            if (v == verification_et_first) {
                showKeyboard(verification_et_first)
                return true
            }
            if (v == verification_et_second) {
                showKeyboard(verification_et_second)
                return true
            }
            if (v == verification_et_third) {
                showKeyboard(verification_et_third)
                return true
            }
            if (v == verification_et_fourth) {
                showKeyboard(verification_et_fourth)
                return true
            }
            if (v == verification_et_fifth) {
                showKeyboard(verification_et_fifth)
                return true
            }
            if (v == verification_et_sixth) {
                showKeyboard(verification_et_sixth)
                return true
            }

        }
        return false
    }

    // On delete, drops the last digit from the code and moves focus back to the previous box
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        // Only key-down events are handled; key-up and null events fall through to false.
        if (event?.action == KeyEvent.ACTION_DOWN) {

            if (v == null) {
                return false
            }

            // On box one the code is reset. On box two the code is reset and box one is cleared,
            // since at most one digit comes before it. Boxes three to five drop one character and
            // clear the box before them. Example: with code "123" and focus on box four, delete
            // gives "12", clears box three and focuses it.
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (v == verification_et_first) {
                    code = null
                } else if (v == verification_et_second) {
                    code = null
                    verification_et_first.text = null
                    verification_et_first.requestFocus()
                } else if (v == verification_et_third) {
                    code = code?.dropLast(1)
                    verification_et_second.text = null
                    verification_et_second.requestFocus()
                } else if (v == verification_et_fourth) {
                    code = code?.dropLast(1)
                    verification_et_third.text = null
                    verification_et_third.requestFocus()
                } else if (v == verification_et_fifth) {
                    code = code?.dropLast(1)
                    verification_et_fourth.text = null
                    verification_et_fourth.requestFocus()
                } else if (v == verification_et_sixth) {
                    // The sixth box moves focus back only when it is already empty; otherwise the
                    // delete just removes its own character.
                    code = code?.dropLast(1)

                    if (TextUtils.isEmpty(verification_et_sixth.text)) {
                        verification_et_fifth.text = null
                        verification_et_fifth.requestFocus()
                    }
                }

                // Returning false still lets the EditText apply the delete to its own text.
                return false
            }
        }

        return false
    }

}
