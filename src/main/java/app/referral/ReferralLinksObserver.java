/*
 * Handles three LiveData streams of the referral links screen, with the code given at construction
 * deciding how the emitted Resource is read. Code 0 reads a list of ReferralInfo and feeds the
 * links adapter. Code 1 reads a ReferralCount that enables or disables the parent's generate-link
 * button and shows the remaining count. Any other code treats the emission as the outcome of a
 * set-default request. In every branch Loading changes nothing, Error goes to the fragment's
 * showError and Success updates views. The parent is found through getParentFragment and an
 * instanceof check, so under any other host the parent steps are skipped.
 */
package app.referral;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.common.Reporter;
import resource.Resource;
import app.ui.ViewHelpersKt;
import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.ReferralCount;
import com.milarex.exchange.data.model.ReferralInfo;
import com.milarex.exchange.databinding.FragmentReferral2Binding;
import com.milarex.exchange.databinding.FragmentReferralLinksBinding;
import com.milarex.exchange.ui.referral.ReferralFragment;
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksAdapter;
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralLinksObserver implements Observer {
    public final int action;
    public final ReferralLinksFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Starts at 0 and becomes 1 only in branch 1, when the count is at most 20.
        int withinLimit = 0;
        // Shared by all branches; stays null unless the hosting parent is a ReferralFragment.
        ReferralFragment referralFragment = null;
        switch (this.action) {
            case 0:
                ReferralLinksFragment referralLinksFragment = this.fragment;
                // Unchecked cast: the observed LiveData must emit Resource values, or this throws
                // ClassCastException.
                Resource<? extends List<? extends ReferralInfo>> resource = (Resource) obj;
                ReferralLinksFragment.Companion companion = ReferralLinksFragment.Companion;
                Intrinsics.checkNotNullParameter(referralLinksFragment, "this$0");
                // Loading falls through to the final break with no view change, so the previously
                // submitted list stays on screen.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        List<ReferralInfo> list = (List) ((Resource.Success) resource).data;
                        // A Success with null data changes nothing, not even the parent's page
                        // height.
                        if (list != null) {
                            referralLinksFragment.getLinksAdapter().submitList(list);
                            // The parent's page height is refreshed only after the new list has
                            // been handed to the adapter.
                            Fragment parentFragment = referralLinksFragment.getParentFragment();
                            if (parentFragment instanceof ReferralFragment) {
                                referralFragment = (ReferralFragment) parentFragment;
                            }
                            if (referralFragment != null) {
                                referralFragment.updateCurrentPageHeight();
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        Resource.Error error = (Resource.Error) resource;
                        Intrinsics.checkNotNullExpressionValue(error, "result");
                        referralLinksFragment.showError(error);
                        break;
                    }
                }
                break;
            case 1:
                ReferralLinksFragment referralLinksFragment2 = this.fragment;
                Resource<? extends ReferralCount> resource2 = (Resource) obj;
                ReferralLinksFragment.Companion companion2 = ReferralLinksFragment.Companion;
                Intrinsics.checkNotNullParameter(referralLinksFragment2, "this$0");
                if (!(resource2 instanceof Resource.Loading)) {
                    if (resource2 instanceof Resource.Success) {
                        ReferralCount referralCount = (ReferralCount) ((Resource.Success) resource2).data;
                        // The remaining count is written to this fragment's own view even when no
                        // ReferralFragment parent is found, since that step sits outside the
                        // parent check.
                        if (referralCount != null) {
                            Fragment parentFragment2 = referralLinksFragment2.getParentFragment();
                            if (parentFragment2 instanceof ReferralFragment) {
                                referralFragment = (ReferralFragment) parentFragment2;
                            }
                            if (referralFragment != null) {
                                // The threshold is inclusive: a count of 20 keeps the button
                                // enabled, and a count of 21 disables it.
                                if (referralCount.getCount() <= 20) {
                                    withinLimit = 1;
                                }
                                if (withinLimit == 0) {
                                    // The button belongs to the parent's binding, not this
                                    // fragment's, which is why it is only touched after the parent
                                    // check.
                                    MaterialButton materialButton = ((FragmentReferral2Binding) referralFragment.getBinding()).btnGenerateYourLink;
                                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnGenerateYourLink");
                                    ViewHelpersKt.disableView(materialButton);
                                } else {
                                    MaterialButton materialButton2 = ((FragmentReferral2Binding) referralFragment.getBinding()).btnGenerateYourLink;
                                    Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnGenerateYourLink");
                                    ViewHelpersKt.enableView(materialButton2);
                                }
                            }
                            ((FragmentReferralLinksBinding) referralLinksFragment2.getBinding()).remainingValue.setText(String.valueOf(referralCount.getRemaining()));
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        Resource.Error error2 = (Resource.Error) resource2;
                        Intrinsics.checkNotNullExpressionValue(error2, "result");
                        referralLinksFragment2.showError(error2);
                        break;
                    }
                }
                break;
            default:
                ReferralLinksFragment referralLinksFragment3 = this.fragment;
                // Only the kind of Resource matters here; the String carried by a Success is never
                // read.
                Resource<? extends String> resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(referralLinksFragment3, "this$0");
                if (!(resource3 instanceof Resource.Loading)) {
                    if (resource3 instanceof Resource.Success) {
                        String string = referralLinksFragment3.getString(R.string.set_default);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.set_default)");
                        // The confirmation text shown through reportDefault is the set_default
                        // resource string.
                        referralLinksFragment3.reportDefault(string);
                        Fragment parentFragment3 = referralLinksFragment3.getParentFragment();
                        if (parentFragment3 instanceof ReferralFragment) {
                            referralFragment = (ReferralFragment) parentFragment3;
                        }
                        if (referralFragment != null) {
                            // Calling onResume directly runs the parent's resume code outside the
                            // normal lifecycle, so whatever it does on resume is repeated after a
                            // successful set-default.
                            referralFragment.onResume();
                        }
                    } else if (resource3 instanceof Resource.Error) {
                        Resource.Error error3 = (Resource.Error) resource3;
                        Intrinsics.checkNotNullExpressionValue(error3, "result");
                        referralLinksFragment3.showError(error3);
                        break;
                    }
                }
                break;
        }
    }

    public ReferralLinksObserver(ReferralLinksFragment referralLinksFragment, int action) {
        this.action = action;
        this.fragment = referralLinksFragment;
    }
}
