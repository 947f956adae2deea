/*
 * Converts between comma-separated text and lists of Long, for example "3,5" to [3, 5] and back;
 * an empty input yields a new empty list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LongListUtils {
    public static List<Long> parseLongList(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        List<Long> longList = new ArrayList<>();

        String[] ids = str.split(",");
        for (String id : ids) {
            // Long.valueOf throws NumberFormatException on any token that is empty or contains
            // spaces, such as the middle token in "1,,2".
            longList.add(Long.valueOf(id));
        }

        return longList;
    }

    public static String joinLongList(List<Long> ids) {
        return TextUtils.join(",", ids);
    }
}
