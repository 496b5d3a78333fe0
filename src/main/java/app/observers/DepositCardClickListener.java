/*
 * Routes a click to one of four actions on a VirtualDepositFragment, chosen by the type given at
 * construction. Type 0 dismisses the bottom sheet. Types 1 and 2 and every other value select the
 * demo, medium or expert card, each only while isAmountSubmitted returns false, so a submitted
 * amount locks the current card choice. The card view is looked up through the fragment's
 * findCachedViewById and handed to selectCard.
 */
package app.observers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DepositCardClickListener implements View.OnClickListener {
    /**
     * Fixed selector for onClick: 0, 1 and 2 have their own branches, and any other value falls
     * into the expert-card branch.
     */
    public final int type;
    public final VirtualDepositFragment fragment;

    public DepositCardClickListener(VirtualDepositFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                BottomSheetDialogFragment depositFragment = fragment;
                int i = VirtualDepositFragment.DEFAULT_INDEX;
                // Throws if the listener was built with a null fragment, before any UI call is
                // made.
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                depositFragment.dismiss();
                break;
            }

            case 1: {
                VirtualDepositFragment depositFragment = fragment;
                int i = VirtualDepositFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                // Once an amount is submitted the click is ignored and the selected card stays as
                // it was.
                if (!depositFragment.isAmountSubmitted()) {
                    MaterialCardView virtual_deposit_cv_demo = (MaterialCardView) depositFragment.findCachedViewById(R.id.virtual_deposit_cv_demo);
                    // Throws if the cached lookup found no view for this id, so selectCard never
                    // receives null.
                    Intrinsics.checkNotNullExpressionValue(virtual_deposit_cv_demo, "virtual_deposit_cv_demo");
                    depositFragment.selectCard(virtual_deposit_cv_demo);
                }
                break;
            }

            case 2: {
                VirtualDepositFragment depositFragment = fragment;
                int i = VirtualDepositFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                if (!depositFragment.isAmountSubmitted()) {
                    MaterialCardView virtual_deposit_cv_medium = (MaterialCardView) depositFragment.findCachedViewById(R.id.virtual_deposit_cv_medium);
                    Intrinsics.checkNotNullExpressionValue(virtual_deposit_cv_medium, "virtual_deposit_cv_medium");
                    depositFragment.selectCard(virtual_deposit_cv_medium);
                }
                break;
            }

            // Catches type 3 and any other unlisted value, including negatives, and selects the
            // expert card.
            default: {
                VirtualDepositFragment depositFragment = fragment;
                int i = VirtualDepositFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                if (!depositFragment.isAmountSubmitted()) {
                    MaterialCardView virtual_deposit_cv_expert = (MaterialCardView) depositFragment.findCachedViewById(R.id.virtual_deposit_cv_expert);
                    Intrinsics.checkNotNullExpressionValue(virtual_deposit_cv_expert, "virtual_deposit_cv_expert");
                    depositFragment.selectCard(virtual_deposit_cv_expert);
                }
                break;
            }
        }
    }
}
