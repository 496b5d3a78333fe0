/*
 * Turns an inflated fragment_language tree into an object holding its toolbar and the English and
 * Persian option rows. Both inflate overloads pass the inflated root to bind, which requires five
 * children in order and constructs the binding only when all are found. The languages container
 * and the divider must be present but are not exposed. A missing view becomes a
 * NullPointerException carrying its resource name.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DericoinKeyValueView englishOption;

    public final DericoinKeyValueView persianOption;

    public final DericoinToolbar languageToolbar;

    /**
     * root and persianDivider are accepted but not stored; only rootView, the toolbar and the two
     * options survive construction, and toolbar is stored as languageToolbar.
     */
    public FragmentLanguageBinding(ConstraintLayout rootView,
                                   ConstraintLayout root,
                                   DericoinToolbar toolbar,
                                   DericoinKeyValueView englishOption,
                                   DericoinKeyValueView persianOption,
                                   View persianDivider) {
        this.rootView = rootView;
        this.languageToolbar = toolbar;
        this.englishOption = englishOption;
        this.persianOption = persianOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_language, null, false));
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adding the root to parent by hand, rather than letting the inflater attach it, keeps the
        // inflated root as the view given to bind. A null parent with attachToParent true throws
        // on addView.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run container, toolbar, English option, Persian option, divider, and the first null
     * leaves its id in id for the message. For example, a missing divider reports
     * language_v_divider only after the four earlier views were found. The root is cast to
     * ConstraintLayout only at construction, so a root of another type throws ClassCastException
     * after all lookups pass.
     */
    public static FragmentLanguageBinding bind(View rootView) {
        int id;
        id = R.id.language_cl_languages;
        ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (root != null) {
            id = R.id.language_toolbar;
            DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.language_tv_change_language_to_en;
                DericoinKeyValueView englishOption = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
                if (englishOption != null) {
                    id = R.id.language_tv_change_language_to_fa;
                    DericoinKeyValueView persianOption = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
                    if (persianOption != null) {
                        id = R.id.language_v_divider;
                        View persianDivider = ViewBindings.findChildViewById(rootView, id);
                        if (persianDivider != null) {
                            return new FragmentLanguageBinding((ConstraintLayout) rootView, root, toolbar, englishOption, persianOption, persianDivider);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
