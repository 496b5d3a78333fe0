/*
 * Binds the views of the activity_force_update layout. inflate builds a detached view tree and
 * hands it to bind, which looks up four required children by ID in a fixed order. Only when every
 * lookup succeeds does it call the constructor, which keeps the root, the download button and the
 * brand text as public fields. The first ID that is not found ends the search and is reported by
 * resource name in a NullPointerException, so bind never returns a half-filled binding. getRoot
 * returns the same root, for a caller to install as the screen's content.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityForceUpdateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnOpenDownloadPage;

    public final TextView tvUpdateBrandText;

    /**
     * Stores the views it is given without checking them for null; the presence guarantee comes
     * from bind, not from this constructor.
     */
    public ActivityForceUpdateBinding(ConstraintLayout rootView,
            MaterialButton btnOpenDownloadPage, ImageView imageView3,
            TextView tvUpdateBrandText, TextView tvUpdateFetures) {
        this.rootView = rootView;
        this.btnOpenDownloadPage = btnOpenDownloadPage;
        this.tvUpdateBrandText = tvUpdateBrandText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a tree that is not attached to anything, so
        // layout attributes on the root that need a parent are not applied until the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.activity_force_update, null, false));
    }

    public static ActivityForceUpdateBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        // Worked case: if the button and imageView3 are found but the brand text is absent, id
        // holds R.id.tv_update_brand_text when the break leaves the block, and tv_update_fetures
        // is never looked up.
        missingId: {
            id = R.id.button_update_btn_open_download_page;
            MaterialButton btnOpenDownloadPage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOpenDownloadPage == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tv_update_brand_text;
            TextView tvUpdateBrandText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateBrandText == null) {
                break missingId;
            }

            id = R.id.tv_update_fetures;
            TextView tvUpdateFetures = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFetures == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityForceUpdateBinding((ConstraintLayout) rootView, btnOpenDownloadPage,
                imageView3, tvUpdateBrandText, tvUpdateFetures);
        }
        // Only a break reaches this line; getResourceName turns the numeric id into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
