/*
 * Scans camera frames for QR codes with ML Kit and passes each successful result list to the
 * callback. Every frame builds its own scanner, and the image and frame are closed when the scan
 * completes or fails, so the camera can deliver the next frame.
 */
package app.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer(val onQrCodesDetected: (List<Barcode>) -> Unit) : ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        // Only right-angle rotations are accepted; any other value throws below.
        if (rotationDegrees == 0 || rotationDegrees == 90
                || rotationDegrees == 180 || rotationDegrees == 270) {
            imageProxy.image?.let { image ->
                val imageValue = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                val options = BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                        .build()
                val scanner = BarcodeScanning.getClient(options)
                val imageValue2 = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                // The complete listener runs after success and failure alike, so it closes the
                // scanner after any results have been delivered.
                scanner.process(imageValue)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) onQrCodesDetected(task.result)
                            scanner.close()
                            image.close()
                            imageProxy.close()
                        }
                        .addOnFailureListener {
                            image.close()
                            imageProxy.close()
                        }
            }
        } else {
            throw IllegalArgumentException("Not supported")
        }
    }
}
