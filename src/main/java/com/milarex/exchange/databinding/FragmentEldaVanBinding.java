/*
 * FragmentEldaVanBinding binds the fragment_deactivate_google_authenticator layout, so the class
 * name does not follow the layout name, and code wanting a binding for that layout must use this
 * class. The inflate overloads load that layout and delegate to bind. bind checks eight ids in
 * order and builds the binding only when all exist; otherwise it throws with the first missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentEldaVanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root and this button are fields; other views in the layout can still be reached by id
   * through getRoot.
   */
  @NonNull
  public final MaterialButton btnCancel;

  public FragmentEldaVanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBack, @NonNull MaterialButton btnCancel,
      @NonNull FragmentContainerView innerFragment, @NonNull ConstraintLayout profileClToolbar,
      @NonNull MaterialTextView tvGoogleAuthenticatorFinishSecurityTitle,
      @NonNull MaterialTextView tvGoogleAuthenticatorWithdrawDisableTitle,
      @NonNull MaterialTextView tvTitle, @NonNull View vBottomBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldaVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout file as the three-argument overload, inflated with no parent, so the root's
    // layout attributes wait for whoever adds it.
    return bind(inflater.inflate(R.layout.fragment_deactivate_google_authenticator, null, false));
  }

  public static FragmentEldaVanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root; a requested attach is done by
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_deactivate_google_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldaVanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // innerFragment must exist as a FragmentContainerView; bind only checks that it is there and
      // adds no fragment to it.
      id = R.id.innerFragment;
      FragmentContainerView innerFragment = ViewBindings.findChildViewById(rootView, id);
      if (innerFragment == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if innerFragment and tvTitle are both absent, the
      // message names innerFragment.
      id = R.id.profile_cl_toolbar;
      ConstraintLayout profileClToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileClToolbar == null) {
        break missingId;
      }

      id = R.id.tvGoogleAuthenticatorFinishSecurityTitle;
      MaterialTextView tvGoogleAuthenticatorFinishSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleAuthenticatorFinishSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tvGoogleAuthenticatorWithdrawDisableTitle;
      MaterialTextView tvGoogleAuthenticatorWithdrawDisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleAuthenticatorWithdrawDisableTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBackground;
      View vBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FragmentEldaVanBinding((ConstraintLayout) rootView, barrierBack,
          btnCancel, innerFragment, profileClToolbar, tvGoogleAuthenticatorFinishSecurityTitle,
          tvGoogleAuthenticatorWithdrawDisableTitle, tvTitle, vBottomBackground);
    }
    // Reached only through a break, with id still set to the failed lookup, so the message names
    // the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
