/*
 * Binds the terms-and-conditions layout, exposing its two account buttons and the cancel text.
 * inflate builds the tree from the layout resource and passes it to bind. bind searches thirteen
 * IDs in a fixed nesting and calls the constructor only from the innermost branch; every other
 * path ends in the exception at the bottom. getRoot returns the root that bind was handed.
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
 * View binding for R.layout.fragment_bravavex_terms_and_conditions. Only three of the thirteen
 * checked views are kept. The four bullet images, the four term texts, tvTitle and vDivider must
 * exist but are not exposed.
 */
public final class FragmentBravavexTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnHaveBravaVexAccount;

    @NonNull
    public final MaterialButton btnRegisterToBravavex;

    @NonNull
    public final MaterialTextView tvCancel;

    public FragmentBravavexTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnHaveBravaVexAccount,
            @NonNull MaterialButton btnRegisterToBravavex, @NonNull ImageView imgBulletPointFirst,
            @NonNull ImageView imgBulletPointFourth, @NonNull ImageView imgBulletPointSecond,
            @NonNull ImageView imgBulletPointThird, @NonNull MaterialTextView tvCancel,
            @NonNull MaterialTextView tvTermsFirst, @NonNull MaterialTextView tvTermsFourth,
            @NonNull MaterialTextView tvTermsSecond, @NonNull MaterialTextView tvTermsThird,
            @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
      this.rootView = rootView;
      this.btnHaveBravaVexAccount = btnHaveBravaVexAccount;
      this.btnRegisterToBravavex = btnRegisterToBravavex;
      this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentBravavexTermsAndConditionsBinding inflate(
        @NonNull LayoutInflater inflater) {
      // Detached inflation: the root has no parent and no parent-built LayoutParams until the
      // caller adds it.
      return bind(inflater.inflate(R.layout.fragment_bravavex_terms_and_conditions, null, false));
    }

    public static FragmentBravavexTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root instead of parent,
        // which bind then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_bravavex_terms_and_conditions, parent, false);
        if (attachToParent) {
            // Manual addView attaches root after inflation; this path needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBravavexTermsAndConditionsBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Thirteen nested checks, and the first null ends the chain. The bullet images are checked
      // in the order First, Fourth, Second, Third, so a layout missing both the second and fourth
      // bullets reports imgBulletPointFourth.
      id = R.id.btnHaveBravaVexAccount;
      MaterialButton btnHaveBravaVexAccount = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnHaveBravaVexAccount);
      if (btnHaveBravaVexAccount != null) {
        id = R.id.btnRegisterToBravavex;
        MaterialButton btnRegisterToBravavex = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRegisterToBravavex);
        if (btnRegisterToBravavex != null) {
          id = R.id.imgBulletPointFirst;
          ImageView imgBulletPointFirst = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBulletPointFirst);
          if (imgBulletPointFirst != null) {
            id = R.id.imgBulletPointFourth;
            ImageView imgBulletPointFourth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBulletPointFourth);
            if (imgBulletPointFourth != null) {
              id = R.id.imgBulletPointSecond;
              ImageView imgBulletPointSecond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBulletPointSecond);
              if (imgBulletPointSecond != null) {
                id = R.id.imgBulletPointThird;
                ImageView imgBulletPointThird = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBulletPointThird);
                if (imgBulletPointThird != null) {
                  id = R.id.tvCancel;
                  MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                  if (tvCancel != null) {
                    // The term texts follow the same First, Fourth, Second, Third order as the
                    // bullets, so the reported ID for several missing terms follows that order
                    // too.
                    id = R.id.tvTermsFirst;
                    MaterialTextView tvTermsFirst = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsFirst);
                    if (tvTermsFirst != null) {
                      id = R.id.tvTermsFourth;
                      MaterialTextView tvTermsFourth = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsFourth);
                      if (tvTermsFourth != null) {
                        id = R.id.tvTermsSecond;
                        MaterialTextView tvTermsSecond = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsSecond);
                        if (tvTermsSecond != null) {
                          id = R.id.tvTermsThird;
                          MaterialTextView tvTermsThird = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsThird);
                          if (tvTermsThird != null) {
                            id = R.id.tvTitle;
                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                            if (tvTitle != null) {
                              id = R.id.vDivider;
                              // vDivider is taken as a plain View, so any view class with this ID
                              // passes. The other lookups here cast to ImageView, MaterialButton
                              // or MaterialTextView and would throw ClassCastException for a
                              // mismatched class.
                              View vDivider = ViewBindings.findChildViewById(rootView, R.id.vDivider);
                              if (vDivider != null) {
                                // This is the only exit with a value: all thirteen lookups
                                // succeeded, and rootView must be a ConstraintLayout or this cast
                                // throws.
                                return new FragmentBravavexTermsAndConditionsBinding((ConstraintLayout) rootView, btnHaveBravaVexAccount, btnRegisterToBravavex, imgBulletPointFirst, imgBulletPointFourth, imgBulletPointSecond, imgBulletPointThird, tvCancel, tvTermsFirst, tvTermsFourth, tvTermsSecond, tvTermsThird, tvTitle, vDivider);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Any null lookup falls through to here with id set to that lookup's ID; getResourceName
      // turns it into a package:type/entry string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is a NullPointerException, so a layout edit that removes or renames one of
      // these IDs shows up at bind time, not at first use of a field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
