/*
 * Checks that the home gainers tab item layout contains a badge text, a title text and an
 * indicator view, then wraps the root. bind casts the root first and then runs the three lookups
 * in order. It throws NullPointerException naming the first missing ID. The binding exposes only
 * the root view, through rootView and getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTablayoutHomeGainersItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the same root object both as rootView and as rootLayout, followed by the badge,
   * title and indicator it found.
   */
  public ViewTablayoutHomeGainersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView badge,
      @NonNull MaterialTextView title, @NonNull View indicator) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablayoutHomeGainersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tab item layout without a parent and lets bind verify its children.
    return bind(inflater.inflate(R.layout.view_tablayout_home_gainers_item, null, false));
  }

  @NonNull
  public static ViewTablayoutHomeGainersItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // missing children are reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tabLayout_home_item_tv_badge;
      MaterialTextView tabLayoutHomeItemTvBadge =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeItemTvBadge == null) {
        break missingId;
      }

      id = R.id.tabLayout_home_item_tv_title;
      MaterialTextView tabLayoutHomeItemTvTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeItemTvTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout_home_item_v_indicator;
      // The indicator is taken as a plain View, so any view type under this ID passes the check.
      View tabLayoutHomeItemVIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeItemVIndicator == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and rootLayout are the same object.
      return new ViewTablayoutHomeGainersItemBinding((ConstraintLayout) rootView, rootLayout,
          tabLayoutHomeItemTvBadge, tabLayoutHomeItemTvTitle, tabLayoutHomeItemVIndicator);
    }
    // Converts the missing ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
