/*
 * Builds a fresh default camera Config on each call. It starts a builder, adds a session config
 * and a capture config, registers the session and capture option unpackers and one option set to
 * 1, and records the display rotation.
 */
package app.tasks3;

import android.content.Context;
import android.view.WindowManager;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

import java.util.Objects;

import cameraimpl.ConfigProvider;

public final class DefaultConfigProvider implements ConfigProvider {
    public final WindowManager windowManager;

    public DefaultConfigProvider(Context context) {
        // The WindowManager is fetched once. getConfig reads the display rotation from it on each
        // call, so a rotation change made after construction still appears in new configs.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public Config getConfig() {
        Objects.requireNonNull(androidx.camera.core.p_2.w);
        androidx.camera.core.p_2.b_2 builder =
                androidx.camera.core.p_2.b_2.e(androidx.camera.core.p_2.c_2.a);

        SessionConfig.b_2 sessionBuilder = new SessionConfig.b_2();
        sessionBuilder.b.c = 1;
        SessionConfig sessionConfig = sessionBuilder.e();

        // Every option inserted below uses this same priority.
        Config.OptionPriority priority = androidx.camera.core.impl.q_2.v;
        builder.a.C(androidx.camera.core.impl.w_2.h, priority, sessionConfig);
        builder.a.C(androidx.camera.core.impl.w_2.j, priority, SessionOptionUnpacker.INSTANCE);

        androidx.camera.core.impl.h_2.a_2 captureBuilder = new androidx.camera.core.impl.h_2.a_2();
        captureBuilder.c = 1;
        androidx.camera.core.impl.h_2 captureConfig = captureBuilder.d();
        builder.a.C(androidx.camera.core.impl.w_2.i, priority, captureConfig);

        builder.a.C(androidx.camera.core.impl.w_2.k, priority, CaptureOptionUnpacker.INSTANCE);

        builder.a.C(androidx.camera.core.impl.n_2.b, priority, 1);

        // The rotation is read at call time, not cached.
        builder.g(windowManager.getDefaultDisplay().getRotation());

        return builder.c();
    }
}
