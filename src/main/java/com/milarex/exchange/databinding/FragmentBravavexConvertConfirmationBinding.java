/*
 * Binds the convert-confirmation layout so a caller can reach its convert button, loading
 * ProgressBar, title view and the two pay value texts. The inflate methods produce the view tree,
 * and bind walks seven IDs in sequence, building the object only when all are present. getRoot
 * hands back the root that bind was given.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexBottomsheetDialogTitle.MilarexBottomSheetDialog;

/**
 * View binding for R.layout.fragment_bravavex_convert_confirmation.
 * tvConvertConvertConfirmationQuestion and tvYouWillPayTitle are required by bind but not kept.
 */
public final class FragmentBravavexConvertConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConvert;

    @NonNull
    public final MilarexBottomSheetDialog milarexBottomSheetTitle;

    @NonNull
    public final ProgressBar pbConvertLoading;

    @NonNull
    public final MaterialTextView tvYouWillPayBalanceValue;

    @NonNull
    public final MaterialTextView tvYouWillPayValue;

    public FragmentBravavexConvertConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnConvert,
            @NonNull MilarexBottomSheetDialog milarexBottomSheetTitle,
            @NonNull ProgressBar pbConvertLoading,
            @NonNull MaterialTextView tvConvertConvertConfirmationQuestion,
            @NonNull MaterialTextView tvYouWillPayBalanceValue,
            @NonNull MaterialTextView tvYouWillPayTitle, @NonNull MaterialTextView tvYouWillPayValue) {
      this.rootView = rootView;
      this.btnConvert = btnConvert;
      this.milarexBottomSheetTitle = milarexBottomSheetTitle;
      this.pbConvertLoading = pbConvertLoading;
      this.tvYouWillPayBalanceValue = tvYouWillPayBalanceValue;
      this.tvYouWillPayValue = tvYouWillPayValue;
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the root that bind received, cast to ConstraintLayout; it is the same object on
      // every call.
      return rootView;
    }

    @NonNull
    public static FragmentBravavexConvertConfirmationBinding inflate(
        @NonNull LayoutInflater inflater) {
      // The root is inflated detached with no parent, so the caller must add getRoot to a
      // container before it can appear.
      return bind(inflater.inflate(R.layout.fragment_bravavex_convert_confirmation, null, false));
    }

    public static FragmentBravavexConvertConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-appropriate
        // LayoutParams while keeping the return value the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_bravavex_convert_confirmation, parent, false);
        if (attachToParent) {
            // root is added only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBravavexConvertConfirmationBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // btnConvert and milarexBottomSheetTitle reuse the same R.id constants as
      // FragmentBravavexConvertBinding. The only inputs to each lookup are rootView and the id,
      // so which view is returned depends on the root passed in.
      id = R.id.btnConvert;
      MaterialButton btnConvert = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnConvert);
      if (btnConvert != null) {
        id = R.id.milarexBottomSheetTitle;
        MilarexBottomSheetDialog milarexBottomSheetTitle = (MilarexBottomSheetDialog) ViewBindings.findChildViewById(rootView, R.id.milarexBottomSheetTitle);
        if (milarexBottomSheetTitle != null) {
          id = R.id.pbConvertLoading;
          // pbConvertLoading must be a ProgressBar or a subclass; any other view type under this
          // ID fails the cast with ClassCastException.
          ProgressBar pbConvertLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbConvertLoading);
          if (pbConvertLoading != null) {
            id = R.id.tvConvertConvertConfirmationQuestion;
            MaterialTextView tvConvertConvertConfirmationQuestion = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvConvertConvertConfirmationQuestion);
            if (tvConvertConvertConfirmationQuestion != null) {
              id = R.id.tvYouWillPayBalanceValue;
              MaterialTextView tvYouWillPayBalanceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYouWillPayBalanceValue);
              if (tvYouWillPayBalanceValue != null) {
                id = R.id.tvYouWillPayTitle;
                MaterialTextView tvYouWillPayTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYouWillPayTitle);
                if (tvYouWillPayTitle != null) {
                  id = R.id.tvYouWillPayValue;
                  MaterialTextView tvYouWillPayValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvYouWillPayValue);
                  if (tvYouWillPayValue != null) {
                    // All seven lookups have returned non-null by this point; the final cast
                    // requires the root to be a ConstraintLayout.
                    return new FragmentBravavexConvertConfirmationBinding((ConstraintLayout) rootView, btnConvert, milarexBottomSheetTitle, pbConvertLoading, tvConvertConvertConfirmationQuestion, tvYouWillPayBalanceValue, tvYouWillPayTitle, tvYouWillPayValue);
                  }
                }
              }
            }
          }
        }
      }
      // id still holds the ID of the lookup that failed. With only tvYouWillPayValue absent, six
      // checks pass and the message ends in id/tvYouWillPayValue.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException carrying that resource name, never as
      // a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
