/*
 * The inflate methods build the layout and pass its root to bind. bind validates the children and
 * returns an instance that exposes the ConstraintLayout root and the MilarexActionableEditText as
 * public final fields. A failed lookup ends in a NullPointerException carrying that view's
 * resource name.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_backup_ga_key; bind requires imgIcon, milarexActionableEditText and
 * tvDownload to be present.
 */
public final class FragmentBackupGaKeyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Set from the constructor's third argument, which bind has already confirmed is non-null.
     */
    public final MilarexActionableEditText milarexActionableEditText;

    /**
     * The constructor performs no checks of its own. It relies on bind to pass non-null views in
     * the order bind found them.
     */
    public FragmentBackupGaKeyBinding(ConstraintLayout rootView, ImageView imgIcon,
            MilarexActionableEditText milarexActionableEditText, MaterialTextView tvDownload) {
        this.rootView = rootView;
        this.milarexActionableEditText = milarexActionableEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBackupGaKeyBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false return the inflated root unattached, without
        // container-derived layout params.
        return bind(inflater.inflate(R.layout.fragment_backup_ga_key, null, false));
    }

    public static FragmentBackupGaKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens through addView below, and
        // only when asked.
        View root = inflater.inflate(R.layout.fragment_backup_ga_key, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBackupGaKeyBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the exception below names whichever view was absent,
        // checked in the order imgIcon, milarexActionableEditText, tvDownload.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.milarexActionableEditText;
            MilarexActionableEditText milarexActionableEditText = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
            if (milarexActionableEditText == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            MaterialTextView tvDownload = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new FragmentBackupGaKeyBinding((ConstraintLayout) rootView, imgIcon,
                    milarexActionableEditText, tvDownload);
        }
        // Reached only through a break. id then holds the lookup that failed, and getResourceName
        // expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
