/*
 * Binds view_tablayout_home_item. bind casts the root to ConstraintLayout, requires the badge,
 * title and indicator children by their tabLayout_home_item ids, and throws naming the first one
 * missing. Only the root is stored as a field.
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

public final class ViewTablayoutHomeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTablayoutHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialTextView tvBadge,
      @NonNull MaterialTextView tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_tablayout_home_item, null, false));
  }

  @NonNull
  public static ViewTablayoutHomeItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any id is set, so a wrong root class throws ClassCastException. No
      // break may be placed ahead of the first id assignment, because the throw below needs id
      // definitely assigned.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tabLayout_home_item_tv_badge;
      MaterialTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tabLayout_home_item_tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout_home_item_v_indicator;
      // The indicator is held as a plain View, so any View subclass satisfies it.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // clContainer and the first argument are the same object, the cast root.
      return new ViewTablayoutHomeItemBinding((ConstraintLayout) rootView, clContainer, tvBadge,
          tvTitle, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
