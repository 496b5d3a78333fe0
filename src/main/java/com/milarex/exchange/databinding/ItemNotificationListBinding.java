/*
 * Binds a notification row with seen and source images, date, description and title texts, and a
 * background view. Both inflate overloads end in bind. bind looks up the six children in a fixed
 * order and throws a NullPointerException naming the first one missing. On success, every child is
 * stored in a public field so list code can fill the texts and show or hide the images and the
 * background.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemNotificationListBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Filled from the view with id imgSeen, which is the first lookup in bind.
     */
    public final ImageView seenImage;

    public final ImageView sourceImage;

    public final MaterialTextView dateText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView titleText;

    /**
     * Found by id vBackgroundNotSeen and, unlike the other children, taken as a plain View with no
     * cast, so any view class with that id is accepted.
     */
    public final View backgroundNotSeenView;

    public ItemNotificationListBinding(ConstraintLayout root, ImageView imgSeen, ImageView imgSource, MaterialTextView tvDate, MaterialTextView tvDescription, MaterialTextView tvTitle, View viewBackgroundNotSeen) {
        this.root = root;
        this.seenImage = imgSeen;
        this.sourceImage = imgSource;
        this.dateText = tvDate;
        this.descriptionText = tvDescription;
        this.titleText = tvTitle;
        this.backgroundNotSeenView = viewBackgroundNotSeen;
    }

    public static ItemNotificationListBinding bind(View rootView) {
        // Lookups run in the order imgSeen, imgSource, tvDate, tvDescription, tvTitle, then
        // vBackgroundNotSeen. For example, if only vBackgroundNotSeen is missing, the five earlier
        // lookups succeed and the message names vBackgroundNotSeen.
        int viewId = R.id.imgSeen;

        ImageView imgSeen = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imgSeen != null) {
            viewId = R.id.imgSource;
            ImageView imgSource = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imgSource != null) {
                viewId = R.id.tvDate;
                MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvDate != null) {
                    viewId = R.id.tvDescription;
                    MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (tvDescription != null) {
                        viewId = R.id.tvTitle;
                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (tvTitle != null) {
                            viewId = R.id.vBackgroundNotSeen;
                            View viewBackgroundNotSeen = ViewBindings.findChildViewById(rootView, viewId);
                            if (viewBackgroundNotSeen != null) {
                                // The root is cast only here, after all six children are found. A
                                // non-ConstraintLayout root therefore fails with a
                                // ClassCastException and not with the missing-view message.
                                return new ItemNotificationListBinding((ConstraintLayout) rootView, imgSeen, imgSource, tvDate, tvDescription, tvTitle, viewBackgroundNotSeen);
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the failed lookup, and getResourceName turns it into its
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemNotificationListBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no parent layout params are applied and the row is not attached.
        View view = layoutInflater.inflate(R.layout.item_notification_list, null, false);
        return bind(view);
    }

    public static ItemNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the root is added with
        // addView after inflation.
        View root = inflater.inflate(R.layout.item_notification_list, parent, false);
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
