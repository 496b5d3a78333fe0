/*
 * Binds the Google Authenticator activation screen. inflate builds
 * R.layout.fragment_active_google_authenticator, and bind looks up its eight required children by
 * id and casts each one to its widget type. Once all eight are found, the constructor keeps the
 * root, the cancel button, the confirmation view, the steps view and the ViewPager2 as public
 * fields. A missing child makes bind throw a NullPointerException with the resource name.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexCircularPercentProgressbar.MilarexStepsView;
import com.milarex.exchange.ui.widget.milarexConfirmationView.MilarexConfirmationView;

import androidx.viewbinding.ViewBinding;

public final class FragmentActiveGoogleAuthenticatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MilarexConfirmationView milarexConfirmationView;

  @NonNull
  public final MilarexStepsView milarexStepsView;

  /**
   * The pager is only located here; the binding sets no adapter or current page, so both are left
   * to the code that holds it.
   */
  @NonNull
  public final ViewPager2 viewPagerFragments;

  public FragmentActiveGoogleAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBack, @NonNull MaterialButton btnCancel,
      @NonNull MilarexConfirmationView milarexConfirmationView,
      @NonNull MilarexStepsView milarexStepsView, @NonNull ConstraintLayout ordersClTopLayout,
      @NonNull ConstraintLayout profileClToolbar, @NonNull MaterialTextView tvTitle,
      @NonNull ViewPager2 viewPagerFragments) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.milarexConfirmationView = milarexConfirmationView;
    this.milarexStepsView = milarexStepsView;
    this.viewPagerFragments = viewPagerFragments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveGoogleAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes get no
    // parent-derived LayoutParams.
    return bind(inflater.inflate(R.layout.fragment_active_google_authenticator, null, false));
  }

  /**
   * Passes parent to inflate so the root's layout parameters are generated for that container, but
   * always with attachToRoot false, because inflating with true returns the parent instead of the
   * new root. Attaching is then done by addView when requested, and with attachToParent true the
   * parent must be non-null, since addView is called on it.
   */
  public static FragmentActiveGoogleAuthenticatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_google_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same fail-fast sequence: ids are checked in the order written, and the first absent
   * one ends the block.
   */
  @NonNull
  public static FragmentActiveGoogleAuthenticatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.barrierBack;
      Barrier barrierBack = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.milarexConfirmationView;
      MilarexConfirmationView milarexConfirmationView = (MilarexConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (milarexConfirmationView == null) {
        break missingId;
      }

      id = R.id.milarexStepsView;
      MilarexStepsView milarexStepsView = (MilarexStepsView) ViewBindings.findChildViewById(rootView, id);
      if (milarexStepsView == null) {
        break missingId;
      }

      id = R.id.orders_cl_top_layout;
      ConstraintLayout ordersClTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ordersClTopLayout == null) {
        break missingId;
      }

      id = R.id.profile_cl_toolbar;
      ConstraintLayout profileClToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerFragments;
      // If a view exists under this id but is not a ViewPager2, the cast throws ClassCastException
      // before the null check.
      ViewPager2 viewPagerFragments = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragments == null) {
        break missingId;
      }

      return new FragmentActiveGoogleAuthenticatorBinding((ConstraintLayout) rootView, barrierBack,
          btnCancel, milarexConfirmationView, milarexStepsView, ordersClTopLayout, profileClToolbar,
          tvTitle, viewPagerFragments);
    }
    // id still holds the id of the failed lookup; for example, a missing steps view produces a
    // message ending in id/milarexStepsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
