/*
 * Binds a conversion input row whose ConstraintLayout root holds an asset-info group, an EditText,
 * an asset image, a title and a divider. bind requires all five children in a fixed order and
 * passes the root as both rootView and a separate ConstraintLayout argument. getRoot is narrowed
 * to return ConstraintLayout, so callers need no cast.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewConvertEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assetInfoLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * bind passes the same object for rootView and viewGroup. assetInfoLayout is a separate child
   * container found by id.
   */
  public ViewConvertEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assetInfoLayout, @NonNull ConstraintLayout viewGroup,
      @NonNull EditText input, @NonNull ImageView assetImage, @NonNull MaterialTextView title,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.assetInfoLayout = assetInfoLayout;
    this.input = input;
    this.assetImage = assetImage;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConvertEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_convert_edit_text, null, false));
  }

  @NonNull
  public static ViewConvertEditTextBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The asset-info group is checked first, so if it is missing the error names clAssetInfo
      // even when other children are missing too.
      id = R.id.clAssetInfo;
      ConstraintLayout assetInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (assetInfoLayout == null) {
        break missingId;
      }

      // The root cast runs after the first lookup but before the remaining ones. A
      // non-ConstraintLayout root therefore fails with ClassCastException once clAssetInfo is
      // found, ahead of any missing-view error for later children.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      id = R.id.etInput;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.imgAsset;
      ImageView assetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is fetched as a plain View with no cast, so a widget of any type with this id
      // passes the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ViewConvertEditTextBinding(viewGroup, assetInfoLayout, viewGroup, input,
          assetImage, title, dividerView);
    }
    // Resolves whichever of the five ids was last written before the break into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
