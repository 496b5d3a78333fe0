/*
 * Binds an image slider item: a MaterialCardView root with one background ImageView that callers
 * reach through the background field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ListDericoinImageSliderItemBinding implements ViewBinding {
  public final MaterialCardView root;

  /**
   * Set only from a successful lookup, so it is never null.
   */
  public final ImageView background;

  public ListDericoinImageSliderItemBinding(MaterialCardView rootView,
      ImageView background) {
    this.root = rootView;
    this.background = background;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Creates a detached card; the caller decides where to attach it.
   */
  public static ListDericoinImageSliderItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_dericoin_image_slider_item, null, false));
  }

  /**
   * Returns only when dericoin_imageSlider_item_img_background is found; otherwise the message
   * below names that id. A root that is not a MaterialCardView throws ClassCastException at the
   * cast.
   */
  public static ListDericoinImageSliderItemBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.dericoin_imageSlider_item_img_background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new ListDericoinImageSliderItemBinding((MaterialCardView) rootView, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
