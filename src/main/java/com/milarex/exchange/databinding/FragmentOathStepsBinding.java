/*
 * Binds the fragment_oath_steps layout to typed views. inflate builds the view tree with no parent
 * and passes it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Every field is final and
 * set once in the constructor, and getRoot returns the view that was passed to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentOathStepsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The constructor fills the three edit text fields by position (First, Second, Third), so
   * swapping arguments would still compile but put the wrong input in each field.
   */
  @NonNull
  public final MilarexActionableEditText milarexActionableEditTextFirst;

  @NonNull
  public final MilarexActionableEditText milarexActionableEditTextSecond;

  @NonNull
  public final MilarexActionableEditText milarexActionableEditTextThird;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final DericoinToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  public FragmentOathStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnSubmit,
      @NonNull MilarexActionableEditText editTextFirst,
      @NonNull MilarexActionableEditText editTextSecond,
      @NonNull MilarexActionableEditText editTextThird, @NonNull ProgressBar pbLoading,
      @NonNull DericoinToolbar toolbar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.milarexActionableEditTextFirst = editTextFirst;
    this.milarexActionableEditTextSecond = editTextSecond;
    this.milarexActionableEditTextThird = editTextThird;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOathStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_oath_steps, null, false));
  }

  @NonNull
  public static FragmentOathStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // being searched. Reaching the return inside means all eight children were found.
    missingId: {
      id = R.id.btnRetry;
      // If the view under this id is of another type, this cast throws ClassCastException before
      // the null check runs.
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.milarexActionableEditTextFirst;
      MilarexActionableEditText editTextFirst = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextFirst == null) {
        break missingId;
      }

      id = R.id.milarexActionableEditTextSecond;
      MilarexActionableEditText editTextSecond = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSecond == null) {
        break missingId;
      }

      id = R.id.milarexActionableEditTextThird;
      MilarexActionableEditText editTextThird = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextThird == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOathStepsBinding((ConstraintLayout) rootView, btnRetry, btnSubmit,
          editTextFirst, editTextSecond, editTextThird, pbLoading, toolbar, tvTitle);
    }
    // Example: if both buttons exist but the first edit text does not, the break leaves id as
    // R.id.milarexActionableEditTextFirst, and the message names that view. Views that come later
    // in the order are never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
