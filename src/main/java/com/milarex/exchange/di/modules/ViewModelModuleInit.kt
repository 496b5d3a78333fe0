/*
 * Builds Koin bean definitions for 114 types, most of them view model classes, and hands each one,
 * together with the given KoinModule, to a helper imported from di.helpers. Every entry follows
 * the same recipe in the same order. It fetches a scope qualifier, builds a BeanDefinition whose
 * definition function is the matching numbered ViewModelModuleInitN object, computes an index key
 * from the definition's primary type and that qualifier, and then passes definition, module and
 * key on. All entries except WithdrawalViewModel are Kind.Factory and go through factory.
 * WithdrawalViewModel is Kind.Singleton, goes through singleInstance and may be queued as an eager
 * instance. No entry reads another entry's values, but the steps inside one entry must run in
 * sequence, because each step uses the value produced by the step before it.
 */
package com.milarex.exchange.di.modules

import account.AccountViewModel
import app.settings.AccountSettingViewModel
import address.AddressViewModel
import app.alert.AlertViewModel
import analytics.AnalyticsViewModel
import app.base.AppViewModel
import asset.AssetViewModel
import assetdetail.AssetDetailViewModel
import app.asset.pnl.AssetPnlViewModel
import assets.AssetListViewModel
import backup.BackupViewModel
import bank.BankViewModel
import base.BaseViewModel
import basefragment.BaseFragmentViewModel
import cache.CacheViewModel
import check.CheckViewModel
import com.milarex.exchange.base.oauth.OauthStepsFragmentViewModel
import com.milarex.exchange.ui.home.HomeFragmentViewModel
import com.milarex.exchange.ui.main.MainActivityViewModel
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragmentViewModel
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragmentViewModel
import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragmentViewModel
import com.milarex.exchange.ui.profile.ProfileFragmentViewModel
import com.milarex.exchange.ui.trade.convert.ConvertFragmentViewModel
import com.milarex.exchange.ui.wallets.WalletsFragmentViewModel
import com.milarex.exchange.ui.wallets.pnl.PNLSharedViewModel
import contact.ContactViewModel
import countrypicker.CountryPickerViewModel
import currency.CurrencyViewModel
import currencymode.ChangeCurrencyModeViewModel
import data.DataViewModel
import deactivate.DeactivateViewModel
import deposit.DepositViewModel
import depositaddress.DepositAddressViewModel
import di.helpers.factory
import di.helpers.singleInstance
import downloadga.DownloadGAViewModel
import app.ui.editaccountfield.EditAccountFieldViewModel
import referral3.EditReferralViewModel
import app.empty.EmptyViewModel
import forceupdate.ForceUpdateViewModel
import app.ui.forgotpassword.ForgetPasswordViewModel
import fullchart.FullChartViewModel
import gadigit.EnterGADigitViewModel
import googleauth.GoogleAuthViewModel
import history.HistoryViewModel
import holdings.AssetsViewModel
import home.HomeViewModel
import injection.KoinModule
import invitenow.InviteNowViewModel
import kotlinx.coroutines.internal.a_2
import language.LanguageViewModel
import listeners.RegisterViewModel
import listeners.RegisterViewModel2
import app.lock2.LockActivityViewModel
import market.MarketViewModel
import marketdetail.MarketDetailViewModel
import marketinfo.MarketInfoViewModel
import marketlist.MarketListViewModel
import marketoverview.MarketOverviewViewModel
import marketstats.MarketStatsViewModel
import misc.MiscViewModel
import app.mobile.EnterMobileViewModel
import mobilestatus.ChangeMobileStatusViewModel
import network.NetworkSelectionHandler
import newaddress.AddNewWithdrawalAddressViewModel
import news.NewsViewModel
import nodata.NoDataViewModel
import app.notification.NotificationListViewModel
import app.notification.NotificationViewModel
import observers.ObserverViewModel
import app.onboarding.OnboardingViewModel
import orderbook.OrderBookViewModel
import orderform.OrderFormViewModel
import orderhistory.OrderHistoryViewModelImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import placeholder.PlaceholderViewModel
import app.trade.PreferencesStore
import profileedit.ProfileEditViewModel
import qualifiers.CoreQualifiers
import records.RecordsViewModel
import referral.ReferralViewModel
import referralcommissions.ReferralCommissionsViewModel
import referraldialog.ReferralDialogViewModel
import referralfriends.ReferralFriendsViewModel
import referrallist.ReferralListViewModel
import referral2.ReferralFragmentViewModel
import report.ReportViewModel
import pnl.ReportingViewModel
import repository.RepositoryViewModel
import resetpassword.ResetPasswordViewModel
import security.SecurityViewModel
import ui.setpassword.SetNewPasswordViewModel
import ui.settings.SettingViewModel
import app.settings.analytics.SettingsAnalyticsViewModel
import app.base2.SimpleViewModel
import ui.SliderBase
import splash.observers.SplashViewModel
import app.stub.StubViewModel
import terms.TermsViewModel
import bravavex.BravaVexViewModel
import tetherlandconvert.BravaVexConvertViewModel
import tetherlandinfo.BravaVexInfoViewModel
import tetherlandorder.BravaVexOrderViewModel
import tetherlandwallet.BravaVexWalletViewModel
import trade.TradeViewModel
import transaction.TransactionViewModel
import tutorial.ui.TutorialViewModel
import app.account2.UserViewModel
import app.user.UserProfileViewModel
import app.register.UserRegisterViewModel
import verify.VerifyViewModel
import verifymobile.VerifyMobileNumberViewModel
import wallet.WalletViewModel
import walletbalance.WalletBalanceViewModel
import app.wallet.history.WalletDetailViewModel
import watchlist.WatchlistViewModel
import withdrawal.WithdrawalViewModel
import withdrawaladdresses.WithdrawalAddressesViewModel
import withdrawalform.WithdrawalFormViewModel
import kotlin.reflect.KClass

/**
 * Implementing Function1<KoinModule, Unit> lets the object itself be passed wherever a
 * (KoinModule) -> Unit is expected, and be called as ViewModelModuleInit(module). It holds no
 * fields, so calling it a second time on the same module simply repeats every step below on that
 * module.
 */
