/*
 * Edits up to two account fields on one screen. onCreate reads both fields from the arguments
 * before any view exists, and initViews later puts each field into its own text input, or hides
 * that input when the field is absent. The back and submit buttons share
 * EditAccountFieldClickListener and are told apart by the codes 0 and 1.
 */
package com.milarex.exchange.ui.profile.accountSetting.editAccountField

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.editaccountfield.EditAccountFieldClickListener
import app.ui.editaccountfield.EditAccountFieldViewModel
import app.ui.hideView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.EditAccountField
import com.milarex.exchange.databinding.FragmentEditAccountFieldBinding
import kotlin.reflect.KClass

/**
 * Edits one or two account fields, given as "editAccountField" and "secondEditAccountField".
 */
class EditAccountFieldFragment :
    BaseViewBindingViewModelFragment<FragmentEditAccountFieldBinding, EditAccountFieldViewModel>() {
    override val viewModelClass: KClass<EditAccountFieldViewModel>
        get() = EditAccountFieldViewModel::class

    /**
     * The attach flag is ignored. The layout is always inflated unattached, with container
     * supplying only layout params, and is then bound to its root.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditAccountFieldBinding =
        { inflater, container, _ ->
            FragmentEditAccountFieldBinding.bind(inflater.inflate(R.layout.fragment_edit_account_field, container, false))
        }

    var firstField: EditAccountField? = null
    var secondField: EditAccountField? = null

    /**
     * Runs once the fields are saved, before the screen closes.
     */
    var onSuccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable casts turn a missing argument into null, which hides that input. An
        // argument of another type would throw ClassCastException here.
        firstField = arguments?.getSerializable("editAccountField") as EditAccountField?
        secondField = arguments?.getSerializable("secondEditAccountField") as EditAccountField?
    }

    override fun initViews() {
        showField(firstField, binding.textInputLayoutFirst, binding.etFirst)
        showField(secondField, binding.textInputLayoutSecond, binding.etSecond)
    }

    override fun initListeners() {
        binding.btnBack.setOnClickListener(EditAccountFieldClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(EditAccountFieldClickListener(this, 1))
    }

    /**
     * A null field hides its whole layout. Otherwise the hint and the prefilled text come from the
     * field, and inputType is set only when the field has one, so the layout's own input type
     * stays.
     */
    private fun showField(field: EditAccountField?, layout: TextInputLayout, editText: TextInputEditText) {
        if (field == null) {
            layout.hideView()
            return
        }
        layout.hint = field.clientFiledName
        field.inputType?.let { editText.inputType = it }
        editText.setText(field.defaultValue)
    }
}
