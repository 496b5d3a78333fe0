/*
 * Binds view_bravavex_with_status, either inflated on its own or as the clInfo section of
 * view_bravavex. bind checks for each required child under the root and throws with the name of
 * the first missing id. The two buttons, the flow-status container, the status text and its
 * background become fields. The nested containers clInfoStatus and clStatus and the wallet image
 * are also checked for presence, so the layout must keep all of them.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps view_bravavex_with_status. It is also bound as clInfo inside ViewBravavexBinding, so
 * its root must stay a ConstraintLayout.
 */
public final class ViewBravavexWithStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout clBravaVexFlowStatus;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final View vBackgroundStatus;

  /**
   * clRoot receives the same object as rootView and is kept only through rootView.
   */
  public ViewBravavexWithStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnRefresh,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clInfoStatus,
      @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clBravaVexFlowStatus,
      @NonNull ImageView imgWallet, @NonNull MaterialTextView tvStatus,
      @NonNull View vBackgroundStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnRefresh = btnRefresh;
    this.clBravaVexFlowStatus = clBravaVexFlowStatus;
    this.tvStatus = tvStatus;
    this.vBackgroundStatus = vBackgroundStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBravavexWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_bravavex_with_status, null, false));
  }

  @NonNull
  public static ViewBravavexWithStatusBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // This cast runs after the button lookups, so a root of the wrong class fails only once
      // btnAction and btnRefresh have been found, and it throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clInfoStatus;
      // Typed as ConstraintLayout, so clInfoStatus, clStatus and clBravaVexFlowStatus must each be
      // declared as ConstraintLayout in the XML, or the assignment throws ClassCastException.
      ConstraintLayout clInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (clInfoStatus == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.clBravaVexFlowStatus;
      ConstraintLayout clBravaVexFlowStatus = ViewBindings.findChildViewById(rootView, id);
      if (clBravaVexFlowStatus == null) {
        break missingId;
      }

      // imgWallet is checked but not kept. The same id name is also required by
      // ViewBravavexActionsBinding.
      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vBackgroundStatus;
      // Held as a plain View, so any View subclass in the XML satisfies this lookup.
      View vBackgroundStatus = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundStatus == null) {
        break missingId;
      }

      // clRoot fills both the rootView and the clRoot slots, so getRoot returns the same
      // ConstraintLayout the caller gave to bind.
      return new ViewBravavexWithStatusBinding(clRoot, btnAction, btnRefresh, clRoot,
          clInfoStatus, clStatus, clBravaVexFlowStatus, imgWallet, tvStatus, vBackgroundStatus);
    }
    // Only ids from this layout reach here. When this view is nested as clInfo, the exception
    // leaves ViewBravavexBinding.bind before its vDivider lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
