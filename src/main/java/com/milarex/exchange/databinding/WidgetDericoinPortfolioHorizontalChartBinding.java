/*
 * Gives code direct, typed access to the children of one widget layout: loading indicators, six
 * text views, and two sets of five plain views. inflate creates the layout with no parent and
 * passes its root to bind. bind looks up every required child id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * constructor only copies references into final fields, so the object holds no other state and
 * does not change after construction. getRoot hands back the ConstraintLayout the caller must
 * attach to show any of these views.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinPortfolioHorizontalChartBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind; every other view field was found among its descendants,
     * so they all belong to this one tree.
     */
    public final ConstraintLayout rootView;
    /**
     * Fields typed as View accept any widget under their id, so bind cannot fail on a type
     * mismatch for them, and callers get only the View API unless they cast.
     */
    public final View dericoinPortfolioHorizontalChartVBadgeFirstCoin;
    public final View dericoinPortfolioHorizontalChartVBadgeFourthCoin;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvNoData;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvOtherCoin;
    public final View dericoinPortfolioHorizontalChartVThirdCoin;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvFirstCoin;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvFourthCoin;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvSecondCoin;
    public final MaterialTextView dericoinPortfolioHorizontalChartTvThirdCoin;
    public final View dericoinPortfolioHorizontalChartVBadgeSecondCoin;
    public final View dericoinPortfolioHorizontalChartVBadgeOtherCoin;
    /**
     * Found under the loading ids. A ConstraintLayout Group applies its own visibility to each
     * view it references, so changing the group's visibility can show or hide several views of
     * this layout in one step.
     */
    public final ContentLoadingProgressBar dericoinPortfolioHorizontalChartContentLoadingProgressBarLoading;
    public final Group dericoinPortfolioHorizontalChartGroupLoading;
    public final View dericoinPortfolioHorizontalChartVBadgeThirdCoin;
    public final View dericoinPortfolioHorizontalChartVFirstCoin;
    public final View dericoinPortfolioHorizontalChartVSecondCoin;
    public final View dericoinPortfolioHorizontalChartVFourthCoin;
    public final View dericoinPortfolioHorizontalChartVOther;

    /**
     * Parameters are matched by position, not name, and many share a type, so reordering them
     * without changing the call in bind would put views in the wrong fields with no compile error.
     */
    public WidgetDericoinPortfolioHorizontalChartBinding(
            ConstraintLayout rootView,
            ContentLoadingProgressBar loadingProgressBar,
            Group loadingGroup,
            MaterialTextView firstCoinText,
            MaterialTextView fourthCoinText,
            MaterialTextView noDataText,
            MaterialTextView otherCoinText,
            MaterialTextView secondCoinText,
            MaterialTextView thirdCoinText,
            View firstCoinBadge,
            View fourthCoinBadge,
            View otherCoinBadge,
            View secondCoinBadge,
            View thirdCoinBadge,
            View firstCoinView,
            View fourthCoinView,
            View otherCoinView,
            View secondCoinView,
            View thirdCoinView,
            Guideline guideline100,
            Guideline guideline20,
            Guideline guideline40,
            Guideline guideline60,
            Guideline guideline80,
            MaterialCardView chartView
    ) {
        // Stores references as given, with no null checks; bind has already rejected missing
        // views, but a direct caller passing null leaves that field null.
        this.rootView = rootView;
        this.dericoinPortfolioHorizontalChartContentLoadingProgressBarLoading = loadingProgressBar;
        this.dericoinPortfolioHorizontalChartGroupLoading = loadingGroup;
        this.dericoinPortfolioHorizontalChartTvFirstCoin = firstCoinText;
        this.dericoinPortfolioHorizontalChartTvFourthCoin = fourthCoinText;
        this.dericoinPortfolioHorizontalChartTvNoData = noDataText;
        this.dericoinPortfolioHorizontalChartTvOtherCoin = otherCoinText;
        this.dericoinPortfolioHorizontalChartTvSecondCoin = secondCoinText;
        this.dericoinPortfolioHorizontalChartTvThirdCoin = thirdCoinText;
        this.dericoinPortfolioHorizontalChartVBadgeFirstCoin = firstCoinBadge;
        this.dericoinPortfolioHorizontalChartVBadgeFourthCoin = fourthCoinBadge;
        this.dericoinPortfolioHorizontalChartVBadgeOtherCoin = otherCoinBadge;
        this.dericoinPortfolioHorizontalChartVBadgeSecondCoin = secondCoinBadge;
        this.dericoinPortfolioHorizontalChartVBadgeThirdCoin = thirdCoinBadge;
        this.dericoinPortfolioHorizontalChartVFirstCoin = firstCoinView;
        this.dericoinPortfolioHorizontalChartVFourthCoin = fourthCoinView;
        this.dericoinPortfolioHorizontalChartVOther = otherCoinView;
        this.dericoinPortfolioHorizontalChartVSecondCoin = secondCoinView;
        this.dericoinPortfolioHorizontalChartVThirdCoin = thirdCoinView;
    }

    /**
     * Required by ViewBinding; returns the root stored at construction, the one view that must be
     * added to a parent for any field's view to appear on screen.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks every required id in a fixed order and stops at the first one for which findChildViewById returns
     * null. id is reassigned before each check, so after a break it still holds the id that
     * failed, and the exception names that resource. Each cast assumes the id belongs to a view of
     * the stated type. A mismatch throws ClassCastException instead of the NullPointerException
     * below. rootView itself must be a ConstraintLayout.
     */
    public static WidgetDericoinPortfolioHorizontalChartBinding bind(View rootView) {
        // Declared outside the labeled block because the block's locals go out of scope at the
        // break, while the throw after the block still needs the last id tried.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and landing on the
        // throw; a binding is returned only when all 24 lookups find a view.
        missingId:
        {

            // Example: if every child exists except the first-coin text, the first two lookups
            // pass, id becomes the first-coin text id, that lookup returns null, and the exception
            // names that resource rather than any later one that may also be missing.
            id = R.id.dericoin_portfolio_horizontal_chart_contentLoadingProgressBar_loading;
            // findChildViewById searches only below rootView, so rootView's own id never counts as
            // a match; if rootView is not a ViewGroup, every lookup returns null and the progress
            // bar id is the one reported.
            ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_group_loading;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_firstCoin;
            MaterialTextView firstCoinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstCoinText == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_fourthCoin;
            MaterialTextView fourthCoinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthCoinText == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_no_data;
            MaterialTextView noDataText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_otherCoin;
            MaterialTextView otherCoinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (otherCoinText == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_secondCoin;
            MaterialTextView secondCoinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondCoinText == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_tv_thirdCoin;
            MaterialTextView thirdCoinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdCoinText == null) {
                break missingId;
            }

            // Badge views are taken as plain View with no cast, so whatever widget the layout puts
            // under this id is accepted.
            id = R.id.dericoin_portfolio_horizontal_chart_v_badge_firstCoin;
            View firstCoinBadge = ViewBindings.findChildViewById(rootView, id);
            if (firstCoinBadge == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_badge_fourthCoin;
            View fourthCoinBadge = ViewBindings.findChildViewById(rootView, id);
            if (fourthCoinBadge == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_badge_otherCoin;
            View otherCoinBadge = ViewBindings.findChildViewById(rootView, id);
            if (otherCoinBadge == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_badge_secondCoin;
            View secondCoinBadge = ViewBindings.findChildViewById(rootView, id);
            if (secondCoinBadge == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_badge_thirdCoin;
            View thirdCoinBadge = ViewBindings.findChildViewById(rootView, id);
            if (thirdCoinBadge == null) {
                break missingId;
            }

            // Like the badges, the five bar views are uncast; only the order of these lookups
            // decides which id is reported when a layout lacks several of them.
            id = R.id.dericoin_portfolio_horizontal_chart_v_firstCoin;
            View firstCoinView = ViewBindings.findChildViewById(rootView, id);
            if (firstCoinView == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_fourthCoin;
            View fourthCoinView = ViewBindings.findChildViewById(rootView, id);
            if (fourthCoinView == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_other;
            View otherCoinView = ViewBindings.findChildViewById(rootView, id);
            if (otherCoinView == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_secondCoin;
            View secondCoinView = ViewBindings.findChildViewById(rootView, id);
            if (secondCoinView == null) {
                break missingId;
            }

            id = R.id.dericoin_portfolio_horizontal_chart_v_thirdCoin;
            View thirdCoinView = ViewBindings.findChildViewById(rootView, id);
            if (thirdCoinView == null) {
                break missingId;
            }

            // The five guidelines are checked in the order 100, 20, 40, 60, 80, so if both the 100
            // and the 20 guideline are absent, the message names the 100 one.
            id = R.id.guideline_100;
            Guideline guideline100 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline100 == null) {
                break missingId;
            }

            id = R.id.guideline_20;
            Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline20 == null) {
                break missingId;
            }

            id = R.id.guideline_40;
            Guideline guideline40 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline40 == null) {
                break missingId;
            }

            id = R.id.guideline_60;
            Guideline guideline60 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.guideline_80;
            Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline80 == null) {
                break missingId;
            }

            // Last check of the block; once it passes, every local found above is non-null.
            id = R.id.h_chart;
            MaterialCardView chartView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root of another type whose
            // children are incomplete reports the missing id instead of a ClassCastException.
            return new WidgetDericoinPortfolioHorizontalChartBinding((ConstraintLayout) rootView, loadingProgressBar,
                    loadingGroup, firstCoinText, fourthCoinText, noDataText, otherCoinText, secondCoinText,
                    thirdCoinText, firstCoinBadge, fourthCoinBadge, otherCoinBadge, secondCoinBadge, thirdCoinBadge,
                    firstCoinView, fourthCoinView, otherCoinView, secondCoinView, thirdCoinView, guideline100,
                    guideline20, guideline40, guideline60, guideline80, chartView);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full
        // package:type/entry name through the root view's own resources, which makes the message
        // readable in a stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back detached and its
     * layout_ attributes are not turned into LayoutParams; the caller must add getRoot to a parent
     * with params of its own. A layout missing any child fails in bind before this returns.
     */
    public static WidgetDericoinPortfolioHorizontalChartBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_portfolio_horizontal_chart, null, false));
    }
}
