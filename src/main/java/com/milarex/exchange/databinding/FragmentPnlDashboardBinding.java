/*
 * Gives typed, final access to the views of the fragment_pnl_dashboard layout: a back button, two
 * image views, a tab layout, a ViewPager2 and six text views. The inflate overloads inflate that
 * layout and feed its root to bind. bind resolves sixteen children by id in a fixed order and
 * passes them, with the root, to the constructor, which keeps only some of them. If any required
 * child is missing, bind throws rather than return a partial binding.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once, so an instance stays tied to the tree it was built from.
 */
public final class FragmentPnlDashboardBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnBack;
    @NonNull
    public final ImageView imgPieChart;
    @NonNull
    public final ImageView imgShareScreenshot;
    /**
     * The view handed to bind, cast to ConstraintLayout as the last step before construction. A
     * differently typed layout root fails with ClassCastException only after every child was
     * found.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialTextView tvBalance;
    /**
     * Of the three title texts looked up in bind, only this one gets a field; tvPNLTodayTitle and
     * tvTotalPNLTitle are looked up but dropped.
     */
    @NonNull
    public final MaterialTextView tvMaxDrawdownTitle;
    @NonNull
    public final MaterialTextView tvPNLTodayBalanceValue;
    @NonNull
    public final MaterialTextView tvPNLTodayPercentValue;
    @NonNull
    public final MaterialTextView tvTotalPNLBalanceValue;
    @NonNull
    public final MaterialTextView tvTotalPNLPercentValue;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes seventeen positional arguments in bind's lookup order and keeps twelve.
     * materialTextView, view, constraintLayout2, materialTextView6 and materialTextView9 are
     * required but discarded, which is why the four value fields come from materialTextView4, 5, 7
     * and 8. Most arguments share MaterialTextView, so swapping two still compiles but wires a
     * field to the wrong text.
     */
    public FragmentPnlDashboardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6, @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView8, @NonNull MaterialTextView materialTextView9, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btnBack = materialButton;
        this.imgPieChart = imageView;
        this.imgShareScreenshot = imageView2;
        this.tabLayout = tabLayout;
        this.tvBalance = materialTextView2;
        this.tvMaxDrawdownTitle = materialTextView3;
        this.tvPNLTodayBalanceValue = materialTextView4;
        this.tvPNLTodayPercentValue = materialTextView5;
        this.tvTotalPNLBalanceValue = materialTextView7;
        this.tvTotalPNLPercentValue = materialTextView8;
        this.viewPager = viewPager2;
    }

    /**
     * A null parent leaves the root's layout_ attributes unapplied and the tree unattached. The
     * caller supplies LayoutParams when adding getRoot to a container.
     */
    @NonNull
    public static FragmentPnlDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind((View) layoutInflater.inflate(R.layout.fragment_pnl_dashboard, null, false));
    }

    /**
     * Inflates against parent only to get LayoutParams and attaches by hand with addView, so bind
     * always receives the layout root and never the parent. A null parent with attachToParent true
     * throws NullPointerException at addView.
     */
    public static FragmentPnlDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pnl_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nesting fixes the lookup order, btnBack first and viewPager last, which also decides
     * which id the exception names.
     */
    @NonNull
    public static FragmentPnlDashboardBinding bind(@NonNull View root) {
        // Receives the id of the first child not found, assigned in exactly one else branch. It is
        // never read when construction succeeds.
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnBack);
        if (materialButton != null) {
            // bind needs this view even though the binding exposes no field for it. The same holds
            // for divider, toolbar, tvPNLTodayTitle and tvTotalPNLTitle, so removing any of them
            // from the layout makes bind throw.
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.dericoin_toolbar_tv_title);
            if (materialTextView != null) {
                // Cast only to View, so any widget carrying the divider id passes. The other
                // lookups also check the class through their casts.
                View view = (View) ViewBindings.findChildViewById(root, R.id.divider);
                if (view != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgPieChart);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.imgShareScreenshot);
                        if (imageView2 != null) {
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
                            if (tabLayout != null) {
                                // The toolbar id must belong to a ConstraintLayout, or this cast
                                // throws ClassCastException before the null check is reached.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar);
                                if (constraintLayout != null) {
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvBalance);
                                    if (materialTextView2 != null) {
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvMaxDrawdownTitle);
                                        if (materialTextView3 != null) {
                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvPNLTodayBalanceValue);
                                            if (materialTextView4 != null) {
                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvPNLTodayPercentValue);
                                                if (materialTextView5 != null) {
                                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvPNLTodayTitle);
                                                    if (materialTextView6 != null) {
                                                        MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvTotalPNLBalanceValue);
                                                        if (materialTextView7 != null) {
                                                            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvTotalPNLPercentValue);
                                                            if (materialTextView8 != null) {
                                                                MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvTotalPNLTitle);
                                                                if (materialTextView9 != null) {
                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                                                                    if (viewPager2 != null) {
                                                                        // Arguments follow the lookup order one to one, with
                                                                        // the root first. The constructor, not this call,
                                                                        // decides which of them survive as fields.
                                                                        return new FragmentPnlDashboardBinding((ConstraintLayout) root, materialButton, materialTextView, view, imageView, imageView2, tabLayout, constraintLayout, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9, viewPager2);
                                                                    }
                                                                    i = R.id.viewPager;
                                                                } else {
                                                                    i = R.id.tvTotalPNLTitle;
                                                                }
                                                            } else {
                                                                i = R.id.tvTotalPNLPercentValue;
                                                            }
                                                        } else {
                                                            i = R.id.tvTotalPNLBalanceValue;
                                                        }
                                                    } else {
                                                        i = R.id.tvPNLTodayTitle;
                                                    }
                                                } else {
                                                    i = R.id.tvPNLTodayPercentValue;
                                                }
                                            } else {
                                                i = R.id.tvPNLTodayBalanceValue;
                                            }
                                        } else {
                                            i = R.id.tvMaxDrawdownTitle;
                                        }
                                    } else {
                                        i = R.id.tvBalance;
                                    }
                                } else {
                                    i = R.id.toolbar;
                                }
                            } else {
                                i = R.id.tabLayout;
                            }
                        } else {
                            i = R.id.imgShareScreenshot;
                        }
                    } else {
                        i = R.id.imgPieChart;
                    }
                } else {
                    i = R.id.divider;
                }
            } else {
                i = R.id.dericoin_toolbar_tv_title;
            }
        } else {
            i = R.id.btnBack;
        }
        // Reports just the first missing id. If tabLayout and viewPager are both absent, the chain
        // stops at tabLayout, and getResourceName renders it as a full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the same instance that was passed to bind.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
