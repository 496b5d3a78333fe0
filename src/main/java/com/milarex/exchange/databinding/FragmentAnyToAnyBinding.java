/*
 * Binds the any-to-any conversion layout. The inflate methods build R.layout.fragment_any_to_any
 * and pass the root to bind, which requires twenty-four child views, looked up by id in a fixed
 * order, before it calls the constructor. The constructor receives every found view plus the root
 * and copies eighteen of them, root included, into public final fields; three of those fields
 * carry an anyToAny prefix that their parameter names lack. If a child is missing, bind stops at
 * the first absent id and throws a NullPointerException naming it. getRoot returns the
 * ConstraintLayout root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.editTexts.milarexConvertEditText.MilarexConvertEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnyToAnyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Set from the lineChartBalance argument, which bind finds under
     * R.id.any_to_any_lineChart_balance.
     */
    public final LineChart anyToAnyLineChartBalance;

    public final MaterialTextView title;

    public final ImageView titleImgFirstCoin;

    public final ImageView titleImgSecondCoin;

    public final MaterialTextView tvBalanceMarket;

    public final MaterialTextView tvBalanceValue;

    public final MaterialTextView tvCoinDetailFiatTitle;

    public final MaterialTextView tvCoinDetailPrice;

    /**
     * Set from the tvCoinDetailPriceChangePercent argument, found under
     * R.id.any_to_any_tv_coin_detail_price_change_percent.
     */
    public final MaterialTextView anyToAnyTvCoinDetailPriceChangePercent;

    /**
     * Set from the tvGetTitle argument, found under R.id.any_to_any_tv_get_title.
     */
    public final MaterialTextView anyToAnyTvGetTitle;

    public final MaterialButton convertBtnAddOrder;

    /**
     * A ConstraintLayout Group is itself a View subclass, so bind finds it with the same child
     * lookup as ordinary widgets, under R.id.convert_group_when_user_is_logged_in.
     */
    public final Group convertGroupWhenUserIsLoggedIn;

    public final ProgressBar convertPbChartLoading;

    public final MaterialTextView convertTvCoinMarket;

    public final MilarexConvertEditText milarexConvertEditTextGet;

    public final MilarexConvertEditText milarexConvertEditTextPay;

    public final MaterialTextView tvAssetName;

    /**
     * Arguments are positional, and many neighbours share a type: eleven MaterialTextView, six
     * ConstraintLayout counting rootView, two ImageView and two MilarexConvertEditText. A swap in
     * the call at the end of bind compiles yet binds the wrong view, so keep this list and that
     * call in the same order.
     */
    public FragmentAnyToAnyBinding(ConstraintLayout rootView, ConstraintLayout clCoinDetail,
            ConstraintLayout clInputs, LineChart lineChartBalance, MaterialTextView title,
            ImageView titleImgFirstCoin, ImageView titleImgSecondCoin, ConstraintLayout toolbarClCoins,
            MaterialTextView tvBalanceMarket, MaterialTextView tvBalanceTitle,
            MaterialTextView tvBalanceValue, MaterialTextView tvCoinDetailFiatTitle,
            MaterialTextView tvCoinDetailPrice, MaterialTextView tvCoinDetailPriceChangePercent,
            MaterialTextView tvGetTitle, MaterialTextView tvPayTitle, ConstraintLayout clRatio,
            MaterialButton convertBtnAddOrder,
            ConstraintLayout convertClPairCoin, Group convertGroupWhenUserIsLoggedIn,
            ProgressBar convertPbChartLoading, MaterialTextView convertTvCoinMarket,
            MilarexConvertEditText milarexConvertEditTextGet,
            MilarexConvertEditText milarexConvertEditTextPay, MaterialTextView tvAssetName) {
        // bind checks all twenty-four children for presence, not just the ones assigned below.
        // Removing any of them from the layout therefore makes bind throw, even if no field refers
        // to it.
        this.rootView = rootView;
        this.anyToAnyLineChartBalance = lineChartBalance;
        this.title = title;
        this.titleImgFirstCoin = titleImgFirstCoin;
        this.titleImgSecondCoin = titleImgSecondCoin;
        this.tvBalanceMarket = tvBalanceMarket;
        this.tvBalanceValue = tvBalanceValue;
        this.tvCoinDetailFiatTitle = tvCoinDetailFiatTitle;
        this.tvCoinDetailPrice = tvCoinDetailPrice;
        this.anyToAnyTvCoinDetailPriceChangePercent = tvCoinDetailPriceChangePercent;
        this.anyToAnyTvGetTitle = tvGetTitle;
        this.convertBtnAddOrder = convertBtnAddOrder;
        this.convertGroupWhenUserIsLoggedIn = convertGroupWhenUserIsLoggedIn;
        this.convertPbChartLoading = convertPbChartLoading;
        this.convertTvCoinMarket = convertTvCoinMarket;
        this.milarexConvertEditTextGet = milarexConvertEditTextGet;
        this.milarexConvertEditTextPay = milarexConvertEditTextPay;
        this.tvAssetName = tvAssetName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAnyToAnyBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false give a detached root with no container-derived
        // layout params; bind then runs on that tree.
        return bind(inflater.inflate(R.layout.fragment_any_to_any, null, false));
    }

    public static FragmentAnyToAnyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The inflater never attaches the root; the
        // addView below attaches it when asked, before bind runs.
        View root = inflater.inflate(R.layout.fragment_any_to_any, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAnyToAnyBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it still names the child that was
        // absent. For example, with clRatio missing, the fifteen lookups before it have succeeded,
        // the eight after it never run, and the message names clRatio's resource.
        missingId: {
            // Resource ids mix any_to_any_, convert_ and unprefixed names; renaming one in the
            // layout means updating the matching R.id reference here.
            id = R.id.any_to_any_cl_coin_detail;
            // Each cast assumes the layout declares that class, or a subclass, at the id. A view
            // of another type throws ClassCastException rather than the missing-view exception.
            ConstraintLayout clCoinDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCoinDetail == null) {
                break missingId;
            }

            id = R.id.any_to_any_cl_inputs;
            ConstraintLayout clInputs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInputs == null) {
                break missingId;
            }

            id = R.id.any_to_any_lineChart_balance;
            // LineChart comes from the MPAndroidChart library; the view declared in the layout
            // under this id must be that chart class or a subclass.
            LineChart lineChartBalance = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChartBalance == null) {
                break missingId;
            }

            id = R.id.any_to_any_title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.any_to_any_title_img_first_coin;
            ImageView titleImgFirstCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImgFirstCoin == null) {
                break missingId;
            }

            id = R.id.any_to_any_title_img_second_coin;
            ImageView titleImgSecondCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImgSecondCoin == null) {
                break missingId;
            }

            id = R.id.any_to_any_toolbar_cl_coins;
            ConstraintLayout toolbarClCoins = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarClCoins == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_balance_market;
            MaterialTextView tvBalanceMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceMarket == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_balance_title;
            MaterialTextView tvBalanceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_balance_value;
            MaterialTextView tvBalanceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_coin_detail_fiat_title;
            MaterialTextView tvCoinDetailFiatTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDetailFiatTitle == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_coin_detail_price;
            MaterialTextView tvCoinDetailPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDetailPrice == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_coin_detail_price_change_percent;
            MaterialTextView tvCoinDetailPriceChangePercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDetailPriceChangePercent == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_get_title;
            MaterialTextView tvGetTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetTitle == null) {
                break missingId;
            }

            id = R.id.any_to_any_tv_pay_title;
            MaterialTextView tvPayTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.clRatio;
            ConstraintLayout clRatio = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRatio == null) {
                break missingId;
            }

            id = R.id.convert_btn_add_order;
            MaterialButton convertBtnAddOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (convertBtnAddOrder == null) {
                break missingId;
            }

            id = R.id.convert_cl_pair_coin;
            ConstraintLayout convertClPairCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (convertClPairCoin == null) {
                break missingId;
            }

            id = R.id.convert_group_when_user_is_logged_in;
            // The Group is looked up like any other child. A layout that keeps the views the Group
            // references but drops the Group itself still fails here.
            Group convertGroupWhenUserIsLoggedIn = (Group) ViewBindings.findChildViewById(rootView, id);
            if (convertGroupWhenUserIsLoggedIn == null) {
                break missingId;
            }

            id = R.id.convert_pb_chart_loading;
            ProgressBar convertPbChartLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (convertPbChartLoading == null) {
                break missingId;
            }

            id = R.id.convert_tv_coin_market;
            MaterialTextView convertTvCoinMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (convertTvCoinMarket == null) {
                break missingId;
            }

            id = R.id.milarexConvertEditTextGet;
            // The Get and Pay inputs share the MilarexConvertEditText type. Each is matched only
            // by its own id, milarexConvertEditTextGet or milarexConvertEditTextPay.
            MilarexConvertEditText milarexConvertEditTextGet = (MilarexConvertEditText) ViewBindings.findChildViewById(rootView, id);
            if (milarexConvertEditTextGet == null) {
                break missingId;
            }

            id = R.id.milarexConvertEditTextPay;
            MilarexConvertEditText milarexConvertEditTextPay = (MilarexConvertEditText) ViewBindings.findChildViewById(rootView, id);
            if (milarexConvertEditTextPay == null) {
                break missingId;
            }

            // tvAssetName is checked last. When several views are missing, only the earliest one
            // in this order is reported.
            id = R.id.tvAssetName;
            MaterialTextView tvAssetName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null, so every argument is
            // non-null. The root cast throws ClassCastException if the layout's root is another
            // type.
            return new FragmentAnyToAnyBinding((ConstraintLayout) rootView, clCoinDetail, clInputs,
                    lineChartBalance, title, titleImgFirstCoin, titleImgSecondCoin, toolbarClCoins,
                    tvBalanceMarket, tvBalanceTitle, tvBalanceValue, tvCoinDetailFiatTitle,
                    tvCoinDetailPrice, tvCoinDetailPriceChangePercent, tvGetTitle, tvPayTitle, clRatio,
                    convertBtnAddOrder, convertClPairCoin, convertGroupWhenUserIsLoggedIn,
                    convertPbChartLoading, convertTvCoinMarket, milarexConvertEditTextGet,
                    milarexConvertEditTextPay, tvAssetName);
        }
        // id holds the last value assigned, which is the failed lookup. getResourceName expands it
        // to the package, type and entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
