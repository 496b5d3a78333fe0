/*
 * Bundles seven unrelated deferred actions into one Runnable so each can be handed to an executor,
 * handler or listener as a single object. Each constructor stores a kind code and two objects. run
 * switches on that code, casts target and argument back to the types that constructor took, and
 * performs the action. The actions open the performance SharedPreferences for PerfPrefsCache, pass
 * a pending performance event to TransportManager, react to search text in four different screens,
 * and bind the scanner's camera use cases. Checked exceptions from any branch leave run unchanged
 * through sneakyThrow.
 */
package app.prefs;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.ViewModelKt;

import com.milarex.exchange.data.model.Asset;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.databinding.FragmentScannerBinding;
import com.milarex.exchange.databinding.FragmentSearchCoinInAllMarketsBinding;
import com.milarex.exchange.ui.search.DebouncedSearchTask;
import com.milarex.exchange.ui.search.TradeSearchFragment;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinBySymbolTask;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchQueryTimerTask;
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment;
import com.milarex.exchange.ui.selectCoin.SearchDebounceTask;
import com.milarex.exchange.ui.wallets.scanner.ScannerFragment;
import com.milarex.exchange.ui.wallets.scanner.StartCameraCallback;
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfoliosViewModel;
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios;

import app.markets.MarketViewModel;
import app.utils.QrCodeAnalyzer;
import androidx.camera.core.CameraSelector;
import assets.AssetListViewModel;

import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.firebase.perf.logging.AndroidLogger;

