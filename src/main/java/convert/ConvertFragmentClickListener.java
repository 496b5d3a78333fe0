/*
 * One listener class serves three buttons of the convert screen, and `kind` picks which behavior a
 * click runs. Kinds 0 and 1 open an asset picker sheet in the fragment's child fragment manager:
 * kind 0 lists every asset and sets the quote asset, and kind 1 lists market assets and sets the
 * base asset unless it equals the current quote asset. Any other kind submits a market buy. It
 * checks that the pay amount is present and positive, checks it against the portfolio's available
 * quantity, then either shows a confirmation bottom sheet or places the order through the view
 * model and observes the result. When the fragment holds no user, it opens the login screen in the
 * parent fragment instead.
 */
package convert;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.OperationType;
import com.milarex.exchange.data.model.OrderType;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.databinding.FragmentAnyToAnyBinding;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment;
import com.milarex.exchange.ui.trade.convert.ConvertFragment;
import com.milarex.exchange.ui.trade.convert.ConvertFragmentViewModel;
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewHelpersKt;

/**
 * The constructor fixes the behavior for one button, so each button gets its own instance with its
 * own kind value.
 */
public final class ConvertFragmentClickListener implements View.OnClickListener {
    /**
     * 0 picks the quote asset, 1 picks the base asset, and any other value submits the order.
     */
    public final int kind;
    /**
     * Every branch reads state from this fragment (user, portfolio, asset lists, binding) and
     * writes back through its setters; each click checks that it is non-null.
     */
    public final ConvertFragment fragment;

