/*
 * Binds a layout whose ConstraintLayout root holds a call button, an inputs layout, a guideline,
 * an image, a DericoinToolbar and a title text. bind checks the six children in order and throws a
 * NullPointerException naming the first one absent. The constructor keeps only the button, the
 * toolbar and the root as fields. inflate passes no parent and then delegates to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentUnboundGooleAuthenticatorBinding implements ViewBinding {
    public final DericoinToolbar authenticatorToolbar;
    public final MaterialButton callButton;
    public final ConstraintLayout root;

    /**
     * Arguments arrive in bind's lookup order. inputsLayout, horizontalGuideline,
     * authenticatorImage and titleText are required by bind but never stored.
     */
    public FragmentUnboundGooleAuthenticatorBinding(ConstraintLayout root,
                                                    MaterialButton callButton,
                                                    ConstraintLayout inputsLayout,
                                                    Guideline horizontalGuideline,
                                                    ImageView authenticatorImage,
                                                    DericoinToolbar authenticatorToolbar,
                                                    MaterialTextView titleText) {
        this.root = root;
        this.callButton = callButton;
        this.authenticatorToolbar = authenticatorToolbar;
    }

    public static FragmentUnboundGooleAuthenticatorBinding bind(View rootView) {
        int id;
        missingId:
        {
            // btnCall is checked first, so its absence is reported ahead of any other absent
            // child.
            id = R.id.btnCall;
            MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (callButton != null) {
                id = R.id.clInputs;
                ConstraintLayout inputsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputsLayout != null) {
                    id = R.id.guideLineHorizontal;
                    Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (horizontalGuideline != null) {
                        id = R.id.imgUnboundGoogleAuthenticator;
                        ImageView authenticatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (authenticatorImage != null) {
                            // The search uses the generic id toolbar. findChildViewById goes
                            // through the root's children and returns the first match, so a nested
                            // view carrying the same id could be picked instead.
                            id = R.id.toolbar;
                            DericoinToolbar authenticatorToolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (authenticatorToolbar != null) {
                                id = R.id.tvUnboundGoogleAuthenticatorTitle;
                                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // All six lookups succeeded. The root must be a
                                    // ConstraintLayout, or this cast throws ClassCastException.
                                    return new FragmentUnboundGooleAuthenticatorBinding((ConstraintLayout) rootView, callButton, inputsLayout, horizontalGuideline, authenticatorImage, authenticatorToolbar, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed lookup's id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentUnboundGooleAuthenticatorBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so LayoutParams come only once the caller attaches the root.
        return bind(inflater.inflate(R.layout.fragment_unbound_goole_authenticator, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
