/*
 * Binds the reset-password steps layout to typed references for its cancel button, title, tab
 * strip and pager. Both inflate overloads inflate R.layout.fragment_reset_password_steps and pass
 * the root to bind. bind looks up seven child views in a fixed order and throws on the first one
 * that is absent. Only the root and four of those views are kept as fields; the barrier and the
 * two nested constraint layouts must exist but are not retained.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class FragmentResetPasswordStepsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final TabLayout tabLayout;

  public final MaterialTextView tvTitle;

  public final ViewPager2 viewPagerFragments;

  /**
   * Receives every view that bind found, so bind can hand them over in one call, but stores only
   * the root and four of them. The parameter tablayout is stored in the field tabLayout.
   */
  public FragmentResetPasswordStepsBinding(ConstraintLayout rootView,
      Barrier barrierBack, MaterialButton btnCancel,
      ConstraintLayout orders_cl_topLayout, ConstraintLayout profile_cl_toolbar,
      TabLayout tablayout, MaterialTextView tvTitle,
      ViewPager2 viewPagerFragments) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tabLayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewPagerFragments = viewPagerFragments;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's XML layout parameters are not resolved against
   * any container, and the view is left unattached.
   */
  public static FragmentResetPasswordStepsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_reset_password_steps, null, false));
  }

  /**
   * parent supplies layout parameters even when attachToParent is false. The view is then added by
   * hand, so parent must be non-null whenever attachToParent is true.
   */
  public static FragmentResetPasswordStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResetPasswordStepsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barrierBack;
      Barrier barrierBack = ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.orders_cl_top_layout;
      ConstraintLayout orders_cl_topLayout = ViewBindings.findChildViewById(rootView, id);
      if (orders_cl_topLayout == null) {
        break missingId;
      }

      id = R.id.profile_cl_toolbar;
      ConstraintLayout profile_cl_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (profile_cl_toolbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerFragments;
      ViewPager2 viewPagerFragments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentResetPasswordStepsBinding((ConstraintLayout) rootView, barrierBack,
          btnCancel, orders_cl_topLayout, profile_cl_toolbar, tablayout, tvTitle,
          viewPagerFragments);
    }
    // This line is reached only through a break, so id names the first absent view in lookup
    // order. For example, if btnCancel and tvTitle are both missing, btnCancel is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
