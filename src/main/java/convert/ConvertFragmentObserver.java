/*
 * One Observer class serves nine LiveData streams of the convert screen, and `kind` picks which
 * case handles a value. Most cases receive a Resource and branch on Loading, Success and Error:
 * errors go to fragment.showError, and successes write fragment fields (rollingPrices, allAssets,
 * rate, symbolItem, user) and refresh views through the binding. Cases share fragment state. rate
 * is written by the ratio result (case 4) and the live price map (case 2), and both divide the pay
 * amount by it to fill the receive field, looking up the base+quote concatenation as the key. The
 * order result case toggles the add-order button and refetches the portfolio, and the chart case
 * starts price observation once it has drawn data.
 */
package convert;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.Asset;
import com.milarex.exchange.data.model.Ratio;
import com.milarex.exchange.data.model.RollingPrice;
import com.milarex.exchange.data.model.SymbolsItem;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.databinding.FragmentAnyToAnyBinding;
import com.milarex.exchange.ui.trade.convert.ConvertFragment;
import com.milarex.exchange.ui.widget.editTexts.milarexConvertEditText.MilarexConvertEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.common.Reporter;
import app.ui.ChartStyler;
import app.ui.ViewHelpersKt;
import resource.Resource;

public final class ConvertFragmentObserver implements Observer {
    /**
     * The cases map as follows: 0 rolling prices, 1 asset list, 2 live price map, 3 order result,
     * 4 conversion ratio, 5 user, 6 symbol info for the asset name, 7 symbol info for the title
     * and icons, and any other value chart data.
     */
    public final int kind;
    public final ConvertFragment fragment;

