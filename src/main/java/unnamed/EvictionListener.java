/*
 * Callback that receives a Guava cache RemovalNotification, which carries the removed key, value
 * and cause.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

public interface EvictionListener<K, V> {
    void onRemoval(RemovalNotification<K, V> notification);
}
