/*
 * Takes a nullable name and a long, and stores neither.
 */
package valnetra;

import javax.annotation.Nullable;

public final class d_2 {
    public d_2(@Nullable String name, long id) {}
}
