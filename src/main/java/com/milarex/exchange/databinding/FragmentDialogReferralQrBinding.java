/*
 * Binds the fragment_dialog_referral_qr layout, whose root must be a CardView, to typed fields.
 * The inflate overloads load the layout and pass it to bind, which checks each referral_qr id in
 * order. bind then either builds the binding or throws naming the first absent id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogReferralQrBinding implements ViewBinding {
  /**
   * Root CardView returned by getRoot; bind casts its argument to CardView only after every lookup
   * passes, so a wrongly typed root with all ids present fails with ClassCastException at
   * construction.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final MaterialTextView tvReferralIdDescription;

  /**
   * Nulls are not checked here at run time; bind throws before calling this whenever a lookup
   * comes back null.
   */
  public FragmentDialogReferralQrBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clQr, @NonNull ImageView imgClose, @NonNull ImageView imgQr,
      @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvReferralIdDescription,
      @NonNull MaterialTextView tvReferralIdTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgQr = imgQr;
    this.tvReferralIdDescription = tvReferralIdDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReferralQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into LayoutParams
    // until someone adds it to a container.
    return bind(inflater.inflate(R.layout.fragment_dialog_referral_qr, null, false));
  }

  public static FragmentDialogReferralQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root, not the parent; bind needs that
    // root, and the attach is done separately by addView when requested.
    View root = inflater.inflate(R.layout.fragment_dialog_referral_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReferralQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids carry a referral_qr_ prefix that the variable names drop; the lookup
      // depends only on the id, so renaming an id in the layout means changing it here.
      id = R.id.referral_qr_cl_qr;
      ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
      if (clQr == null) {
        break missingId;
      }

      id = R.id.referral_qr_img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.referral_qr_img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.referral_qr_tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.referral_qr_tv_referral_id_description;
      MaterialTextView tvReferralIdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralIdDescription == null) {
        break missingId;
      }

      id = R.id.referral_qr_tv_referral_id_title;
      MaterialTextView tvReferralIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralIdTitle == null) {
        break missingId;
      }

      id = R.id.referral_qr_tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogReferralQrBinding((CardView) rootView, clQr, imgClose, imgQr,
          tvDescription, tvReferralIdDescription, tvReferralIdTitle, tvTitle);
    }
    // id still holds the lookup that failed: if referral_qr_img_qr is absent, the first two
    // lookups succeed and the message names referral_qr_img_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
