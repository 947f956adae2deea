/*
 * Always answers false, whatever callback, list or map is passed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DenyAllChecker {
    public static boolean isAllowed(FeedbackCallback feedbackCallback, List list, Map map) {
        return false;
    }
}
