/*
 * Binds a plus/minus stepper layout: a ConstraintLayout root holding minus and plus image views, a
 * value text view and two divider views. inflate builds the tree with no parent and hands it to
 * bind. bind resolves the five children in a fixed order and builds the binding only when all are
 * present. Callers reach the two image views and the value text through public final fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class WidgetDericoinDecimalSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final MaterialTextView value;

  public WidgetDericoinDecimalSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView minus, @NonNull ImageView plus, @NonNull MaterialTextView value,
      @NonNull View minusDivider, @NonNull View plusDivider) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDericoinDecimalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.widget_dericoin_decimal_selector, null, false));
  }

  @NonNull
  public static WidgetDericoinDecimalSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five lookups share one exit: a null from any of them jumps past the constructor to the
    // resource-name lookup. For example, if only the plus divider is missing, id is the
    // plus-divider id and the four views already found are discarded.
    missingId: {
      id = R.id.dericoin_decimal_selector_img_minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.dericoin_decimal_selector_img_plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.dericoin_decimal_selector_tv_value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The dividers are matched as plain View, so only their presence is checked, not their
      // class.
      id = R.id.dericoin_decimal_selector_v_divider_minus;
      View minusDivider = ViewBindings.findChildViewById(rootView, id);
      if (minusDivider == null) {
        break missingId;
      }

      id = R.id.dericoin_decimal_selector_v_divider_plus;
      View plusDivider = ViewBindings.findChildViewById(rootView, id);
      if (plusDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new WidgetDericoinDecimalSelectorBinding((ConstraintLayout) rootView, minus, plus,
          value, minusDivider, plusDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
