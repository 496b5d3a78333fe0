/*
 * Binds the complete-information screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_complete_information and bind looks up seven children by ID in a fixed order.
 * Those are the action button, close image, illustration, two pattern images and two texts. They
 * go positionally to the constructor, which keeps the button and close image as fields. The first
 * child not found is named in a NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompleteInformationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The name follows the layout ID btnCompleteInormation as written, so renaming either breaks
     * the lookup in bind.
     */
    public final MaterialButton btnCompleteInormation;
    public final ImageView imgClose;

    public FragmentCompleteInformationBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, ImageFilterView imageFilterView, ImageView imageView2, ImageView imageView3, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.btnCompleteInormation = materialButton;
        this.imgClose = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCompleteInformationBinding bind(View view) {
        // i holds the ID of each lookup in turn; when one returns null, the exception at the end
        // names that ID.
        int i = R.id.btnCompleteInormation;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.imgClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The ImageFilterView and the remaining images and texts must be present for
                // binding to succeed; they are passed to the constructor but not exposed as
                // fields.
                i = R.id.imgCompleteInformation;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
                if (imageFilterView != null) {
                    i = R.id.imgPatternBottom;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.imgPatternTop;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.tvCompleteInformationDescription;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView != null) {
                                i = R.id.tvDearUser;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView2 != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the layout's root is another type.
                                    return new FragmentCompleteInformationBinding((ConstraintLayout) view, materialButton, imageView, imageFilterView, imageView2, imageView3, materialTextView, materialTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup, e.g. no close image yields "Missing required view with
        // ID: com.milarex.exchange:id/imgClose".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCompleteInformationBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_complete_information, null, false));
    }

    /**
     * parent provides layout params during inflation; addView happens only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static FragmentCompleteInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
