/*
 * Handles Resource values from LiveData for a favorites fragment, running one of four handlers
 * chosen by variant. Variant 0 and the default branch set the add-to-favorite image from whether
 * the favorites list is empty; 1 handles a finished removal and 2 a finished addition. On success,
 * 1 and 2 each report a message and then observe the view model's favorite coins again. Variant 1
 * uses an observer that only casts the values, and 2 uses a new instance of this class whose
 * default branch keeps the image in step with the changed list. A Loading value changes nothing in
 * any branch.
 */
package favorites.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.milarex.exchange.R;
import com.milarex.exchange.databinding.FragmentCoinMarketBinding;
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragment;
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragmentViewModel;

import app.common.Reporter;
import app.ui.ViewHelpersKt;
import resource.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class FavoritesObserver<T> implements Observer<T> {
    // Selects which of the fragment's result handlers this instance runs.
    public final int variant;

    /**
     * Supplies the binding, view model, strings and message helpers that every branch works
     * through.
     */
    public final FavoritesFragment fragment;

    /**
     * The variant is not range-checked: apart from 0, 1 and 2, any value, such as the 3 created by
     * the add branch, runs the default branch.
     */
    public FavoritesObserver(FavoritesFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T obj) {
        switch (this.variant) {
            case 0:
                FavoritesFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                FavoritesFragment.Companion companion = FavoritesFragment.Companion;
                // Throws an exception before any view is touched if no fragment was supplied.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource instanceof Resource.Success) {
                    Collection list = (Collection) ((Resource.Success) resource).data;
                    // A null list counts as empty, so a Success with no data still shows the image
                    // that invites the user to add a favorite.
                    if (list == null || list.isEmpty()) {
                        ImageView imageView = ((FragmentCoinMarketBinding) fragment.getBinding()).coinMarketImgAddToFavorite;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.coinMarketImgAddToFavorite");
                        ViewHelpersKt.makeVisible(imageView);
                    } else {
                        ImageView imageView2 = ((FragmentCoinMarketBinding) fragment.getBinding()).coinMarketImgAddToFavorite;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.coinMarketImgAddToFavorite");
                        // GONE, so the hidden image also gives up its layout space.
                        imageView2.setVisibility(View.GONE);
                    }
                    // Runs after either visibility change, so the progress bar is hidden for both
                    // empty and non-empty lists.
                    fragment.hideProgressBar();
                    return;
                } else if (resource instanceof Resource.Error) {
                    // An Error hides both the loading indicator and the progress bar but leaves
                    // the image as it was.
                    fragment.hideLoading();
                    fragment.hideProgressBar();
                    return;
                } else if (!(resource instanceof Resource.Loading)) {
                    return;
                } else {
                    return;
                }
            case 1:
                FavoritesFragment fragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Loading is skipped, so only a finished removal acts.
                if (resource2 instanceof Resource.Loading) {
                    return;
                }
                if (resource2 instanceof Resource.Success) {
                    FavoritesFragment.Companion companion2 = FavoritesFragment.Companion;
                    // The adapter is reset before the message is shown and before the favorites
                    // are loaded again.
                    fragment2.resetAdapter();
                    String string = fragment2.getString(R.string.message_delete_symbol_from_favorites);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…te_symbol_from_favorites)");
                    fragment2.reportDefault(string);
                    ((FavoritesFragmentViewModel) fragment2.getViewModel()).getFavoriteCoins()
                            .observe(fragment2.getViewLifecycleOwner(), ResultIgnoringObserver.INSTANCE);
                    return;
                } else if (resource2 instanceof Resource.Error) {
                    // The whole Error goes to showError; on failure neither the list nor the image
                    // changes.
                    Intrinsics.checkNotNullExpressionValue(resource2, "result");
                    fragment2.showError((Resource.Error) resource2);
                    return;
                } else {
                    return;
                }
            case 2:
                FavoritesFragment fragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (resource3 instanceof Resource.Loading) {
                    return;
                }
                if (resource3 instanceof Resource.Success) {
                    // The message is reported first, then the favorites are observed again with
                    // variant 3, whose default branch sets the image visibility from the refreshed
                    // list.
                    String string2 = fragment3.getString(R.string.added_successful);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.added_successful)");
                    fragment3.reportDefault(string2);
                    ((FavoritesFragmentViewModel) fragment3.getViewModel()).getFavoriteCoins()
                            .observe(fragment3.getViewLifecycleOwner(), new FavoritesObserver(fragment3, 3));
                    return;
                } else if (resource3 instanceof Resource.Error) {
                    Intrinsics.checkNotNullExpressionValue(resource3, "it");
                    fragment3.showError((Resource.Error) resource3);
                    return;
                } else {
                    return;
                }
            default:
                // Uses the same image rule as the success path of variant 0, but leaves the
                // progress bar and loading indicator alone and ignores Error and Loading values.
                FavoritesFragment fragment4 = this.fragment;
                Resource resource4 = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                if (resource4 instanceof Resource.Success) {
                    Collection list2 = (Collection) ((Resource.Success) resource4).data;
                    // Example: an empty list shows the image and returns; a list of two coins
                    // falls through and hides the image with GONE.
                    if (list2 == null || list2.isEmpty()) {
                        FavoritesFragment.Companion companion3 = FavoritesFragment.Companion;
                        ImageView imageView3 = ((FragmentCoinMarketBinding) fragment4.getBinding()).coinMarketImgAddToFavorite;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.coinMarketImgAddToFavorite");
                        ViewHelpersKt.makeVisible(imageView3);
                        return;
                    }
                    FavoritesFragment.Companion companion4 = FavoritesFragment.Companion;
                    ImageView imageView4 = ((FragmentCoinMarketBinding) fragment4.getBinding()).coinMarketImgAddToFavorite;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.coinMarketImgAddToFavorite");
                    imageView4.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
