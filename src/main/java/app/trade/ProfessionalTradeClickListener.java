/*
 * Handles taps on the professional trade screen, with the action code fixed at construction
 * choosing the branch. Code 0 hides the keyboard and slides a symbol detail screen into the parent
 * trade fragment, and codes 1 and 2 set the side to sell or buy. Any other code submits an order.
 * Submission sends logged-out users to login, then checks the fields each order type needs, then
 * the minimum order size, then the available balance. Last, depending on a stored setting, it
 * either shows a confirmation sheet or places the order at once.
 */
package app.trade;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.OperationType;
import com.milarex.exchange.data.model.OrderType;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.data.model.SymbolsItem;
import com.milarex.exchange.databinding.FragmentProfessionalTradeBinding;
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment;
import com.milarex.exchange.ui.home.NoOpCallback;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.trade.TradeFragment;
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment;
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText;
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog;

import java.util.Objects;

import app.ui.ViewHelpersKt;

import kotlin.Pair;

/**
 * Holds only the fragment and the action code. All order data is read from the fragment's binding
 * and state at tap time, so a submit uses whatever the user has typed when tapping.
 */
public final class ProfessionalTradeClickListener implements View.OnClickListener {
    // 0 opens the symbol details, 1 selects sell, 2 selects buy, anything else submits the order
    public final int action;
    public final ProfessionalTradeFragment fragment;

