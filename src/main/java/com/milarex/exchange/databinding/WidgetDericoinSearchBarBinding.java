/*
 * Binds a search bar layout's four required children, a MaterialButton, an EditText, a
 * MaterialTextView and a plain View, to final fields under a ConstraintLayout root. inflate builds
 * the layout with no parent and passes it to bind. bind checks each id in turn and throws naming
 * the first one absent; otherwise the constructor just stores the references.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinSearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancelButton;
    public final EditText searchEditText;
    public final MaterialTextView titleText;
    public final View dericoinSearchBarVTopDivider;

    public WidgetDericoinSearchBarBinding(
            ConstraintLayout rootView,
            MaterialButton cancelButton,
            EditText searchEditText,
            MaterialTextView titleText,
            View topDivider
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.searchEditText = searchEditText;
        this.titleText = titleText;
        this.dericoinSearchBarVTopDivider = topDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinSearchBarBinding bind(View rootView) {
        // Holds the id of the current lookup so the throw can name it; with several children
        // missing, the order cancel, search, title, divider decides which one is reported.
        int id;
        missingId:
        {

            id = R.id.dericoin_search_bar_btn_cancel;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.dericoin_search_bar_et_search;
            // Cast to the framework EditText, so any EditText subclass under this id passes.
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.dericoin_search_bar_tv_title;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dericoin_search_bar_v_topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Cast only after all four lookups pass, so a root of another type with a missing
            // child reports the child.
            return new WidgetDericoinSearchBarBinding((ConstraintLayout) rootView, cancelButton, searchEditText,
                    titleText, topDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns a detached root whose layout_ attributes are ignored, because no parent is given.
     */
    public static WidgetDericoinSearchBarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_search_bar, null, false));
    }
}
