/*
 * Binds the profile user detail layout, which holds an image and two MaterialTextViews for email
 * and user ID. inflate creates the layout with no parent and passes it to bind. bind finds the
 * three children in a fixed order and then casts the root to ConstraintLayout. If a child is
 * absent, bind throws NullPointerException with that child's resource name instead. Callers read
 * the views through the public final fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProfileUserDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from profile_img_user_detail_image; the email and userId fields come from
   * profile_tv_email and profile_tv_user_id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView userId;

  public ViewProfileUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MaterialTextView email,
      @NonNull MaterialTextView userId) {
    this.rootView = rootView;
    this.image = image;
    this.email = email;
    this.userId = userId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_profile_user_detail, null, false));
  }

  @NonNull
  public static ViewProfileUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, email, user ID. On a failed lookup, id keeps the ID that was not found,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.profile_img_user_detail_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profile_tv_email;
      MaterialTextView email = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_id;
      MaterialTextView userId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and throws ClassCastException otherwise, after all three
      // lookups have passed.
      return new ViewProfileUserDetailBinding((ConstraintLayout) rootView, image, email, userId);
    }
    // getResourceName yields the readable resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
