/*
 * Shows a bottom sheet with a title, optional terms views, and confirm and cancel buttons. Content
 * and callbacks come in through the constructor and are applied to the inflated layout in
 * onViewCreated. Each button click goes first to buttonListener, and the sheet then closes itself
 * only when dismissOnAction is true.
 */
package com.milarex.exchange.ui.widget.dericoinBottomSheetDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import app.ui.makeVisible

/**
 * All settings are held in constructor fields rather than in the fragment's arguments Bundle.
 */
class DericoinBottomSheetDialog constructor(
    private val title: String,
    extra: String? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val dismissOnAction: Boolean = true,
    private val buttonListener: ButtonsListener? = null,
    private val showTerms: Boolean = false,
    private val termsListener: TermsListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Each callback belongs to one button and runs before any dismiss.
     */
    interface ButtonsListener {
        fun onConfirm()
        fun onCancel()
    }

    interface TermsListener {
        fun onTermsChecked(checked: Boolean)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the sheet theme
        // is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dericoin_BottomSheetDialog_Theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_dericoin, container, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each `!!` throws if the inflated layout has no view with that id.
        requireView().findViewById<MaterialTextView>(R.id.dialog_dericoin_tv_title)!!.text = title

        // The checkbox and its text are shown or hidden together. GONE also removes them from the
        // layout, so the buttons move up.
        if (showTerms) {
            requireView()
                .findViewById<CheckBox>(R.id.dialog_dericoin_radioButton_terms)!!.makeVisible()
            requireView()
                .findViewById<MaterialTextView>(R.id.dialog_dericoin_tv_terms)!!.makeVisible()
        } else {
            requireView().findViewById<CheckBox>(R.id.dialog_dericoin_radioButton_terms)!!.visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.dialog_dericoin_tv_terms)!!.visibility =
                View.GONE
        }

        // A null label falls back to the shared confirm or cancel string resource.
        requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_confirm)!!.text =
            confirmText ?: this.getString(R.string.confirm)
        requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_cancel)!!.text =
            cancelText ?: this.getString(R.string.cancel)

        requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_confirm)!!
            .setOnClickListener {
                // With dismissOnAction false the sheet stays open, and the listener has to call
                // dismiss itself.
                buttonListener?.onConfirm()
                if (dismissOnAction)
                    dismiss()

            }

        requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_cancel)!!
            .setOnClickListener {
                buttonListener?.onCancel()
                if (dismissOnAction)
                    dismiss()
            }
    }


}
