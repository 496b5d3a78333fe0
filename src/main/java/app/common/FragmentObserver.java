/*
 * One LiveData observer class whose nine constructors each fix an index from 0 to 8 and store two
 * captured values; onChanged switches on that index to run one of nine unrelated reactions. Index
 * 0 forwards a value to a wrapped observer only while a pending flag is set. Indexes 1, 2, 4, 6
 * and 8 react to Resource states (Loading, Success, Error) for different screens. Index 3 picks
 * masked or plain email text, 5 chooses how the orders pager is filled by login state, and 7
 * routes a wallet history entry to one of two holders. Instances keep no state beyond their three
 * final fields, and every effect lands on the captured fragment, event or views; the emitted value
 * must have the type its case casts to, or onChanged throws ClassCastException.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import resource.Resource;
import app.orders.GuestOrdersAdapter;
import app.ui.ViewHelpersKt;
import app.utils.EmailMasker;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.base.BaseViewBindingViewModelFragment;
import com.milarex.exchange.data.model.AssetPortfolioDetail;
import com.milarex.exchange.data.model.ImportantLoginResponse;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.data.model.Ratio;
import com.milarex.exchange.data.model.SymbolsItem;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.data.model.VirtualDeposit;
import com.milarex.exchange.data.model.WalletHistory;
import com.milarex.exchange.databinding.FragmentChangeMobileNumberBinding;
import com.milarex.exchange.databinding.FragmentHomeBinding;
import com.milarex.exchange.databinding.FragmentLoginBinding;
import com.milarex.exchange.databinding.FragmentOrdersBinding;
import com.milarex.exchange.databinding.FragmentWalletCoinDetailBinding;
import com.milarex.exchange.ui.coinDetail.alert.alertList.SingleAlertListFragment;
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment;
import com.milarex.exchange.ui.coinDetail.detail.CreateAlertSelectionListener;
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment;
import com.milarex.exchange.ui.home.HomeFragment;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.orders.OrdersFragment;
import com.milarex.exchange.ui.orders.OrdersFragmentAdapter;
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment;
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile.EnterMobileFragment;
import com.milarex.exchange.ui.transactionState.virtualDepositState.VirtualDepositResponseStateFragment;
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment;
import com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.MilarexListBottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose behaviour is chosen by the constructor that created it.
 */
public final class FragmentObserver implements Observer {

    /**
     * Selects the branch in onChanged; only the constructors set it, to 0 through 8, and index 8
     * runs the default branch.
     */
    public final int index;
    /**
     * First captured value. The order is not uniform: for indexes 2, 7 and 8 this holds the
     * resource, user or symbol and the fragment sits in object2.
     */
    public final Object object;
    /**
     * Second captured value, cast back in onChanged to the type the matching constructor received.
     */
    public final Object object2;

