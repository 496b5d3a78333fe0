/*
 * FragmentEldaVanStatusBinding binds the fragment_deactivate_google_authenticator_status layout
 * and exposes its root with the btnCancel and btnSubmit buttons. The inflate overloads load the
 * layout and delegate to bind. bind looks up eight ids in order and either constructs the binding
 * or throws naming the first missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentEldaVanStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the btnCancel id, the same id name FragmentEldaVanBinding uses; each binding
   * searches only beneath its own root, so the shared name does not clash.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  public FragmentEldaVanStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBack, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageFilterView imgStatus, @NonNull MaterialTextView tvDescriptionTitle,
      @NonNull MaterialTextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldaVanStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until a caller adds it
    // somewhere.
    return bind(inflater.inflate(R.layout.fragment_deactivate_google_authenticator_status, null, false));
  }

  public static FragmentEldaVanStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; a requested attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deactivate_google_authenticator_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldaVanStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrierBack is required even though no field keeps it; without it bind throws before
      // checking anything else.
      id = R.id.barrierBack;
      Barrier barrierBack = ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      // imgStatus must be an ImageFilterView; a plain ImageView under that id fails the cast at
      // this assignment.
      ImageFilterView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      MaterialTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new FragmentEldaVanStatusBinding((ConstraintLayout) rootView,
          barrierBack, btnCancel, btnSubmit, clToolbar, imgStatus, tvDescriptionTitle, tvTitle,
          vBackground);
    }
    // Reached only through a break; for example, with imgStatus missing the earlier four lookups
    // succeed and the message names imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
