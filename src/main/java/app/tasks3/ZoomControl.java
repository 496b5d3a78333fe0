/*
 * Holds zoom state for a camera. The constructor seeds a zoom model from the device's maximum
 * digital zoom with ratio 1.0, publishes a copy as LiveData, and registers a capture result
 * listener. A pending zoom is a completer plus the crop region it waits for. The listener
 * completes it once a result's request carries that same region.
 */
package app.tasks3;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import cameracore.ZoomState;

import camerastate.ZoomStates;

public final class ZoomControl {
    public final CameraControl camera;
    public final MutableLiveData<ZoomState> zoomState;
    public final androidx.camera.camera2.internal.l_2 zoomImpl;
    /**
     * Holds the crop region the pending zoom waits for, and is cleared together with zoomCompleter
     * once a result matches it.
     */
    public Rect cropRegion = null;
    public boolean resetPending = false;
    public CallbackToFutureAdapter.a_2<Void> zoomCompleter;
    public final Executor executor;

    public ZoomControl(
            CameraControl camera,
            CameraCharacteristics characteristics,
            Executor executor) {
        this.camera = camera;
        this.executor = executor;
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        zoomImpl = new androidx.camera.camera2.internal.l_2(
                maxZoom == null ? 1.0f : maxZoom,
                1.0F);
        zoomImpl.d(1.0F);
        zoomState = new MutableLiveData<>(ZoomStates.copyOf(zoomImpl));
        // captureListener is set by its field initializer before this constructor body runs, so it
        // is not null at this point.
        camera.addCaptureResultListener(captureListener);
    }

    public CameraControl.CaptureResultListener captureListener = new CameraControl.CaptureResultListener() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            if (zoomCompleter != null) {
                CaptureRequest request = result.getRequest();
                // A result with no request yields a null rect, and a null rect never equals a set
                // cropRegion.
                Rect rect = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);
                // completes the pending zoom once the requested crop region is applied
                if (cropRegion != null && cropRegion.equals(rect)) {
                    zoomCompleter.a(null);
                    zoomCompleter = null;
                    cropRegion = null;
                }
            }
            return false;
        }
    };

    public final void setZoomState(ZoomState state) {
        // LiveData.setValue must run on the main thread. Other threads use postValue, which
        // delivers the value on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(state);
        } else {
            zoomState.postValue(state);
        }
    }
}
