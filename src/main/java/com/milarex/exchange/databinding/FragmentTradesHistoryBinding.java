/*
 * Binds the trades history layout. Its root is a SwipeRefreshLayout wrapping a date area, a
 * no-data group with image and text, a details card, a start-and-end time view, a RecyclerView and
 * four text views. bind looks up these eleven children in a fixed order and either builds the
 * binding or throws, naming the first one absent. The constructor keeps four of them as fields:
 * the no-data group, the time view, the list and the matched-value text. The single inflate
 * overload passes no parent, so callers attach the root themselves.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinStartAndEndTimeView.DericoinStartAndEndTimeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTradesHistoryBinding implements ViewBinding {
    public final MaterialTextView matchedValueText;
    public final RecyclerView tradesList;
    public final DericoinStartAndEndTimeView startAndEndTimeView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to each view it references, so
     * those views can be shown or hidden in one call.
     */
    public final Group noDataGroup;
    /**
     * Unlike a ConstraintLayout root, bind casts the inflated root to SwipeRefreshLayout, so the
     * layout must use one at its top.
     */
    public final SwipeRefreshLayout root;

    /**
     * Parameter order follows bind's lookup order. Seven of the eleven children are taken only as
     * existence checks and are dropped here.
     */
    public FragmentTradesHistoryBinding(SwipeRefreshLayout root,
                                        ConstraintLayout dateLayout,
                                        Group noDataGroup,
                                        ImageView noDataImage,
                                        MaterialTextView noDataText,
                                        MaterialCardView detailsCard,
                                        DericoinStartAndEndTimeView startAndEndTimeView,
                                        RecyclerView tradesList,
                                        MaterialTextView inOrderTitleText,
                                        MaterialTextView inOrderValueText,
                                        MaterialTextView matchedTitleText,
                                        MaterialTextView matchedValueText) {
        this.root = root;
        this.noDataGroup = noDataGroup;
        this.startAndEndTimeView = startAndEndTimeView;
        this.tradesList = tradesList;
        this.matchedValueText = matchedValueText;
    }

    /**
     * v plays the role that rootView plays elsewhere: the inflated root whose descendants are
     * searched by id.
     */
    public static FragmentTradesHistoryBinding bind(View v) {
        int id;
        // A null lookup anywhere in the chain leaves this block with id still set to that lookup's
        // resource.
        missingId:
        {
            // clDate comes first, so a layout lacking every child reports clDate alone.
            id = R.id.clDate;
            ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
            if (dateLayout != null) {
                id = R.id.trade_history_group_no_data;
                Group noDataGroup = (Group) ViewBindings.findChildViewById(v, id);
                if (noDataGroup != null) {
                    id = R.id.trade_history_img_no_data;
                    ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (noDataImage != null) {
                        id = R.id.trade_history_tv_no_data;
                        MaterialTextView noDataText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                        if (noDataText != null) {
                            id = R.id.trades_history_cv_details;
                            MaterialCardView detailsCard = (MaterialCardView) ViewBindings.findChildViewById(v, id);
                            if (detailsCard != null) {
                                id = R.id.tradesHistoryDericoinStartAndEndTimeView;
                                DericoinStartAndEndTimeView startAndEndTimeView = (DericoinStartAndEndTimeView) ViewBindings.findChildViewById(v, id);
                                if (startAndEndTimeView != null) {
                                    id = R.id.trades_history_rv_list;
                                    RecyclerView tradesList = (RecyclerView) ViewBindings.findChildViewById(v, id);
                                    if (tradesList != null) {
                                        id = R.id.trades_history_tv_in_order_title;
                                        MaterialTextView inOrderTitleText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                                        if (inOrderTitleText != null) {
                                            id = R.id.trades_history_tv_in_order_value;
                                            MaterialTextView inOrderValueText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                                            if (inOrderValueText != null) {
                                                id = R.id.trades_history_tv_trade_matched_title;
                                                MaterialTextView matchedTitleText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                                                if (matchedTitleText != null) {
                                                    id = R.id.trades_history_tv_trade_matched_value;
                                                    MaterialTextView matchedValueText = (MaterialTextView) ViewBindings.findChildViewById(v, id);
                                                    if (matchedValueText != null) {
                                                        // All eleven children passed their null checks.
                                                        // Casting v throws ClassCastException if the root is
                                                        // not a SwipeRefreshLayout.
                                                        return new FragmentTradesHistoryBinding((SwipeRefreshLayout) v, dateLayout, noDataGroup, noDataImage, noDataText, detailsCard, startAndEndTimeView, tradesList, inOrderTitleText, inOrderValueText, matchedTitleText, matchedValueText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the last assigned id, which belongs to the failed lookup, into its resource
        // name for the message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTradesHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root comes back detached, and its layout_ attributes wait for
        // whatever parent the caller adds it to.
        return bind(inflater.inflate(R.layout.fragment_trades_history, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the SwipeRefreshLayout, so a caller attaching this root gets the refresh wrapper
        // around the whole screen, not the list itself.
        return root;
    }
}
