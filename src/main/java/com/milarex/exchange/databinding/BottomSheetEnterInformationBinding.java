/*
 * The view binding for the enter-information bottom sheet. inflate builds the layout and hands it
 * to bind, which looks up every required child by id. bind either returns a binding holding them
 * all as final fields or throws with the first id it could not find. Callers then reach the first
 * name, last name and national code inputs, their layouts, the title and the submit button through
 * those fields.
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
 * A view binding for the bottom_sheet_enter_information layout.
 */
public final class BottomSheetEnterInformationBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts the inflated root to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etNationalCode;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutNationalCode;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the views as given, without checking them; bind does the checks.
   */
  public BottomSheetEnterInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etNationalCode,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutNationalCode, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNationalCode = etNationalCode;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutNationalCode = textInputLayoutNationalCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnterInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_enter_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots go through the same checks as roots bound directly.
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnterInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block: break missingId jumps past the return to the throw below, with id still
    // holding the lookup that failed, for example R.id.etLastName when only that view is absent.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etNationalCode;
      TextInputEditText etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNationalCode;
      TextInputLayout textInputLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNationalCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetEnterInformationBinding((ConstraintLayout) rootView, btnSubmit,
          etFirstName, etLastName, etNationalCode, textInputLayoutFirstName,
          textInputLayoutLastName, textInputLayoutNationalCode, tvTitle);
    }
    // getResourceName gives the full resource name, with package, type and entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
