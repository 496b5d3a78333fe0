/*
 * Memoizes create per key in a HashMap: once create returns for a key, later gets return that
 * stored value without calling create again.
 */
package app.tasks2;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

@KeepForSdk
public abstract class Cache<K, V> {
    private final Map<K, V> cache = new HashMap();

    @RecentlyNonNull
    @KeepForSdk
    public abstract V create(@RecentlyNonNull K key);

    @RecentlyNonNull
    @KeepForSdk
    public V get(@RecentlyNonNull K key) {
        V value;
        // create runs while the map lock is held, so creations for different keys wait for each
        // other. A stored null is returned as is, because containsKey, not the value, decides
        // whether create is called.
        synchronized(cache) {
            if (cache.containsKey(key)) {
                value = cache.get(key);
            } else {
                value = create(key);
                cache.put(key, value);
            }

            return value;
        }
    }
}
