/*
 * Binds the form for adding a withdrawal address, whose root is a MaterialCardView rather than a
 * ConstraintLayout. inflate builds R.layout.fragment_add_new_withdrawal_address, and bind then
 * finds the create button, the address and label inputs, two TextInputLayouts, the title and two
 * dividers, eight views in all, before building the binding. If any of them is missing, bind
 * throws a NullPointerException naming the id; otherwise getRoot returns the card for the host to
 * display.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddNewWithdrawalAddressBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class; a layout whose top
   * element is another view fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  public FragmentAddNewWithdrawalAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addNewWithdrawalAddressBtnCreate,
      @NonNull TextInputEditText addNewWithdrawalAddressEtAddress,
      @NonNull TextInputEditText addNewWithdrawalAddressEtLabel,
      @NonNull TextInputLayout addNewWithdrawalAddressTextInputLayoutMobileNumber,
      @NonNull TextInputLayout addNewWithdrawalAddressTextInputLayoutNationalCode,
      @NonNull MaterialTextView addNewWithdrawalAddressTvTitle,
      @NonNull View addNewWithdrawalAddressVBottomDivider,
      @NonNull View addNewWithdrawalAddressVTopdivider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewWithdrawalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the card is returned unattached and its layout_
    // attributes are not resolved against any container.
    return bind(inflater.inflate(R.layout.fragment_add_new_withdrawal_address, null, false));
  }

  /**
   * Lookups follow a fixed order and stop at the first missing id, so when several views are
   * absent only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentAddNewWithdrawalAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.add_new_withdrawal_address_btn_create;
      MaterialButton addNewWithdrawalAddressBtnCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressBtnCreate == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_et_address;
      TextInputEditText addNewWithdrawalAddressEtAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressEtAddress == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_et_label;
      TextInputEditText addNewWithdrawalAddressEtLabel = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressEtLabel == null) {
        break missingId;
      }

      // Ids are matched exactly, mixed case and underscores included, so renaming an id in the
      // layout makes this lookup fail.
      id = R.id.add_new_withdrawal_address_textInputLayout_mobileNumber;
      TextInputLayout addNewWithdrawalAddressTextInputLayoutMobileNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressTextInputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_textInputLayout_national_code;
      TextInputLayout addNewWithdrawalAddressTextInputLayoutNationalCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressTextInputLayoutNationalCode == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_tv_title;
      MaterialTextView addNewWithdrawalAddressTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressTvTitle == null) {
        break missingId;
      }

      // Dividers are plain Views, so only their presence is checked, not their class.
      id = R.id.add_new_withdrawal_address_v_bottom_divider;
      View addNewWithdrawalAddressVBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressVBottomDivider == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_v_topDivider;
      View addNewWithdrawalAddressVTopdivider = ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressVTopdivider == null) {
        break missingId;
      }

      // The card cast is done last, once all eight children have been found.
      return new FragmentAddNewWithdrawalAddressBinding((MaterialCardView) rootView,
          addNewWithdrawalAddressBtnCreate, addNewWithdrawalAddressEtAddress,
          addNewWithdrawalAddressEtLabel, addNewWithdrawalAddressTextInputLayoutMobileNumber,
          addNewWithdrawalAddressTextInputLayoutNationalCode, addNewWithdrawalAddressTvTitle,
          addNewWithdrawalAddressVBottomDivider, addNewWithdrawalAddressVTopdivider);
    }
    // Example: without the top divider, id is still add_new_withdrawal_address_v_topDivider and
    // the message ends in id/add_new_withdrawal_address_v_topDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
