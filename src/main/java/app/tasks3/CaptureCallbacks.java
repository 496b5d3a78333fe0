package app.tasks3;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.Objects;

import cameraimpl.CameraCaptureCallback;
import cameraimpl.ComboCaptureCallback;

/** Utilities related to {@link CameraCaptureSession.CaptureCallback} */
public final class CaptureCallbacks {

    /**
     * Adds the {@link CameraCaptureSession.CaptureCallback} associated with the passed in
     * {@link CameraCaptureCallback} to the list.
     */
    public static void addCaptureCallback(CameraCaptureCallback stateCallback,
            List<CameraCaptureSession.CaptureCallback> callbackList) {
        if (stateCallback instanceof ComboCaptureCallback) {
            Objects.requireNonNull((ComboCaptureCallback) stateCallback);
            throw null;
        }
        if (stateCallback instanceof CaptureCallbackHolder) {
            CaptureCallbackHolder stateCallbackHolder = (CaptureCallbackHolder) stateCallback;
            callbackList.add(stateCallbackHolder.callback);
        } else {
            // any other callback is wrapped in an adapter
            callbackList.add(new CaptureCallbackAdapter(stateCallback));
        }
    }
}
