/*
 * Gives typed access to the views of the fragment_professional_trade layout, so callers avoid
 * repeated id lookups. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When every child is found, bind passes
 * them by position to the constructor, which keeps only some of them as public final fields and
 * reaches the balance section through its own nested binding. getRoot hands back the top
 * NestedScrollView.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText;
import com.milarex.exchange.ui.widget.milarexBidAskShowTypeWidget.MilarexBidAskShowTypeWidget;
import com.milarex.exchange.ui.widget.milarexPairCoinView.MilarexPairCoinView;
import com.milarex.exchange.ui.widget.milarexPercentSeekbar.MilarexPercentSeekbar;
import com.milarex.exchange.ui.widget.milarexSpinner.MilarexSpinner;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so binding a freshly inflated layout needs
 * a new instance rather than updating this one.
 */
public final class FragmentProfessionalTradeBinding implements ViewBinding {
    /**
     * bind casts its argument to NestedScrollView only in the final constructor call, after all
     * children are found, so a root of another type passes every lookup and then fails with
     * ClassCastException.
     */
    public final NestedScrollView rootView;

    public final MaterialButton btnBuy;

    public final MaterialButton btnSell;

    public final MaterialButton btnTrade;

    /**
     * Holds a binding object, not a view: bind finds the child under R.id.clBalance as a plain
     * View and wraps it with ViewTradeCoinBalanceBinding.bind, so the balance section's views are
     * reached through this object's own fields.
     */
    public final ViewTradeCoinBalanceBinding clBalance;

    public final ConstraintLayout clBidsAndAsks;

    public final MilarexTradeEditText etAmount;

    public final MilarexTradeEditText etOCOPrice;

    public final MilarexTradeEditText etPrice;

    public final MilarexTradeEditText etStopLimitPrice;

    public final MilarexTradeEditText etTotal;

    public final ImageView imgChart;

    public final MilarexBidAskShowTypeWidget bidAskShowTypeWidget;

    public final MilarexPairCoinView pairCoinView;

    public final MilarexPercentSeekbar percentSeekbar;

    /**
     * rvAsks and rvBids share a type, so only argument position tells them apart: the first
     * RecyclerView argument, looked up under R.id.rvAsks, lands here.
     */
    public final RecyclerView rvAsks;

    public final RecyclerView rvBids;

    public final MilarexSpinner spinnerTradeType;

    /**
     * Only the value text views, tvCurrency, tvLastPrice and tvPriceChange are kept; the title
     * text views that bind also requires (priceTitle, tvAmountTitle, tvFeeTitle, tvYouGetTitle)
     * get no field and are reachable only through a lookup on the root.
     */
    public final MaterialTextView tvAmountValue;

    public final MaterialTextView tvCurrency;

    public final MaterialTextView tvFeeValue;

    public final MaterialTextView tvLastPrice;

    public final MaterialTextView tvPriceChange;

    public final MaterialTextView tvPriceValue;

    public final MaterialTextView tvYouGetValue;

