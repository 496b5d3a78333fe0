/*
 * Draws the card view into a bitmap, saves it to the device's image store and hands the returned
 * content URI to a share chooser.
 */
package share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.milarex.exchange.R
import com.milarex.exchange.ui.wallets.pnl.sharePNLStatus.SharePNLStatusFragment

/**
 * kind 0 closes the sheet; kind 1 shares a picture of the PnL card.
 */
class ShareClickListener(private val fragment: SharePNLStatusFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.dismiss()
            return
        }
        val card = fragment.binding.pnlDataLayout
        // Both sides are raised to at least 1 because createBitmap throws on zero, so a card not
        // yet laid out gives a blank 1x1 picture.
        val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        val context = fragment.requireContext()
        // insertImage returns null when saving fails; then an error message is shown and nothing
        // is shared.
        @Suppress("DEPRECATION")
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "pnl", null)
            ?: return fragment.reportDefault(context.getString(R.string.default_error_msg))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        }
        // A chooser with no title makes the user pick the target app each time.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
