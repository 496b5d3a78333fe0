/*
 * Binds a code verification layout with a ConstraintLayout root, a retry button, a linear progress
 * indicator, three MilarexActionableEditText inputs and a title. bind finds the six children by id
 * in order, throws with the resource name of the first one absent, and otherwise passes them all
 * to the constructor. The constructor keeps only the root, so apart from getRoot this binding
 * serves to require that all six views exist.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerificationGaCodeBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The three code inputs share the type MilarexActionableEditText. Their positions must match
     * the first, second and third lookups in bind, or they swap silently.
     */
    public FragmentVerificationGaCodeBinding(ConstraintLayout root,
                                             MaterialButton retryButton,
                                             LinearProgressIndicator progressIndicator,
                                             MilarexActionableEditText firstCodeInput,
                                             MilarexActionableEditText secondCodeInput,
                                             MilarexActionableEditText thirdCodeInput,
                                             MaterialTextView titleText) {
        // The sole assignment: the six child arguments are not kept after construction.
        this.root = root;
    }

    public static FragmentVerificationGaCodeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The retry button is looked up first, so its id is the one reported whenever it is
            // absent, regardless of the others.
            id = R.id.btnRetry;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryButton != null) {
                id = R.id.linearProgressIndicator;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                if (progressIndicator != null) {
                    // The three inputs are checked first, second, third, matching their
                    // constructor positions described above.
                    id = R.id.milarexActionableEditTextFirst;
                    MilarexActionableEditText firstCodeInput = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
                    if (firstCodeInput != null) {
                        id = R.id.milarexActionableEditTextSecond;
                        MilarexActionableEditText secondCodeInput = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
                        if (secondCodeInput != null) {
                            id = R.id.milarexActionableEditTextThird;
                            MilarexActionableEditText thirdCodeInput = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
                            if (thirdCodeInput != null) {
                                id = R.id.tvTitle;
                                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // Reached only when all six lookups are non-null. The root
                                    // must be a ConstraintLayout, or this cast throws.
                                    return new FragmentVerificationGaCodeBinding((ConstraintLayout) rootView, retryButton, progressIndicator, firstCodeInput, secondCodeInput, thirdCodeInput, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the last assigned id, that of the failed lookup, to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentVerificationGaCodeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.fragment_verification_ga_code, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, the only view this binding stores.
        return root;
    }
}
