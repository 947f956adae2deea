package unnamed;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

/**
 * Sort keys for names: Chinese names order by their reading (pinyin), as the lists of cities and
 * subjects are shown.
 */
public class SortKeyUtils {

    public static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    public static CollationKey toSortKey(String name) {
        return COLLATOR.getCollationKey(name == null ? "" : name);
    }
}
