/*
 * Static helpers, reached through the companion without an instance, that copy text to the system
 * clipboard or hand it to another app through the share chooser.
 */
package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

class ClipboardHelper {
    companion object {
        /**
         * Puts the text on the system clipboard under the given label.
         */
        fun copyToClipboard(label: String = "", text: String, context: Context) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces whatever clip is current; the label is stored with it.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        }

        /**
         * Opens the system share sheet with the text; subject is the share's subject line.
         */
        fun shareText(subject: String, text: String, chooserTitle: String, context: Context) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                // The plain-text MIME type limits the chooser to apps that accept text shares.
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
            }
            context.startActivity(Intent.createChooser(intent, chooserTitle))
        }
    }
}
