/*
 * Process-wide singleton map from a long uuid to BlockImageData, created lazily with
 * double-checked locking. get, put and remove go straight to a plain HashMap with no
 * synchronization of their own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityCache {

	public static EntityCache instance;

	public static EntityCache getInstance() {
		if (instance == null) {
			synchronized (EntityCache.class) {
				if (instance == null) {
					instance = new EntityCache();
				}
			}
		}
		return instance;
	}

	public Map<Long, BlockImageData> entries = new HashMap<Long, BlockImageData>();

	public BlockImageData get(long uuid) {
		// Returns null when nothing is stored under the uuid.
		return entries.get(uuid);
	}

	public void remove(long uuid) {
		entries.remove(uuid);
	}

	public void put(long uuid, BlockImageData data) {
		entries.put(uuid, data);
	}
}
