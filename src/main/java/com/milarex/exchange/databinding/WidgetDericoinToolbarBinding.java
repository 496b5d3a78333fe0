/*
 * Binds a toolbar layout's back button, right-side image and title text under its ConstraintLayout
 * root. bind checks the button, casts the root, then checks the image and the title, throwing with
 * the first id it cannot find; inflate supplies an unattached root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinToolbarBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView: bind casts its rootView argument once into this value
     * and again for the root parameter.
     */
    public final ConstraintLayout layout;
    public final ImageView dericoinToolbarImgRight;
    public final MaterialButton dericoinToolbarBtnBack;
    public final MaterialTextView titleText;
    public final ConstraintLayout rootView;

    public WidgetDericoinToolbarBinding(
            ConstraintLayout rootView,
            MaterialButton backButton,
            ConstraintLayout layout,
            ImageView rightImage,
            MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.dericoinToolbarBtnBack = backButton;
        this.layout = layout;
        this.dericoinToolbarImgRight = rightImage;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinToolbarBinding bind(View rootView) {
        int id;
        missingId:
        {

            id = R.id.dericoin_toolbar_btn_back;
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The cast sits between lookups: with a root that is not a ConstraintLayout, a missing
            // back button still gives the missing-id error, but once the button is found this line
            // throws ClassCastException before the image and title are checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.dericoin_toolbar_img_right;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.dericoin_toolbar_tv_title;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new WidgetDericoinToolbarBinding((ConstraintLayout) rootView, backButton, layout, rightImage,
                    titleText);
        }
        // id holds the value set last, so the message names the back button, image or title,
        // whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetDericoinToolbarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_toolbar, null, false));
    }
}
