/*
 * Binds a small add-favorite form to a ConstraintLayout root: a list name input with its
 * TextInputLayout, a title, a divider and two buttons. inflate builds
 * R.layout.fragment_add_favorite and passes it to bind, which requires all six children to be
 * present before it constructs the binding; getRoot then hands back the root for display.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentAddFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addFavoriteEtListName,
      @NonNull TextInputLayout addFavoriteTextInputLayoutListName,
      @NonNull MaterialTextView addFavoriteTvTitle, @NonNull View addFavoriteVDivider,
      @NonNull MaterialButton btnDatePickerCancel, @NonNull MaterialButton btnDatePickerSubmit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller decides where the root goes.
    return bind(inflater.inflate(R.layout.fragment_add_favorite, null, false));
  }

  /**
   * Checks the six ids in this order: the edit text, its TextInputLayout, the title, the divider,
   * then the cancel and submit buttons. The first one that is absent sets the id named in the
   * thrown exception.
   */
  @NonNull
  public static FragmentAddFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.add_favorite_et_list_name;
      TextInputEditText addFavoriteEtListName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteEtListName == null) {
        break missingId;
      }

      id = R.id.add_favorite_TextInputLayout_list_name;
      TextInputLayout addFavoriteTextInputLayoutListName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteTextInputLayoutListName == null) {
        break missingId;
      }

      id = R.id.add_favorite_tv_title;
      MaterialTextView addFavoriteTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteTvTitle == null) {
        break missingId;
      }

      id = R.id.add_favorite_v_divider;
      View addFavoriteVDivider = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteVDivider == null) {
        break missingId;
      }

      // The two buttons carry date_picker ids in this layout, so those are the names that appear
      // in the error if either button is missing.
      id = R.id.btn_date_picker_cancel;
      MaterialButton btnDatePickerCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDatePickerCancel == null) {
        break missingId;
      }

      id = R.id.btn_date_picker_submit;
      MaterialButton btnDatePickerSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDatePickerSubmit == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six children have been found.
      return new FragmentAddFavoriteBinding((ConstraintLayout) rootView, addFavoriteEtListName,
          addFavoriteTextInputLayoutListName, addFavoriteTvTitle, addFavoriteVDivider,
          btnDatePickerCancel, btnDatePickerSubmit);
    }
    // Example: if the list name field is missing, id is still add_favorite_et_list_name and the
    // message ends in id/add_favorite_et_list_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
