/*
 * Feeds an asset-selection screen's search list from observed data, with the `mode` fixed at
 * construction. In mode 0 each value is a `Resource`. An error is shown on the fragment, loading
 * is ignored, and success fills the adapter. In any other mode each value is already a list and is
 * submitted to the search adapter as is.
 */
package assets;

import androidx.lifecycle.Observer;

import com.milarex.exchange.ui.selectCoin.SelectAssetFragment;

import resource.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAssetObserver implements Observer {
    public final int mode;
    public final SelectAssetFragment owner;

    @Override
    public final void onChanged(Object object) {
        Object object2;
        switch (this.mode) {
            default: {
                object2 = this.owner;
                // This branch expects every emitted value to be a `List`; any other type fails the
                // cast.
                object = (List)object;
                object2 = (SelectAssetFragment)object2;
                SelectAssetFragment.Companion companion = SelectAssetFragment.Companion;
                Intrinsics.checkNotNullParameter(object2, "this$0");
                ((SelectAssetFragment)object2).getSearchAdapter().submitList((List)object);
                return;
            }
            case 0: 
        }
        object2 = this.owner;
        object = (Resource)object;
        object2 = (SelectAssetFragment)object2;
        SelectAssetFragment.Companion companion = SelectAssetFragment.Companion;
        Intrinsics.checkNotNullParameter(object2, "this$0");
        if (object instanceof Resource.Error) {
            Intrinsics.checkNotNullExpressionValue((Object)object, "it");
            ((SelectAssetFragment)object2).showError((Resource.Error)object);
            return;
        }
        // Loading leaves whatever the adapter already shows unchanged.
        if (Intrinsics.areEqual(object, Resource.Loading.INSTANCE)) return;
        if (!(object instanceof Resource.Success)) return;
        // The loaded data is stored only when no filtered list exists yet. Later successes don't
        // overwrite it, and the adapter always shows the stored list rather than the new data.
        if (((SelectAssetFragment)object2).getFilteredCoins() == null) {
            ((SelectAssetFragment)object2).setFilteredCoins((List)((Resource.Success)object).data);
        }
        ((SelectAssetFragment)object2).getSearchAdapter().submitList(((SelectAssetFragment)object2).getFilteredCoins());
    }

    public SelectAssetObserver(SelectAssetFragment selectAssetFragment, int n) {
        this.mode = n;
        this.owner = selectAssetFragment;
    }
}
