/*
 * Runs for every batch of barcodes that the analyzer delivers and handles each barcode in list
 * order.
 */
package com.milarex.exchange.ui.wallets.scanner

import com.google.mlkit.vision.barcode.Barcode

/**
 * The callback that the scanner's camera start gives its QR analyzer: a code is reported, the
 * analysis stops, and a code with text goes to onCodeScanned and closes the scanner.
 */
class StartCameraCallback(private val fragment: ScannerFragment) : (List<Barcode>) -> Unit {

    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach {
            fragment.report("QR Code detected: \n${it.rawValue}.")
            // Clearing the analyzer stops further camera frames from reaching this callback.
            fragment.imageAnalysis.clearAnalyzer()
            it.rawValue?.let { code ->
                fragment.onCodeScanned?.invoke(code)
                fragment.removeFragment()
            }
        }
    }
}
