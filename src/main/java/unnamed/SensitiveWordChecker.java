package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Checks text against the sensitive words; a hit is shown as a toast and makes check return true,
 * so the caller stops. No word list ships in the app's sources, so the set starts empty.
 */
public final class SensitiveWordChecker {

    private static final Set<String> WORDS = Collections.emptySet();

    public static boolean check(String content) {
        if (content == null) {
            return false;
        }
        for (String word : WORDS) {
            if (content.contains(word)) {
                DimenUtils2.showToast("内容包含敏感词：" + word);
                return true;
            }
        }
        return false;
    }
}
