/*
 * Declares a static instance slot and a constructor that builds a set backed by a
 * ConcurrentHashMap.
 */
package session;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentSetHolder {
    public static ConcurrentSetHolder instance;

    public ConcurrentSetHolder() {
        Collections.newSetFromMap(new ConcurrentHashMap<>());
    }
}
