/*
 * Click handler for the buttons of the BravaVexConflictFragment bottom sheet, with an integer code
 * given at construction choosing the reaction. Code 0 dismisses the sheet and then slides a
 * WebViewFragment for a fixed web address into R.id.frameLayout_main through the sheet's parent
 * fragment manager. Code 1 slides in a ChangeMobileNumberFragment the same way and dismisses
 * afterwards. Any other code only dismisses. Both navigation branches go through
 * ViewHelpersKt.replaceFragmentWithSlide with identical flags, so the two target screens enter the
 * same way.
 */
package app.placeholder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment;
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict.BravaVexConflictFragment;
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict.BravaVexConflictFragmentUnitCallback;
import com.milarex.exchange.ui.webviewFragment.WebViewFragment;

import app.ui.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class BravaVexConflictClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch; any value other than 0 or 1 only closes the sheet.
     */
    public final int action;
    public final BravaVexConflictFragment fragment;

    public BravaVexConflictClickListener(BravaVexConflictFragment bravaVexConflictFragment, int action) {
        this.action = action;
        this.fragment = bravaVexConflictFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BravaVexConflictFragment bravaVexConflictFragment = this.fragment;
                BravaVexConflictFragment.Companion companion = BravaVexConflictFragment.Companion;
                Intrinsics.checkNotNullParameter(bravaVexConflictFragment, "this$0");
                // Here the sheet is dismissed before the replacement is requested, the reverse of
                // branch 1; the parent fragment manager is still read from the same fragment
                // object afterwards.
                bravaVexConflictFragment.dismiss();
                // The two boolean arguments are passed to newInstance positionally; what they
                // switch is defined in WebViewFragment.
                WebViewFragment webViewFragmentNewInstance$default = WebViewFragment.Companion.newInstance("https://bravavex.com/", false, true);
                FragmentManager parentFragmentManager = bravaVexConflictFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // The trailing true, true flags are forwarded unchanged, matching branch 1.
                ViewHelpersKt.replaceFragmentWithSlide(bravaVexConflictFragment, webViewFragmentNewInstance$default, R.id.frameLayout_main, parentFragmentManager, true, true);
                return;
            case 1:
                BravaVexConflictFragment bravaVexConflictFragment2 = this.fragment;
                BravaVexConflictFragment.Companion companion2 = BravaVexConflictFragment.Companion;
                Intrinsics.checkNotNullParameter(bravaVexConflictFragment2, "this$0");
                // The callback passed in is the shared instance from the companion's getInstance
                // rather than a new object per click.
                ChangeMobileNumberFragment changeMobileNumberFragmentNewInstance$default = ChangeMobileNumberFragment.Companion.newInstance(false, BravaVexConflictFragmentUnitCallback.Companion.getInstance());
                FragmentManager parentFragmentManager2 = bravaVexConflictFragment2.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(bravaVexConflictFragment2, changeMobileNumberFragmentNewInstance$default, R.id.frameLayout_main, parentFragmentManager2, true, true);
                // Dismissal comes only after the replace call, so the parent fragment manager is
                // read while the sheet is still showing.
                bravaVexConflictFragment2.dismiss();
                return;
            default:
                // Held as the base bottom sheet type, which is enough because only dismiss is
                // called.
                BottomSheetDialogFragment bravaVexConflictFragment3 = this.fragment;
                BravaVexConflictFragment.Companion companion3 = BravaVexConflictFragment.Companion;
                Intrinsics.checkNotNullParameter(bravaVexConflictFragment3, "this$0");
                bravaVexConflictFragment3.dismiss();
                return;
        }
    }
}
