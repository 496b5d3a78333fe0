/*
 * Binds the trade input layout: a title, an inner ConstraintLayout holding an EditText, and minus
 * and plus images. Both inflate variants feed the inflated root to bind. bind finds the five
 * children in a fixed order and either builds the binding or throws NullPointerException naming
 * the first missing ID. After construction, each view is reachable through a public final field,
 * and the whole tree is reachable through getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMilarexTradeEdittextBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with ID clInputs, so the field name and the layout ID differ.
   */
  @NonNull
  public final ConstraintLayout inputsLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Each argument is stored in the field at the same position; bind passes them in lookup order,
   * clInputs first and tvTitle last.
   */
  public ViewMilarexTradeEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputsLayout, @NonNull EditText input,
      @NonNull ImageView minusButton, @NonNull ImageView plusButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.inputsLayout = inputsLayout;
    this.etInput = input;
    this.imgMinus = minusButton;
    this.imgPlus = plusButton;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexTradeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_milarex_trade_edittext, null, false));
  }

  public static ViewMilarexTradeEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The optional addView below attaches the root
    // exactly once, and the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_milarex_trade_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexTradeEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clInputs, etInput, imgMinus, imgPlus, tvTitle. A break leaves id at the first ID
    // not found, which the error path reports.
    missingId: {
      id = R.id.clInputs;
      ConstraintLayout clInputs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewMilarexTradeEdittextBinding((ConstraintLayout) rootView, clInputs, etInput,
          imgMinus, imgPlus, tvTitle);
    }
    // Converts the unresolved numeric ID to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
