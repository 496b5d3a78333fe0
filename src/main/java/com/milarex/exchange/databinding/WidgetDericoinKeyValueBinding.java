/*
 * Binds a key-value row layout: a ConstraintLayout root holding a key text view, a SwitchCompat
 * and a value text view. bind looks up the three children in order. Once all are found, it passes
 * the root twice, as rootView and as layout, so both fields refer to the same object.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class WidgetDericoinKeyValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView key;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SwitchCompat soshyantKeyValueSwitch;

  @NonNull
  public final MaterialTextView soshyantKeyValueValue;

  /**
   * Parameter names differ from field names: toggle fills soshyantKeyValueSwitch and value fills
   * soshyantKeyValueValue.
   */
  public WidgetDericoinKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView key, @NonNull SwitchCompat toggle, @NonNull MaterialTextView value,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.key = key;
    this.soshyantKeyValueSwitch = toggle;
    this.soshyantKeyValueValue = value;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDericoinKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.widget_dericoin_key_value, null, false));
  }

  @NonNull
  public static WidgetDericoinKeyValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.soshyant_keyValue_key;
      MaterialTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.soshyant_keyValue_switch;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.soshyant_keyValue_value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The layout is the root itself rather than a looked-up child, so it cannot be missing and
      // needs no id check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new WidgetDericoinKeyValueBinding((ConstraintLayout) rootView, key, toggle, value,
          layout);
    }
    // Example: with the key view present but the switch absent, id is the switch id and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
