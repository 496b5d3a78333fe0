/*
 * Implements every camera device state event as an empty method. CompositeStateCallback leaves out
 * instances of this class instead of forwarding to them.
 */
package app.tasks3;

import android.hardware.camera2.CameraDevice;

public final class NoOpStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onClosed(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
