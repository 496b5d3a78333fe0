/*
 * Binds the item_referral_list layout and exposes its two buttons plus title and value text views
 * through public fields. bind checks twelve child views in a fixed order, from btnEdit to
 * tvYourReceiveValue, and throws naming the first absent one. A binding therefore exists only for
 * a tree that contains all twelve. Besides being inflated directly, this binding is built by
 * ItemReferralLinkBinding from an embedded section, so bind is also called on a view that is not
 * the root of an inflated item_referral_list.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReferralListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields are final and set once in the constructor, so they keep pointing at the views that
   * bind found for the lifetime of the binding.
   */
  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final MaterialTextView defaultReferralIdTitle;

  @NonNull
  public final MaterialTextView defaultReferralIdValue;

  @NonNull
  public final MaterialTextView defaultReferralLinkTitle;

  @NonNull
  public final MaterialTextView defaultReferralLinkValue;

  @NonNull
  public final MaterialTextView friendsTitle;

  @NonNull
  public final MaterialTextView friendsValue;

  @NonNull
  public final MaterialTextView noteValue;

  @NonNull
  public final MaterialTextView yourReceiveValue;

  public ItemReferralListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editButton, @NonNull MaterialButton inviteButton,
      @NonNull MaterialTextView defaultReferralIdTitle,
      @NonNull MaterialTextView defaultReferralIdValue,
      @NonNull MaterialTextView defaultReferralLinkTitle,
      @NonNull MaterialTextView defaultReferralLinkValue, @NonNull MaterialTextView friendsTitle,
      @NonNull MaterialTextView friendsValue, @NonNull MaterialTextView noteTitle,
      @NonNull MaterialTextView noteValue, @NonNull MaterialTextView yourReceiveTitle,
      @NonNull MaterialTextView yourReceiveValue) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.inviteButton = inviteButton;
    this.defaultReferralIdTitle = defaultReferralIdTitle;
    this.defaultReferralIdValue = defaultReferralIdValue;
    this.defaultReferralLinkTitle = defaultReferralLinkTitle;
    this.defaultReferralLinkValue = defaultReferralLinkValue;
    this.friendsTitle = friendsTitle;
    this.friendsValue = friendsValue;
    this.noteValue = noteValue;
    this.yourReceiveValue = yourReceiveValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes give no layout params; in the
    // embedded case the tree comes from the enclosing layout instead, and only bind is called.
    View root = inflater.inflate(R.layout.item_referral_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemReferralListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so breaking out of the block leaves id on the missing view;
    // if both buttons are absent, only btnEdit is reported because the search stops at the first
    // failure.
    missingId: {
      id = R.id.btnEdit;
      // The cast to MaterialButton throws ClassCastException if the view with this id is another
      // kind of widget, which is a different failure from the missing-view path below.
      MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.tvDefaultReferralIdTitle;
      MaterialTextView defaultReferralIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultReferralIdTitle == null) {
        break missingId;
      }

      id = R.id.tvDefaultReferralIdValue;
      MaterialTextView defaultReferralIdValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultReferralIdValue == null) {
        break missingId;
      }

      id = R.id.tvDefaultReferralLinkTitle;
      MaterialTextView defaultReferralLinkTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultReferralLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvDefaultReferralLinkValue;
      MaterialTextView defaultReferralLinkValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultReferralLinkValue == null) {
        break missingId;
      }

      id = R.id.tvFriendsTitle;
      MaterialTextView friendsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsValue;
      MaterialTextView friendsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsValue == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      MaterialTextView noteTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteValue;
      MaterialTextView noteValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.tvYourReceiveTitle;
      MaterialTextView yourReceiveTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tvYourReceiveValue;
      MaterialTextView yourReceiveValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourReceiveValue == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null; the root must be a
      // ConstraintLayout, which in the embedded case means the view with id viewReferralInfo in
      // item_referral_link.
      return new ItemReferralListBinding((ConstraintLayout) rootView, editButton, inviteButton,
          defaultReferralIdTitle, defaultReferralIdValue, defaultReferralLinkTitle,
          defaultReferralLinkValue, friendsTitle, friendsValue, noteTitle, noteValue,
          yourReceiveTitle, yourReceiveValue);
    }
    // Resolves the last id tried to a full resource name, such as one ending in id/tvFriendsValue;
    // getResourceName itself throws Resources.NotFoundException if the id is not known to the
    // resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
