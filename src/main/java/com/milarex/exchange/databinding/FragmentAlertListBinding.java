/*
 * Binds the alert list screen. inflate builds R.layout.fragment_alert_list, and bind finds ten
 * required children by id, wraps the tips section in ViewTipsBinding and constructs the binding.
 * The constructor keeps the root, the add and back buttons, the bottom layout, the show-all image,
 * the RecyclerView, the title and the tips binding as public fields. Several fields are named
 * differently from their ids: list comes from rvList, bottomLayout from clBottom and showAllImage
 * from imgShowAll.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlertListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAlert;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView showAllImage;

  /**
   * RecyclerView found under id rvList; the binding attaches no adapter or layout manager, so both
   * are left to the code that holds it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Nested binding for the view with id viewTips, created by ViewTipsBinding.bind; the tips
   * section's children are reached through it rather than through this class.
   */
  @NonNull
  public final ViewTipsBinding tipsBinding;

  public FragmentAlertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBack, @NonNull MaterialButton addAlertButton,
      @NonNull MaterialButton backButton, @NonNull ConstraintLayout clAlertInfo,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView showAllImage,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView list,
      @NonNull MaterialTextView titleText, @NonNull ViewTipsBinding tipsBinding) {
    this.rootView = rootView;
    this.btnAddAlert = addAlertButton;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.showAllImage = showAllImage;
    this.list = list;
    this.titleText = titleText;
    this.tipsBinding = tipsBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return bind(inflater.inflate(R.layout.fragment_alert_list, null, false));
  }

  /**
   * Inflates against parent to get its layout parameters but never with attachToRoot true, since
   * that would return the parent instead of this root. Attaching is done with addView only when
   * asked, and then parent must not be null.
   */
  public static FragmentAlertListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in the order below, and the first absent id ends the
   * search.
   */
  @NonNull
  public static FragmentAlertListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.barrierBack;
      Barrier barrierBack = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.btnAddAlert;
      MaterialButton addAlertButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAlertButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clAlertInfo;
      ConstraintLayout clAlertInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAlertInfo == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imgShowAll;
      ImageView showAllImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showAllImage == null) {
        break missingId;
      }

      // The loading ProgressBar is required like every other child, so a layout without pbLoading
      // fails here.
      id = R.id.pbLoading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTips;
      // Found as a plain View because the tips section is kept as the binding built from it.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // Runs only after every outer lookup has succeeded, so a missing outer id is always reported
      // before anything inside the tips section.
      ViewTipsBinding binding_viewTips = ViewTipsBinding.bind(viewTips);

      return new FragmentAlertListBinding((ConstraintLayout) rootView, barrierBack, addAlertButton,
          backButton, clAlertInfo, bottomLayout, showAllImage, loadingBar, list, titleText,
          binding_viewTips);
    }
    // Example: without the RecyclerView, id is still rvList and the message ends in id/rvList,
    // which names the layout id rather than the field list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
