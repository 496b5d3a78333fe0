/*
 * Binds the item_referral_link layout, which holds a button, a number text view and an embedded
 * item_referral_list section. bind resolves the two direct views and then finds the embedded
 * section's root. It hands that root to ItemReferralListBinding.bind, so the returned binding
 * reaches the nested section through referralInfo.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReferralLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton setDefaultButton;

  @NonNull
  public final MaterialTextView referralLinkNumber;

  /**
   * Binding of the embedded section, built from the view with id viewReferralInfo inside this tree
   * rather than from a separate inflation.
   */
  @NonNull
  public final ItemReferralListBinding referralInfo;

  public ItemReferralLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton setDefaultButton, @NonNull MaterialTextView referralLinkNumber,
      @NonNull ItemReferralListBinding referralInfo) {
    this.rootView = rootView;
    this.setDefaultButton = setDefaultButton;
    this.referralLinkNumber = referralLinkNumber;
    this.referralInfo = referralInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_referral_link, null, false);
    return bind(root);
  }

  public static ItemReferralLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the item's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_referral_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSetDefault;
      MaterialButton setDefaultButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (setDefaultButton == null) {
        break missingId;
      }

      id = R.id.tvReferralLinkNumber;
      MaterialTextView referralLinkNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (referralLinkNumber == null) {
        break missingId;
      }

      id = R.id.viewReferralInfo;
      // Taken as a plain View because its type is checked only by the nested bind, which casts it
      // to ConstraintLayout.
      View viewReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralInfo == null) {
        break missingId;
      }
      // If a child of the embedded section is missing, the NullPointerException comes from the
      // nested bind and names that child's id, for example tvNoteValue, not viewReferralInfo.
      ItemReferralListBinding referralInfo = ItemReferralListBinding.bind(viewReferralInfo);

      return new ItemReferralLinkBinding((ConstraintLayout) rootView, setDefaultButton,
          referralLinkNumber, referralInfo);
    }
    // The id still holds whichever of btnSetDefault, tvReferralLinkNumber or viewReferralInfo
    // failed first, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
