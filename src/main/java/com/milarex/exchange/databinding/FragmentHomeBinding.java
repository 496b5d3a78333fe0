/*
 * Turns an inflated fragment_home view tree into one object whose final fields reach the banner
 * slider, the coin RecyclerView, the SwipeRefreshLayout and the bindings of five included
 * sections. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each required child by id in a fixed order, delegates each included section to that section
 * binding's own bind, and builds the object only after every lookup has returned a view. The first
 * lookup that finds nothing ends the chain and is reported as a NullPointerException naming that
 * id. The barrier, inner container and scroll view must exist, but no field keeps them.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexImageSlider.MilarexImageSlider;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind supplies the same cast root for both rootView and rootView2, and
     * only this one is kept.
     */
    public final ConstraintLayout rootView;

    public final MilarexImageSlider bannerSlider;

    /**
     * Each binding-typed field wraps an included layout: bind finds the include's root view by id
     * and calls that layout's own bind on it, so any exception raised inside the nested bind
     * leaves this one before the remaining lookups run.
     */
    public final ViewHomeActionsBinding homeActionsBinding;

    public final ViewHomeGainersAndLosersBinding gainersAndLosersBinding;

    public final ViewHomeGuideBinding guideBinding;

    /**
     * Same object as portfolioSummeryBinding; the constructor assigns one argument to both fields.
     */
    public final ViewHomePortfolioSummeryBinding homeClPortfolioSummery;

    public final RecyclerView coinsRecyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Same object as toolbarBinding, assigned from the same argument.
     */
    public final ViewToolbarHomeBinding homeToolbar;

    /** The same included bindings under the names HomeFragment reads. */
    public final ViewHomePortfolioSummeryBinding portfolioSummeryBinding;

    public final ViewToolbarHomeBinding toolbarBinding;

    /**
     * Only arguments that match a field are stored; barrierCoins, innerItemsContainer, rootView2
     * and root are dropped. A caller other than bind may therefore pass null for them, and nothing
     * here checks the stored arguments for null either.
     */
    public FragmentHomeBinding(ConstraintLayout rootView,
                               Barrier barrierCoins,
                               ViewHomeActionsBinding homeActionsBinding,
                               ViewHomeGainersAndLosersBinding gainersAndLosersBinding,
                               ViewHomeGuideBinding guideView,
                               ConstraintLayout innerItemsContainer,
                               ViewHomePortfolioSummeryBinding portfolioSummeryBinding,
                               ConstraintLayout rootView2,
                               MilarexImageSlider bannerSlider,
                               RecyclerView coinsRecyclerView,
                               NestedScrollView root,
                               SwipeRefreshLayout refreshLayout,
                               ViewToolbarHomeBinding toolbarBinding) {
        this.rootView = rootView;
        this.homeActionsBinding = homeActionsBinding;
        this.gainersAndLosersBinding = gainersAndLosersBinding;
        this.guideBinding = guideView;
        this.homeClPortfolioSummery = portfolioSummeryBinding;
        this.bannerSlider = bannerSlider;
        this.coinsRecyclerView = coinsRecyclerView;
        this.refreshLayout = refreshLayout;
        this.homeToolbar = toolbarBinding;
        this.portfolioSummeryBinding = portfolioSummeryBinding;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // root's layout_ attributes are not applied and the view is returned unattached.
        return bind(inflater.inflate(R.layout.fragment_home, null, false));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses attach false and adds the view by hand, because an attaching inflate
        // returns parent instead of the layout root, and bind needs the root. parent still
        // supplies LayoutParams; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup and not after a failure, so when the nested checks fall
     * through it holds the id that came back empty. For example, if every view exists except
     * home_toolbar, the message names R.id.home_toolbar.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id;
        id = R.id.home_barrier_coins;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.home_cl_actions;
            View homeActionsView = ViewBindings.findChildViewById(rootView, id);
            if (homeActionsView != null) {
                ViewHomeActionsBinding homeActionsBinding = ViewHomeActionsBinding.bind(homeActionsView);
                id = R.id.home_cl_gainers_and_losers;
                View gainersAndLosersView = ViewBindings.findChildViewById(rootView, id);
                if (gainersAndLosersView != null) {
                    ViewHomeGainersAndLosersBinding gainersAndLosersBinding = ViewHomeGainersAndLosersBinding.bind(gainersAndLosersView);
                    id = R.id.home_cl_guide;
                    View homeGuideView = ViewBindings.findChildViewById(rootView, id);
                    if (homeGuideView != null) {
                        ViewHomeGuideBinding guideBinding = ViewHomeGuideBinding.bind(homeGuideView);
                        id = R.id.home_cl_inner_items;
                        ConstraintLayout innerItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (innerItems != null) {
                            id = R.id.home_cl_portfolio_summery;
                            View portfolioSummeryView = ViewBindings.findChildViewById(rootView, id);
                            if (portfolioSummeryView != null) {
                                ViewHomePortfolioSummeryBinding portfolioSummeryBinding = ViewHomePortfolioSummeryBinding.bind(portfolioSummeryView);
                                // The root is cast here, midway through the chain, so a root that
                                // is not a ConstraintLayout throws ClassCastException even if a
                                // later view such as the slider is also missing.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                id = R.id.home_dericoinImageSlider_banners;
                                MilarexImageSlider bannerSlider = (MilarexImageSlider) ViewBindings.findChildViewById(rootView, id);
                                if (bannerSlider != null) {
                                    id = R.id.home_dericoinImageSlider_coins;
                                    RecyclerView coinsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (coinsRecyclerView != null) {
                                        id = R.id.home_sv_root;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.home_swipeRefreshLayout_refresh;
                                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (refreshLayout != null) {
                                                id = R.id.home_toolbar;
                                                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarView != null) {
                                                    ViewToolbarHomeBinding toolbarBinding = ViewToolbarHomeBinding.bind(toolbarView);
                                                    // rootLayout is passed twice, as rootView and as
                                                    // rootView2.
                                                    return new FragmentHomeBinding(rootLayout, barrier, homeActionsBinding, gainersAndLosersBinding, guideBinding, innerItems, portfolioSummeryBinding, rootLayout, bannerSlider, coinsRecyclerView, scrollView, refreshLayout, toolbarBinding);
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
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
