/*
 * Reports a filter choice from a bottom sheet and then closes the sheet. The `mode` given at
 * construction decides which number goes to the sheet's `onFilterSelected` callback: 0 sends 0, 1
 * sends 1, and any other mode sends 2. The callback runs only when one is registered, but the
 * sheet is dismissed on every click either way.
 */
package app.viewmodel;

import android.view.View;

import com.milarex.exchange.ui.wallets.walletCoinDetail.filter.FilterBottomSheetFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the value sent to the callback. For example, mode 5 falls to the default branch and
     * sends 2.
     */
    public final int mode;
    public final FilterBottomSheetFragment owner;

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        FilterBottomSheetFragment filterBottomSheetFragment = null;
        switch (n) {
            default: {
                filterBottomSheetFragment = this.owner;
                FilterBottomSheetFragment.Companion companion = FilterBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)filterBottomSheetFragment, "this$0");
                Function1 function1 = filterBottomSheetFragment.getOnFilterSelected();
                if (function1 != null) {
                    // Modes other than 0 and 1 all deliver 2, so callers can't tell those modes
                    // apart.
                    n = 2;
                    function1.invoke((Object)n);
                }
                // Dismissal does not depend on the callback, so the sheet closes even if no
                // listener is set.
                filterBottomSheetFragment.dismiss();
                return;
            }
            case 1: {
                filterBottomSheetFragment = this.owner;
                FilterBottomSheetFragment.Companion companion = FilterBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)filterBottomSheetFragment, "this$0");
                Function1 function1 = filterBottomSheetFragment.getOnFilterSelected();
                if (function1 != null) {
                    n = 1;
                    function1.invoke((Object)n);
                }
                filterBottomSheetFragment.dismiss();
                return;
            }
            // Case 0 has no body, so it falls out of the switch into the code below, which
            // delivers 0.
            case 0: 
        }
        filterBottomSheetFragment = this.owner;
        FilterBottomSheetFragment.Companion companion = FilterBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)filterBottomSheetFragment, "this$0");
        Function1 function1 = filterBottomSheetFragment.getOnFilterSelected();
        if (function1 != null) {
            n = 0;
            function1.invoke((Object)n);
        }
        filterBottomSheetFragment.dismiss();
    }

    public FilterOptionClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int n) {
        this.mode = n;
        this.owner = filterBottomSheetFragment;
    }
}
