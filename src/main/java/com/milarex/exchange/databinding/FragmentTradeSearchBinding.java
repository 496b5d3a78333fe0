/*
 * Binds the trade search layout: a ConstraintLayout root containing a FragmentContainerView and a
 * DericoinSearchBar. bind requires both children and throws a NullPointerException with the
 * resource name of the first one absent. Only the search bar and the root are kept. Both inflate
 * overloads end in bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinSearchBar.DericoinSearchBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentTradeSearchBinding implements ViewBinding {
    public final DericoinSearchBar searchBar;
    public final ConstraintLayout root;

    /**
     * searchFragmentContainer is required by bind, but the constructor keeps no reference to it.
     */
    public FragmentTradeSearchBinding(ConstraintLayout root, FragmentContainerView searchFragmentContainer, DericoinSearchBar searchBar) {
        this.root = root;
        this.searchBar = searchBar;
    }

    public static FragmentTradeSearchBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The container is checked first, so if both children are absent the error names
            // trade_search_fragmentContainerView.
            id = R.id.trade_search_fragmentContainerView;
            FragmentContainerView searchFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (searchFragmentContainer != null) {
                id = R.id.trade_search_searchBar;
                DericoinSearchBar searchBar = (DericoinSearchBar) ViewBindings.findChildViewById(rootView, id);
                if (searchBar != null) {
                    return new FragmentTradeSearchBinding((ConstraintLayout) rootView, searchFragmentContainer, searchBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTradeSearchBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.fragment_trade_search, null, false));    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentTradeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_trade_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
