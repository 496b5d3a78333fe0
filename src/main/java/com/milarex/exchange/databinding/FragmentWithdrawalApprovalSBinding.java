/*
 * Binds the views of the fragment_withdrawal_approval_s layout to typed final fields, so a screen
 * can reach the toolbar and the amount, coin and description texts without doing its own lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up eight child
 * ids in a fixed order and calls the constructor only when every one is found. If any id is
 * absent, bind throws instead of returning a partial binding, so any binding that exists has all
 * its fields set.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentWithdrawalApprovalSBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DericoinToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvCoinValue;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Only stores what it is given. bind does the lookups and null checks, so a direct caller must
   * supply non-null views itself, as the annotations require.
   */
  public FragmentWithdrawalApprovalSBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView innerFragment, @NonNull Guideline loginGuideLineVerticalFirst,
      @NonNull DericoinToolbar toolbar, @NonNull MaterialTextView tvAmountTitle,
      @NonNull MaterialTextView tvAmountValue, @NonNull MaterialTextView tvCoinTitle,
      @NonNull MaterialTextView tvCoinValue, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAmountValue = tvAmountValue;
    this.tvCoinValue = tvCoinValue;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalApprovalSBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the returned root is attached nowhere.
    return bind(inflater.inflate(R.layout.fragment_withdrawal_approval_s, null, false));
  }

  public static FragmentWithdrawalApprovalSBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root's layout params suit it,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_withdrawal_approval_s, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalApprovalSBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, the order of the checks decides the message. With
    // toolbar and tvAmountTitle both absent, the break at toolbar comes first, so only toolbar is
    // named.
    missingId: {
      id = R.id.innerFragment;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when rootView is not a ViewGroup, so a bare View fails at this first id.
      FragmentContainerView innerFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (innerFragment == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MaterialTextView tvAmountTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      MaterialTextView tvAmountValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCoinTitle;
      MaterialTextView tvCoinTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      MaterialTextView tvCoinValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here with
      // ClassCastException even though every child was found.
      return new FragmentWithdrawalApprovalSBinding((ConstraintLayout) rootView, innerFragment,
          loginGuideLineVerticalFirst, toolbar, tvAmountTitle, tvAmountValue, tvCoinTitle,
          tvCoinValue, tvDescription);
    }
    // Turns the numeric id into its full resource name, e.g. com.milarex.exchange:id/toolbar, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
