/*
 * Binds the view_bravavex_actions layout. inflate builds the view tree with no parent and hands it
 * to bind, which looks up each required child by id and builds the holder, or throws naming the
 * first id it could not find. The buttons, the error text and the balance value become fields,
 * while the guidelines, the wallet image and the balance title are only checked for presence. The
 * root doubles as clAction, so bind accepts either a freshly inflated tree or the clAction view of
 * an enclosing layout, as long as it is a ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views callers read or wire up, so each is resolved once, when
 * bind runs.
 */
public final class ViewBravavexActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConvert;

  @NonNull
  public final MaterialButton btnConvertAll;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final MaterialButton btnRefreshBalance;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvBravaVexBalanceValue;

  /**
   * Only the arguments that have fields are stored, and bind passes the same ConstraintLayout as
   * both rootView and clAction.
   */
  public ViewBravavexActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConvert, @NonNull MaterialButton btnConvertAll,
      @NonNull MaterialButton btnDeposit, @NonNull MaterialButton btnRefreshBalance,
      @NonNull MaterialButton btnWithdraw, @NonNull ConstraintLayout clAction,
      @NonNull Guideline guideLine40, @NonNull Guideline guideLine70, @NonNull ImageView imgWallet,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvBravaVexBalanceTitle,
      @NonNull MaterialTextView tvBravaVexBalanceValue) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnConvertAll = btnConvertAll;
    this.btnDeposit = btnDeposit;
    this.btnRefreshBalance = btnRefreshBalance;
    this.btnWithdraw = btnWithdraw;
    this.tvError = tvError;
    this.tvBravaVexBalanceValue = tvBravaVexBalanceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, the caller must attach this view to a container itself,
    // because inflate attaches it nowhere.
    return rootView;
  }

  @NonNull
  public static ViewBravavexActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is built detached, so the root's layout_
    // attributes are not resolved against any container.
    return bind(inflater.inflate(R.layout.view_bravavex_actions, null, false));
  }

  @NonNull
  public static ViewBravavexActionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the return, so id
    // still holds the id that failed.
    missingId: {
      id = R.id.btnConvert;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to MaterialButton on assignment, so a view of another class under this id
      // throws ClassCastException.
      MaterialButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnConvertAll;
      MaterialButton btnConvertAll = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertAll == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnRefreshBalance;
      MaterialButton btnRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshBalance == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // clAction is the root itself, so the view passed in must be a ConstraintLayout.
      // ViewBravavexBinding binds its clAction child through this method.
      ConstraintLayout clAction = (ConstraintLayout) rootView;

      // Guidelines are looked up like any other child, so removing one from the XML makes bind
      // throw.
      id = R.id.guideLine40;
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.guideLine70;
      Guideline guideLine70 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine70 == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvBravaVexBalanceTitle;
      MaterialTextView tvBravaVexBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBravaVexBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBravaVexBalanceValue;
      MaterialTextView tvBravaVexBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBravaVexBalanceValue == null) {
        break missingId;
      }

      // clAction is passed twice: once as the root that getRoot returns and once in its own
      // parameter slot.
      return new ViewBravavexActionsBinding(clAction, btnConvert, btnConvertAll,
          btnDeposit, btnRefreshBalance, btnWithdraw, clAction, guideLine40, guideLine70, imgWallet,
          tvError, tvBravaVexBalanceTitle, tvBravaVexBalanceValue);
    }
    // getResourceName yields the full package:type/entry name, so when the withdraw button is
    // absent the message ends in id/btnWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
