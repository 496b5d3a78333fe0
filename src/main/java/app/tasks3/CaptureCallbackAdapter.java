/*
 * Passes camera2 capture events on to a CameraCaptureCallback. A completed capture is wrapped
 * together with the request's tag bundle in a CaptureResultImpl, and every failure is reported as
 * a CameraCaptureFailure with reason ERROR. The constructor rejects a null callback, and each
 * event reaches it after the superclass handler has run.
 */
package app.tasks3;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.CameraCaptureFailure;

import java.util.Objects;

import cameraimpl.CameraCaptureCallback;
import cameraimpl.TagBundle;

import preconditions.Preconditions;

/**
 * Adapts a {@link CameraCaptureCallback} to a {@link
 * CameraCaptureSession.CaptureCallback}.
 */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureCallback callback) {
        Objects.requireNonNull(callback, "cameraCaptureCallback is null");
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(
            CameraCaptureSession session,
            CaptureRequest request,
            TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        // A tag that is present must be a TagBundle, or checkArgument throws. An untagged request
        // gets the empty bundle, so the callback always receives a bundle.
        Object tag = request.getTag();
        TagBundle tagBundle;
        if (tag != null) {
            Preconditions.checkArgument(tag instanceof TagBundle,
                    "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (TagBundle) tag;
        } else {
            tagBundle = TagBundle.EMPTY_BUNDLE;
        }

        callback.onCaptureCompleted(new CaptureResultImpl(tagBundle, result));
    }

    @Override
    public void onCaptureFailed(
            CameraCaptureSession session,
            CaptureRequest request,
            CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // The details of the camera2 failure are not passed on, and every failure carries the same
        // ERROR reason.
        CameraCaptureFailure captureFailure = new CameraCaptureFailure(
                CameraCaptureFailure.Reason.ERROR);
        callback.onCaptureFailed(captureFailure);
    }
}
