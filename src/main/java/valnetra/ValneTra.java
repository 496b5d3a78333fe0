/*
 * Picks the shared `a_2` once, when the class loads. It looks up an optional implementation class
 * by name and, if found, builds it with the `a_2.a` key. If the class is missing or construction
 * fails, it uses a plain `a_2` instead. A missing class is logged at FINE, and any other failure
 * at WARNING. `a()` checks that this selection happened and hands out the shared `a_2.b`.
 */
package valnetra;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValneTra {
    public static a_2 a;

    // Uses the optional implementation class when it is present, else falls back to the default.
    static {
        Level level = Level.WARNING;
        a_2 impl = null;
        Class<?> implClass;
        Throwable error;
        try {
            implClass = Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
            error = null;
        } catch (ClassNotFoundException e) {
            level = Level.FINE;
            error = e;
            implClass = null;
        } catch (Throwable t) {
            error = t;
            implClass = null;
        }
        if (implClass != null) {
            try {
                // The implementation must subclass `a_2` and have a constructor taking `d_2`. It
                // receives the same `a_2.a` key that the `a_2` constructor requires.
                impl = (a_2) implClass.asSubclass(a_2.class).getConstructor(d_2.class).newInstance(a_2.a);
            } catch (Throwable t) {
                error = t;
            }
        }
        if (impl != null) {
            a = impl;
        } else {
            a = new a_2(a_2.a);
        }
        if (error != null) {
            Logger.getLogger(ValneTra.class.getName()).log(level, "Error during ValneTra.<clinit>", error);
        }
    }

    public static b_2 a() {
        Objects.requireNonNull(a);
        // The same static `b_2` is returned whichever implementation was chosen.
        return a_2.b;
    }
}