    public ProfessionalTradeClickListener(ProfessionalTradeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Stays null unless the parent is a trade fragment. Both the details branch and the login
        // branch use it, and neither opens anything when the parent is of another type.
        TradeFragment tradeFragment = null;
        switch (this.action) {
            case 0: {
                this.fragment.hideKeyboard();
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment instanceof TradeFragment) {
                    tradeFragment = (TradeFragment) parentFragment;
                }
                if (tradeFragment != null) {
                    // The detail screen is added over the parent trade fragment's main frame
                    // layout and is given the current symbol and a null second argument.
                    ViewHelpersKt.addFragmentWithSlide(tradeFragment,
                            SymbolDetailFragment.Companion.newInstance(this.fragment.getSymbol(),
                                    null), R.id.frameLayout_main, true);
                }
                return;
            }
            case 1:
                // Only switches the side on the fragment; nothing is submitted until the submit
                // action runs.
                this.fragment.setOperationType(OperationType.SELL, false);
                return;
            case 2:
                this.fragment.setOperationType(OperationType.BUY, false);
                return;
            default: {
                // Logged-out users skip all validation and are sent to the login screen in the
                // else branch below.
                if (this.fragment.isLoggedIn) {
                    AmountValidator amountValidator = this.fragment.getHelper();
                    // The order type is compared by its string form. Any type other than limit,
                    // stop-limit and OCO falls to the last branch, which checks amount and total
                    // instead of price.
                    String orderTypeKey = this.fragment.orderType.toString();
                    OperationType operationType = this.fragment.getOperationType();
                    // All five inputs are fetched up front because each order type checks a
                    // different subset. Total is also used by the minimum-size check for every
                    // type.
                    MilarexTradeEditText milarexTradeEditText = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etPrice;
                    MilarexTradeEditText milarexTradeEditText2 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etAmount;
                    MilarexTradeEditText milarexTradeEditText3 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etTotal;
                    MilarexTradeEditText milarexTradeEditText4 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etStopLimitPrice;
                    MilarexTradeEditText milarexTradeEditText5 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etOCOPrice;
                    SymbolsItem symbolsItem = this.fragment.getSymbolsItem();
                    // The first failing field check decides the error message
                    Pair<Boolean, String> isValid;
                    // Each failed check stores a false result with its message and breaks out of
                    // the labelled block, which skips the minimum-size check. Passing all of an
                    // order type's checks leads on to that shared check.
                    validation:
                    {
                        // Limit orders need a price and then an amount, so an empty price is
                        // reported even when the amount is also empty.
                        if (Objects.equals(orderTypeKey, OrderType.LIMIT.toString())) {
                            if (!amountValidator.hasValue(milarexTradeEditText)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_price_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText2)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_amount_cant_be_null));
                                break validation;
                            }
                        } else if (Objects.equals(orderTypeKey, OrderType.STOP_LIMIT.toString())) {
                            // Stop-limit orders check the stop-limit field, then the price field
                            // (reported as the limit part), then the amount.
                            if (!amountValidator.hasValue(milarexTradeEditText4)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_stop_limit_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_stop_limit__limit_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText4)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_stop_limit__limit_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText2)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_amount_cant_be_null));
                                break validation;
                            }
                        } else if (Objects.equals(orderTypeKey, OrderType.OCO.toString())) {
                            // OCO orders need the OCO price, the stop-limit price, the regular
                            // price and the amount, in that order. Both price fields report the
                            // same price error.
                            if (!amountValidator.hasValue(milarexTradeEditText5)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_price_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText4)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_stop_limit_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_price_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText2)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_amount_cant_be_null));
                                break validation;
                            }
                        } else {
                            // Other order types require amount and total, and both missing cases
                            // share one message.
                            if (!amountValidator.hasValue(milarexTradeEditText2)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_amount_field_cant_be_null));
                                break validation;
                            }
                            if (!amountValidator.hasValue(milarexTradeEditText3)) {
                                isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_amount_field_cant_be_null));
                                break validation;
                            }
                        }
                        // The total field, not the amount, is compared with the symbol's minimum
                        // order size. For example, a total of 4.5 with a minimum of 5 fails, while
                        // exactly 5 passes because the test is strictly less than.
                        if (milarexTradeEditText3.getDoubleValue() < symbolsItem.getMinimumOrderSize()) {
                            isValid = new Pair<>(Boolean.FALSE, amountValidator.context.getString(R.string.error_min_order_size));
                        } else {
                            isValid = new Pair<>(Boolean.TRUE, null);
                        }
                    }
                    // Starts as true, so a missing portfolio, or an operation type other than buy
                    // or sell, lets the order pass the balance check.
                    boolean z2 = true;
                    if (isValid.getFirst().booleanValue()) {
                        switch (this.fragment.getOperationType()) {
                            case BUY:
                                // A buy is checked against the quote portfolio by comparing the
                                // total with its available quantity. For example, available 100
                                // and total 120 sets the flag to false.
                                if (this.fragment.quotePortfolio != null) {
                                    double doubleValue = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etTotal.getDoubleValue();
                                    Portfolio portfolio = this.fragment.quotePortfolio;
                                    if (portfolio.getAvailableQuantity() < doubleValue) {
                                        z2 = false;
                                        break;
                                    }
                                }
                                break;
                            case SELL:
                                // A sell compares the amount, not the total, with the asset
                                // portfolio's available quantity.
                                if (this.fragment.assetPortfolio != null) {
                                    double doubleValue2 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etAmount.getDoubleValue();
                                    Portfolio portfolio2 = this.fragment.assetPortfolio;
                                    if (portfolio2.getAvailableQuantity() < doubleValue2) {
                                        z2 = false;
                                        break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        if (z2) {
                            // The view model is cast to a preferences store to read whether orders
                            // need confirmation. If they do, a bottom sheet asks first; otherwise
                            // the order is placed at once.
                            if (((PreferencesStore) this.fragment.getViewModel()).getSettings().isConfirmOrderEnabled()) {
                                // OCO orders take their price from the OCO price field and every
                                // other type from the regular price field. The direct path below
                                // makes the same choice.
                                final double price = this.fragment.orderType == OrderType.OCO ? ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etOCOPrice.getDoubleValue() : ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etPrice.getDoubleValue();
                                final double quantity = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etAmount.getDoubleValue();
                                String title = this.fragment.getString(R.string.approve_order);
                                String str = this.fragment.getString(R.string.message_submit_order);
                                String typeName = this.fragment.orderType.toString();
                                OperationType operationType2 = this.fragment.getOperationType();
                                String baseAsset = this.fragment.getSymbolsItem().getBaseAsset();
                                String quoteAsset = this.fragment.getSymbolsItem().getQuoteAsset();
                                // The confirm action receives the quantity and price read here,
                                // the same values the dialog shows. The second listener is given
                                // the fragment.
                                MilarexConfirmationDialog milarexConfirmationDialog = new MilarexConfirmationDialog(title, str, null, typeName, Double.valueOf(price), Double.valueOf(quantity), operationType2, baseAsset, quoteAsset, null, null, true, new TradeConfirmationAction(this.fragment, quantity, Double.valueOf(price)), true, new TradeConfirmationListener(this.fragment), true);
                                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                                ViewHelpersKt.showBottomSheet(milarexConfirmationDialog, parentFragmentManager);
                            } else {
                                // Without confirmation the order is placed at once, passing the
                                // amount first and then the price chosen by order type.
                                double doubleValue3 = ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etAmount.getDoubleValue();
                                this.fragment.placeOrder(doubleValue3, this.fragment.orderType == OrderType.OCO ? ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etOCOPrice.getDoubleValue() : ((FragmentProfessionalTradeBinding) this.fragment.getBinding()).etPrice.getDoubleValue());
                            }
                        } else {
                            // Reached only when a buy or sell exceeds the available quantity of a
                            // portfolio that is present.
                            String string = this.fragment.getString(R.string.error_insufficient_available_balance);
                            this.fragment.showMessage(string, 1);
                        }
                    } else {
                        ProfessionalTradeFragment professionalTradeFragment = this.fragment;
                        String second = isValid.getSecond();
                        // The fallback to an empty string keeps a null message from reaching
                        // showMessage.
                        if (second == null) {
                            second = "";
                        }
                        professionalTradeFragment.showMessage(second, 3);
                    }
                } else {
                    // The login screen slides in over the parent trade fragment's main frame. This
                    // listener does not retry the order after login.
                    Fragment parentFragment = this.fragment.getParentFragment();
                    if (parentFragment instanceof TradeFragment) {
                        tradeFragment = (TradeFragment) parentFragment;
                    }
                    TradeFragment tradeFragment2 = tradeFragment;
                    if (tradeFragment2 != null) {
                        ViewHelpersKt.addFragmentWithSlide(tradeFragment2, LoginFragment.Companion.newInstance(NoOpCallback.INSTANCE), R.id.frameLayout_main, true);
                    }
                }
                return;
            }
        }
    }
}
