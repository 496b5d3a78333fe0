/*
 * Binds a referral-friend row that has a date text and a friend id text. Both inflate overloads
 * end in bind. bind looks up the date view before the friend id view and stops at the first one
 * missing with a NullPointerException naming it.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemFriendsOfReferralIdListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView dateText;
    public final MaterialTextView friendIdText;

    public ItemFriendsOfReferralIdListBinding(ConstraintLayout root, MaterialTextView tvDate, MaterialTextView tvFriendId) {
        this.root = root;
        this.dateText = tvDate;
        this.friendIdText = tvFriendId;
    }

    public static ItemFriendsOfReferralIdListBinding bind(View rootView) {
        // tvDate is looked up first, so when both views are missing the message names tvDate. When
        // only tvFriendId is missing, viewId has already moved on and the message names
        // tvFriendId.
        int viewId = R.id.tvDate;

        MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvDate != null) {
            viewId = R.id.tvFriendId;
            MaterialTextView tvFriendId = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvFriendId != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed.
                return new ItemFriendsOfReferralIdListBinding((ConstraintLayout) rootView, tvDate, tvFriendId);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemFriendsOfReferralIdListBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_friends_of_referral_id_list, null, false);
        return bind(view);
    }

    public static ItemFriendsOfReferralIdListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets layout params come from parent. The
        // explicit addView runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friends_of_referral_id_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
