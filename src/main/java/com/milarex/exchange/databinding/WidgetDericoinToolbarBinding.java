package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * When built by bind, layout and rootView are the same ConstraintLayout.
 */
public final class WidgetDericoinToolbarBinding implements a_2 {
    public final ConstraintLayout layout;
    public final ImageView rightImage;
    public final MaterialButton backButton;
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
        this.backButton = backButton;
        this.layout = layout;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @Override
    public View a() {
        return rootView;
    }

    /**
     * Only the back button, right image and title are checked by id. The root counts as always
     * present.
     */
    public static WidgetDericoinToolbarBinding bind(View rootView) {
        int id;
        missingId:
        {

            id = R.id.dericoin_toolbar_btn_back;
            MaterialButton backButton = (MaterialButton) b_2.k(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The root is reused as layout instead of being found by id, so no id is checked for
            // it. This cast fails only if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.dericoin_toolbar_img_right;
            ImageView rightImage = (ImageView) b_2.k(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.dericoin_toolbar_tv_title;
            MaterialTextView titleText = (MaterialTextView) b_2.k(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and layout.
            return new WidgetDericoinToolbarBinding((ConstraintLayout) rootView, backButton, layout, rightImage,
                    titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetDericoinToolbarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_toolbar, null, false));
    }
}
