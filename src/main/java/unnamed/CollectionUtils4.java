package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * {@link CollectionUtils} with a map built from pairs, in the pairs' order.
 */
public class CollectionUtils4 extends CollectionUtils {

    @SafeVarargs
    public static <K, V> HashMap<K, V> mapOf(Pair<K, V>... pairs) {
        HashMap<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
