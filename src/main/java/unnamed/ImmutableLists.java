/*
 * Copies an array into a new list that refuses modification. A null element throws
 * NullPointerException, and an empty array yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static List unmodifiableListOf(Object[] srcArr) {
        ArrayList arrayList = new ArrayList(srcArr.length);
        for (Object obj : srcArr) {
            Objects.requireNonNull(obj);
            arrayList.add(obj);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