    /**
     * Arguments are matched to fields purely by position, and many neighbours share a type (three
     * MaterialButton, five MilarexTradeEditText, eleven MaterialTextView). Swapping two of them in
     * the call from bind still compiles but wires a field to the wrong view. The order must follow
     * the lookup order in bind. For example, textView is priceTitle, textView2 is tvAmountTitle,
     * and so the third text view found, textView3, is the one stored in tvAmountValue.
     */
    public FragmentProfessionalTradeBinding(NestedScrollView nestedScrollView, MaterialButton materialButton,
            MaterialButton materialButton2, MaterialButton materialButton3, ViewTradeCoinBalanceBinding viewTradeCoinBalanceBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MilarexTradeEditText tradeEditText, MilarexTradeEditText tradeEditText2, MilarexTradeEditText tradeEditText3, MilarexTradeEditText tradeEditText4, MilarexTradeEditText tradeEditText5, FragmentContainerView fragmentContainerView, Guideline guideline, ImageView imageView, MilarexBidAskShowTypeWidget bidAskShowTypeWidget, MilarexPairCoinView pairCoinView, MilarexPercentSeekbar percentSeekbar, MaterialTextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, MilarexSpinner spinner, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5, MaterialTextView textView6, MaterialTextView textView7, MaterialTextView textView8, MaterialTextView textView9, MaterialTextView textView10, MaterialTextView textView11) {
        this.rootView = nestedScrollView;
        this.btnBuy = materialButton;
        this.btnSell = materialButton2;
        this.btnTrade = materialButton3;
        this.clBalance = viewTradeCoinBalanceBinding;
        // constraintLayout2 and constraintLayout3, found under clInputs and clTop, are accepted
        // but not kept, so clBidsAndAsks takes the first ConstraintLayout argument.
        this.clBidsAndAsks = constraintLayout;
        this.etAmount = tradeEditText;
        this.etOCOPrice = tradeEditText2;
        this.etPrice = tradeEditText3;
        this.etStopLimitPrice = tradeEditText4;
        this.etTotal = tradeEditText5;
        // fragmentContainerView and guideline are skipped, so imgChart takes the only ImageView
        // argument and cannot be mixed up with another argument of the same type.
        this.imgChart = imageView;
        this.bidAskShowTypeWidget = bidAskShowTypeWidget;
        this.pairCoinView = pairCoinView;
        this.percentSeekbar = percentSeekbar;
        this.rvAsks = recyclerView;
        this.rvBids = recyclerView2;
        this.spinnerTradeType = spinner;
        this.tvAmountValue = textView3;
        this.tvCurrency = textView4;
        // textView5 is the tvFeeTitle lookup and is skipped; storing textView5 here instead would
        // still compile and put the fee title where the fee value is expected.
        this.tvFeeValue = textView6;
        this.tvLastPrice = textView7;
        this.tvPriceChange = textView8;
        this.tvPriceValue = textView9;
        // textView10 is tvYouGetTitle, so the value view is the last argument, textView11.
        this.tvYouGetValue = textView11;
    }

