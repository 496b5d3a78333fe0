/*
 * Binds the item layout, a row with an asset logo, a name, a symbol, a third text, and several
 * title/value text pairs for current price, holding price, quantity, value and PNL figures.
 * inflate loads the layout without a parent and passes the root to bind. bind requires fifteen
 * child views, and the root itself must be a ConstraintLayout. Although bind finds every child,
 * the returned binding exposes only the root through its field and getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    /**
     * The only view this binding keeps; it is the same object bind casts from rootView.
     */
    public final ConstraintLayout root;

    /**
     * Receives every view bind verified, with the root given twice (as root and as
     * constraintLayout2), but stores only the root. The children are still effectively required,
     * because bind throws before reaching this constructor if any one is absent.
     */
    public ItemBinding(ConstraintLayout root, ConstraintLayout constraintLayout, ImageView imgAssetLogo, ConstraintLayout constraintLayout2, MaterialTextView portfolioItemListTvThird, MaterialTextView tvAssetName, MaterialTextView tvAssetSymbol, MaterialTextView tvCurrentPriceTitle, MaterialTextView tvCurrentPriceValue, MaterialTextView tvHoldingPriceTitle, MaterialTextView tvHoldingPriceValue, MaterialTextView tvPNLUSDTTitle, MaterialTextView tvPNLUsdtPercentValue, MaterialTextView tvPNLUsdtValue, MaterialTextView tvQuantityValue, MaterialTextView tvValueTitle, MaterialTextView tvValueValue) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the view gets no container layout params and is not attached.
     * Unlike some sibling bindings, no overload takes a parent here.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item, null, false));
    }

    /**
     * Performs fifteen lookups in a fixed order and updates missingId before each, so the first
     * absent child decides the exception message. For instance, a layout lacking
     * tvHoldingPriceTitle fails after seven successful lookups, and the message names that id.
     */
    public static ItemBinding bind(View rootView) {
        // This constraintLayout id is searched for beneath rootView, so it refers to a nested
        // layout, separate from the root that is cast a few steps later.
        int missingId = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
        if (constraintLayout != null) {
            missingId = R.id.imgAssetLogo;
            ImageView imgAssetLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAssetLogo);
            if (imgAssetLogo != null) {
                // The root is cast here, after only two children have been found. A root of
                // another type therefore throws ClassCastException instead of the missing-view
                // exception, even if later children are also absent.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                missingId = R.id.portfolio_item_list_tv_third;
                MaterialTextView portfolioItemListTvThird = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_list_tv_third);
                if (portfolioItemListTvThird != null) {
                    missingId = R.id.tvAssetName;
                    MaterialTextView tvAssetName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAssetName);
                    if (tvAssetName != null) {
                        missingId = R.id.tvAssetSymbol;
                        MaterialTextView tvAssetSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAssetSymbol);
                        if (tvAssetSymbol != null) {
                            missingId = R.id.tvCurrentPriceTitle;
                            MaterialTextView tvCurrentPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPriceTitle);
                            if (tvCurrentPriceTitle != null) {
                                missingId = R.id.tvCurrentPriceValue;
                                MaterialTextView tvCurrentPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPriceValue);
                                if (tvCurrentPriceValue != null) {
                                    missingId = R.id.tvHoldingPriceTitle;
                                    MaterialTextView tvHoldingPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvHoldingPriceTitle);
                                    if (tvHoldingPriceTitle != null) {
                                        missingId = R.id.tvHoldingPriceValue;
                                        MaterialTextView tvHoldingPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvHoldingPriceValue);
                                        if (tvHoldingPriceValue != null) {
                                            missingId = R.id.tvPNLUSDTTitle;
                                            MaterialTextView tvPNLUSDTTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUSDTTitle);
                                            if (tvPNLUSDTTitle != null) {
                                                missingId = R.id.tvPNLUsdtPercentValue;
                                                MaterialTextView tvPNLUsdtPercentValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUsdtPercentValue);
                                                if (tvPNLUsdtPercentValue != null) {
                                                    missingId = R.id.tvPNLUsdtValue;
                                                    MaterialTextView tvPNLUsdtValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUsdtValue);
                                                    if (tvPNLUsdtValue != null) {
                                                        missingId = R.id.tvQuantityValue;
                                                        MaterialTextView tvQuantityValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvQuantityValue);
                                                        if (tvQuantityValue != null) {
                                                            missingId = R.id.tvValueTitle;
                                                            MaterialTextView tvValueTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvValueTitle);
                                                            if (tvValueTitle != null) {
                                                                missingId = R.id.tvValueValue;
                                                                MaterialTextView tvValueValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvValueValue);
                                                                if (tvValueValue != null) {
                                                                    // constraintLayout2 is passed in both the first and
                                                                    // the fourth position, and the nested
                                                                    // constraintLayout goes in the second.
                                                                    return new ItemBinding(constraintLayout2, constraintLayout, imgAssetLogo, constraintLayout2, portfolioItemListTvThird, tvAssetName, tvAssetSymbol, tvCurrentPriceTitle, tvCurrentPriceValue, tvHoldingPriceTitle, tvHoldingPriceValue, tvPNLUSDTTitle, tvPNLUsdtPercentValue, tvPNLUsdtValue, tvQuantityValue, tvValueTitle, tvValueValue);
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
        // The shared exit for every failed lookup; getResourceName converts the id recorded in
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
