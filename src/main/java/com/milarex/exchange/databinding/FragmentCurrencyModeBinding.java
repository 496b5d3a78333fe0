/*
 * Binds the currency mode screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_currency_mode and bind finds four children in a fixed order. These are the
 * toolbar, the real and virtual mode rows and a divider. All four must exist, but only the two
 * mode rows and the root are kept as fields. The first child not found is named in a
 * NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentCurrencyModeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Row for switching to the real currency mode; filled from the second constructor argument
     * after the toolbar.
     */
    public final DericoinKeyValueView changeCurrencyModeTvChangeModeToReal;

    /**
     * Row for switching to the virtual mode; the two DericoinKeyValueView arguments are told apart
     * only by position.
     */
    public final DericoinKeyValueView changeCurrencyModeTvChangeModeToVirtual;


    public FragmentCurrencyModeBinding(ConstraintLayout constraintLayout, DericoinToolbar dericoinToolbar, DericoinKeyValueView dericoinKeyValueView, DericoinKeyValueView dericoinKeyValueView2, View view) {
        this.rootView = constraintLayout;

        this.changeCurrencyModeTvChangeModeToReal = dericoinKeyValueView;
        this.changeCurrencyModeTvChangeModeToVirtual = dericoinKeyValueView2;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCurrencyModeBinding bind(View view) {
        // The toolbar is checked first; i follows each lookup so the exception names the first ID
        // not found.
        int i = R.id.change_currency_mode_toolbar;
        DericoinToolbar dericoinToolbar = (DericoinToolbar) ViewBindings.findChildViewById(view, i);


        if (dericoinToolbar != null) {
            i = R.id.change_currency_mode_tv_change_mode_to_real;
            DericoinKeyValueView dericoinKeyValueView = (DericoinKeyValueView) ViewBindings.findChildViewById(view, i);

            if (dericoinKeyValueView != null) {
                i = R.id.change_currency_mode_tv_change_mode_to_virtual;
                DericoinKeyValueView dericoinKeyValueView2 = (DericoinKeyValueView) ViewBindings.findChildViewById(view, i);
                if (dericoinKeyValueView2 != null) {
                    // The divider is looked up as a plain View, so any view type with this ID
                    // satisfies the check.
                    i = R.id.change_currency_mode_v_divider_mode;
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {


                        // The root is cast to ConstraintLayout here; a different root type throws
                        // ClassCastException.
                        return new FragmentCurrencyModeBinding((ConstraintLayout) view, dericoinToolbar, dericoinKeyValueView, dericoinKeyValueView2, dividerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static FragmentCurrencyModeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_currency_mode, null, false));
    }
}