object ViewModelModuleInit : Function1<KoinModule, Unit> {
    /**
     * Runs straight through with one branch, the isCreatedAtStart check in the WithdrawalViewModel
     * entry, and returns Unit. If any helper or constructor call throws, the exception leaves
     * invoke at that point and the entries after it are not reached.
     */
    override fun invoke(koinModule: KoinModule) {
        // Plain reference alias for the parameter. Every entry reads module, so all entries work
        // on the very same KoinModule object that was passed in.
        val module = koinModule
        // The qualifier fills the first BeanDefinition argument, Koin's scope-qualifier slot, and
        // is passed again when the index key is computed. Both uses in an entry must take this
        // same local so that the definition and its key stay in step.
        val qualifier = CoreQualifiers.builder.scopeQualifier()
        // Arguments in Koin's BeanDefinition order: the scope qualifier; the primary type
        // MainActivityViewModel::class; a null named qualifier, so lookup is by type alone;
        // ViewModelModuleInit1.INSTANCE as the function Koin runs to produce an instance;
        // Kind.Factory; and an empty secondary-type list, so the definition answers only to its
        // primary type.
        val definition = BeanDefinition(
            qualifier,
            MainActivityViewModel::class,
            null,
            ViewModelModuleInit1.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        // The type is read back from definition.primaryType rather than written out again, so
        // changing the class in the constructor call moves the key along with it. The null here
        // sits where the definition also leaves its named qualifier null, and the same is true in
        // every entry.
        val indexKey = a_2.i(definition.primaryType, null, qualifier)

        // The definition, module and key go to factory with the literal false; the value it
        // returns is paired with the module. Every later Kind.Factory entry makes exactly this
        // call with its own numbered values.
        Pair(module, factory(definition, module, indexKey, false))

        // MarketViewModel repeats the first recipe exactly; only the primary type and the builder
        // object change. The number in ViewModelModuleInit2 matches the suffix of qualifier2,
        // definition2 and indexKey2, and the same holds in every entry of this function.
        val qualifier2 = CoreQualifiers.builder.scopeQualifier()
        val definition2 = BeanDefinition(
            qualifier2,
            MarketViewModel::class,
            null,
            ViewModelModuleInit2.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        // Traced for this entry: definition2.primaryType is MarketViewModel::class, so the key is
        // computed from MarketViewModel::class, null and qualifier2, and nothing from the first
        // entry takes part.
        val indexKey2 = a_2.i(definition2.primaryType, null, qualifier2)

        Pair(module, factory(definition2, module, indexKey2, false))

        // WalletViewModel is a separate class from WalletsFragmentViewModel in entry 14 and from
        // WalletBalanceViewModel in entry 25. Each of the three has its own definition and key.
        val qualifier3 = CoreQualifiers.builder.scopeQualifier()
        val definition3 = BeanDefinition(
            qualifier3,
            WalletViewModel::class,
            null,
            ViewModelModuleInit3.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey3 = a_2.i(definition3.primaryType, null, qualifier3)

        // As a Kind.Factory entry, WalletViewModel follows Koin's factory rule: each lookup builds
        // a new object, so two lookups never receive the same instance.
        Pair(module, factory(definition3, module, indexKey3, false))

        // Every local in an entry carries the entry's number, and all of them are vals of the same
        // types across entries. Pointing indexKey4 at qualifier3 by mistake would therefore still
        // compile, so the suffixes inside one entry have to be kept matched by hand.
        val qualifier4 = CoreQualifiers.builder.scopeQualifier()
        val definition4 = BeanDefinition(
            qualifier4,
            OrderBookViewModel::class,
            null,
            ViewModelModuleInit4.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        // The key is computed only after definition4 exists, because it reads
        // definition4.primaryType. Moving this line above the BeanDefinition call would not
        // compile.
        val indexKey4 = a_2.i(definition4.primaryType, null, qualifier4)

        Pair(module, factory(definition4, module, indexKey4, false))

        // OrderFormViewModel entry. Like every entry here, its BeanDefinition leaves the named
        // qualifier null, so a request must ask for the type without a name to match it.
        val qualifier5 = CoreQualifiers.builder.scopeQualifier()
        val definition5 = BeanDefinition(
            qualifier5,
            OrderFormViewModel::class,
            null,
            ViewModelModuleInit5.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey5 = a_2.i(definition5.primaryType, null, qualifier5)

        // The last argument to factory is the literal false in this and every other factory call,
        // and singleInstance receives the same false in entry 16.
        Pair(module, factory(definition5, module, indexKey5, false))

        // MarketDetailViewModel is one of five market types with separate entries, the others
        // being MarketInfoViewModel (9), MarketOverviewViewModel (22), MarketStatsViewModel (28)
        // and MarketListViewModel (100). None of them stands in for another.
        val qualifier6 = CoreQualifiers.builder.scopeQualifier()
        val definition6 = BeanDefinition(
            qualifier6,
            MarketDetailViewModel::class,
            null,
            ViewModelModuleInit6.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey6 = a_2.i(definition6.primaryType, null, qualifier6)

        // Nothing in this entry reads a value from an earlier one, so an entry can be moved or
        // removed as one unit without touching its neighbours, provided its own steps stay
        // together and in order.
        Pair(module, factory(definition6, module, indexKey6, false))

        // DataViewModel entry. ViewModelModuleInit7.INSTANCE is only passed as the definition
        // function here; invoke never calls it, so whatever it builds is created later, when the
        // type is requested.
        val qualifier7 = CoreQualifiers.builder.scopeQualifier()
        val definition7 = BeanDefinition(
            qualifier7,
            DataViewModel::class,
            null,
            ViewModelModuleInit7.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        // Key inputs for this entry: DataViewModel::class taken from definition7.primaryType,
        // null, and qualifier7.
        val indexKey7 = a_2.i(definition7.primaryType, null, qualifier7)

        Pair(module, factory(definition7, module, indexKey7, false))

        // SplashViewModel entry. The qualifier is fetched again here rather than reused from an
        // earlier entry, as it is in every entry.
        val qualifier8 = CoreQualifiers.builder.scopeQualifier()
        val definition8 = BeanDefinition(
            qualifier8,
            SplashViewModel::class,
            null,
            ViewModelModuleInit8.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey8 = a_2.i(definition8.primaryType, null, qualifier8)

        // With Kind.Factory, a SplashViewModel lookup receives a newly built object, not one
        // cached from an earlier lookup.
        Pair(module, factory(definition8, module, indexKey8, false))

        // MarketInfoViewModel entry. With an empty secondary-type list, a request for a supertype
        // or an interface of MarketInfoViewModel is not matched by this definition; only a request
        // for MarketInfoViewModel itself is.
        val qualifier9 = CoreQualifiers.builder.scopeQualifier()
        val definition9 = BeanDefinition(
            qualifier9,
            MarketInfoViewModel::class,
            null,
            ViewModelModuleInit9.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey9 = a_2.i(definition9.primaryType, null, qualifier9)

        Pair(module, factory(definition9, module, indexKey9, false))

        // NetworkSelectionHandler is not named as a view model, but it is declared with the same
        // Kind.Factory recipe, so it is requested from this module exactly like the view models
        // around it.
        val qualifier10 = CoreQualifiers.builder.scopeQualifier()
        val definition10 = BeanDefinition(
            qualifier10,
            NetworkSelectionHandler::class,
            null,
            ViewModelModuleInit10.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        // Key inputs here are NetworkSelectionHandler::class, read through
        // definition10.primaryType, together with null and qualifier10.
        val indexKey10 = a_2.i(definition10.primaryType, null, qualifier10)

        Pair(module, factory(definition10, module, indexKey10, false))

        // RegisterViewModel2 is declared before RegisterViewModel. They are two separate primary
        // types, so neither definition answers a request for the other.
        val qualifier11 = CoreQualifiers.builder.scopeQualifier()
        val definition11 = BeanDefinition(
            qualifier11,
            RegisterViewModel2::class,
            null,
            ViewModelModuleInit11.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey11 = a_2.i(definition11.primaryType, null, qualifier11)

        Pair(module, factory(definition11, module, indexKey11, false))

        val qualifier12 = CoreQualifiers.builder.scopeQualifier()
        val definition12 = BeanDefinition(
            qualifier12,
            RegisterViewModel::class,
            null,
            ViewModelModuleInit12.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey12 = a_2.i(definition12.primaryType, null, qualifier12)

        // RegisterViewModel uses ViewModelModuleInit12, not 11, because builder numbering follows
        // the order of entries in this function, not the class names.
        Pair(module, factory(definition12, module, indexKey12, false))

        // VerifyViewModel entry. VerifyMobileNumberViewModel is a different class with its own
        // entry, 62.
        val qualifier13 = CoreQualifiers.builder.scopeQualifier()
        val definition13 = BeanDefinition(
            qualifier13,
            VerifyViewModel::class,
            null,
            ViewModelModuleInit13.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey13 = a_2.i(definition13.primaryType, null, qualifier13)

        Pair(module, factory(definition13, module, indexKey13, false))

        // WalletsFragmentViewModel comes from the com.milarex.exchange.ui.wallets package, while
        // WalletViewModel comes from the wallet package. Both are declared the same way, and each
        // has its own key.
        val qualifier14 = CoreQualifiers.builder.scopeQualifier()
        val definition14 = BeanDefinition(
            qualifier14,
            WalletsFragmentViewModel::class,
            null,
            ViewModelModuleInit14.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey14 = a_2.i(definition14.primaryType, null, qualifier14)

        Pair(module, factory(definition14, module, indexKey14, false))

        // DepositViewModel entry. DepositAddressViewModel is a separate class declared in entry
        // 29.
        val qualifier15 = CoreQualifiers.builder.scopeQualifier()
        val definition15 = BeanDefinition(
            qualifier15,
            DepositViewModel::class,
            null,
            ViewModelModuleInit15.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey15 = a_2.i(definition15.primaryType, null, qualifier15)

        // The entry after this one, WithdrawalViewModel, is the only one that departs from the
        // Kind.Factory recipe.
        Pair(module, factory(definition15, module, indexKey15, false))

        // WithdrawalViewModel is the only entry built with Kind.Singleton. Under Koin's single
        // rule, one instance is created and every later lookup receives that same object, so any
        // state it holds is seen by all of its users.
        val qualifier16 = CoreQualifiers.builder.scopeQualifier()
        val definition16 = BeanDefinition(
            qualifier16,
            WithdrawalViewModel::class,
            null,
            ViewModelModuleInit16.INSTANCE,
            Kind.Singleton,
            emptyList<KClass<*>>()
        )
        // The key is computed the same way as for the factory entries, from
        // WithdrawalViewModel::class, null and qualifier16; only the helper used next differs.
        val indexKey16 = a_2.i(definition16.primaryType, null, qualifier16)

        // The value returned by singleInstance is kept in factory16 because it is used twice
        // below, once for the eager list and once in the Pair. Factory entries use their result
        // only once, so they never store it.
        val factory16 = singleInstance(definition16, module, indexKey16, false)
        // Singletons are created eagerly when the module is marked to be created at start
        if (module.isCreatedAtStart()) {
            // When isCreatedAtStart() returns false this line is skipped, and WithdrawalViewModel
            // is not added to eagerInstances().
            module.eagerInstances().add(factory16)
        }
        // The pairing step matches the factory entries, except that it uses the stored factory16
        // instead of a direct call.
        Pair(module, factory16)

        // WithdrawalFormViewModel goes back to Kind.Factory, so each request yields a fresh object
        // even though WithdrawalViewModel above is shared.
        val qualifier17 = CoreQualifiers.builder.scopeQualifier()
        val definition17 = BeanDefinition(
            qualifier17,
            WithdrawalFormViewModel::class,
            null,
            ViewModelModuleInit17.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey17 = a_2.i(definition17.primaryType, null, qualifier17)

        Pair(module, factory(definition17, module, indexKey17, false))

        // WithdrawalAddressesViewModel entry. It is a separate type from WithdrawalFormViewModel
        // before it and from AddNewWithdrawalAddressViewModel after it, each with its own builder.
        val qualifier18 = CoreQualifiers.builder.scopeQualifier()
        val definition18 = BeanDefinition(
            qualifier18,
            WithdrawalAddressesViewModel::class,
            null,
            ViewModelModuleInit18.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey18 = a_2.i(definition18.primaryType, null, qualifier18)

        Pair(module, factory(definition18, module, indexKey18, false))

        // AddNewWithdrawalAddressViewModel entry, built by ViewModelModuleInit19. The withdrawal
        // group spans entries 16 to 19, and only the first of them is a singleton.
        val qualifier19 = CoreQualifiers.builder.scopeQualifier()
        val definition19 = BeanDefinition(
            qualifier19,
            AddNewWithdrawalAddressViewModel::class,
            null,
            ViewModelModuleInit19.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey19 = a_2.i(definition19.primaryType, null, qualifier19)

        Pair(module, factory(definition19, module, indexKey19, false))

        // MiscViewModel entry. Its key inputs are MiscViewModel::class, null and qualifier20.
        val qualifier20 = CoreQualifiers.builder.scopeQualifier()
        val definition20 = BeanDefinition(
            qualifier20,
            MiscViewModel::class,
            null,
            ViewModelModuleInit20.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey20 = a_2.i(definition20.primaryType, null, qualifier20)

        Pair(module, factory(definition20, module, indexKey20, false))

        // WatchlistViewModel entry. FavoritesFragmentViewModel, entry 52, is a different type and
        // has its own definition.
        val qualifier21 = CoreQualifiers.builder.scopeQualifier()
        val definition21 = BeanDefinition(
            qualifier21,
            WatchlistViewModel::class,
            null,
            ViewModelModuleInit21.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey21 = a_2.i(definition21.primaryType, null, qualifier21)

        Pair(module, factory(definition21, module, indexKey21, false))

        // MarketOverviewViewModel entry, another of the five separate market types.
        val qualifier22 = CoreQualifiers.builder.scopeQualifier()
        val definition22 = BeanDefinition(
            qualifier22,
            MarketOverviewViewModel::class,
            null,
            ViewModelModuleInit22.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey22 = a_2.i(definition22.primaryType, null, qualifier22)

        Pair(module, factory(definition22, module, indexKey22, false))

        // RepositoryViewModel entry. It is declared as a Kind.Factory like the view models around
        // it, so each request builds a new one.
        val qualifier23 = CoreQualifiers.builder.scopeQualifier()
        val definition23 = BeanDefinition(
            qualifier23,
            RepositoryViewModel::class,
            null,
            ViewModelModuleInit23.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey23 = a_2.i(definition23.primaryType, null, qualifier23)

        Pair(module, factory(definition23, module, indexKey23, false))

        // AssetListViewModel entry. The other asset-related types, AssetViewModel,
        // AssetsViewModel, AssetDetailViewModel and AssetPnlViewModel, have their own entries, 102
        // to 105.
        val qualifier24 = CoreQualifiers.builder.scopeQualifier()
        val definition24 = BeanDefinition(
            qualifier24,
            AssetListViewModel::class,
            null,
            ViewModelModuleInit24.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey24 = a_2.i(definition24.primaryType, null, qualifier24)

        Pair(module, factory(definition24, module, indexKey24, false))

        // WalletBalanceViewModel entry, separate from WalletViewModel and WalletDetailViewModel.
        val qualifier25 = CoreQualifiers.builder.scopeQualifier()
        val definition25 = BeanDefinition(
            qualifier25,
            WalletBalanceViewModel::class,
            null,
            ViewModelModuleInit25.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey25 = a_2.i(definition25.primaryType, null, qualifier25)

        Pair(module, factory(definition25, module, indexKey25, false))

        // HistoryViewModel entry. OrderHistoryFragmentViewModel, TradesHistoryFragmentViewModel
        // and OrderHistoryViewModelImpl are different classes declared later.
        val qualifier26 = CoreQualifiers.builder.scopeQualifier()
        val definition26 = BeanDefinition(
            qualifier26,
            HistoryViewModel::class,
            null,
            ViewModelModuleInit26.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey26 = a_2.i(definition26.primaryType, null, qualifier26)

        Pair(module, factory(definition26, module, indexKey26, false))

        // RecordsViewModel entry. Its key inputs are RecordsViewModel::class, null and
        // qualifier27.
        val qualifier27 = CoreQualifiers.builder.scopeQualifier()
        val definition27 = BeanDefinition(
            qualifier27,
            RecordsViewModel::class,
            null,
            ViewModelModuleInit27.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey27 = a_2.i(definition27.primaryType, null, qualifier27)

        Pair(module, factory(definition27, module, indexKey27, false))

        // MarketStatsViewModel entry, one of the five separate market types.
        val qualifier28 = CoreQualifiers.builder.scopeQualifier()
        val definition28 = BeanDefinition(
            qualifier28,
            MarketStatsViewModel::class,
            null,
            ViewModelModuleInit28.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey28 = a_2.i(definition28.primaryType, null, qualifier28)

        Pair(module, factory(definition28, module, indexKey28, false))

        // DepositAddressViewModel entry, separate from DepositViewModel in entry 15.
        val qualifier29 = CoreQualifiers.builder.scopeQualifier()
        val definition29 = BeanDefinition(
            qualifier29,
            DepositAddressViewModel::class,
            null,
            ViewModelModuleInit29.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey29 = a_2.i(definition29.primaryType, null, qualifier29)

        Pair(module, factory(definition29, module, indexKey29, false))

        // WalletDetailViewModel is imported from app.wallet.history, not from the wallet package
        // that supplies WalletViewModel. The two are distinct primary types.
        val qualifier30 = CoreQualifiers.builder.scopeQualifier()
        val definition30 = BeanDefinition(
            qualifier30,
            WalletDetailViewModel::class,
            null,
            ViewModelModuleInit30.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey30 = a_2.i(definition30.primaryType, null, qualifier30)

        Pair(module, factory(definition30, module, indexKey30, false))

        // OrderHistoryFragmentViewModel entry. Entry 35 declares OrderHistoryViewModelImpl, a
        // different class, so each request has to name the one it wants.
        val qualifier31 = CoreQualifiers.builder.scopeQualifier()
        val definition31 = BeanDefinition(
            qualifier31,
            OrderHistoryFragmentViewModel::class,
            null,
            ViewModelModuleInit31.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey31 = a_2.i(definition31.primaryType, null, qualifier31)

        Pair(module, factory(definition31, module, indexKey31, false))

        // TradesHistoryFragmentViewModel entry. Its key inputs are
        // TradesHistoryFragmentViewModel::class, null and qualifier32.
        val qualifier32 = CoreQualifiers.builder.scopeQualifier()
        val definition32 = BeanDefinition(
            qualifier32,
            TradesHistoryFragmentViewModel::class,
            null,
            ViewModelModuleInit32.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey32 = a_2.i(definition32.primaryType, null, qualifier32)

        Pair(module, factory(definition32, module, indexKey32, false))

        // CacheViewModel entry. As a Kind.Factory, each lookup gets its own object, so nothing
        // held in one CacheViewModel instance is visible to another.
        val qualifier33 = CoreQualifiers.builder.scopeQualifier()
        val definition33 = BeanDefinition(
            qualifier33,
            CacheViewModel::class,
            null,
            ViewModelModuleInit33.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey33 = a_2.i(definition33.primaryType, null, qualifier33)

        Pair(module, factory(definition33, module, indexKey33, false))

        // HomeViewModel entry. HomeFragmentViewModel, entry 36, is a separate class.
        val qualifier34 = CoreQualifiers.builder.scopeQualifier()
        val definition34 = BeanDefinition(
            qualifier34,
            HomeViewModel::class,
            null,
            ViewModelModuleInit34.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey34 = a_2.i(definition34.primaryType, null, qualifier34)
        Pair(module, factory(definition34, module, indexKey34, false))

        // The primary type here is the class OrderHistoryViewModelImpl itself. Because the
        // secondary-type list is empty, a request made through any interface it implements is not
        // matched by this definition.
        val qualifier35 = CoreQualifiers.builder.scopeQualifier()
        val definition35 = BeanDefinition(
            qualifier35,
            OrderHistoryViewModelImpl::class,
            null,
            ViewModelModuleInit35.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey35 = a_2.i(definition35.primaryType, null, qualifier35)

        Pair(module, factory(definition35, module, indexKey35, false))

        // HomeFragmentViewModel entry. Its key inputs are HomeFragmentViewModel::class, null and
        // qualifier36.
        val qualifier36 = CoreQualifiers.builder.scopeQualifier()
        val definition36 = BeanDefinition(
            qualifier36,
            HomeFragmentViewModel::class,
            null,
            ViewModelModuleInit36.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey36 = a_2.i(definition36.primaryType, null, qualifier36)

        Pair(module, factory(definition36, module, indexKey36, false))

        // ProfileEditViewModel entry. ProfileFragmentViewModel follows as its own type.
        val qualifier37 = CoreQualifiers.builder.scopeQualifier()
        val definition37 = BeanDefinition(
            qualifier37,
            ProfileEditViewModel::class,
            null,
            ViewModelModuleInit37.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey37 = a_2.i(definition37.primaryType, null, qualifier37)

        Pair(module, factory(definition37, module, indexKey37, false))

        // ProfileFragmentViewModel entry, built by ViewModelModuleInit38.
        val qualifier38 = CoreQualifiers.builder.scopeQualifier()
        val definition38 = BeanDefinition(
            qualifier38,
            ProfileFragmentViewModel::class,
            null,
            ViewModelModuleInit38.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey38 = a_2.i(definition38.primaryType, null, qualifier38)

        Pair(module, factory(definition38, module, indexKey38, false))

        // ReferralFragmentViewModel comes from the referral2 package and is separate from
        // ReferralViewModel, entry 74, and from the other referral entries, 75 to 80.
        val qualifier39 = CoreQualifiers.builder.scopeQualifier()

        val definition39 = BeanDefinition(
            qualifier39,
            ReferralFragmentViewModel::class,
            null,
            ViewModelModuleInit39.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey39 = a_2.i(definition39.primaryType, null, qualifier39)
        Pair(module, factory(definition39, module, indexKey39, false))

        // NewsViewModel entry. Its key inputs are NewsViewModel::class, null and qualifier40.
        val qualifier40 = CoreQualifiers.builder.scopeQualifier()
        val definition40 = BeanDefinition(
            qualifier40,
            NewsViewModel::class,
            null,
            ViewModelModuleInit40.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey40 = a_2.i(definition40.primaryType, null, qualifier40)
        Pair(module, factory(definition40, module, indexKey40, false))

        // ObserverViewModel entry, declared as a Kind.Factory like its neighbours.
        val qualifier41 = CoreQualifiers.builder.scopeQualifier()

        val definition41 = BeanDefinition(
            qualifier41,
            ObserverViewModel::class,
            null,
            ViewModelModuleInit41.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey41 = a_2.i(definition41.primaryType, null, qualifier41)
        Pair(module, factory(definition41, module, indexKey41, false))

        // AppViewModel entry. Even though the name suggests app-wide use, it is Kind.Factory here,
        // so each lookup gets its own instance rather than a shared one.
        val qualifier42 = CoreQualifiers.builder.scopeQualifier()
        val definition42 = BeanDefinition(
            qualifier42,
            AppViewModel::class,
            null,
            ViewModelModuleInit42.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey42 = a_2.i(definition42.primaryType, null, qualifier42)

        Pair(module, factory(definition42, module, indexKey42, false))

        // SliderBase is not named as a view model but follows the same recipe, so each request for
        // it builds a new object through ViewModelModuleInit43.
        val qualifier43 = CoreQualifiers.builder.scopeQualifier()
        val definition43 = BeanDefinition(
            qualifier43,
            SliderBase::class,
            null,
            ViewModelModuleInit43.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )
        val indexKey43 = a_2.i(definition43.primaryType, null, qualifier43)

        Pair(module, factory(definition43, module, indexKey43, false))

        // NotificationViewModel entry. NotificationListViewModel, the next entry, is a different
        // class from the same package.
        val qualifier44 = CoreQualifiers.builder.scopeQualifier()

        val definition44 = BeanDefinition(
            qualifier44,
            NotificationViewModel::class,
            null,
            ViewModelModuleInit44.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey44 = a_2.i(definition44.primaryType, null, qualifier44)
        Pair(module, factory(definition44, module, indexKey44, false))

        // NotificationListViewModel entry. Its key inputs are NotificationListViewModel::class,
        // null and qualifier45.
        val qualifier45 = CoreQualifiers.builder.scopeQualifier()

        val definition45 = BeanDefinition(
            qualifier45,
            NotificationListViewModel::class,
            null,
            ViewModelModuleInit45.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey45 = a_2.i(definition45.primaryType, null, qualifier45)
        Pair(module, factory(definition45, module, indexKey45, false))

        // LanguageViewModel entry, built by ViewModelModuleInit46.
        val qualifier46 = CoreQualifiers.builder.scopeQualifier()

        val definition46 = BeanDefinition(
            qualifier46,
            LanguageViewModel::class,
            null,
            ViewModelModuleInit46.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey46 = a_2.i(definition46.primaryType, null, qualifier46)
        Pair(module, factory(definition46, module, indexKey46, false))

        // ChangeCurrencyModeViewModel entry. CurrencyViewModel, the next entry, is a separate
        // type.
        val qualifier47 = CoreQualifiers.builder.scopeQualifier()

        val definition47 = BeanDefinition(
            qualifier47,
            ChangeCurrencyModeViewModel::class,
            null,
            ViewModelModuleInit47.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey47 = a_2.i(definition47.primaryType, null, qualifier47)
        Pair(module, factory(definition47, module, indexKey47, false))

        // CurrencyViewModel entry. Its key inputs are CurrencyViewModel::class, null and
        // qualifier48.
        val qualifier48 = CoreQualifiers.builder.scopeQualifier()

        val definition48 = BeanDefinition(
            qualifier48,
            CurrencyViewModel::class,
            null,
            ViewModelModuleInit48.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey48 = a_2.i(definition48.primaryType, null, qualifier48)
        Pair(module, factory(definition48, module, indexKey48, false))

        // ConvertFragmentViewModel entry. BravaVexConvertViewModel, entry 113, is a different
        // class.
        val qualifier49 = CoreQualifiers.builder.scopeQualifier()

        val definition49 = BeanDefinition(
            qualifier49,
            ConvertFragmentViewModel::class,
            null,
            ViewModelModuleInit49.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey49 = a_2.i(definition49.primaryType, null, qualifier49)
        Pair(module, factory(definition49, module, indexKey49, false))

        // TradeViewModel entry, a Kind.Factory like everything except WithdrawalViewModel.
        val qualifier50 = CoreQualifiers.builder.scopeQualifier()

        val definition50 = BeanDefinition(
            qualifier50,
            TradeViewModel::class,
            null,
            ViewModelModuleInit50.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey50 = a_2.i(definition50.primaryType, null, qualifier50)
        Pair(module, factory(definition50, module, indexKey50, false))

        // BaseViewModel is declared under its own class. With no secondary types, this definition
        // is not returned when a subclass of it is requested; each subclass needs its own entry.
        val qualifier51 = CoreQualifiers.builder.scopeQualifier()

        val definition51 = BeanDefinition(
            qualifier51,
            BaseViewModel::class,
            null,
            ViewModelModuleInit51.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey51 = a_2.i(definition51.primaryType, null, qualifier51)
        Pair(module, factory(definition51, module, indexKey51, false))

        // FavoritesFragmentViewModel entry. Its key inputs are FavoritesFragmentViewModel::class,
        // null and qualifier52.
        val qualifier52 = CoreQualifiers.builder.scopeQualifier()

        val definition52 = BeanDefinition(
            qualifier52,
            FavoritesFragmentViewModel::class,
            null,
            ViewModelModuleInit52.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey52 = a_2.i(definition52.primaryType, null, qualifier52)
        Pair(module, factory(definition52, module, indexKey52, false))

        // ForgetPasswordViewModel entry. SetNewPasswordViewModel (55) and ResetPasswordViewModel
        // (67) are separate password-related types.
        val qualifier53 = CoreQualifiers.builder.scopeQualifier()

        val definition53 = BeanDefinition(
            qualifier53,
            ForgetPasswordViewModel::class,
            null,
            ViewModelModuleInit53.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey53 = a_2.i(definition53.primaryType, null, qualifier53)
        Pair(module, factory(definition53, module, indexKey53, false))

        // UserProfileViewModel entry. UserViewModel (83) and UserRegisterViewModel (65) are
        // different classes with their own entries.
        val qualifier54 = CoreQualifiers.builder.scopeQualifier()

        val definition54 = BeanDefinition(
            qualifier54,
            UserProfileViewModel::class,
            null,
            ViewModelModuleInit54.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey54 = a_2.i(definition54.primaryType, null, qualifier54)
        Pair(module, factory(definition54, module, indexKey54, false))

        // SetNewPasswordViewModel entry, built by ViewModelModuleInit55.
        val qualifier55 = CoreQualifiers.builder.scopeQualifier()

        val definition55 = BeanDefinition(
            qualifier55,
            SetNewPasswordViewModel::class,
            null,
            ViewModelModuleInit55.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey55 = a_2.i(definition55.primaryType, null, qualifier55)
        Pair(module, factory(definition55, module, indexKey55, false))

        // TermsViewModel entry. Its key inputs are TermsViewModel::class, null and qualifier56.
        val qualifier56 = CoreQualifiers.builder.scopeQualifier()
        val definition56 = BeanDefinition(
            qualifier56,
            TermsViewModel::class,
            null,
            ViewModelModuleInit56.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey56 = a_2.i(definition56.primaryType, null, qualifier56)
        Pair(module, factory(definition56, module, indexKey56, false))


        // AccountSettingViewModel entry. SettingViewModel (66) and SettingsAnalyticsViewModel (93)
        // are separate types.
        val qualifier57 = CoreQualifiers.builder.scopeQualifier()
        val definition57 = BeanDefinition(
            qualifier57,
            AccountSettingViewModel::class,
            null,
            ViewModelModuleInit57.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey57 = a_2.i(definition57.primaryType, null, qualifier57)
        Pair(module, factory(definition57, module, indexKey57, false))


        // EditAccountFieldViewModel entry, built by ViewModelModuleInit58.
        val qualifier58 = CoreQualifiers.builder.scopeQualifier()
        val definition58 = BeanDefinition(
            qualifier58,
            EditAccountFieldViewModel::class,
            null,
            ViewModelModuleInit58.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey58 = a_2.i(definition58.primaryType, null, qualifier58)
        Pair(module, factory(definition58, module, indexKey58, false))

        // AnalyticsViewModel entry, distinct from SettingsAnalyticsViewModel in entry 93.
        val qualifier59 = CoreQualifiers.builder.scopeQualifier()
        val definition59 = BeanDefinition(
            qualifier59,
            AnalyticsViewModel::class,
            null,
            ViewModelModuleInit59.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey59 = a_2.i(definition59.primaryType, null, qualifier59)
        Pair(module, factory(definition59, module, indexKey59, false))

        // ContactViewModel entry. Its key inputs are ContactViewModel::class, null and
        // qualifier60.
        val qualifier60 = CoreQualifiers.builder.scopeQualifier()
        val definition60 = BeanDefinition(
            qualifier60,
            ContactViewModel::class,
            null,
            ViewModelModuleInit60.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey60 = a_2.i(definition60.primaryType, null, qualifier60)
        Pair(module, factory(definition60, module, indexKey60, false))

        // EnterMobileViewModel starts the three mobile entries, 61 to 63, each a separate
        // Kind.Factory definition.
        val qualifier61 = CoreQualifiers.builder.scopeQualifier()
        val definition61 = BeanDefinition(
            qualifier61,
            EnterMobileViewModel::class,
            null,
            ViewModelModuleInit61.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey61 = a_2.i(definition61.primaryType, null, qualifier61)
        Pair(module, factory(definition61, module, indexKey61, false))

        // VerifyMobileNumberViewModel entry, separate from VerifyViewModel in entry 13.
        val qualifier62 = CoreQualifiers.builder.scopeQualifier()
        val definition62 = BeanDefinition(
            qualifier62,
            VerifyMobileNumberViewModel::class,
            null,
            ViewModelModuleInit62.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey62 = a_2.i(definition62.primaryType, null, qualifier62)
        Pair(module, factory(definition62, module, indexKey62, false))

        // ChangeMobileStatusViewModel entry. Its key inputs are
        // ChangeMobileStatusViewModel::class, null and qualifier63.
        val qualifier63 = CoreQualifiers.builder.scopeQualifier()
        val definition63 = BeanDefinition(
            qualifier63,
            ChangeMobileStatusViewModel::class,
            null,
            ViewModelModuleInit63.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey63 = a_2.i(definition63.primaryType, null, qualifier63)
        Pair(module, factory(definition63, module, indexKey63, false))

        // ForceUpdateViewModel entry, built by ViewModelModuleInit64.
        val qualifier64 = CoreQualifiers.builder.scopeQualifier()
        val definition64 = BeanDefinition(
            qualifier64,
            ForceUpdateViewModel::class,
            null,
            ViewModelModuleInit64.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey64 = a_2.i(definition64.primaryType, null, qualifier64)
        Pair(module, factory(definition64, module, indexKey64, false))

        // UserRegisterViewModel entry. RegisterViewModel and RegisterViewModel2 are other classes
        // with their own entries.
        val qualifier65 = CoreQualifiers.builder.scopeQualifier()
        val definition65 = BeanDefinition(
            qualifier65,
            UserRegisterViewModel::class,
            null,
            ViewModelModuleInit65.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey65 = a_2.i(definition65.primaryType, null, qualifier65)
        Pair(module, factory(definition65, module, indexKey65, false))

        // SettingViewModel entry. Its key inputs are SettingViewModel::class, null and
        // qualifier66.
        val qualifier66 = CoreQualifiers.builder.scopeQualifier()
        val definition66 = BeanDefinition(
            qualifier66,
            SettingViewModel::class,
            null,
            ViewModelModuleInit66.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey66 = a_2.i(definition66.primaryType, null, qualifier66)
        Pair(module, factory(definition66, module, indexKey66, false))

        // ResetPasswordViewModel entry, built by ViewModelModuleInit67.
        val qualifier67 = CoreQualifiers.builder.scopeQualifier()
        val definition67 = BeanDefinition(
            qualifier67,
            ResetPasswordViewModel::class,
            null,
            ViewModelModuleInit67.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey67 = a_2.i(definition67.primaryType, null, qualifier67)
        Pair(module, factory(definition67, module, indexKey67, false))

        // PlaceholderViewModel entry. It is declared exactly like the feature view models, so it
        // can be requested in the same way.
        val qualifier68 = CoreQualifiers.builder.scopeQualifier()
        val definition68 = BeanDefinition(
            qualifier68,
            PlaceholderViewModel::class,
            null,
            ViewModelModuleInit68.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey68 = a_2.i(definition68.primaryType, null, qualifier68)
        Pair(module, factory(definition68, module, indexKey68, false))

        // TutorialViewModel entry. Its key inputs are TutorialViewModel::class, null and
        // qualifier69.
        val qualifier69 = CoreQualifiers.builder.scopeQualifier()
        val definition69 = BeanDefinition(
            qualifier69,
            TutorialViewModel::class,
            null,
            ViewModelModuleInit69.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey69 = a_2.i(definition69.primaryType, null, qualifier69)
        Pair(module, factory(definition69, module, indexKey69, false))

        // SecurityViewModel entry, built by ViewModelModuleInit70.
        val qualifier70 = CoreQualifiers.builder.scopeQualifier()
        val definition70 = BeanDefinition(
            qualifier70,
            SecurityViewModel::class,
            null,
            ViewModelModuleInit70.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey70 = a_2.i(definition70.primaryType, null, qualifier70)
        Pair(module, factory(definition70, module, indexKey70, false))

        // LockActivityViewModel entry, a Kind.Factory, so each request builds a new one.
        val qualifier71 = CoreQualifiers.builder.scopeQualifier()
        val definition71 = BeanDefinition(
            qualifier71,
            LockActivityViewModel::class,
            null,
            ViewModelModuleInit71.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey71 = a_2.i(definition71.primaryType, null, qualifier71)
        Pair(module, factory(definition71, module, indexKey71, false))

        // PreferencesStore is declared as Kind.Factory, so every lookup builds a new
        // PreferencesStore object rather than sharing a single one.
        val qualifier72 = CoreQualifiers.builder.scopeQualifier()
        val definition72 = BeanDefinition(
            qualifier72,
            PreferencesStore::class,
            null,
            ViewModelModuleInit72.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey72 = a_2.i(definition72.primaryType, null, qualifier72)
        Pair(module, factory(definition72, module, indexKey72, false))

        // CheckViewModel entry. Its key inputs are CheckViewModel::class, null and qualifier73.
        val qualifier73 = CoreQualifiers.builder.scopeQualifier()
        val definition73 = BeanDefinition(
            qualifier73,
            CheckViewModel::class,
            null,
            ViewModelModuleInit73.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey73 = a_2.i(definition73.primaryType, null, qualifier73)
        Pair(module, factory(definition73, module, indexKey73, false))

        // ReferralViewModel opens the run of referral entries, 74 to 80, and each class in that
        // run gets its own definition and builder.
        val qualifier74 = CoreQualifiers.builder.scopeQualifier()
        val definition74 = BeanDefinition(
            qualifier74,
            ReferralViewModel::class,
            null,
            ViewModelModuleInit74.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey74 = a_2.i(definition74.primaryType, null, qualifier74)
        Pair(module, factory(definition74, module, indexKey74, false))

        // ReferralFriendsViewModel entry, built by ViewModelModuleInit75.
        val qualifier75 = CoreQualifiers.builder.scopeQualifier()
        val definition75 = BeanDefinition(
            qualifier75,
            ReferralFriendsViewModel::class,
            null,
            ViewModelModuleInit75.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey75 = a_2.i(definition75.primaryType, null, qualifier75)
        Pair(module, factory(definition75, module, indexKey75, false))

        // ReferralCommissionsViewModel entry. Its key inputs are
        // ReferralCommissionsViewModel::class, null and qualifier76.
        val qualifier76 = CoreQualifiers.builder.scopeQualifier()
        val definition76 = BeanDefinition(
            qualifier76,
            ReferralCommissionsViewModel::class,
            null,
            ViewModelModuleInit76.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey76 = a_2.i(definition76.primaryType, null, qualifier76)
        Pair(module, factory(definition76, module, indexKey76, false))

        // ReferralDialogViewModel entry, built by ViewModelModuleInit77.
        val qualifier77 = CoreQualifiers.builder.scopeQualifier()
        val definition77 = BeanDefinition(
            qualifier77,
            ReferralDialogViewModel::class,
            null,
            ViewModelModuleInit77.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey77 = a_2.i(definition77.primaryType, null, qualifier77)
        Pair(module, factory(definition77, module, indexKey77, false))

        // InviteNowViewModel entry, part of the referral run though it comes from its own
        // invitenow package.
        val qualifier78 = CoreQualifiers.builder.scopeQualifier()
        val definition78 = BeanDefinition(
            qualifier78,
            InviteNowViewModel::class,
            null,
            ViewModelModuleInit78.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey78 = a_2.i(definition78.primaryType, null, qualifier78)
        Pair(module, factory(definition78, module, indexKey78, false))

        // ReferralListViewModel entry. Its key inputs are ReferralListViewModel::class, null and
        // qualifier79.
        val qualifier79 = CoreQualifiers.builder.scopeQualifier()
        val definition79 = BeanDefinition(
            qualifier79,
            ReferralListViewModel::class,
            null,
            ViewModelModuleInit79.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey79 = a_2.i(definition79.primaryType, null, qualifier79)
        Pair(module, factory(definition79, module, indexKey79, false))

        // EditReferralViewModel is imported from referral3, a different package from
        // ReferralFragmentViewModel's referral2, and is declared separately.
        val qualifier80 = CoreQualifiers.builder.scopeQualifier()
        val definition80 = BeanDefinition(
            qualifier80,
            EditReferralViewModel::class,
            null,
            ViewModelModuleInit80.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey80 = a_2.i(definition80.primaryType, null, qualifier80)
        Pair(module, factory(definition80, module, indexKey80, false))

        // GoogleAuthViewModel entry. DownloadGAViewModel (82) and EnterGADigitViewModel (84) are
        // separate types.
        val qualifier81 = CoreQualifiers.builder.scopeQualifier()
        val definition81 = BeanDefinition(
            qualifier81,
            GoogleAuthViewModel::class,
            null,
            ViewModelModuleInit81.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey81 = a_2.i(definition81.primaryType, null, qualifier81)
        Pair(module, factory(definition81, module, indexKey81, false))

        // DownloadGAViewModel entry, built by ViewModelModuleInit82.
        val qualifier82 = CoreQualifiers.builder.scopeQualifier()
        val definition82 = BeanDefinition(
            qualifier82,
            DownloadGAViewModel::class,
            null,
            ViewModelModuleInit82.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey82 = a_2.i(definition82.primaryType, null, qualifier82)
        Pair(module, factory(definition82, module, indexKey82, false))

        // UserViewModel, imported from app.account2, is its own entry, apart from AccountViewModel
        // in entry 95.
        val qualifier83 = CoreQualifiers.builder.scopeQualifier()
        val definition83 = BeanDefinition(
            qualifier83,
            UserViewModel::class,
            null,
            ViewModelModuleInit83.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey83 = a_2.i(definition83.primaryType, null, qualifier83)
        Pair(module, factory(definition83, module, indexKey83, false))

        // EnterGADigitViewModel entry. Its key inputs are EnterGADigitViewModel::class, null and
        // qualifier84.
        val qualifier84 = CoreQualifiers.builder.scopeQualifier()
        val definition84 = BeanDefinition(
            qualifier84,
            EnterGADigitViewModel::class,
            null,
            ViewModelModuleInit84.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey84 = a_2.i(definition84.primaryType, null, qualifier84)
        Pair(module, factory(definition84, module, indexKey84, false))

        // OnboardingViewModel entry, built by ViewModelModuleInit85.
        val qualifier85 = CoreQualifiers.builder.scopeQualifier()
        val definition85 = BeanDefinition(
            qualifier85,
            OnboardingViewModel::class,
            null,
            ViewModelModuleInit85.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey85 = a_2.i(definition85.primaryType, null, qualifier85)
        Pair(module, factory(definition85, module, indexKey85, false))

        // BaseFragmentViewModel is declared under its exact class, as BaseViewModel is in entry
        // 51.
        val qualifier86 = CoreQualifiers.builder.scopeQualifier()
        val definition86 = BeanDefinition(
            qualifier86,
            BaseFragmentViewModel::class,
            null,
            ViewModelModuleInit86.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey86 = a_2.i(definition86.primaryType, null, qualifier86)
        Pair(module, factory(definition86, module, indexKey86, false))

        // SimpleViewModel entry. Its key inputs are SimpleViewModel::class, null and qualifier87.
        val qualifier87 = CoreQualifiers.builder.scopeQualifier()
        val definition87 = BeanDefinition(
            qualifier87,
            SimpleViewModel::class,
            null,
            ViewModelModuleInit87.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey87 = a_2.i(definition87.primaryType, null, qualifier87)
        Pair(module, factory(definition87, module, indexKey87, false))

        // OauthStepsFragmentViewModel entry, built by ViewModelModuleInit88.
        val qualifier88 = CoreQualifiers.builder.scopeQualifier()
        val definition88 = BeanDefinition(
            qualifier88,
            OauthStepsFragmentViewModel::class,
            null,
            ViewModelModuleInit88.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey88 = a_2.i(definition88.primaryType, null, qualifier88)
        Pair(module, factory(definition88, module, indexKey88, false))

        // EmptyViewModel entry. Along with StubViewModel (109), PlaceholderViewModel (68) and
        // NoDataViewModel (99), it is declared like any other view model.
        val qualifier89 = CoreQualifiers.builder.scopeQualifier()
        val definition89 = BeanDefinition(
            qualifier89,
            EmptyViewModel::class,
            null,
            ViewModelModuleInit89.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey89 = a_2.i(definition89.primaryType, null, qualifier89)
        Pair(module, factory(definition89, module, indexKey89, false))

        // AlertViewModel entry. Its key inputs are AlertViewModel::class, null and qualifier90.
        val qualifier90 = CoreQualifiers.builder.scopeQualifier()
        val definition90 = BeanDefinition(
            qualifier90,
            AlertViewModel::class,
            null,
            ViewModelModuleInit90.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey90 = a_2.i(definition90.primaryType, null, qualifier90)
        Pair(module, factory(definition90, module, indexKey90, false))

        // BackupViewModel entry, built by ViewModelModuleInit91.
        val qualifier91 = CoreQualifiers.builder.scopeQualifier()
        val definition91 = BeanDefinition(
            qualifier91,
            BackupViewModel::class,
            null,
            ViewModelModuleInit91.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey91 = a_2.i(definition91.primaryType, null, qualifier91)
        Pair(module, factory(definition91, module, indexKey91, false))

        // AddressViewModel entry, a separate class from the withdrawal address types in entries 18
        // and 19.
        val qualifier92 = CoreQualifiers.builder.scopeQualifier()
        val definition92 = BeanDefinition(
            qualifier92,
            AddressViewModel::class,
            null,
            ViewModelModuleInit92.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey92 = a_2.i(definition92.primaryType, null, qualifier92)
        Pair(module, factory(definition92, module, indexKey92, false))

        // SettingsAnalyticsViewModel entry. Its key inputs are SettingsAnalyticsViewModel::class,
        // null and qualifier93.
        val qualifier93 = CoreQualifiers.builder.scopeQualifier()
        val definition93 = BeanDefinition(
            qualifier93,
            SettingsAnalyticsViewModel::class,
            null,
            ViewModelModuleInit93.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey93 = a_2.i(definition93.primaryType, null, qualifier93)
        Pair(module, factory(definition93, module, indexKey93, false))

        // TransactionViewModel entry, built by ViewModelModuleInit94.
        val qualifier94 = CoreQualifiers.builder.scopeQualifier()
        val definition94 = BeanDefinition(
            qualifier94,
            TransactionViewModel::class,
            null,
            ViewModelModuleInit94.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey94 = a_2.i(definition94.primaryType, null, qualifier94)
        Pair(module, factory(definition94, module, indexKey94, false))

        // AccountViewModel entry, distinct from AccountSettingViewModel (57) and UserViewModel
        // (83).
        val qualifier95 = CoreQualifiers.builder.scopeQualifier()
        val definition95 = BeanDefinition(
            qualifier95,
            AccountViewModel::class,
            null,
            ViewModelModuleInit95.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey95 = a_2.i(definition95.primaryType, null, qualifier95)
        Pair(module, factory(definition95, module, indexKey95, false))

        // DeactivateViewModel entry. Its key inputs are DeactivateViewModel::class, null and
        // qualifier96.
        val qualifier96 = CoreQualifiers.builder.scopeQualifier()
        val definition96 = BeanDefinition(
            qualifier96,
            DeactivateViewModel::class,
            null,
            ViewModelModuleInit96.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey96 = a_2.i(definition96.primaryType, null, qualifier96)
        Pair(module, factory(definition96, module, indexKey96, false))

        // CountryPickerViewModel entry, built by ViewModelModuleInit97.
        val qualifier97 = CoreQualifiers.builder.scopeQualifier()
        val definition97 = BeanDefinition(
            qualifier97,
            CountryPickerViewModel::class,
            null,
            ViewModelModuleInit97.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey97 = a_2.i(definition97.primaryType, null, qualifier97)
        Pair(module, factory(definition97, module, indexKey97, false))

        // BankViewModel entry. Its key inputs are BankViewModel::class, null and qualifier98.
        val qualifier98 = CoreQualifiers.builder.scopeQualifier()
        val definition98 = BeanDefinition(
            qualifier98,
            BankViewModel::class,
            null,
            ViewModelModuleInit98.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey98 = a_2.i(definition98.primaryType, null, qualifier98)
        Pair(module, factory(definition98, module, indexKey98, false))

        // NoDataViewModel entry, built by ViewModelModuleInit99.
        val qualifier99 = CoreQualifiers.builder.scopeQualifier()
        val definition99 = BeanDefinition(
            qualifier99,
            NoDataViewModel::class,
            null,
            ViewModelModuleInit99.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey99 = a_2.i(definition99.primaryType, null, qualifier99)
        Pair(module, factory(definition99, module, indexKey99, false))

        // MarketListViewModel is the last of the five separate market entries.
        val qualifier100 = CoreQualifiers.builder.scopeQualifier()
        val definition100 = BeanDefinition(
            qualifier100,
            MarketListViewModel::class,
            null,
            ViewModelModuleInit100.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey100 = a_2.i(definition100.primaryType, null, qualifier100)
        Pair(module, factory(definition100, module, indexKey100, false))

        // ReportingViewModel comes from the pnl package and is a different class from
        // ReportViewModel in entry 107.
        val qualifier101 = CoreQualifiers.builder.scopeQualifier()
        val definition101 = BeanDefinition(
            qualifier101,
            ReportingViewModel::class,
            null,
            ViewModelModuleInit101.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey101 = a_2.i(definition101.primaryType, null, qualifier101)
        Pair(module, factory(definition101, module, indexKey101, false))

        // AssetViewModel entry. AssetsViewModel, the next entry, is a separate class from the
        // holdings package, so the two are declared and looked up independently.
        val qualifier102 = CoreQualifiers.builder.scopeQualifier()

        val definition102 = BeanDefinition(
            qualifier102,
            AssetViewModel::class,
            null,
            ViewModelModuleInit102.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey102 = a_2.i(definition102.primaryType, null, qualifier102)
        Pair(module, factory(definition102, module, indexKey102, false))

        // AssetsViewModel entry. Its key inputs are AssetsViewModel::class, null and qualifier103.
        val qualifier103 = CoreQualifiers.builder.scopeQualifier()
        val definition103 = BeanDefinition(
            qualifier103,
            AssetsViewModel::class,
            null,
            ViewModelModuleInit103.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey103 = a_2.i(definition103.primaryType, null, qualifier103)
        Pair(module, factory(definition103, module, indexKey103, false))

        // AssetDetailViewModel entry, built by ViewModelModuleInit104.
        val qualifier104 = CoreQualifiers.builder.scopeQualifier()
        val definition104 = BeanDefinition(
            qualifier104,
            AssetDetailViewModel::class,
            null,
            ViewModelModuleInit104.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey104 = a_2.i(definition104.primaryType, null, qualifier104)
        Pair(module, factory(definition104, module, indexKey104, false))

        // AssetPnlViewModel entry. PNLSharedViewModel, the next entry, is a different class.
        val qualifier105 = CoreQualifiers.builder.scopeQualifier()
        val definition105 = BeanDefinition(
            qualifier105,
            AssetPnlViewModel::class,
            null,
            ViewModelModuleInit105.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey105 = a_2.i(definition105.primaryType, null, qualifier105)
        Pair(module, factory(definition105, module, indexKey105, false))

        // PNLSharedViewModel is declared as Kind.Factory, not Kind.Singleton, so each request
        // builds its own instance instead of receiving a shared one.
        val qualifier106 = CoreQualifiers.builder.scopeQualifier()
        val definition106 = BeanDefinition(
            qualifier106,
            PNLSharedViewModel::class,
            null,
            ViewModelModuleInit106.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey106 = a_2.i(definition106.primaryType, null, qualifier106)
        Pair(module, factory(definition106, module, indexKey106, false))

        // ReportViewModel entry. Its key inputs are ReportViewModel::class, null and qualifier107.
        val qualifier107 = CoreQualifiers.builder.scopeQualifier()
        val definition107 = BeanDefinition(
            qualifier107,
            ReportViewModel::class,
            null,
            ViewModelModuleInit107.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey107 = a_2.i(definition107.primaryType, null, qualifier107)
        Pair(module, factory(definition107, module, indexKey107, false))
        // FullChartViewModel entry, built by ViewModelModuleInit108.
        val qualifier108 = CoreQualifiers.builder.scopeQualifier()
        val definition108 = BeanDefinition(
            qualifier108,
            FullChartViewModel::class,
            null,
            ViewModelModuleInit108.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey108 = a_2.i(definition108.primaryType, null, qualifier108)
        Pair(module, factory(definition108, module, indexKey108, false))

        // StubViewModel entry. Its key inputs are StubViewModel::class, null and qualifier109.
        val qualifier109 = CoreQualifiers.builder.scopeQualifier()
        val definition109 = BeanDefinition(
            qualifier109,
            StubViewModel::class,
            null,
            ViewModelModuleInit109.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey109 = a_2.i(definition109.primaryType, null, qualifier109)
        Pair(module, factory(definition109, module, indexKey109, false))


        // BravaVexViewModel is the first of the last five entries, 110 to 114. They use the same
        // Kind.Factory recipe as the earlier ones.
        val qualifier110 = CoreQualifiers.builder.scopeQualifier()
        // The five BravaVex view models are registered one by one, each with its own qualifier,
        // definition and key. Adding another one follows the same three steps.
        val definition110 = BeanDefinition(
            qualifier110,
            BravaVexViewModel::class,
            null,
            ViewModelModuleInit110.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey110 = a_2.i(definition110.primaryType, null, qualifier110)
        Pair(module, factory(definition110, module, indexKey110, false))

        // BravaVexInfoViewModel is imported from the tetherlandinfo package and declared under
        // that class.
        val qualifier111 = CoreQualifiers.builder.scopeQualifier()
        val definition111 = BeanDefinition(
            qualifier111,
            BravaVexInfoViewModel::class,
            null,
            ViewModelModuleInit111.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey111 = a_2.i(definition111.primaryType, null, qualifier111)
        Pair(module, factory(definition111, module, indexKey111, false))

        // BravaVexWalletViewModel entry. Its key inputs are BravaVexWalletViewModel::class, null
        // and qualifier112.
        val qualifier112 = CoreQualifiers.builder.scopeQualifier()
        val definition112 = BeanDefinition(
            qualifier112,
            BravaVexWalletViewModel::class,
            null,
            ViewModelModuleInit112.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey112 = a_2.i(definition112.primaryType, null, qualifier112)
        Pair(module, factory(definition112, module, indexKey112, false))

        // BravaVexConvertViewModel entry, separate from ConvertFragmentViewModel in entry 49.
        val qualifier113 = CoreQualifiers.builder.scopeQualifier()
        val definition113 = BeanDefinition(
            qualifier113,
            BravaVexConvertViewModel::class,
            null,
            ViewModelModuleInit113.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey113 = a_2.i(definition113.primaryType, null, qualifier113)
        Pair(module, factory(definition113, module, indexKey113, false))

        // BravaVexOrderViewModel is the final entry. A new entry added after it would take suffix
        // 115 for its qualifier, definition, key and builder, keeping the numbering used
        // throughout.
        val qualifier114 = CoreQualifiers.builder.scopeQualifier()
        val definition114 = BeanDefinition(
            qualifier114,
            BravaVexOrderViewModel::class,
            null,
            ViewModelModuleInit114.INSTANCE,
            Kind.Factory,
            emptyList<KClass<*>>()
        )

        val indexKey114 = a_2.i(definition114.primaryType, null, qualifier114)
        // With this call, invoke has passed 114 definitions on: 113 through factory and one,
        // WithdrawalViewModel, through singleInstance. The function then returns Unit.
        Pair(module, factory(definition114, module, indexKey114, false))
    }
}
