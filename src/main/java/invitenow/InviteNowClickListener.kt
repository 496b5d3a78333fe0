/*
 * Handles the invite sheet's copy and share buttons. Both buttons build the referral link in the
 * stored language and log RECEIVE_REFERRAL_LINK; one then copies the link and the other shares it.
 */
package invitenow

import android.view.View
import app.utils.ClipboardHelper
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.ui.referral.inviteNow.InviteNowBottomSheetDialogFragment

/**
 * kind 0 copies the invitation link; kind 1 shares it.
 */
class InviteNowClickListener(
    private val fragment: InviteNowBottomSheetDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val link = fragment.referralInfo.getReferralLink(fragment.viewModel.settingRepository.getLanguage())
        // Logged on every tap, before copying or sharing, so a share that is later cancelled is
        // still counted.
        fragment.viewModel.analyticsRepository.logEvent(AnalyticsEvents.RECEIVE_REFERRAL_LINK)
        // Any kind other than 0 shares.
        if (kind == 0) {
            ClipboardHelper.copyToClipboard(text = link, context = context)
            fragment.report(context.getString(R.string.copied_to_clipboard))
        } else {
            ClipboardHelper.shareText(fragment.referralInfo.code, link, context.getString(R.string.referral_links), context)
        }
    }
}
