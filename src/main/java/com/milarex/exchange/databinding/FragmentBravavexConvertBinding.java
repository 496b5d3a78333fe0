/*
 * Gives code typed access to the convert layout: two MilarexConvertEditText fields, the balance
 * texts, imgChangeFields, btnConvert and a title view. The inflate overloads create the layout and
 * defer to bind. bind requires ten IDs in a fixed order before it calls the constructor, so every
 * public field is set from a view that was actually found. getRoot returns the ConstraintLayout
 * that bind cast from its argument.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.editTexts.milarexConvertEditText.MilarexConvertEditText;
import com.milarex.exchange.ui.widget.milarexBottomsheetDialogTitle.MilarexBottomSheetDialog;

/**
 * View binding for R.layout.fragment_bravavex_convert. The three any_to_any title views are
 * required by bind but not stored in any field.
 */
public final class FragmentBravavexConvertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConvert;

    @NonNull
    public final ImageView imgChangeFields;

    @NonNull
    public final MilarexBottomSheetDialog milarexBottomSheetTitle;

    @NonNull
    public final MilarexConvertEditText milarexConvertEditTextGet;

    @NonNull
    public final MilarexConvertEditText milarexConvertEditTextPay;

    @NonNull
    public final MaterialTextView tvBalanceQueteAsset;

    @NonNull
    public final MaterialTextView tvBalanceValue;

    /**
     * Takes the root plus all ten looked-up views in the same order bind finds them. No argument
     * is checked for null here, so the non-null fields depend on callers passing found views, as
     * bind does.
     */
    public FragmentBravavexConvertBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView any_to_anyTvBalanceTitle,
            @NonNull MaterialTextView any_to_anyTvGetTitle,
            @NonNull MaterialTextView any_to_anyTvPayTitle, @NonNull MaterialButton btnConvert,
            @NonNull ImageView imgChangeFields, @NonNull MilarexBottomSheetDialog milarexBottomSheetTitle,
            @NonNull MilarexConvertEditText milarexConvertEditTextGet,
            @NonNull MilarexConvertEditText milarexConvertEditTextPay,
            @NonNull MaterialTextView tvBalanceQueteAsset, @NonNull MaterialTextView tvBalanceValue) {
      this.rootView = rootView;
      this.btnConvert = btnConvert;
      this.imgChangeFields = imgChangeFields;
      this.milarexBottomSheetTitle = milarexBottomSheetTitle;
      this.milarexConvertEditTextGet = milarexConvertEditTextGet;
      this.milarexConvertEditTextPay = milarexConvertEditTextPay;
      this.tvBalanceQueteAsset = tvBalanceQueteAsset;
      this.tvBalanceValue = tvBalanceValue;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentBravavexConvertBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attachToRoot false, so the returned view is the layout's own
      // root and bind can cast it to ConstraintLayout.
      return bind(inflater.inflate(R.layout.fragment_bravavex_convert, null, false));
    }

    public static FragmentBravavexConvertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bravavex_convert, parent, false);
        if (attachToParent) {
            // Attachment is done after inflation so bind still receives root, not parent; parent
            // must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBravavexConvertBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // The three any_to_any title views come first in the order, so a layout lacking one of them
      // fails here before btnConvert or either edit text is even searched.
      id = R.id.any_to_any_tv_balance_title;
      MaterialTextView any_to_anyTvBalanceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.any_to_any_tv_balance_title);
      if (any_to_anyTvBalanceTitle != null) {
        id = R.id.any_to_any_tv_get_title;
        MaterialTextView any_to_anyTvGetTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.any_to_any_tv_get_title);
        if (any_to_anyTvGetTitle != null) {
          id = R.id.any_to_any_tv_pay_title;
          MaterialTextView any_to_anyTvPayTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.any_to_any_tv_pay_title);
          if (any_to_anyTvPayTitle != null) {
            id = R.id.btnConvert;
            MaterialButton btnConvert = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnConvert);
            if (btnConvert != null) {
              id = R.id.imgChangeFields;
              ImageView imgChangeFields = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChangeFields);
              if (imgChangeFields != null) {
                id = R.id.milarexBottomSheetTitle;
                // The found view is cast to MilarexBottomSheetDialog, so a view of another class
                // under this ID throws ClassCastException instead of the missing-view message.
                MilarexBottomSheetDialog milarexBottomSheetTitle = (MilarexBottomSheetDialog) ViewBindings.findChildViewById(rootView, R.id.milarexBottomSheetTitle);
                if (milarexBottomSheetTitle != null) {
                  id = R.id.milarexConvertEditTextGet;
                  // The get and pay edit texts are separate IDs of the same class; swapping the
                  // IDs in the layout would swap which field each view lands in, with no error.
                  MilarexConvertEditText milarexConvertEditTextGet = (MilarexConvertEditText) ViewBindings.findChildViewById(rootView, R.id.milarexConvertEditTextGet);
                  if (milarexConvertEditTextGet != null) {
                    id = R.id.milarexConvertEditTextPay;
                    MilarexConvertEditText milarexConvertEditTextPay = (MilarexConvertEditText) ViewBindings.findChildViewById(rootView, R.id.milarexConvertEditTextPay);
                    if (milarexConvertEditTextPay != null) {
                      id = R.id.tvBalanceQueteAsset;
                      MaterialTextView tvBalanceQueteAsset = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBalanceQueteAsset);
                      if (tvBalanceQueteAsset != null) {
                        id = R.id.tvBalanceValue;
                        MaterialTextView tvBalanceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBalanceValue);
                        if (tvBalanceValue != null) {
                          // Argument order must match the constructor's parameter list exactly.
                          // Several arguments share a type, so a misordered call would still
                          // compile and store views in the wrong fields.
                          return new FragmentBravavexConvertBinding((ConstraintLayout) rootView, any_to_anyTvBalanceTitle, any_to_anyTvGetTitle, any_to_anyTvPayTitle, btnConvert, imgChangeFields, milarexBottomSheetTitle, milarexConvertEditTextGet, milarexConvertEditTextPay, tvBalanceQueteAsset, tvBalanceValue);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // id names the last attempted lookup. If only tvBalanceValue is absent, all nine earlier
      // checks pass and the message ends in id/tvBalanceValue.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
