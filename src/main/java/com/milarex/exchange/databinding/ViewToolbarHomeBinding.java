/*
 * Binds view_toolbar_home and exposes its login button, notification and search icons, and
 * notification count text as fields. inflate builds the detached tree, and bind resolves each
 * child by id in a fixed order. bind casts the root to ConstraintLayout at the end, and the first
 * missing id ends the lookups and is named in the thrown exception.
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

public final class ViewToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Held as ImageView, so the XML may declare any ImageView subclass here.
   */
  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  /**
   * The count view must exist in the layout, because bind does not treat it as optional.
   */
  @NonNull
  public final MaterialTextView tvNotificationCount;

  public ViewToolbarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSearch,
      @NonNull MaterialTextView tvNotificationCount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_toolbar_home, null, false));
  }

  @NonNull
  public static ViewToolbarHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_toolbar_btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.home_toolbar_img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.home_toolbar_img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // Unlike the other three, this id has no home_toolbar_ prefix, so it uses the plain
      // tvNotificationCount name in R.id.
      id = R.id.tvNotificationCount;
      MaterialTextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // All four looked-up views are stored, matching the constructor's fields one to one.
      return new ViewToolbarHomeBinding((ConstraintLayout) rootView, btnLogin,
          imgNotification, imgSearch, tvNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
