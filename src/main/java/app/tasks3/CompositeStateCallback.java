/*
 * Sends camera device state events (opened, disconnected, error and closed) on to several
 * StateCallbacks. Each event goes to the callbacks in the order they were given. NoOpStateCallback
 * instances are dropped at construction and never receive events.
 */
package app.tasks3;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CompositeStateCallback extends CameraDevice.StateCallback {
    /**
     * The constructor copies callbacks into this separate list, so later changes to the caller's
     * list are not seen here.
     */
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CompositeStateCallback(List<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback callback : callbacks) {
            // no-op callbacks are not forwarded to
            if (!(callback instanceof NoOpStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }
}