    /**
     * Requires all 32 child lookups to succeed, including those for views the constructor does not
     * keep, so removing any of those ids from the layout makes bind throw. On success, none of the
     * returned binding's view fields is null.
     */
    public static FragmentProfessionalTradeBinding bind(View view) {
        // id is reassigned just before each lookup and left as is when that lookup returns null.
        // When the chain stops, it therefore still holds the id that was not found, which the
        // final throw reads.
        int id = R.id.btnBuy;
        // findChildViewById searches the views below the given root, so the root's own id never
        // satisfies a lookup. A child with the right id but the wrong class fails the cast with
        // ClassCastException instead of producing the missing-view error.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.btnSell;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = R.id.btnTrade;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton3 != null) {
                    id = R.id.clBalance;
                    // Fetched as a plain View because it is the root of another layout's views;
                    // ViewTradeCoinBalanceBinding.bind then resolves that layout's children before
                    // the lookups here continue.
                    View balanceView = ViewBindings.findChildViewById(view, id);
                    if (balanceView != null) {
                        ViewTradeCoinBalanceBinding bind = ViewTradeCoinBalanceBinding.bind(balanceView);
                        id = R.id.clBidsAndAsks;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            // clInputs and clTop are looked up only so that their absence stops
                            // the bind; the constructor keeps neither.
                            id = R.id.clInputs;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.clTop;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = R.id.etAmount;
                                    MilarexTradeEditText tradeEditText = (MilarexTradeEditText) ViewBindings.findChildViewById(view, id);
                                    if (tradeEditText != null) {
                                        id = R.id.etOCOPrice;
                                        MilarexTradeEditText tradeEditText2 = (MilarexTradeEditText) ViewBindings.findChildViewById(view, id);
                                        if (tradeEditText2 != null) {
                                            id = R.id.etPrice;
                                            MilarexTradeEditText tradeEditText3 = (MilarexTradeEditText) ViewBindings.findChildViewById(view, id);
                                            if (tradeEditText3 != null) {
                                                id = R.id.etStopLimitPrice;
                                                MilarexTradeEditText tradeEditText4 = (MilarexTradeEditText) ViewBindings.findChildViewById(view, id);
                                                if (tradeEditText4 != null) {
                                                    id = R.id.etTotal;
                                                    MilarexTradeEditText tradeEditText5 = (MilarexTradeEditText) ViewBindings.findChildViewById(view, id);
                                                    if (tradeEditText5 != null) {
                                                        // fragmentView and guideLineVertical are required in
                                                        // the same way but are not stored.
                                                        id = R.id.fragmentView;
                                                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                                        if (fragmentContainerView != null) {
                                                            id = R.id.guideLineVertical;
                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (guideline != null) {
                                                                id = R.id.imgChart;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView != null) {
                                                                    id = R.id.milarexBidAskShowTypeWidget;
                                                                    MilarexBidAskShowTypeWidget bidAskShowTypeWidget = (MilarexBidAskShowTypeWidget) ViewBindings.findChildViewById(view, id);
                                                                    if (bidAskShowTypeWidget != null) {
                                                                        id = R.id.milarexPairCoinView;
                                                                        MilarexPairCoinView pairCoinView = (MilarexPairCoinView) ViewBindings.findChildViewById(view, id);
                                                                        if (pairCoinView != null) {
                                                                            id = R.id.milarexPercentSeekbar;
                                                                            MilarexPercentSeekbar percentSeekbar = (MilarexPercentSeekbar) ViewBindings.findChildViewById(view, id);
                                                                            if (percentSeekbar != null) {
                                                                                // priceTitle is the first MaterialTextView in the
                                                                                // chain, so it becomes textView, and every later
                                                                                // text view's number follows from this order.
                                                                                id = R.id.priceTitle;
                                                                                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView != null) {
                                                                                    id = R.id.rvAsks;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                    if (recyclerView != null) {
                                                                                        id = R.id.rvBids;
                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                        if (recyclerView2 != null) {
                                                                                            id = R.id.spinnerTradeType;
                                                                                            MilarexSpinner spinner = (MilarexSpinner) ViewBindings.findChildViewById(view, id);
                                                                                            if (spinner != null) {
                                                                                                id = R.id.tvAmountTitle;
                                                                                                MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.tvAmountValue;
                                                                                                    MaterialTextView textView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.tvCurrency;
                                                                                                        MaterialTextView textView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.tvFeeTitle;
                                                                                                            MaterialTextView textView5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView5 != null) {
                                                                                                                id = R.id.tvFeeValue;
                                                                                                                MaterialTextView textView6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView6 != null) {
                                                                                                                    id = R.id.tvLastPrice;
                                                                                                                    MaterialTextView textView7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView7 != null) {
                                                                                                                        id = R.id.tvPriceChange;
                                                                                                                        MaterialTextView textView8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textView8 != null) {
                                                                                                                            id = R.id.tvPriceValue;
                                                                                                                            MaterialTextView textView9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textView9 != null) {
                                                                                                                                id = R.id.tvYouGetTitle;
                                                                                                                                MaterialTextView textView10 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    id = R.id.tvYouGetValue;
                                                                                                                                    MaterialTextView textView11 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        // Reached only when every lookup above was non-null.
                                                                                                                                        // The arguments follow the lookup order exactly,
                                                                                                                                        // with view first as the root, and any reordering
                                                                                                                                        // among same-typed arguments compiles unnoticed.
                                                                                                                                        return new FragmentProfessionalTradeBinding((NestedScrollView) view, materialButton, materialButton2, materialButton3, bind, constraintLayout, constraintLayout2, constraintLayout3, tradeEditText, tradeEditText2, tradeEditText3, tradeEditText4, tradeEditText5, fragmentContainerView, guideline, imageView, bidAskShowTypeWidget, pairCoinView, percentSeekbar, textView, recyclerView, recyclerView2, spinner, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nesting at the first null. For example, if etPrice is
        // absent, id was last set to R.id.etPrice and no later lookup ran, so the message ends
        // with that id's full resource name in the package:id/etPrice form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * parent's LayoutParams, and the result is attached nowhere; the caller must place getRoot()
     * itself.
     */
    public static FragmentProfessionalTradeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_professional_trade, null, false));
    }

    /**
     * parent is passed only so that the root gets LayoutParams built for that parent, and
     * attachToRoot is always false. The root is then added by hand when attachToParent is true, so
     * the view given to bind is always the inflated root and never parent. parent must be non-null
     * whenever attachToParent is true.
     */
    public static FragmentProfessionalTradeBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_professional_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
