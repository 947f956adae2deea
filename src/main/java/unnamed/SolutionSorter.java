package unnamed;

import com.vallenix.android.business.question.data.BaseQuestion;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Puts fetched questions or solutions in one fixed order, whatever order the server sent them in:
 * by question id, ascending. The list is sorted in place and returned.
 */
public class SolutionSorter {

    public static <T extends BaseQuestion> List<T> sort(List<T> list) {
        if (list != null && list.size() > 1) {
            Collections.sort(list, Comparator.comparingLong(BaseQuestion::getId));
        }
        return list;
    }
}
