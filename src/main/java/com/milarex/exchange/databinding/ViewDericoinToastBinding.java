/*
 * Binds a toast-style card layout whose root is a CardView containing two images, a title text and
 * a message text. bind requires all four children in order, then casts the root once and passes it
 * as both rootView and rootCard. Callers reach the message text and the card through the public
 * fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewDericoinToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView dericoinToastTvMessage;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final CardView rootCard;

  public ViewDericoinToastBinding(
      @NonNull CardView rootView, @NonNull ImageView dericoinToastImgIcon,
      @NonNull ImageView dericoinToastImgLeft, @NonNull MaterialTextView dericoinToastTvMessage,
      @NonNull MaterialTextView dericoinToastTvTitle,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.dericoinToastTvMessage = dericoinToastTvMessage;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDericoinToastBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_dericoin_toast, null, false));
  }

  @NonNull
  public static ViewDericoinToastBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The checks go icon, left image, message, title. A layout missing both texts reports
    // dericoin_toast_tv_message because the message is checked before the title.
    missingId: {
      id = R.id.dericoin_toast_img_icon;
      ImageView dericoinToastImgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinToastImgIcon == null) {
        break missingId;
      }

      id = R.id.dericoin_toast_img_left;
      ImageView dericoinToastImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinToastImgLeft == null) {
        break missingId;
      }

      id = R.id.dericoin_toast_tv_message;
      MaterialTextView dericoinToastTvMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinToastTvMessage == null) {
        break missingId;
      }

      id = R.id.dericoin_toast_tv_title;
      MaterialTextView dericoinToastTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinToastTvTitle == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before any
      // ClassCastException from a root that is not a CardView.
      CardView rootCard = (CardView) rootView;

      return new ViewDericoinToastBinding(rootCard,
          dericoinToastImgIcon, dericoinToastImgLeft, dericoinToastTvMessage, dericoinToastTvTitle,
          rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
