/*
 * Binds one history entry laid out in a MaterialCardView: a type icon plus balance, date, status
 * and type texts, placed against two horizontal guidelines. The inflate overloads load
 * item_coin_history_list and pass the root to bind. bind requires all seven children before
 * building the binding. The guidelines are checked, but only the icon, the four texts and the card
 * root are kept as fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCoinHistoryListBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView because bind casts rootView to that class; a layout whose top
     * element is another type fails the cast after all lookups succeed.
     */
    public final MaterialCardView root;
    public final ImageView imgType;
    public final MaterialTextView tvBalance;
    public final MaterialTextView tvDate;
    public final MaterialTextView tvStatus;
    public final MaterialTextView tvType;

    public ItemCoinHistoryListBinding(MaterialCardView root, ImageView imgType, MaterialTextView tvBalance, MaterialTextView tvDate, MaterialTextView tvStatus, MaterialTextView tvType, Guideline guideline30Horizontal, Guideline guideline60Horizontal) {
        this.root = root;
        this.imgType = imgType;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ItemCoinHistoryListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_coin_history_list, null, false));
    }

    /**
     * parent supplies layout params while inflate's own attach flag stays false. addView then
     * attaches the view explicitly, so attachToParent true requires a non-null parent.
     */
    public static ItemCoinHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coin_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is preceded by setting missingId, so the thrown message names exactly the first
     * absent child. For example, a row missing only guideline_60_horizontal passes six lookups and
     * fails on the last one.
     */
    public static ItemCoinHistoryListBinding bind(View rootView) {
        int missingId = R.id.coin_history_list_img_type;
        ImageView imgType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coin_history_list_img_type);
        if (imgType != null) {
            missingId = R.id.coin_history_list_tv_balance;
            MaterialTextView tvBalance = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_history_list_tv_balance);
            if (tvBalance != null) {
                missingId = R.id.coin_history_list_tv_date;
                MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_history_list_tv_date);
                if (tvDate != null) {
                    missingId = R.id.coin_history_list_tv_status;
                    MaterialTextView tvStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_history_list_tv_status);
                    if (tvStatus != null) {
                        missingId = R.id.coin_history_list_tv_type;
                        MaterialTextView tvType = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_history_list_tv_type);
                        if (tvType != null) {
                            missingId = R.id.guideline_30_horizontal;
                            Guideline guideline30Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_30_horizontal);
                            if (guideline30Horizontal != null) {
                                missingId = R.id.guideline_60_horizontal;
                                Guideline guideline60Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_60_horizontal);
                                if (guideline60Horizontal != null) {
                                    // The guidelines are handed to the constructor, which drops
                                    // them; only their presence was required.
                                    return new ItemCoinHistoryListBinding((MaterialCardView) rootView, imgType, tvBalance, tvDate, tvStatus, tvType, guideline30Horizontal, guideline60Horizontal);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The shared exit for any failed lookup; getResourceName produces the readable id name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
