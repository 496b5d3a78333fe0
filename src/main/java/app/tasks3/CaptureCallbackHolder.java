/*
 * Wraps a camera2 CaptureCallback so it can be passed around as a CameraCaptureCallback and read
 * back later through the public field. A null callback is rejected with a NullPointerException.
 */
package app.tasks3;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import cameraimpl.CameraCaptureCallback;

/**
 * Holds a {@link CameraCaptureSession.CaptureCallback} as a {@link CameraCaptureCallback}.
 */
public final class CaptureCallbackHolder extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.callback = captureCallback;
    }
}
