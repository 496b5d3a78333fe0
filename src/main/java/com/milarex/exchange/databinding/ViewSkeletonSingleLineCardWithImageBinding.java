/*
 * Checks that the single-line skeleton card layout contains a description text, a details
 * ConstraintLayout, a name text and a profile image view, then wraps the root. bind runs the
 * lookups in that order and casts the root partway through. A missing child ends bind with
 * NullPointerException naming its ID. Only the root is exposed, through rootView and getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSkeletonSingleLineCardWithImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the root both as rootView and as mockRootLayout, along with the four children it
   * found.
   */
  public ViewSkeletonSingleLineCardWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mockDescription, @NonNull ConstraintLayout mockDetailsLayout,
      @NonNull TextView mockDoingName, @NonNull ConstraintLayout mockRootLayout,
      @NonNull View mockProfileImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonSingleLineCardWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the skeleton card layout without a parent before bind checks its children.
    return bind(inflater.inflate(R.layout.view_skeleton_single_line_card_with_image, null, false));
  }

  @NonNull
  public static ViewSkeletonSingleLineCardWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always leaves id on the view that was not found.
    missingId: {
      id = R.id.mock_description;
      TextView mockDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mockDescription == null) {
        break missingId;
      }

      id = R.id.mock_details_layout;
      ConstraintLayout mockDetailsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mock_doing_name;
      TextView mockDoingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mockDoingName == null) {
        break missingId;
      }

      // The root cast sits between lookups. A wrong root type therefore throws ClassCastException
      // after the first three children are found but before mock_profile_image is checked.
      ConstraintLayout mockRootLayout = (ConstraintLayout) rootView;
      id = R.id.mock_profile_image;
      // The profile image is fetched as a plain View with no cast, so any view type under this ID
      // is accepted.
      View mockProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (mockProfileImage == null) {
        break missingId;
      }

      // Casts the root again to the same object already held in mockRootLayout.
      return new ViewSkeletonSingleLineCardWithImageBinding((ConstraintLayout) rootView,
          mockDescription, mockDetailsLayout, mockDoingName, mockRootLayout, mockProfileImage);
    }
    // Turns the missing numeric ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
