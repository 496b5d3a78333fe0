/*
 * Binds the fragment_enter_mobile layout. Of the views bind finds, it keeps the root, a submit
 * button, the mobile and country edit texts, the country TextInputLayout and a country-code text
 * view as public fields. bind requires seven children, including a mobile TextInputLayout and a
 * divider view, before it calls the constructor. The first child that cannot be found ends the
 * lookup with a NullPointerException naming its id. Both inflate variants hand their freshly
 * inflated root to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment enter mobile.
 */
public final class FragmentEnterMobileBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed views are set once in the constructor and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etMobile;

  /**
   * A text field for the country, kept separately from etMobile so the two inputs can be handled
   * independently.
   */
  @NonNull
  public final TextInputEditText etSelectCountry;

  @NonNull
  public final TextInputLayout textInputLayoutSelectCountry;

  /**
   * A text view for the country code, found under the tvCountryCode id.
   */
  @NonNull
  public final MaterialTextView tvCountryCode;

  /**
   * Receives every view bind found, in the same order as the lookups. Of these, the constructor
   * keeps only the ones declared as fields above.
   */
  public FragmentEnterMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etSelectCountry,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutSelectCountry,
      @NonNull MaterialTextView tvCountryCode, @NonNull View vCountryCodeDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etSelectCountry = etSelectCountry;
    this.textInputLayoutSelectCountry = textInputLayoutSelectCountry;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_enter_mobile, null, false));
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The root
   * is inflated with attach set to false, so it is added at most once.
   */
  public static FragmentEnterMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The submit button is looked up first, so a layout missing it reports btnSubmit even if
      // later views are missing as well.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etSelectCountry;
      TextInputEditText etSelectCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSelectCountry == null) {
        break missingId;
      }

      // This layout is required for bind to succeed even though the binding exposes only the
      // country TextInputLayout.
      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSelectCountry;
      TextInputLayout textInputLayoutSelectCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      MaterialTextView tvCountryCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so a view of any type with this id passes; only
      // its absence fails.
      id = R.id.vCountryCodeDivider;
      View vCountryCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCodeDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentEnterMobileBinding((ConstraintLayout) rootView, btnSubmit, etMobile,
          etSelectCountry, textInputLayoutMobile, textInputLayoutSelectCountry, tvCountryCode,
          vCountryCodeDivider);
    }
    // id still holds the id that failed, for example "com.milarex.exchange:id/etMobile" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