    /**
     * Index 0: onChanged forwards to observer through liveEvent's pending flag.
     */
    public FragmentObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.index = 0;
        this.object = liveEvent;
        this.object2 = observer;
    }

    public FragmentObserver(SymbolDetailFragment fragment, SymbolsItem symbolsItem) {
        this.index = 1;
        this.object = fragment;
        this.object2 = symbolsItem;
    }

    /**
     * Index 2 keeps the deposit resource from the call site; onChanged later reads its data rather
     * than the emitted value's.
     */
    public FragmentObserver(Resource resource, VirtualDepositFragment fragment) {
        this.index = 2;
        this.object = resource;
        this.object2 = fragment;
    }

    public FragmentObserver(HomeFragment homeFragment, User user) {
        this.index = 3;
        this.object = homeFragment;
        this.object2 = user;
    }

    public FragmentObserver(LoginFragment fragment, String str) {
        this.index = 4;
        this.object = fragment;
        this.object2 = str;
    }

    public FragmentObserver(OrdersFragment fragment, List list) {
        this.index = 5;
        this.object = fragment;
        this.object2 = list;
    }

    public FragmentObserver(EnterMobileFragment fragment, String str) {
        this.index = 6;
        this.object = fragment;
        this.object2 = str;
    }

    /**
     * Index 7 stores the user at construction, so every later split compares against this user and
     * not any user set afterwards.
     */
    public FragmentObserver(User user, WalletHistoryFragment walletHistoryFragment) {
        this.index = 7;
        this.object = user;
        this.object2 = walletHistoryFragment;
    }

    public FragmentObserver(String str, WalletCoinDetailFragment walletCoinDetailFragment) {
        this.index = 8;
        this.object = str;
        this.object2 = walletCoinDetailFragment;
    }


    /**
     * The type of obj depends on index: a Resource for 1, 2, 4, 6 and 8; any value for 3, where
     * only a Boolean counts; a User or null for 5; a WalletHistory for 7; anything for 0.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                SingleLiveEvent liveEvent = (SingleLiveEvent) this.object;
                Observer observer = (Observer) this.object2;
                // These Intrinsics checks, repeated in later cases, throw at once if a constructor
                // was given null for that captured value.
                Intrinsics.checkNotNullParameter(liveEvent, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // Only deliver the value once per pending change.
                if (liveEvent.pending.compareAndSet(true, false)) {
                    // compareAndSet flips pending from true to false in one atomic step, so when
                    // several observers see the same change only the first one that finds it true
                    // forwards the value, and later calls skip it until pending is set again.
                    observer.onChanged(obj);
                }
                return;
            case 1:
                SymbolDetailFragment symbolDetailFragment = (SymbolDetailFragment) this.object;
                SymbolsItem symbolsItem = (SymbolsItem) this.object2;
                Resource alertResult = (Resource) obj;
                SymbolDetailFragment.Companion symbolCompanion = SymbolDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(symbolDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(symbolsItem, "$symbolsItem");
                // isLoading follows the request: true on Loading and false on both Success and
                // Error.
                if (alertResult instanceof Resource.Loading) {
                    symbolDetailFragment.isLoading = true;
                } else if (alertResult instanceof Resource.Success) {
                    symbolDetailFragment.isLoading = false;
                    Object opened = null;
                    // Any non-null list, an empty one included, opens the alert list and makes
                    // opened non-null, so the picker below runs only when data is null.
                    if ((List) ((Resource.Success) alertResult).data != null) {
                        Objects.requireNonNull(SingleAlertListFragment.Companion);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("symbolsItem", symbolsItem);
                        Fragment alertListFragment = new SingleAlertListFragment();
                        alertListFragment.setArguments(bundle);
                        // getParentFragmentManager throws if the fragment is no longer attached,
                        // so this path needs the fragment to still be added.
                        FragmentManager parentFragmentManager = symbolDetailFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        ViewHelpersKt.replaceFragmentWithSlide(symbolDetailFragment, alertListFragment, R.id.frameLayout_main, parentFragmentManager, true, true);
                        opened = Unit.INSTANCE;
                    }
                    // Without existing alerts, let the user pick an alert type first.
                    if (opened == null) {
                        MilarexListBottomSheetDialog.Companion dialogCompanion = MilarexListBottomSheetDialog.Companion;
                        String string = symbolDetailFragment.getString(R.string.alert_type);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert_type)");
                        // The picker lists the fragment's alert types under the alert_type title;
                        // its selection listener receives this fragment and the symbol item.
                        String[] value = symbolDetailFragment.getAlertTypes();
                        Intrinsics.checkNotNullExpressionValue(value, "alertTypes");
                        MilarexListBottomSheetDialog dialog = dialogCompanion.newInstance(string, value, 0, false,
                                new CreateAlertSelectionListener(symbolDetailFragment, symbolsItem));
                        // The child manager nests the dialog under this fragment.
                        FragmentManager childFragmentManager = symbolDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        ViewHelpersKt.showBottomSheet(dialog, childFragmentManager);
                    }
                } else if (alertResult instanceof Resource.Error) {
                    // Clearing isLoading before reporting means a failed request never leaves it
                    // true.
                    symbolDetailFragment.isLoading = false;
                    Intrinsics.checkNotNullExpressionValue(alertResult, "result");
                    symbolDetailFragment.showError((Resource.Error) alertResult);
                }
                return;
            case 2:
                // The captured resource, not the emitted result, supplies the deposit below, so it
                // must itself be a Resource.Success whenever a Success is emitted, or the cast at
                // the data read throws.
                Resource depositResource = (Resource) this.object;
                VirtualDepositFragment this$0 = (VirtualDepositFragment) this.object2;
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result instanceof Resource.Success) {
                    VirtualDeposit virtualDeposit = ((VirtualDeposit) ((Resource.Success) depositResource).data);
                    if (virtualDeposit != null) {
                        Fragment fragment = new VirtualDepositResponseStateFragment(virtualDeposit);
                        FragmentActivity lifecycleActivity = this$0.getActivity();
                        FragmentTransaction noTransaction = null;
                        // With no activity the manager and transaction stay null and no screen is
                        // opened, but the dismiss below still runs.
                        FragmentManager manager = lifecycleActivity == null ? null : lifecycleActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager == null ? noTransaction : manager.beginTransaction();
                        if (transaction != null) {
                            if (fragment.isAdded()) {
                                transaction.remove(fragment);
                            }
                            // The state screen replaces the content of frameLayout_main and uses
                            // its class name as both fragment tag and back-stack name, so Back
                            // returns to the previous screen.
                            transaction.replace(R.id.frameLayout_main, fragment, VirtualDepositResponseStateFragment.class.getName());
                            transaction.addToBackStack(VirtualDepositResponseStateFragment.class.getName());
                            transaction.commit();
                        }
                    }
                    // Runs on every Success, even when the deposit data is null or no transaction
                    // could be made.
                    this$0.dismiss();
                    return;
                } else if (result instanceof Resource.Error) {
                    return;
                } else {
                    boolean z = result instanceof Resource.Loading;
                    return;
                }
            case 3:
                BaseViewBindingViewModelFragment homeFragment = (HomeFragment) this.object;
                User user = (User) this.object2;
                // A null or non-Boolean value counts as TRUE, so the email is masked unless false
                // is emitted.
                Boolean isMaskEmail = obj instanceof Boolean ? (Boolean) obj : Boolean.TRUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullExpressionValue(isMaskEmail, "isMaskEmail");
                // TRUE shows EmailMasker's masked email on the toolbar login button; FALSE shows
                // the email as stored.
                if (isMaskEmail) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).toolbarBinding.btnLogin.setText(EmailMasker.Companion.maskEmail(user.getEmail(), false));
                } else {
                    ((FragmentHomeBinding) homeFragment.getBinding()).toolbarBinding.btnLogin.setText(user.getEmail());
                }
                return;
            case 4:
                LoginFragment this$02 = (LoginFragment) this.object;
                String str = (String) this.object2;
                Resource result2 = (Resource) obj;
                LoginFragment.Companion companion2 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // While loading, the progress bar is shown and the login button hidden so it
                // cannot be pressed again.
                if (result2 instanceof Resource.Loading) {
                    ProgressBar progressBar = ((FragmentLoginBinding) this$02.getBinding()).loginPbLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loginPbLoading");
                    ViewHelpersKt.makeVisible(progressBar);
                    MaterialButton materialButton = ((FragmentLoginBinding) this$02.getBinding()).loginBtnLogin;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.loginBtnLogin");
                    ViewHelpersKt.makeInvisible(materialButton);
                    return;
                } else if (result2 instanceof Resource.Success) {
                    ProgressBar progressBar2 = ((FragmentLoginBinding) this$02.getBinding()).loginPbLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.loginPbLoading");
                    // Success sets the progress bar GONE, while the Error branch only makes it
                    // invisible.
                    progressBar2.setVisibility(View.GONE);
                    MaterialButton materialButton2 = ((FragmentLoginBinding) this$02.getBinding()).loginBtnLogin;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.loginBtnLogin");
                    ViewHelpersKt.makeVisible(materialButton2);
                    ImportantLoginResponse importantLoginResponse = (ImportantLoginResponse) ((Resource.Success) result2).data;
                    // Navigation needs non-null data; it passes the token captured at construction
                    // with the response.
                    if (importantLoginResponse != null) {
                        this$02.enableLoginButton();
                        Intrinsics.checkNotNullExpressionValue(str, "token");
                        this$02.navigateToNextStep(importantLoginResponse, str);
                    }
                    // The button is re-enabled on every Success, including when the response data
                    // is null.
                    MaterialButton materialButton3 = ((FragmentLoginBinding) this$02.getBinding()).loginBtnLogin;
                    Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.loginBtnLogin");
                    ViewHelpersKt.enableView(materialButton3);
                    return;
                } else if (result2 instanceof Resource.Error) {
                    ProgressBar progressBar3 = ((FragmentLoginBinding) this$02.getBinding()).loginPbLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.loginPbLoading");
                    ViewHelpersKt.makeInvisible(progressBar3);
                    MaterialButton materialButton4 = ((FragmentLoginBinding) this$02.getBinding()).loginBtnLogin;
                    Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.loginBtnLogin");
                    ViewHelpersKt.makeVisible(materialButton4);
                    this$02.enableLoginButton();
                    Intrinsics.checkNotNullExpressionValue(result2, "it");
                    this$02.showError((Resource.Error) result2);
                    return;
                } else {
                    return;
                }
            case 5:
                OrdersFragment ordersFragment = (OrdersFragment) this.object;
                List availableMarkets = (List) this.object2;
                User loggedInUser = (User) obj;
                OrdersFragment.Companion ordersCompanion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                Intrinsics.checkNotNullParameter(availableMarkets, "$availableMarkets");
                // A null user means no one is logged in; the guest adapter then builds the pager
                // pages from availableMarkets.
                if (loggedInUser == null) {
                    FragmentManager childFragmentManager = ordersFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // getViewLifecycleOwner throws when the fragment has no view, so this must run
                    // while the view exists.
                    Lifecycle lifecycle = ordersFragment.getViewLifecycleOwner().getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                    GuestOrdersAdapter guestAdapter = new GuestOrdersAdapter(childFragmentManager, lifecycle, availableMarkets);
                    ((FragmentOrdersBinding) ordersFragment.getBinding()).ordersViewPagerFragments.setAdapter(guestAdapter);
                } else {
                    FragmentManager childFragmentManager = ordersFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Lifecycle lifecycle = ordersFragment.getViewLifecycleOwner().getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                    // The logged-in pages are built as the fragment's own setupTabs builds them.
                    ordersFragment.setupTabs(availableMarkets);
                }
                return;
            case 6:
                EnterMobileFragment this$03 = (EnterMobileFragment) this.object;
                String mobileNumber = (String) this.object2;
                Resource resource = (Resource) obj;
                EnterMobileFragment.Companion companion3 = EnterMobileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Loading does nothing; only Success and Error change anything.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        ImportantLoginResponse importantLoginResponse2 = (ImportantLoginResponse) ((Resource.Success) resource).data;
                        // Each step must hold for the pager to move: non-null data, a non-null
                        // challenge, and a parent that is a ChangeMobileNumberFragment; if any
                        // fails, the result is dropped silently.
                        if (importantLoginResponse2 != null) {
                            String challenge = importantLoginResponse2.getChallenge();
                            if (challenge != null) {
                                Object parentFragment = this$03.getParentFragment();
                                // The conditional expression is non-null exactly when the parent
                                // is a ChangeMobileNumberFragment.
                                if ((parentFragment instanceof ChangeMobileNumberFragment ? parentFragment : null) != null) {
                                    ChangeMobileNumberFragment changeMobileNumberFragment = (ChangeMobileNumberFragment) parentFragment;
                                    Intrinsics.checkNotNullExpressionValue(mobileNumber, "mobileNumber");
                                    changeMobileNumberFragment.setEnterMobileText(mobileNumber);
                                    changeMobileNumberFragment.setVerifyMobileText(challenge);
                                    ((FragmentChangeMobileNumberBinding) changeMobileNumberFragment.getBinding()).viewPagerFragments.setCurrentItem(2, true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (resource instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(resource, "result");
                        this$03.showError((Resource.Error) resource);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 7:
                User currentUser = (User) this.object;
                WalletHistoryFragment walletHistoryFragment = (WalletHistoryFragment) this.object2;
                WalletHistory history = (WalletHistory) obj;
                Intrinsics.checkNotNullParameter(walletHistoryFragment, "this$0");
                // history must be non-null, since getToUserId is called on it directly.
                long historyUserId = history.getToUserId();
                // Fails with an exception if the user captured at construction was null.
                Intrinsics.checkNotNull(currentUser);
                // Entries are split by owner. An entry to this user goes to depositHistory and any
                // other entry goes to withdrawHistory.
                if (historyUserId == currentUser.getId()) {
                    walletHistoryFragment.getDepositHistory().setValue(history);
                } else {
                    walletHistoryFragment.getWithdrawHistory().setValue(history);
                }
                return;
            default:
                String symbol = (String) this.object;
                WalletCoinDetailFragment walletCoinDetailFragment = (WalletCoinDetailFragment) this.object2;
                Resource ratioResult = (Resource) obj;
                WalletCoinDetailFragment.Companion walletCompanion = WalletCoinDetailFragment.Companion;
                // The symbol drives the USDT check and the ratio key below, so it must not be
                // null.
                Intrinsics.checkNotNullParameter(symbol, "$symbol");
                Intrinsics.checkNotNullParameter(walletCoinDetailFragment, "this$0");
                // Loading leaves the percent view as it is.
                if (!(ratioResult instanceof Resource.Loading)) {
                    if (ratioResult instanceof Resource.Success) {
                        boolean isUsdt = Intrinsics.areEqual(symbol, "USDT");
                        // Used as the percent when the portfolio has no detail.
                        double defaultPercent = 0.0;
                        // USDT is compared against a fixed price of 1, other symbols against their USDT ratio.
                        if (isUsdt) {
                            // Without a portfolio nothing on the percent view changes.
                            Portfolio portfolio = walletCoinDetailFragment.portfolio;
                            if (portfolio != null) {
                                View percentView = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                Intrinsics.checkNotNullExpressionValue(percentView, "binding.walletCoinDetailTvPriceChangePercent");
                                // The percent view is set GONE first, before its text and
                                // background are set.
                                percentView.setVisibility(View.GONE);
                                // A USDT average price at or above 1 counts as a gain: 1.02 or 1.0
                                // gives the green background, 0.98 the red one.
                                if (portfolio.getAveragePrice() >= 1.0) {
                                    AssetPortfolioDetail detail = portfolio.getDetail();
                                    double percent = detail != null ? detail.getPercent() : defaultPercent;
                                    MaterialTextView percentText = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                    Intrinsics.checkNotNullExpressionValue(percentText, "binding.walletCoinDetailTvPriceChangePercent");
                                    // The two branches differ only in the third argument and the
                                    // background drawable; both show two decimals with a percent
                                    // sign.
                                    ViewHelpersKt.setPercentChangeText(percentText, percent, false, 2, false, "%", true);
                                    TextView percentBackground = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                    Context context = walletCoinDetailFragment.requireContext();
                                    percentBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_rounded_green_8));
                                } else {
                                    AssetPortfolioDetail detail = portfolio.getDetail();
                                    double percent = detail != null ? detail.getPercent() : defaultPercent;
                                    MaterialTextView percentText = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                    Intrinsics.checkNotNullExpressionValue(percentText, "binding.walletCoinDetailTvPriceChangePercent");
                                    ViewHelpersKt.setPercentChangeText(percentText, percent, true, 2, false, "%", true);
                                    TextView percentBackground = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                    Context context = walletCoinDetailFragment.requireContext();
                                    percentBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_rounded_red_8));
                                }
                            }
                        } else {
                            // The ratio key is the symbol with USDT appended, so BTC looks up
                            // BTCUSDT.
                            String pair = Intrinsics.stringPlus(symbol, "USDT");
                            HashMap ratios = (HashMap) ((Resource.Success) ratioResult).data;
                            Ratio ratio = null;
                            // A null map or a missing key leaves ratio null, and the view is then
                            // left unchanged.
                            if (ratios != null) {
                                ratio = (Ratio) ratios.get(pair);
                            }
                            if (ratio != null) {
                                Portfolio portfolio = walletCoinDetailFragment.portfolio;
                                if (portfolio != null) {
                                    View percentView = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                    Intrinsics.checkNotNullExpressionValue(percentView, "binding.walletCoinDetailTvPriceChangePercent");
                                    percentView.setVisibility(View.GONE);
                                    // Same rule as USDT with the live ratio as the threshold: an
                                    // average price of 30000 against a ratio of 29000 shows green,
                                    // and 28000 shows red.
                                    if (portfolio.getAveragePrice() >= ratio.getRatio()) {
                                        AssetPortfolioDetail detail = portfolio.getDetail();
                                        double percent = detail != null ? detail.getPercent() : defaultPercent;
                                        MaterialTextView percentText = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                        Intrinsics.checkNotNullExpressionValue(percentText, "binding.walletCoinDetailTvPriceChangePercent");
                                        ViewHelpersKt.setPercentChangeText(percentText, percent, false, 2, false, "%", true);
                                        TextView percentBackground = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                        Context context = walletCoinDetailFragment.requireContext();
                                        percentBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_rounded_green_8));
                                    } else {
                                        AssetPortfolioDetail detail = portfolio.getDetail();
                                        double percent = detail != null ? detail.getPercent() : defaultPercent;
                                        MaterialTextView percentText = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                        Intrinsics.checkNotNullExpressionValue(percentText, "binding.walletCoinDetailTvPriceChangePercent");
                                        ViewHelpersKt.setPercentChangeText(percentText, percent, true, 2, false, "%", true);
                                        TextView percentBackground = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment.getBinding()).walletCoinDetailTvPriceChangePercent;
                                        Context context = walletCoinDetailFragment.requireContext();
                                        percentBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_rounded_red_8));
                                    }
                                }
                            }
                        }
                    } else if (ratioResult instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(ratioResult, "result");
                        walletCoinDetailFragment.showError((Resource.Error) ratioResult);
                    }
                }
                return;
        }
    }
}
