/*
 * Turns the fragment_edit_account_field layout into typed references. Both entry points end in
 * bind: inflate builds the view tree first, while bind starts from an existing root. bind finds
 * each required child by id, casts it to its widget type and passes them all to the constructor.
 * The constructor keeps the root, two buttons, two edit texts, their two TextInputLayouts and the
 * title as public final fields. If any child is absent, bind throws a NullPointerException naming
 * that id and returns no binding.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_edit_account_field layout.
 */
public final class FragmentEditAccountFieldBinding implements ViewBinding {

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor assigns every field exactly once, so each field keeps pointing at the same
   * view object for the whole life of the binding.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Edit texts for the two entries, named to match textInputLayoutFirst and textInputLayoutSecond
   * further down.
   */
  @NonNull
  public final TextInputEditText etFirst;

  @NonNull
  public final TextInputEditText etSecond;

  @NonNull
  public final TextInputLayout textInputLayoutFirst;

  @NonNull
  public final TextInputLayout textInputLayoutSecond;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters arrive in bind's lookup order. They are non-null in practice because bind throws
   * before reaching this call whenever a lookup returns null.
   */
  public FragmentEditAccountFieldBinding(
      @NonNull ConstraintLayout rootView,
          @NonNull Barrier barrier,
      @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etFirst,
          @NonNull TextInputEditText etSecond,
      @NonNull ConstraintLayout profileClToolbar,
      @NonNull ConstraintLayout profileClTop,
      @NonNull TextInputLayout textInputLayoutFirst,
      @NonNull TextInputLayout textInputLayoutSecond,
          @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.textInputLayoutFirst = textInputLayoutFirst;
    this.textInputLayoutSecond = textInputLayoutSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentEditAccountFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_account_field, null, false));
  }

  @NonNull
  public static FragmentEditAccountFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the message names the
      // earliest one: barrierBack is reported even if btnBack is missing too.
      id = R.id.barrierBack;
      // The cast runs before the null check, so a view that has this id but a different type
      // throws ClassCastException instead of the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFirst;
      TextInputEditText etFirst = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.etSecond;
      TextInputEditText etSecond = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.profile_cl_toolbar;
      ConstraintLayout profileClToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClToolbar == null) {
        break missingId;
      }

      id = R.id.profile_cl_top;
      ConstraintLayout profileClTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClTop == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirst;
      TextInputLayout textInputLayoutFirst = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirst == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSecond;
      TextInputLayout textInputLayoutSecond = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child was already found.
      return new FragmentEditAccountFieldBinding((ConstraintLayout) rootView, barrier, btnBack,
          btnSubmit, etFirst, etSecond, profileClToolbar, profileClTop, textInputLayoutFirst,
          textInputLayoutSecond, tvTitle);
    }
    // This line is reached only through a break, so id holds the absent child's id.
    // getResourceName returns the "package:type/entry" form, for example
    // "com.milarex.exchange:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the exception goes straight to whoever called bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
