/*
 * Binds the dialog that lists friends for a referral ID: a ConstraintLayout with a cancel button,
 * a divider, a RecyclerView and three titles. bind() checks all six child IDs in order and throws
 * on the first missing one. Both inflate() overloads hand their inflated root to bind(). Callers
 * use btnCancel, rvList and getRoot().
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentFriendsOfReferralIdBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order mirrors the call in bind(). The three MaterialTextView parameters share a
     * type, so reordering them would compile unnoticed.
     */
    public DialogFragmentFriendsOfReferralIdBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull View dividerTop, @NonNull RecyclerView rvList, @NonNull MaterialTextView tvReferralIdTitle, @NonNull MaterialTextView tvReferralLinkTitle, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentFriendsOfReferralIdBinding bind(@NonNull View rootView) {
        // Before each lookup i is set to the ID being searched; with rvList absent, the exception
        // reads ...id/rvList and the three title lookups are skipped.
        int i = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
            if (dividerTop != null) {
                i = R.id.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
                if (rvList != null) {
                    i = R.id.tvReferralIdTitle;
                    MaterialTextView tvReferralIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralIdTitle);
                    if (tvReferralIdTitle != null) {
                        i = R.id.tvReferralLinkTitle;
                        MaterialTextView tvReferralLinkTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralLinkTitle);
                        if (tvReferralLinkTitle != null) {
                            i = R.id.tvTitle;
                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                            if (tvTitle != null) {
                                // The cast requires the inflated layout's root to be a
                                // ConstraintLayout.
                                return new DialogFragmentFriendsOfReferralIdBinding((ConstraintLayout) rootView, btnCancel, dividerTop, rvList, tvReferralIdTitle, tvReferralLinkTitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFragmentFriendsOfReferralIdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root view's layout_ attributes produce no LayoutParams, so
        // whoever adds getRoot() to a container must supply them.
        return bind(inflater.inflate(R.layout.dialog_fragment_friends_of_referral_id, null, false));
    }

    public static DialogFragmentFriendsOfReferralIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it generate LayoutParams. The root is
        // added by hand only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_friends_of_referral_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
