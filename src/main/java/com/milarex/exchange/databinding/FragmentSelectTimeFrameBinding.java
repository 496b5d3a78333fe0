/*
 * Binds a time-frame picker layout with cancel, confirm and three period buttons. Both inflate
 * overloads produce the root and pass it to bind, which looks up nine children in a fixed order
 * and throws on the first one missing. The five buttons and the root become fields. The two
 * dividers and two text views must still be defined in the layout but are not kept.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class FragmentSelectTimeFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnConfirm;

  /**
   * Choosing among btnOneWeek, btnOneMonth and btnThreeMonth is left to the caller; this binding
   * holds no selection state.
   */
  public final MaterialButton btnOneMonth;

  public final MaterialButton btnOneWeek;

  public final MaterialButton btnThreeMonth;

  /**
   * Nine views come in but only five are assigned; the four trailing arguments are accepted and
   * then dropped.
   */
  public FragmentSelectTimeFrameBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnConfirm,
      MaterialButton btnOneMonth, MaterialButton btnOneWeek,
      MaterialButton btnThreeMonth, View divider,
      MaterialTextView ordersFilterTvTitle,
      MaterialTextView ordersFilterTvTypeTitle,
      View ordersFilterVBottomDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnOneMonth = btnOneMonth;
    this.btnOneWeek = btnOneWeek;
    this.btnThreeMonth = btnThreeMonth;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the returned root has no parent-derived layout
   * parameters until a container adds it.
   */
  public static FragmentSelectTimeFrameBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_select_time_frame, null, false));
  }

  /**
   * The layout is inflated with attach set to false and then added with addView, so parent shapes
   * the layout parameters either way. If attachToParent is true and parent is null, the call fails
   * at addView.
   */
  public static FragmentSelectTimeFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectTimeFrameBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnOneMonth;
      MaterialButton btnOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMonth == null) {
        break missingId;
      }

      id = R.id.btnOneWeek;
      MaterialButton btnOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnOneWeek == null) {
        break missingId;
      }

      id = R.id.btnThreeMonth;
      MaterialButton btnThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeMonth == null) {
        break missingId;
      }

      // From here on the lookups are presence checks only. For example, a layout that lacks
      // orders_filter_tv_type_title still inflates, but bind throws naming that id once the first
      // seven lookups succeed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_title;
      MaterialTextView ordersFilterTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterTvTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_type_title;
      MaterialTextView ordersFilterTvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterTvTypeTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_v_bottom_divider;
      View ordersFilterVBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterVBottomDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new FragmentSelectTimeFrameBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnOneMonth, btnOneWeek, btnThreeMonth, divider, ordersFilterTvTitle,
          ordersFilterTvTypeTitle, ordersFilterVBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
