/*
 * Sets up torch state for a camera. It reads whether the device reports a flash, starts the torch
 * state LiveData at 0, and registers a listener on the camera's session callback that returns
 * false for every result.
 */
package app.tasks3;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TorchControl {
    public final CameraControl camera;
    public final MutableLiveData<Integer> torchState;
    public boolean torchEnabled;

    public TorchControl(
            CameraControl camera,
            CameraCharacteristics characteristics,
            Executor executor) {
        this.camera = camera;
        // A missing FLASH_INFO_AVAILABLE value counts as no flash.
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        boolean hasFlash = flashAvailable != null && flashAvailable;
        torchState = new MutableLiveData<>(0);
        // Instance field initializers run before the constructor body, so captureListener is
        // already set here even though it is declared below.
        camera.sessionCallback.resultListeners.add(captureListener);
    }

    public final CameraControl.CaptureResultListener captureListener = new CameraControl.CaptureResultListener() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            Objects.requireNonNull(TorchControl.this);
            return false;
        }
    };

}
