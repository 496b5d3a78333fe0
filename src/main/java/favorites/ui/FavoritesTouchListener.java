/*
 * Touch listener that tells the favorites fragment to reset its adapter each time a touch gesture
 * starts.
 */
package favorites.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragment;

public final class FavoritesTouchListener implements View.OnTouchListener {
    public final FavoritesFragment fragment;

    public FavoritesTouchListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FavoritesFragment fragment = this.fragment;
        FavoritesFragment.Companion companion = FavoritesFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 is ACTION_DOWN, so moves and releases only return true; returning true for
        // every event marks the whole gesture as consumed.
        if (event.getAction() != 0) return true;
        fragment.resetAdapter();
        return true;
    }
}
