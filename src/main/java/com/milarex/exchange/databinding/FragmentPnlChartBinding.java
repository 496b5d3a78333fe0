/*
 * Gives typed, final access to the views of the fragment_pnl_chart layout: a bar chart, a combined
 * chart, two line charts, four progress bars, a time-selection button and two chart buttons. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up every required
 * child by id in one fixed order and hands the results positionally to the constructor. A single
 * missing child makes bind throw instead of returning a partly filled binding. Apart from the view
 * references set once at construction, the class keeps no state.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexChartButton.MilarexChartButton;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, so an instance stays tied to the one tree it was built from.
 * Binding a fresh tree takes a new call to inflate or bind.
 */
public final class FragmentPnlChartBinding implements ViewBinding {
    /**
     * This is the very view given to bind, cast to ConstraintLayout. That cast runs last in bind,
     * so a layout whose root is another type fails with ClassCastException only after all child
     * lookups have succeeded.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BarChart barChartPNLDay;
    @NonNull
    public final MaterialButton btnSelectTime;
    @NonNull
    public final CombinedChart combinedChartReturn;
    @NonNull
    public final LineChart lineChartBalance;
    @NonNull
    public final LineChart lineChartLoss;
    /**
     * Both chart-button fields share one type. Only the ids milarexChartButtonCumulative and
     * milarexChartButtonReturn used in bind, together with their argument positions, keep them
     * apart.
     */
    @NonNull
    public final MilarexChartButton milarexChartButtonCumulative;
    @NonNull
    public final MilarexChartButton milarexChartButtonReturn;
    /**
     * The four progress-bar fields take their views from ids that differ from the field names:
     * pbLineChartBalance, pbLineChartLoss, pbbarChartPNLDay and pblineChartReturn, in the same
     * order as the fields.
     */
    @NonNull
    public final ProgressBar progressLineChartBalance;
    @NonNull
    public final ProgressBar progressLineChartLoss;
    @NonNull
    public final ProgressBar progressBarChartPNLDay;
    @NonNull
    public final ProgressBar progressLineChartReturn;

