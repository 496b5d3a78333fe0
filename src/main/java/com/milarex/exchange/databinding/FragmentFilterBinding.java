/*
 * Binds the fragment_filter layout, whose root is a MaterialCardView. bind requires thirteen
 * children before it builds the binding: a button, title and divider views, three ConstraintLayout
 * containers, three RadioButtons and three text views. Of these, the constructor keeps only the
 * all, deposit and withdrawal radio buttons as fields, next to the root. The first child that
 * cannot be found ends bind with a NullPointerException naming its id. Both inflate variants end
 * in bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_filter layout.
 */
public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Returns the card view stored by the constructor; callers add this view to their hierarchy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The three radio buttons are the only child views the binding exposes as fields.
   */
  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonDeposit;

  @NonNull
  public final RadioButton radioButtonWithdrawal;

  /**
   * Receives all thirteen views in bind's lookup order, with the root passed first.
   */
  public FragmentFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addNewWithdrawalAddressBtnCreate,
      @NonNull MaterialTextView addNewWithdrawalAddressTvTitle,
      @NonNull View addNewWithdrawalAddressVBottomDivider,
      @NonNull View addNewWithdrawalAddressVTopdivider,
      @NonNull ConstraintLayout containerFilterAll,
      @NonNull ConstraintLayout containerFilterDeposit,
      @NonNull ConstraintLayout containerFilterWithdrawal, @NonNull RadioButton radioButtonAll,
      @NonNull RadioButton radioButtonDeposit, @NonNull RadioButton radioButtonWithdrawal,
      @NonNull MaterialTextView tvFilterAll, @NonNull MaterialTextView tvFilterDeposit,
      @NonNull MaterialTextView tvFilterWithdrawal) {
    this.rootView = rootView;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonDeposit = radioButtonDeposit;
    this.radioButtonWithdrawal = radioButtonWithdrawal;
  }

  /**
   * The null parent means the card's layout_ attributes are not applied until a container adds it.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_filter, null, false));
  }

  /**
   * Inflates against parent to get matching LayoutParams. parent must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup starts with the button, so a layout missing it and any radio button reports the
      // button's id.
      id = R.id.add_new_withdrawal_address_btn_create;
      MaterialButton addNewWithdrawalAddressBtnCreate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressBtnCreate == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_tv_title;
      MaterialTextView addNewWithdrawalAddressTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressTvTitle == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_v_bottom_divider;
      // No cast is applied here, so any view type with this id satisfies the check.
      View addNewWithdrawalAddressVBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressVBottomDivider == null) {
        break missingId;
      }

      id = R.id.add_new_withdrawal_address_v_topDivider;
      View addNewWithdrawalAddressVTopdivider = ViewBindings.findChildViewById(rootView, id);
      if (addNewWithdrawalAddressVTopdivider == null) {
        break missingId;
      }

      // The three containers are required for bind to succeed, though no field keeps them.
      id = R.id.filter_cl_all;
      ConstraintLayout containerFilterAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFilterAll == null) {
        break missingId;
      }

      id = R.id.filter_cl_deposit;
      ConstraintLayout containerFilterDeposit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFilterDeposit == null) {
        break missingId;
      }

      id = R.id.filter_cl_withdrawal;
      ConstraintLayout containerFilterWithdrawal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFilterWithdrawal == null) {
        break missingId;
      }

      // Radio buttons are checked after the containers, so a missing filter_cl_all is reported
      // before a missing filter_radioButton_all.
      id = R.id.filter_radioButton_all;
      RadioButton radioButtonAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.filter_radioButton_deposit;
      RadioButton radioButtonDeposit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeposit == null) {
        break missingId;
      }

      id = R.id.filter_radioButton_withdrawal;
      RadioButton radioButtonWithdrawal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWithdrawal == null) {
        break missingId;
      }

      id = R.id.filter_tv_all;
      MaterialTextView tvFilterAll = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.filter_tv_deposit;
      MaterialTextView tvFilterDeposit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDeposit == null) {
        break missingId;
      }

      id = R.id.filter_tv_withdrawal;
      MaterialTextView tvFilterWithdrawal = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWithdrawal == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView rather than ConstraintLayout; a layout with any other
      // root type throws ClassCastException here.
      return new FragmentFilterBinding((MaterialCardView) rootView,
          addNewWithdrawalAddressBtnCreate, addNewWithdrawalAddressTvTitle,
          addNewWithdrawalAddressVBottomDivider, addNewWithdrawalAddressVTopdivider,
          containerFilterAll, containerFilterDeposit, containerFilterWithdrawal, radioButtonAll,
          radioButtonDeposit, radioButtonWithdrawal, tvFilterAll, tvFilterDeposit,
          tvFilterWithdrawal);
    }
    // The message names the first absent id, for example "com.milarex.exchange:id/filter_tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
