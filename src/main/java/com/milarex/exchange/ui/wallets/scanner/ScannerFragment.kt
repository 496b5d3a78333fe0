/*
 * Shows a back-camera preview and runs camera frames through a QR analyzer until a barcode with
 * raw text is found, then hands that text to onCodeScanned and closes the screen. onViewCreated
 * sets up the toolbar, then either starts the camera at once or asks for the camera permission.
 * onRequestPermissionsResult checks the permission again and starts the camera the same way.
 * startCamera waits for the camera provider, attaches the analyzer and binds analysis and preview
 * to this fragment's lifecycle. The single lazily built imageAnalysis is shared by the binding
 * step and by the analyzer callback, which clears itself on the first detection.
 */
package com.milarex.exchange.ui.wallets.scanner

import app.utils.QrCodeAnalyzer
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentScannerBinding
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar
import app.ui.hideFragmentKeyboard
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import com.google.mlkit.vision.barcode.Barcode
import scanning.ScopeQualifier

class ScannerFragment :
    BaseViewBindingViewModelFragment<FragmentScannerBinding, ScopeQualifier>() {


    /**
     * Assigned by the caller; when it is null, a scanned code is still reported and the screen is
     * not closed.
     */
    var onCodeScanned: ((String) -> Unit)? = null

    @JvmField
    var imageCapture: ImageCapture? = null
    @JvmField
    var camera: androidx.camera.core.Camera? = null
    /**
     * Built once on first use, so the analyzer callback and bindToLifecycle work on the same use
     * case instance.
     */
    val imageAnalysis: ImageAnalysis by lazy { ImageAnalysis.Builder().build() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerBinding =
        FragmentScannerBinding::inflate

    override val viewModelClass: KClass<ScopeQualifier>
        get() = ScopeQualifier::class

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the request made in onViewCreated is handled; the result is taken from a fresh
        // permission check rather than from grantResults.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Posting to the preview view's queue runs startCamera on the main thread after
                // the work already queued for that view.
                binding.scannerTextureView.post {
                    startCamera()
                }
            } else {
                report("Camera permission is required.")
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideFragmentKeyboard()
        binding.scannerToolbar.setInterface(object : DericoinToolbar.DericoinToolbarInterface {
            override fun onAction() {
                removeFragment()
            }
        })
        binding.scannerToolbar.setTitle(getString(R.string.scan_qr))

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.scannerTextureView.post {
                startCamera()
            }
        } else {
            // The answer comes back through onRequestPermissionsResult with
            // REQUEST_CODE_PERMISSIONS.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSIONS)
        }
    }

    private fun startCamera() {
        // getInstance returns a future; the listener below reads it with get() on the main
        // executor once it has completed.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            Runnable {
                // Used to bind the lifecycle of cameras to the lifecycle
                // owner
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                // Default backward facing camera select
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                // Preview use case
                val preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(binding.scannerTextureView.surfaceProvider)
                    }
                try {
                    // Unbinding first means a repeated startCamera call starts with no use cases
                    // bound to the provider.
                    cameraProvider.unbindAll()
                    // Frames are analysed on threads of the Default coroutine dispatcher, so the
                    // callback below runs off the main thread.
                    imageAnalysis.setAnalyzer(
                        Dispatchers.Default.asExecutor(),
                        QrCodeAnalyzer { barcodes: List<Barcode> ->
                            barcodes?.forEach {
                                report("QR Code detected: \n${it.rawValue}.")
                                // Clearing the analyzer stops later frames from reaching the
                                // callback once a barcode has been detected.
                                imageAnalysis.clearAnalyzer()
                                // A barcode with a null rawValue is only reported; it neither
                                // reaches onCodeScanned nor closes the screen.
                                it.rawValue?.let { code ->
                                    onCodeScanned?.invoke(code)
                                    removeFragment()
                                }
                            }
                        }
                    )

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, imageAnalysis, preview)

                } catch(exc: Exception) {

                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    companion object {

        /**
         * Request code matched in onRequestPermissionsResult to recognise the camera permission
         * request.
         */
        private const val REQUEST_CODE_PERMISSIONS = 11

    }
}
