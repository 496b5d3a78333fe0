/*
 * Binds the invite dialog: a ConstraintLayout with cancel and share buttons, a divider, a title,
 * and title/value text view pairs for the referral ID, link and note. bind() checks ten child IDs
 * in a nested, fixed order and throws for the first one missing. inflate() builds the layout
 * without a parent and hands its root to bind(). The two buttons and the three value views are
 * published as public final fields, set once in the constructor.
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

public final class DialogFragmentInviteNowBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnShare;
    @NonNull
    public final MaterialTextView tvReferralIdValue;
    @NonNull
    public final MaterialTextView tvReferralLinkValue;
    @NonNull
    public final MaterialTextView tvReferralNoteValue;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root comes first, then the ten children in the order bind() looks them up. Seven are
     * MaterialTextView, so swapping tvReferralIdValue and tvReferralLinkValue would compile but
     * point each field at the other's view.
     */
    public DialogFragmentInviteNowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnShare, @NonNull View dividerTop, @NonNull MaterialTextView tvReferralIdTitle, @NonNull MaterialTextView tvReferralIdValue, @NonNull MaterialTextView tvReferralLinkTitle, @NonNull MaterialTextView tvReferralLinkValue, @NonNull MaterialTextView tvReferralNoteTitle, @NonNull MaterialTextView tvReferralNoteValue, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnShare = btnShare;
        this.tvReferralIdValue = tvReferralIdValue;
        this.tvReferralLinkValue = tvReferralLinkValue;
        this.tvReferralNoteValue = tvReferralNoteValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentInviteNowBinding bind(@NonNull View rootView) {
        // i is reassigned just before each lookup. If the layout has every view except
        // tvReferralNoteValue, i ends at R.id.tvReferralNoteValue after eight successful lookups
        // and the tvTitle lookup never runs.
        int i = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnShare;
            MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnShare);
            if (btnShare != null) {
                i = R.id.dividerTop;
                View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
                if (dividerTop != null) {
                    i = R.id.tvReferralIdTitle;
                    // Each title is looked up just before its value, so a layout missing both
                    // views of a pair reports the title ID.
                    MaterialTextView tvReferralIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralIdTitle);
                    if (tvReferralIdTitle != null) {
                        i = R.id.tvReferralIdValue;
                        MaterialTextView tvReferralIdValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralIdValue);
                        if (tvReferralIdValue != null) {
                            i = R.id.tvReferralLinkTitle;
                            MaterialTextView tvReferralLinkTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralLinkTitle);
                            if (tvReferralLinkTitle != null) {
                                i = R.id.tvReferralLinkValue;
                                MaterialTextView tvReferralLinkValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralLinkValue);
                                if (tvReferralLinkValue != null) {
                                    i = R.id.tvReferralNoteTitle;
                                    MaterialTextView tvReferralNoteTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralNoteTitle);
                                    if (tvReferralNoteTitle != null) {
                                        i = R.id.tvReferralNoteValue;
                                        MaterialTextView tvReferralNoteValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralNoteValue);
                                        if (tvReferralNoteValue != null) {
                                            i = R.id.tvTitle;
                                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // Reached only once all ten children are found. The
                                                // cast throws ClassCastException if the root is not
                                                // a ConstraintLayout, and a child of the wrong class
                                                // fails its own cast the same way.
                                                return new DialogFragmentInviteNowBinding((ConstraintLayout) rootView, btnCancel, btnShare, dividerTop, tvReferralIdTitle, tvReferralIdValue, tvReferralLinkTitle, tvReferralLinkValue, tvReferralNoteTitle, tvReferralNoteValue, tvTitle);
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
        // The message comes from getResourceName(i), formatted as package:id/name; an ID without a
        // resource name makes getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The inflater gets no parent, so layout_ attributes on the root are dropped until a container
     * gives it LayoutParams.
     */
    @NonNull
    public static DialogFragmentInviteNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root from getRoot() to the dialog.
        return bind(inflater.inflate(R.layout.dialog_fragment_invite_now, null, false));
    }
}
