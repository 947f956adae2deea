/*
 * Joins a long array into a comma-separated string, e.g. {3, 7} gives "3,7"; a null or empty array
 * gives an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class IdListFormatter {

    /**
     * Converts long array to comma delimited string.
     */
    public static String joinIds(long[] ids) {
        List<Long> idList = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                idList.add(id);
            }
        }
        return TextUtils.join(",", idList);
    }
}
