/*
 * Draws text as a black-and-white QR code bitmap of the requested size, using ZXing to encode it.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

class QrCodeGenerator {
    companion object {
        fun generateQrCode(text: String, w: Int, h: Int) :Bitmap {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val codeWriter: MultiFormatWriter = MultiFormatWriter()
            try {
                val bitMatrix: BitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, w, h, null)
                // Copies each matrix cell to one pixel, because the matrix is requested at the
                // same w by h as the bitmap.
                for (i in 0 until w) {
                    for (j in 0 until h) {
                        bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
                    }
                }
                return bitmap
            } catch (e: WriterException) {
                "generateQRCode: " + e.message

            }
            // If encoding throws WriterException, the bitmap is still returned, with its new
            // pixels left transparent.
            return bitmap
        }
    }
}