    /**
     * Arguments are positional and several share a type, so swapping two LineChart,
     * MilarexChartButton or ProgressBar arguments still compiles but wires a field to the wrong
     * view. The two inner ConstraintLayouts, the NestedScrollView and the four MaterialTextViews
     * must be passed but are not stored.
     */
    public FragmentPnlChartBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BarChart barChart, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull CombinedChart combinedChart, @NonNull LineChart lineChart, @NonNull LineChart lineChart2, @NonNull MilarexChartButton milarexChartButton, @NonNull MilarexChartButton milarexChartButton2, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4) {
        // Twelve of the nineteen arguments are stored. Where a type repeats, the earlier argument
        // goes to the earlier field, so the first LineChart becomes lineChartBalance and the first
        // ProgressBar becomes progressLineChartBalance.
        this.rootView = constraintLayout;
        this.barChartPNLDay = barChart;
        this.btnSelectTime = materialButton;
        this.combinedChartReturn = combinedChart;
        this.lineChartBalance = lineChart;
        this.lineChartLoss = lineChart2;
        this.milarexChartButtonCumulative = milarexChartButton;
        this.milarexChartButtonReturn = milarexChartButton2;
        this.progressLineChartBalance = progressBar;
        this.progressLineChartLoss = progressBar2;
        this.progressBarChartPNLDay = progressBar3;
        this.progressLineChartReturn = progressBar4;
    }

    /**
     * With a null parent, the inflater does not turn the layout root's layout_ attributes into
     * LayoutParams, and the new tree is attached to nothing. Whoever later adds getRoot to a
     * container must supply the params.
     */
    @NonNull
    public static FragmentPnlChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind((View) layoutInflater.inflate(R.layout.fragment_pnl_chart, null, false));
    }

    /**
     * Inflates against parent so the root gets LayoutParams from it, but always with attachToRoot
     * false. Attaching there would make inflate return parent instead of the layout root that bind
     * expects, so addView is called by hand. parent may be null only when attachToParent is false;
     * otherwise addView throws NullPointerException.
     */
    public static FragmentPnlChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pnl_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen lookups run in a fixed nested order, and the first one that yields null ends the
     * chain. Nothing is returned unless all eighteen views exist.
     */
    @NonNull
    public static FragmentPnlChartBinding bind(@NonNull View root) {
        // Set by exactly one failing branch to the id that was not found. The success path returns
        // before it is read.
        int i;
        // findChildViewById returns null when no descendant of root carries the id, or when root
        // is not a ViewGroup. A view with the right id but another class makes the cast throw
        // ClassCastException instead.
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(root, R.id.barChartPNLDay);
        if (barChart != null) {
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSelectTime);
            if (materialButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clInner);
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clSelectTime);
                    if (constraintLayout3 != null) {
                        CombinedChart combinedChart = (CombinedChart) ViewBindings.findChildViewById(root, R.id.combinedChartReturn);
                        if (combinedChart != null) {
                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(root, R.id.lineChartBalance);
                            if (lineChart != null) {
                                LineChart lineChart2 = (LineChart) ViewBindings.findChildViewById(root, R.id.lineChartLoss);
                                if (lineChart2 != null) {
                                    MilarexChartButton milarexChartButton = (MilarexChartButton) ViewBindings.findChildViewById(root, R.id.milarexChartButtonCumulative);
                                    if (milarexChartButton != null) {
                                        MilarexChartButton milarexChartButton2 = (MilarexChartButton) ViewBindings.findChildViewById(root, R.id.milarexChartButtonReturn);
                                        if (milarexChartButton2 != null) {
                                            // The scroll view, the two inner ConstraintLayouts and
                                            // the four title texts get no field, yet each is
                                            // required. Deleting any one of them from the layout
                                            // still makes bind throw.
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.nestedScrollView);
                                            if (nestedScrollView != null) {
                                                ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pbLineChartBalance);
                                                if (progressBar3 != null) {
                                                    ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pbLineChartLoss);
                                                    if (progressBar4 != null) {
                                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pbbarChartPNLDay);
                                                        if (progressBar2 != null) {
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pblineChartReturn);
                                                            if (progressBar != null) {
                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvDailyPNLTitle);
                                                                if (materialTextView != null) {
                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvDrawDownTitle);
                                                                    if (materialTextView2 != null) {
                                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvReturnTitle);
                                                                        if (materialTextView3 != null) {
                                                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvTotalAssetTitle);
                                                                            if (materialTextView4 != null) {
                                                                                // Local and parameter numbering differ: progressBar3
                                                                                // (pbLineChartBalance) fills parameter progressBar,
                                                                                // progressBar4 fills progressBar2, progressBar2
                                                                                // fills progressBar3 and progressBar fills
                                                                                // progressBar4. clInner and clSelectTime fill the
                                                                                // second and third ConstraintLayout slots.
                                                                                return new FragmentPnlChartBinding((ConstraintLayout) root, barChart, materialButton, constraintLayout, constraintLayout3, combinedChart, lineChart, lineChart2, milarexChartButton, milarexChartButton2, nestedScrollView, progressBar3, progressBar4, progressBar2, progressBar, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                                                                            }
                                                                            i = R.id.tvTotalAssetTitle;
                                                                        } else {
                                                                            i = R.id.tvReturnTitle;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tvDrawDownTitle;
                                                                    }
                                                                } else {
                                                                    i = R.id.tvDailyPNLTitle;
                                                                }
                                                            } else {
                                                                i = R.id.pblineChartReturn;
                                                            }
                                                        } else {
                                                            i = R.id.pbbarChartPNLDay;
                                                        }
                                                    } else {
                                                        i = R.id.pbLineChartLoss;
                                                    }
                                                } else {
                                                    i = R.id.pbLineChartBalance;
                                                }
                                            } else {
                                                i = R.id.nestedScrollView;
                                            }
                                        } else {
                                            i = R.id.milarexChartButtonReturn;
                                        }
                                    } else {
                                        i = R.id.milarexChartButtonCumulative;
                                    }
                                } else {
                                    i = R.id.lineChartLoss;
                                }
                            } else {
                                i = R.id.lineChartBalance;
                            }
                        } else {
                            i = R.id.combinedChartReturn;
                        }
                    } else {
                        i = R.id.clSelectTime;
                    }
                } else {
                    i = R.id.clInner;
                }
            } else {
                i = R.id.btnSelectTime;
            }
        } else {
            i = R.id.barChartPNLDay;
        }
        // Only the first missing id is reported. For example, with both btnSelectTime and
        // tvTotalAssetTitle absent, the chain stops at btnSelectTime, and getResourceName turns
        // that id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root, the same instance that was passed to bind, so callers can attach or
     * reuse the whole tree through it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
