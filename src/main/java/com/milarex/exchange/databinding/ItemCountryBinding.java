/*
 * Binds a country row made of a name text and a flag image. Both inflate overloads pass the
 * inflated view to bind, which requires both children and wraps them together with the root. If
 * either child is missing, bind throws a NullPointerException naming that id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milarex.exchange.R;

public final class ItemCountryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView countryNameText;

  /**
   * Set from the flagImage constructor argument, which bind fills with the view whose id is
   * imgFlag.
   */
  public final AppCompatImageView imgFlag;

  public ItemCountryBinding(ConstraintLayout root, AppCompatTextView countryNameText,
      AppCompatImageView flagImage) {
    this.root = root;
    this.countryNameText = countryNameText;
    this.imgFlag = flagImage;
  }

  public static ItemCountryBinding bind(View rootView) {
    // The name is looked up first, so if both views are missing the message names countryName.
    int id = R.id.countryName;
    AppCompatTextView countryNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (countryNameText != null) {
      id = R.id.imgFlag;
      AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage != null) {
        return new ItemCountryBinding((ConstraintLayout) rootView, countryNameText, flagImage);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static ItemCountryBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_country, null, false);
    return bind(rootView);
  }

  public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
