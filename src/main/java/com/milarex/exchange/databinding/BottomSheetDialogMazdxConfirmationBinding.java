/*
 * Binds a confirmation bottom sheet showing order details: type, price and amount, a description,
 * a terms checkbox and submit and cancel buttons. bind searches the root for fifteen required
 * children in a fixed order, from btn_cancel to tv_type_value, and stops at the first ID it cannot
 * find, reporting its resource name in a NullPointerException. When every lookup succeeds, the
 * constructor keeps the root and eleven of the children as public fields. Even the views that get
 * no field, such as the divider, the guideline and the price and type labels, must exist, or bind
 * fails.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDialogMazdxConfirmationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final MaterialButton btnSubmit;

    public final Group groupOrderDetail;

    public final CheckBox radioButtonTerms;

    public final MaterialTextView tvAmountTitle;

    public final MaterialTextView tvAmountValue;

    public final MaterialTextView tvDescription;

    public final MaterialTextView tvPriceValue;

    public final MaterialTextView tvTerms;

    public final MaterialTextView tvTitle;

    public final MaterialTextView tvTypeValue;

    /**
     * Parameters follow bind's lookup order; tvPriceLabel comes from the tv_price_title ID, and
     * dividerTop, the guideline, tvPriceLabel and tvTypeTitle are not kept as fields.
     */
    public BottomSheetDialogMazdxConfirmationBinding(ConstraintLayout rootView,
            MaterialButton btnCancel, MaterialButton btnSubmit,
            View dividerTop, Group groupOrderDetail,
            Guideline loginGuidelineVertical, CheckBox radioButtonTerms,
            MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
            MaterialTextView tvDescription, MaterialTextView tvPriceLabel,
            MaterialTextView tvPriceValue, MaterialTextView tvTerms,
            MaterialTextView tvTitle, MaterialTextView tvTypeTitle,
            MaterialTextView tvTypeValue) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.groupOrderDetail = groupOrderDetail;
        this.radioButtonTerms = radioButtonTerms;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvDescription = tvDescription;
        this.tvPriceValue = tvPriceValue;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvTypeValue = tvTypeValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetDialogMazdxConfirmationBinding inflate(LayoutInflater inflater) {
        // The tree is built without a parent and not attached, so the caller decides where it is
        // shown; the result passes through the same fifteen checks as bind.
        return bind(inflater.inflate(R.layout.bottom_sheet_dialog_mazdx_confirmation, null, false));
    }

    public static BottomSheetDialogMazdxConfirmationBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        // With fifteen lookups, the order matters for the message: if only tv_type_value is
        // missing, all fourteen earlier lookups run and succeed before the break names it.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.divider_top;
            // The divider is looked up with no cast, so any view type under divider_top passes;
            // only its absence fails.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.group_order_detail;
            // The Group is a ConstraintLayout helper found by ID like any other child; it must be
            // present even though it is not drawn itself.
            Group groupOrderDetail = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupOrderDetail == null) {
                break missingId;
            }

            // The guideline's ID is login_guideLine_vertical_first while the variable is
            // loginGuidelineVertical; the check passes or fails on the ID alone.
            id = R.id.login_guideLine_vertical_first;
            Guideline loginGuidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (loginGuidelineVertical == null) {
                break missingId;
            }

            id = R.id.radioButton_terms;
            // Whatever view has this ID must be a CheckBox or a subclass, or the cast throws
            // ClassCastException.
            CheckBox radioButtonTerms = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTerms == null) {
                break missingId;
            }

            id = R.id.tv_amount_title;
            MaterialTextView tvAmountTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_amount_value;
            MaterialTextView tvAmountValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_description;
            MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The price label is found by tv_price_title but named tvPriceLabel, and is passed to
            // the constructor without being kept.
            id = R.id.tv_price_title;
            MaterialTextView tvPriceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            MaterialTextView tvPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            MaterialTextView tvTerms = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            MaterialTextView tvTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            MaterialTextView tvTypeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeValue == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly; most are
            // MaterialTextView, so swapping two of them would still compile and put the wrong view
            // in a field.
            return new BottomSheetDialogMazdxConfirmationBinding((ConstraintLayout) rootView, btnCancel,
                btnSubmit, dividerTop, groupOrderDetail, loginGuidelineVertical, radioButtonTerms,
                tvAmountTitle, tvAmountValue, tvDescription, tvPriceLabel, tvPriceValue, tvTerms,
                tvTitle, tvTypeTitle, tvTypeValue);
        }
        // Only a break reaches here; id is the single ID whose lookup returned null, turned into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
