/*
 * Binds R.layout.fragment_change_mobile_status. Both inflate paths end in bind, which looks up the
 * submit button, the status image and a text view in that order. The instance then exposes the
 * root, btnSubmit and statusText. A missing view raises a NullPointerException naming its
 * resource.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeMobileStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnSubmit;

    /**
     * Holds the view found under R.id.materialTextView3; its name does not follow the id as the
     * other fields do.
     */
    public final MaterialTextView statusText;

    public FragmentChangeMobileStatusBinding(ConstraintLayout rootView, MaterialButton btnSubmit,
            ImageView imgStatus, MaterialTextView statusText) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeMobileStatusBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The addView branch is skipped, so
        // the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static FragmentChangeMobileStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. Attaching is left to the addView below, which
        // runs before bind.
        View root = inflater.inflate(R.layout.fragment_change_mobile_status, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangeMobileStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            // Renaming materialTextView3 in the layout requires changing this reference, because
            // nothing else ties it to statusText.
            id = R.id.materialTextView3;
            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new FragmentChangeMobileStatusBinding((ConstraintLayout) rootView, btnSubmit,
                    imgStatus, statusText);
        }
        // Reached only through a break; id holds the failed lookup, which getResourceName expands
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