    public ConvertFragmentObserver(ConvertFragment convertFragment, int i) {
        this.kind = i;
        this.fragment = convertFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only case 5 uses this: it becomes non-null when a user is present, and that decides
        // between showing and hiding the logged-in group.
        Unit unit = null;
        switch (this.kind) {
            case 0:
                ConvertFragment convertFragment = this.fragment;
                Resource resource = (Resource) obj;
                int firstIndex = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                if (resource instanceof Resource.Error) {
                    Intrinsics.checkNotNullExpressionValue(resource, "it");
                    convertFragment.showError((Resource.Error) resource);
                } else if (!Intrinsics.areEqual(resource, Resource.Loading.LOADING) && resource instanceof Resource.Success) {
                    convertFragment.rollingPrices = (HashMap) ((Resource.Success) resource).data;
                    convertFragment.updateAssetList();
                }
                return;
            case 1:
                ConvertFragment convertFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int firstIndex2 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment2, "this$0");
                if (resource2 instanceof Resource.Error) {
                    Intrinsics.checkNotNullExpressionValue(resource2, "it");
                    convertFragment2.showError((Resource.Error) resource2);
                } else if (!Intrinsics.areEqual(resource2, Resource.Loading.LOADING) && resource2 instanceof Resource.Success) {
                    convertFragment2.updateAssetList();
                    convertFragment2.allAssets = (List) ((Resource.Success) resource2).data;
                    // After the new list is stored, the current quote and base assets are passed
                    // back through their setters, so the screen is rebuilt against that list. The
                    // base setter gets false, as in the picker callback.
                    convertFragment2.setQuoteAsset(convertFragment2.quoteAsset);
                    convertFragment2.setBaseAsset(convertFragment2.baseAsset, false);
                }
                return;
            case 2:
                ConvertFragment convertFragment3 = this.fragment;
                HashMap hashMap2 = (HashMap) obj;
                int firstIndex3 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment3, "this$0");
                // The lookup key is base+quote, for example "ETH" + "BTC" gives "ETHBTC". A
                // missing entry or a null price leaves the previous rate in place.
                RollingPrice rollingPrice = (RollingPrice) hashMap2.get(Intrinsics.stringPlus(convertFragment3.baseAsset, convertFragment3.quoteAsset));
                if ((rollingPrice == null ? null : Double.valueOf(rollingPrice.getPrice())) != null) {
                    RollingPrice rollingPrice2 = (RollingPrice) hashMap2.get(Intrinsics.stringPlus(convertFragment3.baseAsset, convertFragment3.quoteAsset));
                    Double price = null;
                    if (rollingPrice2 != null) {
                        price = rollingPrice2.getPrice();
                    }
                    convertFragment3.rate = price;
                }
                // rate here may come from this update or from an earlier ratio result in case 4.
                Double rate = convertFragment3.rate;
                if (rate != null) {
                    double rateValue = rate.doubleValue();
                    MilarexConvertEditText getEditText = ((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextGet;
                    Double lastInputValue = convertFragment3.lastInputValue;
                    // When a rate exists, lastInputValue must already be set; checkNotNull throws
                    // a NullPointerException if it is null.
                    Intrinsics.checkNotNull(lastInputValue);
                    // The received amount is pay divided by rate. Example: lastInputValue 100 and
                    // rate 25 writes 4, formatted with grouping rather than with the base asset
                    // precision case 4 uses.
                    getEditText.setText(ViewHelpersKt.formatDoubleWithGrouping(lastInputValue / rateValue));
                }
                // The price label is refreshed even when there is no rate.
                convertFragment3.updatePriceLabel();
                return;
            case 3:
                ConvertFragment convertFragment4 = this.fragment;
                Resource resource3 = (Resource) obj;
                int firstIndex4 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment4, "this$0");
                if (resource3 instanceof Resource.Loading) {
                    MaterialButton materialButton = ((FragmentAnyToAnyBinding) convertFragment4.getBinding()).convertBtnAddOrder;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.convertBtnAddOrder");
                    // The add-order button stays disabled from Loading until a Success or Error
                    // arrives.
                    ViewHelpersKt.disableView(materialButton);
                } else if (resource3 instanceof Resource.Success) {
                    MaterialButton materialButton2 = ((FragmentAnyToAnyBinding) convertFragment4.getBinding()).convertBtnAddOrder;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.convertBtnAddOrder");
                    ViewHelpersKt.enableView(materialButton2);
                    String string = convertFragment4.getString(R.string.operation_done);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.operation_done)");
                    // After a successful order, getPortfolio refetches balances, so the click
                    // listener's available-quantity check sees the new value.
                    convertFragment4.report(string, 0);
                    convertFragment4.getPortfolio();
                } else if (resource3 instanceof Resource.Error) {
                    MaterialButton materialButton3 = ((FragmentAnyToAnyBinding) convertFragment4.getBinding()).convertBtnAddOrder;
                    Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.convertBtnAddOrder");
                    ViewHelpersKt.enableView(materialButton3);
                    Intrinsics.checkNotNullExpressionValue(resource3, "it");
                    convertFragment4.showError((Resource.Error) resource3);
                }
                return;
            case 4:
                ConvertFragment convertFragment5 = this.fragment;
                Resource resource4 = (Resource) obj;
                int firstIndex5 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment5, "this$0");
                if (resource4 instanceof Resource.Loading) {
                    convertFragment5.showLoading();
                } else if (resource4 instanceof Resource.Success) {
                    convertFragment5.hideLoading();
                    HashMap hashMap3 = (HashMap) ((Resource.Success) resource4).data;
                    Double ratioValue;
                    Ratio ratio;
                    // The ratio map is read with the same base+quote key. A null map or missing
                    // key sets rate to null, which clears the rate label through setText(null) and
                    // skips the recalculation below.
                    if (hashMap3 != null && (ratio = (Ratio) hashMap3.get(Intrinsics.stringPlus(convertFragment5.baseAsset, convertFragment5.quoteAsset))) != null) {
                        ratioValue = ratio.getRatio();
                    } else {
                        ratioValue = null;
                    }
                    convertFragment5.rate = ratioValue;
                    TextView coinDetailFiatTitle = ((FragmentAnyToAnyBinding) convertFragment5.getBinding()).tvCoinDetailFiatTitle;
                    String rateText = null;
                    Double d = convertFragment5.rate;
                    if (d != null) {
                        rateText = ViewHelpersKt.formatDoubleWithGrouping(d);
                    }
                    coinDetailFiatTitle.setText(rateText);
                    String gettext = ((FragmentAnyToAnyBinding) convertFragment5.getBinding()).milarexConvertEditTextPay.gettext();
                    double parseFormattedDouble;
                    if (gettext == null) {
                        parseFormattedDouble = 0.0d;
                    } else {
                        parseFormattedDouble = ViewHelpersKt.parseFormattedDouble(gettext);
                    }
                    // Recalculate the received amount with the new ratio
                    if (parseFormattedDouble > 0.0d) {
                        Double d2 = convertFragment5.rate;
                        if (d2 != null) {
                            double doubleValue = d2.doubleValue();
                            // lastInputValue is stored so that later live price updates in case 2
                            // divide this same pay amount. skipFirstFieldUpdate is set true just
                            // before the receive field is written.
                            convertFragment5.lastInputValue = parseFormattedDouble;
                            convertFragment5.skipFirstFieldUpdate = true;
                            SymbolsItem symbolsItem = convertFragment5.symbolItem;
                            // Precision falls back to 6 when no symbol info has arrived. Example:
                            // pay 1500 with ratio 3000 gives 0.5, formatted to the base asset
                            // precision.
                            String formatted = ViewHelpersKt.formatDecimal(parseFormattedDouble / doubleValue, symbolsItem == null ? 6 : symbolsItem.getBaseAssetPrecision(), true, false, 3);
                            ((FragmentAnyToAnyBinding) convertFragment5.getBinding()).milarexConvertEditTextGet.setText(formatted);
                        }
                    }
                } else if (resource4 instanceof Resource.Error) {
                    convertFragment5.hideLoading();
                    Intrinsics.checkNotNullExpressionValue(resource4, "it");
                    convertFragment5.showError((Resource.Error) resource4);
                }
                return;
            case 5:
                ConvertFragment convertFragment6 = this.fragment;
                User user = (User) obj;
                int firstIndex6 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment6, "this$0");
                // The user is stored before the views change, so the order button in the click
                // listener sees the current login state. A null user hides the group with GONE.
                convertFragment6.user = user;
                if (user != null) {
                    Group group = ((FragmentAnyToAnyBinding) convertFragment6.getBinding()).convertGroupWhenUserIsLoggedIn;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.convertGroupWhenUserIsLoggedIn");
                    ViewHelpersKt.makeVisible(group);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Group group2 = ((FragmentAnyToAnyBinding) convertFragment6.getBinding()).convertGroupWhenUserIsLoggedIn;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.convertGroupWhenUserIsLoggedIn");
                    group2.setVisibility(View.GONE);
                }
                return;
            case 6:
                ConvertFragment convertFragment7 = this.fragment;
                Resource resource5 = (Resource) obj;
                int firstIndex7 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment7, "this$0");
                // Cases 6 and 7 ignore Loading, and both overwrite symbolItem, so whichever stream
                // delivers last sets the precision case 4 uses.
                if (!(resource5 instanceof Resource.Loading)) {
                    if (resource5 instanceof Resource.Success) {
                        convertFragment7.symbolItem = (SymbolsItem) ((Resource.Success) resource5).data;
                        TextView textView = ((FragmentAnyToAnyBinding) convertFragment7.getBinding()).tvAssetName;
                        String assetName = null;
                        SymbolsItem symbolsItem2 = convertFragment7.symbolItem;
                        if (symbolsItem2 != null) {
                            Asset baseAssetItem = symbolsItem2.getBaseAssetItem();
                            if (baseAssetItem != null) {
                                // If the symbol info or its base asset item is missing, assetName
                                // stays null and the name text is cleared.
                                assetName = baseAssetItem.getName();
                            }
                        }
                        textView.setText(assetName);
                    } else if (resource5 instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource5, "it");
                        convertFragment7.showError((Resource.Error) resource5);
                    }
                }
                return;
            case 7:
                ConvertFragment convertFragment8 = this.fragment;
                Resource resource6 = (Resource) obj;
                int firstIndex8 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment8, "this$0");
                if (!(resource6 instanceof Resource.Loading)) {
                    if (resource6 instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource6;
                        convertFragment8.symbolItem = (SymbolsItem) success.data;
                        ImageView imageView = ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).titleImgFirstCoin;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.anyToAnyTitleImgFirstCoin");
                        // The base and quote icons are both loaded at size 32 into the two title
                        // images.
                        ViewHelpersKt.loadSizedImage(imageView, convertFragment8.baseAsset, 32);
                        ImageView imageView2 = ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).titleImgSecondCoin;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.anyToAnyTitleImgSecondCoin");
                        ViewHelpersKt.loadSizedImage(imageView2, convertFragment8.quoteAsset, 32);
                        ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).title.setText(convertFragment8.quoteAsset);
                        ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).convertTvCoinMarket.setText(Intrinsics.stringPlus("/", convertFragment8.quoteAsset));
                        TextView assetNameView = ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).tvAssetName;
                        String quoteAssetName = null;
                        SymbolsItem symbolsItem3 = (SymbolsItem) success.data;
                        if (symbolsItem3 != null) {
                            // This writes the quote asset code from the symbol info into the same
                            // view case 6 fills with the base asset name, so the last of the two
                            // cases to run decides the text.
                            quoteAssetName = symbolsItem3.getQuoteAsset();
                        }
                        assetNameView.setText(quoteAssetName);
                        ((FragmentAnyToAnyBinding) convertFragment8.getBinding()).tvBalanceMarket.setText(convertFragment8.quoteAsset);
                        convertFragment8.updateAssetList();
                    } else if (resource6 instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource6, "it");
                        convertFragment8.showError((Resource.Error) resource6);
                    }
                }
                return;
            default:
                ConvertFragment convertFragment9 = this.fragment;
                Resource resource7 = (Resource) obj;
                int firstIndex9 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment9, "this$0");
                // While loading, the chart is made invisible rather than gone, the progress bar
                // shows and isResumed is set false. isResumed becomes true only on Success and is
                // left as it was on Error.
                if (resource7 instanceof Resource.Loading) {
                    LineChart lineChart = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                    Intrinsics.checkNotNullExpressionValue(lineChart, "binding.anyToAnyLineChartBalance");
                    ViewHelpersKt.makeInvisible(lineChart);
                    ProgressBar progressBar = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).convertPbChartLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.convertPbChartLoading");
                    ViewHelpersKt.makeVisible(progressBar);
                    convertFragment9.isResumed = false;
                } else if (resource7 instanceof Resource.Success) {
                    ProgressBar progressBar2 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).convertPbChartLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.convertPbChartLoading");
                    progressBar2.setVisibility(View.GONE);
                    LineChart lineChart2 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                    Intrinsics.checkNotNullExpressionValue(lineChart2, "binding.anyToAnyLineChartBalance");
                    ViewHelpersKt.makeVisible(lineChart2);
                    convertFragment9.isResumed = true;
                    ArrayList chartData = (ArrayList) ((Resource.Success) resource7).data;
                    if (chartData != null) {
                        // Points are sorted with ChartPointComparator, and the chart is reset to
                        // drop the previous series before the sorted list is drawn with the
                        // primary color and gradient fill.
                        List sortedWith = CollectionsKt.sortedWith(chartData, new ChartPointComparator<>());
                        LineChart lineChart3 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                        Intrinsics.checkNotNullExpressionValue(lineChart3, "binding.anyToAnyLineChartBalance");
                        ChartStyler.resetChart(lineChart3);
                        LineChart lineChart4 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                        Intrinsics.checkNotNullExpressionValue(lineChart4, "binding.anyToAnyLineChartBalance");
                        ViewHelpersKt.makeVisible(lineChart4);
                        LineChart lineChart5 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                        Intrinsics.checkNotNullExpressionValue(lineChart5, "binding.anyToAnyLineChartBalance");
                        Context requireContext = convertFragment9.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        ChartStyler.setupLineChartDefaults(lineChart5, requireContext, sortedWith, ContextCompat.getColor(requireContext, R.color.colorPrimary), ContextCompat.getDrawable(requireContext, R.drawable.bg_gradient_primary), false);
                        // Price observation starts only after a non-null data set is drawn. With
                        // null data the chart stays visible but empty, and no observation starts.
                        convertFragment9.startObservingPrice();
                    }
                } else if (resource7 instanceof Resource.Error) {
                    // On error, both the chart and the progress bar are hidden before the error is
                    // shown.
                    LineChart lineChart6 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).anyToAnyLineChartBalance;
                    Intrinsics.checkNotNullExpressionValue(lineChart6, "binding.anyToAnyLineChartBalance");
                    ViewHelpersKt.makeInvisible(lineChart6);
                    ProgressBar progressBar3 = ((FragmentAnyToAnyBinding) convertFragment9.getBinding()).convertPbChartLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.convertPbChartLoading");
                    progressBar3.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(resource7, "it");
                    convertFragment9.showError((Resource.Error) resource7);
                }
                return;
        }
    }
}
