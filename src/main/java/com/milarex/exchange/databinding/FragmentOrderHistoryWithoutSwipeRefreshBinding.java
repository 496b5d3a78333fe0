/*
 * Binds an order history layout to typed view objects. Callers either call inflate, which builds
 * the view tree and passes it to bind, or pass an existing tree to bind directly. bind looks up
 * six required child views by resource id in a fixed order and stops at the first one that is
 * absent. It builds the binding only when all six are found, and getRoot then returns the root
 * layout it was given.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderHistoryWithoutSwipeRefreshBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public FragmentOrderHistoryWithoutSwipeRefreshBinding(
            ConstraintLayout root,
            MaterialButton orderHistoryBtnCancelAll,
            Group orderHistoryGroupNoData,
            ImageView orderHistoryImgNoData,
            ProgressBar orderHistoryPbLoading,
            RecyclerView orderHistoryRvList,
            MaterialTextView orderHistoryTvNoData) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentOrderHistoryWithoutSwipeRefreshBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, so the returned tree is not attached to any container and
        // the caller must add getRoot to one.
        return bind(inflater.inflate(R.layout.fragment_order_history_without_swipe_refresh, null, false));
    }

    public static FragmentOrderHistoryWithoutSwipeRefreshBinding bind(View rootView) {
        // id always holds the most recently looked-up id, so the throw below names the first
        // missing view; if the button and group are found but the image is not, id is
        // order_history_img_no_data there.
        int id;
        id = R.id.order_history_btn_cancel_all;
        MaterialButton orderHistoryBtnCancelAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryBtnCancelAll != null) {
            id = R.id.order_history_group_no_data;
            Group orderHistoryGroupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
            if (orderHistoryGroupNoData != null) {
                id = R.id.order_history_img_no_data;
                ImageView orderHistoryImgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (orderHistoryImgNoData != null) {
                    id = R.id.order_history_pb_loading;
                    ProgressBar orderHistoryPbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (orderHistoryPbLoading != null) {
                        id = R.id.order_history_rv_list;
                        RecyclerView orderHistoryRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (orderHistoryRvList != null) {
                            id = R.id.order_history_tv_no_data;
                            MaterialTextView orderHistoryTvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (orderHistoryTvNoData != null) {
                                // The cast requires the layout's top-level view to be a
                                // ConstraintLayout, otherwise a ClassCastException is thrown here.
                                return new FragmentOrderHistoryWithoutSwipeRefreshBinding((ConstraintLayout) rootView, orderHistoryBtnCancelAll, orderHistoryGroupNoData, orderHistoryImgNoData, orderHistoryPbLoading, orderHistoryRvList, orderHistoryTvNoData);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
