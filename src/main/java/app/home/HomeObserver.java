/*
 * Turns emissions from the home screen's data sources into view updates on a HomeFragment. There
 * is one instance per source, and the integer given at construction chooses which branch of
 * onChanged runs. Kinds 0 to 3 and any value above 6 receive Resource wrappers: they act on
 * Success data, hand Error to the fragment, and mostly leave Loading alone. Kind 4 receives a map
 * of live price updates, kind 5 a PortfolioSummery and kind 6 a User. All branches read and write
 * the fragment's own fields, such as rollingPriceList, portfolioSummery, contentMediaList and
 * user, and draw through its binding. Kind 4 changes rows only for keys already in
 * rollingPriceList, which kind 1 fills and pairs with the coins adapter.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.ContentItem;
import com.milarex.exchange.data.model.ContentMedia;
import com.milarex.exchange.data.model.Contents;
import com.milarex.exchange.data.model.Item;
import com.milarex.exchange.data.model.PortfolioSummery;
import com.milarex.exchange.data.model.RollingPrice;
import com.milarex.exchange.data.model.User;
import com.milarex.exchange.data.model.VirtualDeposit;
import com.milarex.exchange.databinding.FragmentHomeBinding;
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment;
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment;
import com.milarex.exchange.ui.home.HomeFragment;

import app.common.Reporter;
import resource.Resource;
import app.ui.ViewHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Observer for the home screen's LiveData sources; {@code kind} selects which source is handled. */
public final class HomeObserver<T> implements Observer<T> {
    /**
     * Each branch casts obj straight to its expected type, so an observer must be attached to a
     * source emitting that type or the first emission fails with ClassCastException.
     */
    public final int kind;
    /**
     * Every branch writes results into this fragment's fields and views directly; nothing is
     * returned to the caller.
     */
    public final HomeFragment fragment;

