/*
 * Binds the fragment_open_orders layout. inflate creates the tree without a parent, and bind
 * checks that the no-data image and the no-data text exist under the root before wrapping that
 * root in a binding whose getRoot returns it.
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

public final class FragmentOpenOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOpenOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoData,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_open_orders, null, false));
  }

  @NonNull
  public static FragmentOpenOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported. If both children are absent, the error names
    // open_orders_img_no_data because it is checked first.
    missingId: {
      id = R.id.open_orders_img_no_data;
      ImageView imgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.open_orders_tv_no_data;
      MaterialTextView tvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOpenOrdersBinding((ConstraintLayout) rootView, imgNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
