/*
 * Reports whether any object counts as empty by running it through a chain of type checks: null,
 * zero-length text, zero-length arrays, and empty JDK collections and maps, plus AndroidX and
 * Android sparse and array-map containers. An object of any other type, and any non-empty object
 * of these types, gives false.
 */
package unnamed;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyChecker {
    /**
     * 判断变量是否为空，例如String的null或""
     * @param val 用户定义的变量
     * @return 正确判断该变量是否为空
     */
    public static boolean isEmpty(Object val) {
        if (val == null) {
            return true;
        }
        // Only the length matters, so text made only of spaces, such as " ", counts as not empty.
        if (val instanceof CharSequence && val.toString().length() == 0) {
            return true;
        }
        // Array.getLength works for primitive arrays as well as object arrays, so both new int[0]
        // and new String[0] count as empty.
        if (val.getClass().isArray() && Array.getLength(val) == 0) {
            return true;
        }
        if (val instanceof Collection && ((Collection) val).isEmpty()) {
            return true;
        }
        if (val instanceof Map && ((Map) val).isEmpty()) {
            return true;
        }
        if (val instanceof SimpleArrayMap && ((SimpleArrayMap)val).isEmpty()) {
            return true;
        }
        if (val instanceof SparseArray && ((SparseArray) val).size() == 0) {
            return true;
        }
        if (val instanceof SparseBooleanArray && ((SparseBooleanArray) val).size() == 0) {
            return true;
        }
        if (val instanceof SparseIntArray&&((SparseIntArray) val).size()==0) {
            return true;
        }
        if (val instanceof SparseLongArray&&((SparseLongArray) val).size()==0) {
            return true;
        }
        if (val instanceof LongSparseArray2&&((LongSparseArray2) val).size()==0) {
            return true;
        }
        if (val instanceof LongSparseArray&&((LongSparseArray) val).size()==0) {
            return true;
        }
        return false;
    }
}