    public ConvertFragmentClickListener(ConvertFragment convertFragment, int i) {
        this.kind = i;
        this.fragment = convertFragment;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which button of the convert screen this listener serves
        switch (this.kind) {
            case 0:
                ConvertFragment convertFragment = this.fragment;
                int firstIndex = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment, "this$0");
                // The picker's callback gets the chosen item and passes its asset code to
                // setQuoteAsset; it returns Unit to fit the Kotlin function type. The sheet is
                // tagged with the picker's class name.
                SelectAssetFragment.Companion.newInstance(true, convertFragment.allAssets, asset -> { convertFragment.setQuoteAsset(asset.getAsset()); return Unit.INSTANCE; })
                        .show(convertFragment.getChildFragmentManager(), SelectAssetFragment.class.getName());
                return;
            case 1:
                ConvertFragment convertFragment2 = this.fragment;
                int firstIndex2 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment2, "this$0");
                // If the chosen asset equals the current quote asset, an error message is shown
                // with type 1 and the base asset stays unchanged; otherwise setBaseAsset is called
                // with false.
                SelectAssetFragment.Companion.newInstance(true, convertFragment2.marketAssets, asset -> { if (convertFragment2.quoteAsset.equals(asset.getAsset())) convertFragment2.showMessage(convertFragment2.getString(R.string.error_convert_asset_and_market_cant_be_same), 1); else convertFragment2.setBaseAsset(asset.getAsset(), false); return Unit.INSTANCE; })
                        .show(convertFragment2.getChildFragmentManager(), SelectAssetFragment.class.getName());
                return;
            default:
                ConvertFragment convertFragment3 = this.fragment;
                int firstIndex3 = ConvertFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(convertFragment3, "this$0");
                // A null user means nobody is logged in: result then stays null and the login
                // branch at the end runs.
                User user = convertFragment3.user;
                Double amount = null;
                // result is only a marker: it becomes non-null (Unit) whenever a user exists, so
                // the login branch is skipped even if validation fails.
                Object result = null;
                if (user != null) {
                    int isAmountValid;
                    // The empty check runs first, so the parse below never sees empty text.
                    if (TextUtils.isEmpty(((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextPay.gettext())) {
                        String string = convertFragment3.getString(R.string.error_amount_to_buy_cant_be_empty);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…unt_to_buy_cant_be_empty)");
                        convertFragment3.showMessage(string, 1);
                        isAmountValid = 0;
                    } else {
                        String payText = ((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextPay.gettext();
                        // Validation parses with parseFormattedDouble and rejects anything not
                        // above zero. For example, "0" or a negative amount shows the "can't be
                        // zero" message, and null text counts as 0.
                        if ((payText == null ? 0.0d : ViewHelpersKt.parseFormattedDouble(payText)) <= 0.0d) {
                            String string2 = convertFragment3.getString(R.string.error_amount_to_buy_cant_be_zero);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error…ount_to_buy_cant_be_zero)");
                            convertFragment3.showMessage(string2, 1);
                            isAmountValid = 0;
                        } else {
                            isAmountValid = 1;
                        }
                    }
                    // isAmountValid and hasEnoughBalance are 0/1 flags, and only 1 lets the next
                    // step run.
                    if (isAmountValid != 0) {
                        Portfolio portfolio = convertFragment3.portfolio;
                        int hasEnoughBalance;
                        // Without a portfolio the balance check is skipped and the balance counts
                        // as enough.
                        if (portfolio != null) {
                            String payText2 = ((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextPay.gettext();
                            // The balance check parses with parseDoubleSafe, not the helper used
                            // for validation. Example: available 50 and pay 60 gives 50 >= 60
                            // false, which shows the insufficient balance message.
                            double payAmount = payText2 == null ? 0.0d : ViewHelpersKt.parseDoubleSafe(payText2);
                            // The comparison is >=, so paying exactly the available quantity is
                            // allowed.
                            if (!(portfolio.getAvailableQuantity() >= payAmount)) {
                                hasEnoughBalance = 0;
                            } else {
                                hasEnoughBalance = 1;
                            }
                        } else {
                            hasEnoughBalance = 1;
                        }
                        if (hasEnoughBalance != 0) {
                            // Either ask for confirmation first or place the market order right away
                            if (((ConvertFragmentViewModel) convertFragment3.getViewModel()).isOrderConfirmationEnabled()) {
                                // The dialog gets the title and message, order type MARKET, the
                                // parsed amount, side BUY, the base and quote assets, a cancel
                                // handler and a network selection handler, both built on this
                                // fragment.
                                String title = convertFragment3.getString(R.string.approve_order);
                                String message = convertFragment3.getString(R.string.message_submit_order);
                                String orderType = OrderType.MARKET.toString();
                                String amountText = ((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextPay.gettext();
                                // With null text, amount stays null and the dialog receives a null
                                // amount.
                                if (amountText != null) {
                                    amount = ViewHelpersKt.parseDoubleSafe(amountText);
                                    result = amount;
                                }
                                OperationType buy = OperationType.BUY;
                                String baseAsset = convertFragment3.baseAsset;
                                String quoteAsset = convertFragment3.quoteAsset;
                                NetworkSelectionHandler networkSelectionHandler = new NetworkSelectionHandler(convertFragment3);
                                ConvertFragmentCancelHandler convertFragmentCancelHandler = new ConvertFragmentCancelHandler(convertFragment3);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.approve_order)");
                                MilarexConfirmationDialog dialog = new MilarexConfirmationDialog(title, message, null, orderType, null, amount, buy, baseAsset, quoteAsset, null, null, true, convertFragmentCancelHandler, true, networkSelectionHandler, true);
                                FragmentManager parentFragmentManager = convertFragment3.getParentFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                                // The sheet is shown through the parent fragment manager, not the
                                // child manager the asset pickers use.
                                ViewHelpersKt.showBottomSheet(dialog, parentFragmentManager);
                            } else {
                                ConvertFragmentViewModel convertFragmentViewModel = (ConvertFragmentViewModel) convertFragment3.getViewModel();
                                // The symbol is base followed by quote with no separator. For
                                // example, "BTC" + "USDT" gives "BTCUSDT", the same key form the
                                // observers use to look up prices and ratios.
                                String symbol = Intrinsics.stringPlus(convertFragment3.baseAsset, convertFragment3.quoteAsset);
                                String orderText = ((FragmentAnyToAnyBinding) convertFragment3.getBinding()).milarexConvertEditTextPay.gettext();
                                // Null text sends 0.0. The returned LiveData is observed with the
                                // view's lifecycle owner, so delivery stops when the view is
                                // destroyed; orderObserver handles the button state and messages.
                                convertFragmentViewModel.placeMarketBuy(symbol, orderText != null ? ViewHelpersKt.parseDoubleSafe(orderText) : 0.0d)
                                        .observe(convertFragment3.getViewLifecycleOwner(), convertFragment3.orderObserver);
                            }
                        } else {
                            String string6 = convertFragment3.getString(R.string.error_insufficient_available_balance);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.error…icient_available_balance)");
                            convertFragment3.showMessage(string6, 1);
                        }
                    }
                    // This is set whatever the validation outcome, so a rejected amount shows only
                    // its message and never falls through to login.
                    result = Unit.INSTANCE;
                }
                // Not logged in: open the login screen
                if (result == null) {
                    // Login is added only when a parent fragment exists; otherwise the click has
                    // no visible effect.
                    Fragment parentFragment = convertFragment3.getParentFragment();
                    if (parentFragment != null) {
                        // The login fragment is created with a callback that does nothing and is
                        // added into the parent's frameLayout_main container.
                        ViewHelpersKt.addChildFragment(parentFragment, LoginFragment.Companion.newInstance(() -> Unit.INSTANCE), R.id.frameLayout_main, true);
                    }
                }
                return;
        }
    }
}
