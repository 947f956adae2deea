/*
 * Stores float arrays under a key and a name, growing each array to fit any index written. Reads
 * of absent keys, names or indexes return NaN rather than throwing.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class KeyedFloatStore {

    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public float get(Object key, String name, int index) {
        if (!values.containsKey(key)) {
            return Float.NaN;
        }
        HashMap<String, float[]> map = values.get(key);
        if ((map == null) || !map.containsKey(name)) {
            return Float.NaN;
        }
        float[] val = map.get(name);
        if (val == null) {
            return Float.NaN;
        }
        if (val.length > index) {
            return val[index];
        }
        return Float.NaN;
    }

    public void put(Object key, String name, int index, float value) {
        if (!values.containsKey(key)) {
            HashMap<String, float[]> map = new HashMap<>();
            // New arrays are sized index + 1 and zero-filled, so writing 1f at index 2 stores [0,
            // 0, 1]. A negative index throws.
            float[] val = new float[index + 1];
            val[index] = value;
            map.put(name, val);
            values.put(key, map);
            return;
        }
        HashMap<String, float[]> map = values.get(key);
        if (map == null) {
            map = new HashMap<>();
        }
        if (!map.containsKey(name)) {
            float[] val = new float[index + 1];
            val[index] = value;
            map.put(name, val);
            values.put(key, map);
            return;
        }
        float[] val = map.get(name);
        if (val == null) {
            val = new float[0];
        }
        if (val.length <= index) {
            // Growing keeps earlier values and zero-fills the gap: after [0, 0, 1], writing 5f at
            // index 4 yields [0, 0, 1, 0, 5].
            val = Arrays.copyOf(val, index + 1);
        }
        val[index] = value;
        map.put(name, val);
    }

}
