/*
 * Gives typed access to the notification list layout. Both inflate methods build
 * R.layout.fragment_all_notification and hand its root to bind. bind looks up six required
 * children in a fixed order and wraps them, with the root, in a new instance. A missing child
 * stops bind at the first absent id and raises a NullPointerException that names that resource, so
 * no instance is ever built with a null field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAllNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnRetry;

    public final ImageView notificationImgNoData;

    public final ProgressBar notificationPbLoading;

    public final RecyclerView notificationRvList;

    public final SwipeRefreshLayout notificationSwipeRefreshLayoutRefresh;

    public final MaterialTextView notificationTvNoData;

    public FragmentAllNotificationBinding(ConstraintLayout rootView, MaterialButton btnRetry,
            ImageView notificationImgNoData, ProgressBar notificationPbLoading,
            RecyclerView notificationRvList, SwipeRefreshLayout notificationSwipeRefreshLayoutRefresh,
            MaterialTextView notificationTvNoData) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.notificationImgNoData = notificationImgNoData;
        this.notificationPbLoading = notificationPbLoading;
        this.notificationRvList = notificationRvList;
        this.notificationSwipeRefreshLayoutRefresh = notificationSwipeRefreshLayoutRefresh;
        this.notificationTvNoData = notificationTvNoData;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAllNotificationBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater derives no layout params from a container, and with
        // attachToRoot false it returns the inflated root itself, so bind runs on a detached tree.
        return bind(inflater.inflate(R.layout.fragment_all_notification, null, false));
    }

    public static FragmentAllNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by the addView below, before bind runs. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_all_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllNotificationBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so after a break, id still names the view that was
        // absent. For example, if notification_rv_list is missing, id holds that value and the two
        // lookups after it never run.
        missingId: {
            id = R.id.btnRetry;
            MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.notification_img_no_data;
            ImageView notificationImgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (notificationImgNoData == null) {
                break missingId;
            }

            id = R.id.notification_pb_loading;
            ProgressBar notificationPbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (notificationPbLoading == null) {
                break missingId;
            }

            id = R.id.notification_rv_list;
            RecyclerView notificationRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (notificationRvList == null) {
                break missingId;
            }

            id = R.id.notification_swipeRefreshLayout_refresh;
            SwipeRefreshLayout notificationSwipeRefreshLayoutRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (notificationSwipeRefreshLayoutRefresh == null) {
                break missingId;
            }

            id = R.id.notification_tv_no_data;
            MaterialTextView notificationTvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationTvNoData == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all six children were found.
            return new FragmentAllNotificationBinding((ConstraintLayout) rootView, btnRetry,
                    notificationImgNoData, notificationPbLoading, notificationRvList,
                    notificationSwipeRefreshLayoutRefresh, notificationTvNoData);
        }
        // Reached only through a break; getResourceName turns the integer id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