    /**
     * The switch has only a default arm, so every kind stores the fragment the same way; kind is
     * not validated, and any value outside 0 to 6 selects the virtual-deposit branch.
     */
    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default -> this.fragment = fragment;
        }
    }

    @Override
    public final void onChanged(T obj) {
        // Arrow-form cases do not fall through, so exactly one branch runs per emission.
        switch (kind) {
            // Kind 0 receives a Resource carrying an Integer count for the toolbar's notification
            // badge.
            case 0 -> {
                HomeFragment fragment = this.fragment;
                Resource res = (Resource) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // Throws at once if the observer was built with a null fragment; every branch
                // opens with the same check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading is ignored, so the badge keeps what it showed for the last result until
                // a Success or Error arrives.
                if (!(res instanceof Resource.Loading)) {
                    if (res instanceof Resource.Success) {
                        Integer value = (Integer) ((Resource.Success) res).data;
                        int count = 0;
                        // A null count from a Success is treated as zero, which hides the badge.
                        if (value != null) {
                            count = value;
                        }
                        if (count > 0) {
                            // Counts above 99 are capped in the label: 150 shows "+99" and 42
                            // shows "42", while 0 or a negative count takes the hide branch below.
                            if (count > 99) {
                                ((FragmentHomeBinding) fragment.getBinding()).homeToolbar.tvNotificationCount.setText("+99");
                            } else {
                                ((FragmentHomeBinding) fragment.getBinding()).homeToolbar.tvNotificationCount.setText(String.valueOf(count));
                            }
                            MaterialTextView countView = ((FragmentHomeBinding) fragment.getBinding()).homeToolbar.tvNotificationCount;
                            Intrinsics.checkNotNullExpressionValue(countView, "binding.homeToolbar.tvNotificationCount");
                            ViewHelpersKt.makeVisible(countView);
                        } else {
                            View countView = ((FragmentHomeBinding) fragment.getBinding()).homeToolbar.tvNotificationCount;
                            Intrinsics.checkNotNullExpressionValue(countView, "binding.homeToolbar.tvNotificationCount");
                            countView.setVisibility(View.GONE);
                        }
                    } else if (res instanceof Resource.Error) {
                        // On error the badge is hidden rather than left showing an old count, and
                        // then the error is passed to the fragment.
                        TextView notificationCount = ((FragmentHomeBinding) fragment.getBinding()).homeToolbar.tvNotificationCount;
                        Intrinsics.checkNotNullExpressionValue(notificationCount, "binding.homeToolbar.tvNotificationCount");
                        notificationCount.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(res, "result");
                        fragment.showError((Resource.Error) res);
                    }
                }
            }
            // Kind 1 receives a Resource with the list of rolling prices that feeds both the coin
            // strip and the top-gainers section.
            case 1 -> {
                HomeFragment fragment = this.fragment;
                final Resource it = (Resource) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!(it instanceof Resource.Loading)) {
                    if (it instanceof Resource.Success) {
                        List value = (List) ((Resource.Success) it).data;
                        // A Success whose data is null changes nothing: the list, the adapter and
                        // price observation stay as they were.
                        if (value != null) {
                            // At most five coins go into rollingPriceList. With 8 results the list
                            // is cleared and refilled with the first 5. With fewer than 5 results
                            // the list is also cleared before the add.
                            if (value.size() >= 5) {
                                ArrayList<Pair<String, RollingPrice>> prices = fragment.rollingPriceList;
                                if (prices != null && prices.size() > 0) {
                                    fragment.rollingPriceList.clear();
                                }
                                // take copies at most the first five elements in their original
                                // order, and the element objects themselves are shared, not
                                // duplicated.
                                fragment.rollingPriceList.addAll(CollectionsKt.take(value, 5));
                            } else {
                                fragment.rollingPriceList.clear();
                                // Taking the full size copies every element, so this branch keeps
                                // all of the zero to four results.
                                fragment.rollingPriceList.addAll(CollectionsKt.take(value, value.size()));
                            }

                            // The top-gainers section receives a copy of the whole result, not
                            // only the five entries kept for the coin strip.
                            fragment.setupTopGainers(CollectionsKt.toList(value));

                            // The adapter gets a snapshot list, but its Pair entries and their
                            // RollingPrice objects are the same instances held in
                            // rollingPriceList. That is why kind 4 can update a row by changing
                            // the stored RollingPrice and then notifying that position.
                            final List<Pair<String, RollingPrice>> items = CollectionsKt.toList(fragment.rollingPriceList);
                            Intrinsics.checkNotNullParameter(items, "items");

                            ((FragmentHomeBinding) fragment.getBinding()).coinsRecyclerView
                                    .setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));

                            // The 0 passed here and to the layout manager selects horizontal
                            // orientation, so the coins scroll sideways and the divider drawable
                            // spaces them horizontally.
                            DividerItemDecoration divider = new DividerItemDecoration(fragment.getContext(), 0);
                            Context context = fragment.requireContext();
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divide_8);
                            // Throws if the divider drawable cannot be resolved, before anything
                            // is added to the list view.
                            Intrinsics.checkNotNull(drawable);
                            divider.setDrawable(drawable);
                            ((FragmentHomeBinding) fragment.getBinding()).coinsRecyclerView.addItemDecoration(divider);
                            ((FragmentHomeBinding) fragment.getBinding()).coinsRecyclerView.setAdapter(fragment.getHomeCoinsAdapter());
                            // The null second argument means no callback runs when the new list is
                            // committed.
                            fragment.getHomeCoinsAdapter().submitList((List) items, null);
                            // Called last, only after rollingPriceList has been filled and the
                            // adapter attached, the state kind 4 needs for its key lookups and row
                            // notifications.
                            fragment.observeRollingPrices();
                        }
                    } else if (it instanceof Resource.Error) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        fragment.showError((Resource.Error) it);
                    }
                }


            }
            // Kind 2 receives a Resource with the home content, from which only slideshow media
            // are taken.
            case 2 -> {
                HomeFragment fragment = this.fragment;
                final Resource it = (Resource) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!(it instanceof Resource.Loading)) {
                    if (it instanceof Resource.Success) {
                        // The Contents payload is walked as a list of ContentItem, each of which
                        // holds its own list of Item entries.
                        final ArrayList data = (Contents) ((Resource.Success) it).data;
                        if (data != null) {
                            ((FragmentHomeBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
                            ArrayList<ContentMedia> mediaItems = new ArrayList<>();
                            Iterator contentIterator = data.iterator();

                            while (contentIterator.hasNext()) {
                                Iterator itemIterator = ((ContentItem) contentIterator.next()).getItems().iterator();

                                while (itemIterator.hasNext()) {
                                    Item item = (Item) itemIterator.next();
                                    // Only items whose type equals "SLIDESHOW" exactly contribute
                                    // media; a null type compares unequal and is skipped, like
                                    // every other type.
                                    if (Intrinsics.areEqual(item.getType(), "SLIDESHOW")) {
                                        List<ContentMedia> medias = item.getValue().getMedia();
                                        // A slideshow item without a media list is skipped, and
                                        // the scan moves on to the next item.
                                        if (medias == null) {
                                            continue;
                                        }
                                        Iterator<ContentMedia> mediaIterator = medias.iterator();
                                        while (mediaIterator.hasNext()) {
                                            ContentMedia media = mediaIterator.next();
                                            // Media from all slideshow items are joined in the
                                            // order the content lists them.
                                            mediaItems.add(media);
                                        }
                                    }
                                }
                            }

                            // An empty result keeps the previous contentMediaList and slider,
                            // which are replaced only when at least one entry was found. For
                            // example, two slideshow items with 3 and 2 media give a list of 5.
                            if (!mediaItems.isEmpty()) {
                                fragment.contentMediaList = mediaItems;
                                fragment.setupImageSlider(mediaItems);
                            }

                        }
                    } else if (it instanceof Resource.Error) {
                        ((FragmentHomeBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        fragment.showError((Resource.Error) it);
                    }
                }

            }
            // Kind 3 receives a Resource with the portfolio summary. Unlike the other Resource
            // branches, it reacts to Loading too, switching the card between spinner, content and
            // retry states.
            case 3 -> {
                HomeFragment fragment = this.fragment;
                final Resource it = (Resource) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (it instanceof Resource.Success) {
                    ContentLoadingProgressBar loading = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.progressBarPortfolioSummeryLoading;
                    Intrinsics.checkNotNullExpressionValue(loading, "binding.homeClPortfolioS\u2026arPortfolioSummeryLoading");
                    loading.setVisibility(View.GONE);
                    MaterialButton retry = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.homePortfolioSummeryBtnRetry;
                    Intrinsics.checkNotNullExpressionValue(retry, "binding.homeClPortfolioS\u2026ePortfolioSummeryBtnRetry");
                    retry.setVisibility(View.GONE);
                    // The title keeps whatever visibility the Loading arm gave it, since Success
                    // does not touch it.
                    fragment.portfolioSummery = (PortfolioSummery) ((Resource.Success) it).data;
                    ((FragmentHomeBinding) fragment.getBinding()).portfolioSummeryBinding.portfolioSummeryChangeHideAndShow.setOnClickListener(new HomeClickListener(fragment, 10));
                    // The hide/show control gets a click listener built with kind 10, and then
                    // balanceVisible picks which rendering of the stored summary runs.
                    if (fragment.balanceVisible) {
                        fragment.showPortfolioAmounts();
                    } else {
                        fragment.hidePortfolioAmounts();
                    }
                } else if (it instanceof Resource.Error) {
                    // Error hides the spinner and the title and shows retry, so of these three
                    // views only retry stays visible.
                    ContentLoadingProgressBar loading = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.progressBarPortfolioSummeryLoading;
                    Intrinsics.checkNotNullExpressionValue(loading, "binding.homeClPortfolioS\u2026arPortfolioSummeryLoading");
                    loading.setVisibility(View.GONE);
                    MaterialTextView title = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.homeTvPortfolioSummeryTitle;
                    Intrinsics.checkNotNullExpressionValue(title, "binding.homeClPortfolioS\u2026meTvPortfolioSummeryTitle");
                    title.setVisibility(View.GONE);
                    MaterialButton retry = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.homePortfolioSummeryBtnRetry;
                    Intrinsics.checkNotNullExpressionValue(retry, "binding.homeClPortfolioS\u2026ePortfolioSummeryBtnRetry");
                    ViewHelpersKt.makeVisible(retry);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    fragment.showError((Resource.Error) it);
                } else if (it instanceof Resource.Loading) {
                    // Loading is the mirror of Error: retry is hidden and the spinner and title
                    // are shown.
                    MaterialButton retry = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.homePortfolioSummeryBtnRetry;
                    Intrinsics.checkNotNullExpressionValue(retry, "binding.homeClPortfolioS\u2026ePortfolioSummeryBtnRetry");
                    retry.setVisibility(View.GONE);
                    ContentLoadingProgressBar loading = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.progressBarPortfolioSummeryLoading;
                    Intrinsics.checkNotNullExpressionValue(loading, "binding.homeClPortfolioS\u2026arPortfolioSummeryLoading");
                    ViewHelpersKt.makeVisible(loading);
                    MaterialTextView title = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.homeTvPortfolioSummeryTitle;
                    Intrinsics.checkNotNullExpressionValue(title, "binding.homeClPortfolioS\u2026meTvPortfolioSummeryTitle");
                    ViewHelpersKt.makeVisible(title);
                }

            }
            // Kind 4 receives a map of RollingPrice updates whose keys are matched against the
            // first element of each rollingPriceList pair.
            case 4 -> {
                HomeFragment fragment = this.fragment;
                final HashMap it = (HashMap) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Keys not in rollingPriceList are skipped. For example, with stored keys A, B and
                // C and a map holding B and Z, only row 1 is changed and notified.
                for (String key : (Set<String>) it.keySet()) {
                    Pair<String, RollingPrice> firstOrNull = null;
                    for (Pair<String, RollingPrice> pair : fragment.rollingPriceList) {
                        if (Intrinsics.areEqual(pair.getFirst(), key)) {
                            firstOrNull = pair;
                            break;
                        }
                    }

                    if (firstOrNull != null) {
                        ArrayList<Pair<String, RollingPrice>> prices = fragment.rollingPriceList;
                        // A match was found above and the list is not changed in between, so this
                        // search always ends with a valid index of the first pair with this key.
                        int index = -1;
                        int current = 0;

                        for (Iterator<Pair<String, RollingPrice>> iterator = prices.iterator(); iterator.hasNext(); ++current) {
                            if (Intrinsics.areEqual(iterator.next().getFirst(), key)) {
                                index = current;
                                break;
                            }
                        }

                        // Copy the updated values into the stored price for this key
                        final Pair<String, RollingPrice> rollingPrice = prices.get(index);
                        // Seven fields are copied one by one from the map entry. A null entry or
                        // null field makes checkNotNull throw, and any fields already copied stay
                        // changed.
                        RollingPrice stored = rollingPrice.getSecond();
                        RollingPrice update = (RollingPrice) it.get(key);
                        Double value = update != null ? update.getPrice() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setPrice(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getChange() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setChange(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getHigh() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setHigh(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getLow() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setLow(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getVolume() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setVolume(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getChangePercent() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setChangePercent(value);
                        stored = rollingPrice.getSecond();
                        update = (RollingPrice) it.get(key);
                        value = update != null ? update.getOpen() : null;
                        Intrinsics.checkNotNull(value);
                        stored.setOpen(value);
                        RecyclerView.Adapter adapter = fragment.getHomeCoinsAdapter();
                        // This search repeats the index search over the same unchanged list, so it
                        // finds the same row. notifyItemChanged then rebinds that row, which reads
                        // the RollingPrice just changed in place.
                        int position = -1;
                        int currentPosition = 0;

                        for (Iterator<Pair<String, RollingPrice>> iterator = fragment.rollingPriceList.iterator(); iterator.hasNext(); ++currentPosition) {
                            if (Intrinsics.areEqual(iterator.next().getFirst(), key)) {
                                position = currentPosition;
                                break;
                            }
                        }

                        adapter.notifyItemChanged(position);
                    }
                }
            }
            // Kind 5 receives the summary itself rather than a Resource, and null means there is
            // nothing to show.
            case 5 -> {
                HomeFragment fragment = this.fragment;
                PortfolioSummery it = (PortfolioSummery) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ContentLoadingProgressBar loading = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.progressBarPortfolioSummeryLoading;
                Intrinsics.checkNotNullExpressionValue(loading, "binding.homeClPortfolioS\u2026arPortfolioSummeryLoading");
                // The spinner is hidden for every emission, including null.
                loading.setVisibility(View.GONE);
                TextView valueView = ((FragmentHomeBinding) fragment.getBinding()).portfolioSummeryBinding.portfolioSummeryAmount;
                String formatted = null;
                if (it != null) {
                    formatted = ViewHelpersKt.formatDoubleWithGrouping(it.getCurrentPrice());
                }

                // For a null summary the text is set to null, which a TextView shows as empty, and
                // the method returns before the change label is touched.
                valueView.setText(formatted);
                if (it == null) {
                    return;
                }

                // When first and last prices are both exactly 0.0, the label shows firstPrice
                // (zero here) with the same formatting as the percentage, and its color is left
                // unchanged.
                if (it.getFirstPrice() == 0.0 && it.getLastPrice() == 0.0) {
                    TextView changeView = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.portfolioSummeryChangePercent;
                    changeView.setText(ViewHelpersKt.formatDecimal(it.getFirstPrice(), 2, true, true, 3));
                } else {
                    // Any other price pair shows the rounded gain/loss percentage. Only values
                    // below zero are colored red, so -1.5 is red while 0.0 and 2.3 are green.
                    double percent = it.getRoundedGainLosePercent();
                    TextView changeView = ((FragmentHomeBinding) fragment.getBinding()).homeClPortfolioSummery.portfolioSummeryChangePercent;
                    changeView.setText(ViewHelpersKt.formatDecimal(percent, 2, true, true, 3));
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Both colors are resolved from theme attributes on each emission, so they
                    // follow the fragment's current theme.
                    int red = ViewHelpersKt.resolveThemeColor(context, R.attr.milarex_Red);
                    context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    int green = ViewHelpersKt.resolveThemeColor(context, R.attr.milarex_Green);
                    if (percent < 0.0) {
                        ((FragmentHomeBinding) fragment.getBinding()).portfolioSummeryBinding.portfolioSummeryChangePercent.setTextColor(red);
                    } else {
                        ((FragmentHomeBinding) fragment.getBinding()).portfolioSummeryBinding.portfolioSummeryChangePercent.setTextColor(green);
                    }
                }

            }
            // Kind 6 receives the current User and chooses between logged-in and logged-out
            // content.
            case 6 -> {
                HomeFragment fragment = this.fragment;
                final User it = (User) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual uses equals and accepts nulls, so an equal but distinct User counts as
                // unchanged.
                if (!Intrinsics.areEqual(it, fragment.user)) {
                    if (it != null) {
                        // A new non-null user is stored only while the view model reports a login.
                        // Otherwise logged-out content is shown and fragment.user keeps its old
                        // value.
                        if (fragment.getViewModel().isLoggedIn()) {
                            fragment.user = it;
                            fragment.showLoggedInContent();
                        } else {
                            fragment.showLoggedOutContent();
                        }
                    } else {
                        fragment.showLoggedOutContent();
                    }
                } else if (it == null) {
                    fragment.showLoggedOutContent();
                } else {
                    fragment.showLoggedInContent();
                }

            }
            // Any kind outside 0 to 6 lands here. It handles the virtual deposit lookup by opening
            // one of two bottom sheets through the fragment's child fragment manager.
            default -> {
                HomeFragment fragment = this.fragment;
                Resource res = (Resource) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!(res instanceof Resource.Loading)) {
                    if (res instanceof Resource.Success) {
                        // shown stays null unless the status sheet was opened, and that null is
                        // what triggers the fallback below.
                        Object shown = null;
                        VirtualDeposit data = (VirtualDeposit) ((Resource.Success) res).data;
                        // Existing deposit data opens the status sheet built around that data.
                        if (data != null) {
                            VirtualDepositStatusFragment statusFragment = new VirtualDepositStatusFragment(data);
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                            ViewHelpersKt.showBottomSheet(statusFragment, childFragmentManager);
                            shown = Unit.INSTANCE;
                        }

                        // A Success with null data falls back to the new-deposit sheet, the same
                        // sheet an error opens.
                        if (shown == null) {
                            VirtualDepositFragment depositFragment = new VirtualDepositFragment();
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                            ViewHelpersKt.showBottomSheet(depositFragment, childFragmentManager);
                        }
                    } else if (res instanceof Resource.Error) {
                        Resource.Error it = (Resource.Error) res;
                        // An error code of 404 is not reported, while every other code reports its
                        // message first; both paths then open the new-deposit sheet.
                        if (it.code != 404) {
                            fragment.report(it.message, 0);
                        }

                        VirtualDepositFragment depositFragment = new VirtualDepositFragment();
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        ViewHelpersKt.showBottomSheet(depositFragment, childFragmentManager);
                    }
                }
            }
        }
    }
}
