/*
 * Gives a fragment typed access to the conflict-mobile-number layout without repeated view
 * searches. Both inflate overloads inflate the same layout resource and pass the resulting root to
 * bind. bind checks eight child IDs in a fixed order and then builds the object through the
 * constructor. getRoot later returns that same root. No instance exists unless every checked ID
 * was found and the root is a ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * View binding for R.layout.fragment_bravavex_conflict_mobile_number. Only the two buttons and
 * tvCancel are kept. imgStatus, tvDescription, tvDontHaveBravaVexAccount, tvTitle and vDivider
 * must still exist for bind to succeed.
 */
public final class FragmentBravavexConflictMobileNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnChangeMobileNumber;

    @NonNull
    public final MaterialButton btnRegisterInBravavex;

    @NonNull
    public final MaterialTextView tvCancel;

    public FragmentBravavexConflictMobileNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnChangeMobileNumber,
            @NonNull MaterialButton btnRegisterInBravavex, @NonNull ImageView imgStatus,
            @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvDescription,
            @NonNull MaterialTextView tvDontHaveBravaVexAccount,
            @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
      this.rootView = rootView;
      this.btnChangeMobileNumber = btnChangeMobileNumber;
      this.btnRegisterInBravavex = btnRegisterInBravavex;
      this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentBravavexConflictMobileNumberBinding inflate(
        @NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no container to create LayoutParams from the root's
      // layout_ attributes, so the root carries none until it is added somewhere.
      return bind(inflater.inflate(R.layout.fragment_bravavex_conflict_mobile_number, null, false));
    }

    public static FragmentBravavexConflictMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the inflated root rather than parent;
        // bind then looks up IDs under, and casts, the layout itself, while parent still supplies
        // the LayoutParams type.
        View root = inflater.inflate(R.layout.fragment_bravavex_conflict_mobile_number, parent, false);
        if (attachToParent) {
            // Adding root by hand yields the same tree attachToRoot true would build; parent must
            // be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBravavexConflictMobileNumberBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Each lookup runs only after every earlier one succeeded, so the first absent ID in this
      // order is the one reported: a layout missing both imgStatus and tvTitle fails naming
      // imgStatus, and tvTitle is never searched.
      id = R.id.btnChangeMobileNumber;
      MaterialButton btnChangeMobileNumber = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnChangeMobileNumber);
      if (btnChangeMobileNumber != null) {
        id = R.id.btnRegisterInBravavex;
        MaterialButton btnRegisterInBravavex = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRegisterInBravavex);
        if (btnRegisterInBravavex != null) {
          id = R.id.imgStatus;
          ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
          if (imgStatus != null) {
            id = R.id.tvCancel;
            MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (tvCancel != null) {
              id = R.id.tvDescription;
              MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
              if (tvDescription != null) {
                id = R.id.tvDontHaveBravaVexAccount;
                MaterialTextView tvDontHaveBravaVexAccount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvDontHaveBravaVexAccount);
                if (tvDontHaveBravaVexAccount != null) {
                  id = R.id.tvTitle;
                  MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                  if (tvTitle != null) {
                    id = R.id.vDivider;
                    View vDivider = ViewBindings.findChildViewById(rootView, R.id.vDivider);
                    if (vDivider != null) {
                      // The root is cast only after all eight lookups succeed, so a root that is
                      // not a ConstraintLayout surfaces as ClassCastException, and only when every
                      // ID is present.
                      return new FragmentBravavexConflictMobileNumberBinding((ConstraintLayout) rootView, btnChangeMobileNumber, btnRegisterInBravavex, imgStatus, tvCancel, tvDescription, tvDontHaveBravaVexAccount, tvTitle, vDivider);
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only through a null lookup. getResourceName renders id in package:type/entry form,
      // so a layout lacking only tvCancel produces a message ending in id/tvCancel.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