public final class DispatchTask implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 through 6; run has case labels for 0 to 5,
     * so kind 6 reaches the default branch.
     */
    public final int kind;
    /**
     * Object the action works on; its real type depends on kind, and a mismatch makes the cast in
     * run throw ClassCastException. For kind 5 this is the camera-provider future rather than the
     * fragment.
     */
    public final Object target;
    /**
     * Input to the action: a Context, a pending event, an Editable or, for kind 5, the
     * ScannerFragment.
     */
    public final Object argument;
    @Override
    public final void run() {
        // Every branch runs inside this try, so run, which as a Runnable cannot declare checked
        // exceptions, still passes them to its caller as they are.
        try {
            int kind = this.kind;
            ArrayList arrayList = null;

        switch (kind) {

            // 0 — PerfPrefsCache: SharedPreferences initialization on background executor
            case 0: {
                PerfPrefsCache self = (PerfPrefsCache) target;
                Context context = (Context) DispatchTask.this.argument;
                // PerfPrefsCache.initPrefs can queue this task more than once before the first one
                // runs. Checking prefs again here means a later task leaves an already opened
                // instance in place, and a null Context leaves prefs unset.
                if (self.prefs == null && context != null) {
                    self.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }

            case 1: {
                // Runs on whatever thread executes this task and hands the metric builder and app
                // state saved in the PendingPerfEvent to syncLog. requireNonNull makes a null
                // target fail here with NullPointerException.
                TransportManager self = (TransportManager) this.target;
                PendingPerfEvent data = (PendingPerfEvent) this.argument;
                AndroidLogger logger = TransportManager.logger;
                Objects.requireNonNull(self);
                self.syncLog(data.perfMetricBuilder, data.appState);
                return;
            }

            // 2 — TradeSearchFragment: forwards the search text
            case 2: {
                TradeSearchFragment fragment = (TradeSearchFragment) this.target;
                Editable editable = (Editable) this.argument;
                int defaultValue = DebouncedSearchTask.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Editable is turned into a String only when the task runs, so the search uses
                // the text as it is at that moment, which may differ from when the task was
                // created. An empty field is passed on as an empty string.
                fragment.getMarketSearchFragment().searchCoin(editable.toString());
                return;
            }

            // 3 — SearchCoinInAllMarketsFragment: hides popular-list, searches by symbol (MarketViewModel)
            case 3: {
                SearchCoinInAllMarketsFragment fragment = (SearchCoinInAllMarketsFragment) this.target;
                Editable editable = (Editable) this.argument;
                int defaultValue = SearchQueryTimerTask.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchCoinInAllMarketsFragment.Companion companion = SearchCoinInAllMarketsFragment.Companion;
                View rvPopularList = ((FragmentSearchCoinInAllMarketsBinding) fragment.getBinding()).searchCoinInAllMarketsRvPopularList;
                Intrinsics.checkNotNullExpressionValue(rvPopularList, "binding.searchCoinInAllMarketsRvPopularList");
                // Nothing in this case shows the popular list or its title again, so after the
                // first search they stay hidden for later searches.
                boolean popularListVisible = rvPopularList.getVisibility() == View.VISIBLE;

                // Hides the list and its title only on a search where the list is still visible;
                // later runs skip straight to the search.
                if (popularListVisible) {
                    View popularList = ((FragmentSearchCoinInAllMarketsBinding) fragment.getBinding()).searchCoinInAllMarketsRvPopularList;
                    Intrinsics.checkNotNullExpressionValue(popularList, "binding.searchCoinInAllMarketsRvPopularList");
                    popularList.setVisibility(View.GONE);
                    View popularListTitle = ((FragmentSearchCoinInAllMarketsBinding) fragment.getBinding()).searchCoinInAllMarketsTvPopularList;
                    Intrinsics.checkNotNullExpressionValue(popularListTitle, "binding.searchCoinInAllMarketsTvPopularList");
                    popularListTitle.setVisibility(View.GONE);
                }

                MarketViewModel viewModel = (MarketViewModel) fragment.getViewModel();
                String searchText = editable.toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                // The search runs as a coroutine in the ViewModel's scope, so run returns before
                // it finishes, and the work is cancelled if the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SearchCoinBySymbolTask(viewModel, searchText));
                return;
            }

            // 4 — SelectAssetFragment: filters full asset list (AssetListViewModel)
            case 4: {
                SelectAssetFragment fragment = (SelectAssetFragment) this.target;
                Editable editable = (Editable) this.argument;
                int defaultValue = SearchDebounceTask.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AssetListViewModel viewModel = (AssetListViewModel) fragment.getViewModel();
                String text = editable.toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(text, "text");
                // When the asset list has no value yet, arrayList stays null and filteredAssets is
                // left as it was.
                List allAssets = (List) viewModel.assets.getValue();
                if (allAssets != null) {
                   arrayList = new ArrayList();
                   Iterator iterator = allAssets.iterator();

                   while(iterator.hasNext()) {
                      Object asset = iterator.next();
                      String symbol = ((Asset)asset).getAsset();
                      Locale locale = Locale.US;
                      Intrinsics.checkNotNullExpressionValue(locale, "US");
                      // Both sides are upper-cased with Locale.US, so the match ignores case
                      // without depending on the device locale. Query "bt" becomes "BT" and
                      // matches "btc" (as "BTC") and "WBTC". An empty query matches every asset,
                      // since every string contains the empty string.
                      symbol = symbol.toUpperCase(locale);
                      Intrinsics.checkNotNullExpressionValue(symbol, "this as java.lang.String).toUpperCase(locale)");
                      String query = text.toUpperCase(locale);
                      Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toUpperCase(locale)");
                      if (StringsKt.contains(symbol, query, false)) {
                      arrayList.add(asset);
                      }
                   }
                }

                if (arrayList != null) {
                   viewModel.filteredAssets.setValue(arrayList);
                }

                return;
            }

            case 5: {
                Future cameraProviderFuture = (ListenableFuture) DispatchTask.this.target;
                ScannerFragment fragment = (ScannerFragment) DispatchTask.this.argument;
                ScannerFragment.Companion companion = ScannerFragment.Companion;
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // get blocks this thread until the provider future completes. If the future fails,
                // its ExecutionException or InterruptedException leaves run through the catch
                // below.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
                // The capture-mode option is written straight into the builder's mutable config,
                // so this has to happen before build() for the resulting ImageCapture to carry it.
                MutableConfig options = imageCaptureBuilder.getMutableConfig();
                Config.Option<Integer> option = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
                Integer optionValue = 1;
                options.insertOption(option, optionValue);
                // Stored on the fragment and read back further down; the null check there is
                // Kotlin's check for an uninitialized lateinit property.
                fragment.imageCapture = imageCaptureBuilder.build();
                CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
                selectorBuilder.requireLensFacing(1);
                CameraSelector cameraSelector = selectorBuilder.build();
                // Preview frames are drawn to the surface provider of the binding's
                // scannerTextureView.
                preview.setSurfaceProvider(((FragmentScannerBinding)fragment.getBinding()).scannerTextureView.getSurfaceProvider());
                Executor mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(requireContext())");
                ImageAnalysis imageAnalysis = fragment.getImageAnalysis();
                QrCodeAnalyzer qrCodeAnalyzer = new QrCodeAnalyzer(new StartCameraCallback(fragment));
                // Frames from the fragment's ImageAnalysis go to a QrCodeAnalyzer on the
                // main-thread executor, so the analyzer, which holds a StartCameraCallback for the
                // fragment, runs on the main thread.
                imageAnalysis.setAnalyzer(mainExecutor, qrCodeAnalyzer);
                // Unbinding everything first means the three use cases bound below are the only
                // ones attached, even when this task runs again for the same provider.
                cameraProvider.unbindAll();
                UseCase[] useCases = new UseCase[3];
                useCases[0] = preview;
                ImageCapture imageCapture = fragment.imageCapture;
                if (imageCapture == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                    throw null;
                }
                useCases[1] = imageCapture;
                useCases[2] = fragment.getImageAnalysis();
                // Binding with the fragment as LifecycleOwner lets CameraX open and close the
                // camera along with the fragment's lifecycle. The returned Camera is kept in
                // fragment.camera.
                fragment.camera = cameraProvider.bindToLifecycle(fragment, cameraSelector, useCases);
                return;
            }

            default: {
                SelectCoinFromWalletPortfolios fragment = (SelectCoinFromWalletPortfolios) this.target;
                Editable editable = (Editable) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectCoinFromWalletPortfoliosViewModel viewModel = fragment.getViewModel();
                String text = editable.toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(text, "text");
                // With no portfolios loaded, arrayList stays null and the adapter keeps its
                // current list.
                List portfolios = (List) viewModel.portfolios.getValue();
                if (portfolios == null) {
                   arrayList = null;
                } else {
                   Iterator iterator = portfolios.iterator();

                   arrayList = new ArrayList();
                   while(iterator.hasNext()) {
                  Object portfolio = iterator.next();
                  // Unlike the asset filter, which upper-cases both sides, this match ignores case
                  // through contains with ignoreCase true. Text "eth" keeps "ETH" and "stETH", and
                  // empty text keeps every portfolio.
                  if (StringsKt.contains(((Portfolio)portfolio).getAsset(), text, true)) {
                     arrayList.add(portfolio);
                  }
                   }
                }

                if (arrayList != null) {
                   fragment.getSearchCoinAdapter().submitList(arrayList, null);
                }

                return;
            }
        }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Kind 6 has no case label of its own and is handled by the default branch of run.
     */
    public DispatchTask(final SelectCoinFromWalletPortfolios selectCoinFromWalletPortfolios, final Editable editable) {
        this.kind = 6;
        this.target = selectCoinFromWalletPortfolios;
        this.argument = editable;
    }
    /**
     * The only constructor that puts its UI object in argument: the provider future goes in target
     * and the fragment in argument.
     */
    public DispatchTask(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, ScannerFragment fragment) {
        this.kind = 5;
        this.target = cameraProviderFuture;
        this.argument = fragment;
    }
    public DispatchTask(SelectAssetFragment fragment, Editable editable) {
        this.kind = 4;
        this.target = (Object) fragment;
        this.argument = editable;
    }
    public DispatchTask(SearchCoinInAllMarketsFragment fragment, Editable editable) {
        this.kind = 3;
        this.target = (Object) fragment;
        this.argument = editable;
    }
    public DispatchTask(TradeSearchFragment fragment, Editable editable) {
        this.kind = 2;
        this.target = (Object) fragment;
        this.argument = editable;
    }
    public DispatchTask(TransportManager eventReporter, PendingPerfEvent eventData) {
        this.kind = 1;
        this.target = (Object) eventReporter;
        this.argument = eventData;
    }
    public DispatchTask(PerfPrefsCache perfPrefsCache, Context context) {
        this.kind = 0;
        this.target = (Object) perfPrefsCache;
        this.argument = context;
    }

    // Rethrows checked exceptions (e.g. from Future.get()) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
