/*
 * Collects static helpers used around camera and input code: thread checks, lazily created shared
 * executors, and mapping of camera access failures and fingerprint error ids to errors or
 * messages. It also covers rotation arithmetic and copying an input hint from an enclosing view.
 * The four executor getters follow one pattern: they create their instance once under a class lock
 * and return the stored one afterwards. No state is held here; the executors live in static fields
 * of their own classes.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.u0_2;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService;

import common.Checks;

import com.milarex.exchange.R;

import executors.BackgroundTaskExecutor;
import executors.IoTaskExecutor;
import executors.LightweightTaskExecutor;
import executors.MainThreadScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import logging.CameraLogger;

public class CameraUtils {

    /**
     * Passes the result of isMainThread() and the message to Checks.checkState, for code that must
     * run on the main Looper's thread.
     */
    public static void checkMainThread() {
        Checks.checkState(isMainThread(), "Not in application's main thread");
    }

    public static CameraUnavailableException toCameraUnavailableException(CameraAccessExceptionCompat cameraAccessExceptionCompat) {
        // Maps the camera access reason onto the matching unavailability error code.
        int error = 0;
        // error starts at 0, so any reason outside the listed cases yields code 0. Reasons 1 to 5
        // keep their number and 10001 becomes 6; for example, a reason of 10001 builds an
        // exception with code 6, with the original exception passed along.
        switch (cameraAccessExceptionCompat.c()) {
            case 1:
                error = 1;
                break;
            case 2:
                error = 2;
                break;
            case 3:
                error = 3;
                break;
            case 4:
                error = 4;
                break;
            case 5:
                error = 5;
                break;
            case 10001:
                error = 6;
                break;
        }
        return new CameraUnavailableException(error, cameraAccessExceptionCompat);
    }

    public static Executor getIoExecutor() {
        IoTaskExecutor executor;
        // The unlocked read serves later calls, so only the first callers take the lock.
        if (IoTaskExecutor.instance != null) {
            executor = IoTaskExecutor.instance;
        } else {
            synchronized (IoTaskExecutor.class) {
                // Checked again inside the lock so that two threads which both saw null create
                // only one instance.
                if (IoTaskExecutor.instance == null) {
                    IoTaskExecutor.instance = new IoTaskExecutor();
                }
            }
            executor = IoTaskExecutor.instance;
        }
        return executor;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return a0_2.d().f(context, resId);
    }

    public static String getFingerprintErrorMessage(Context context, int errMsgId) {
        // A null context gives an empty string rather than a message.
        if (context != null) {
            switch (errMsgId) {
                case 10:
                    return context.getString(R.string.fingerprint_error_user_canceled);
                case 1:
                    return context.getString(R.string.fingerprint_error_hw_not_available);
                case 12:
                    return context.getString(R.string.fingerprint_error_hw_not_present);
                // Ids 7 and 9 share the lockout message; any id not listed falls to the default
                // message.
                case 7:
                case 9:
                    return context.getString(R.string.fingerprint_error_lockout);
                case 11:
                    return context.getString(R.string.fingerprint_error_no_fingerprints);
                default:
                    return context.getString(R.string.default_error_msg);
            }
        }
        return "";
    }

    /**
     * With the opposite-facing flag the destination rotation is subtracted, otherwise it is added.
     * For example, source 0 and destination 90 give 270 when opposite and 90 otherwise, and source
     * 270 with destination 180 gives (270 + 180) % 360 = 90.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // Adding 360 keeps the dividend non-negative for inputs in 0 to 359, which matters
            // because Java's % keeps the sign of a negative dividend.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s", destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result);
        CameraLogger.debug("CameraOrientationUtil");
        return result;
    }

    /**
     * Same once-only creation as getIoExecutor, applied to BackgroundTaskExecutor.
     */
    public static Executor getBackgroundExecutor() {
        Executor executor;
        if (BackgroundTaskExecutor.instance != null) {
            executor = BackgroundTaskExecutor.instance;
        } else {
            synchronized (BackgroundTaskExecutor.class) {
                if (BackgroundTaskExecutor.instance == null) {
                    BackgroundTaskExecutor.instance = new BackgroundTaskExecutor();
                }
            }
            executor = BackgroundTaskExecutor.instance;
        }
        return executor;
    }

    public static Executor getLightweightExecutor() {
        Executor executor;
        if (LightweightTaskExecutor.instance != null) {
            executor = LightweightTaskExecutor.instance;
        } else {
            synchronized (LightweightTaskExecutor.class) {
                if (LightweightTaskExecutor.instance == null) {
                    LightweightTaskExecutor.instance = new LightweightTaskExecutor();
                }
            }
            executor = LightweightTaskExecutor.instance;
        }
        return executor;
    }

    public static boolean isMainThread() {
        // An identity comparison of the main Looper's thread with the calling thread, so it can be
        // asked from any thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }

    public static ScheduledExecutorService getMainThreadScheduledExecutor() {
        ScheduledExecutorService executor;
        if (MainThreadScheduler.instance != null) {
            executor = MainThreadScheduler.instance;
        } else {
            synchronized (MainThreadScheduler.class) {
                if (MainThreadScheduler.instance == null) {
                    // The executor posts to a Handler on the main Looper, so scheduled tasks run
                    // on the main thread.
                    MainThreadScheduler.instance = new HandlerScheduledExecutorService(new Handler(Looper.getMainLooper()));
                }
            }
            executor = MainThreadScheduler.instance;
        }
        return executor;
    }

    /**
     * Only fills the hint when a connection exists and the editor has none yet. It walks up the
     * view parents until one is a u0_2 and copies its a() value as the hint, stopping at the first
     * parent that is not a View if none matches. The same connection is returned unchanged.
     */
    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parentNode = view.getParent();
            while (parentNode instanceof View) {
                if (parentNode instanceof u0_2) {
                    editorInfo.hintText = ((u0_2) parentNode).a();
                    break;
                }
                parentNode = parentNode.getParent();
            }
        }
        return inputConnection;
    }

    /**
     * Maps the four Surface rotation constants to degrees; any other value throws
     * IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        throw new IllegalArgumentException(
                android.support.v4.media.a_2.a("Unsupported surface rotation: ", surfaceRotation));
    }

}
