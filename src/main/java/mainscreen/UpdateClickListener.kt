/*
 * Confirmation listener of the optional-update dialog. Cancelling does nothing and leaves the app
 * as it is.
 */
package mainscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

/**
 * The optional-update dialog's buttons: confirming opens the version's download page.
 */
class UpdateClickListener(private val activity: Activity, private val version: Version) :
    MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
        // A version without webUrl opens a fixed fallback address. startActivity throws if no app
        // can handle ACTION_VIEW.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.webUrl ?: "https://exchange.example")))
    }

    override fun onCancel() {}
}
