/*
 * Remembers, per user, exercise and source, which question id was last shown, and maps it back to
 * an index in a question id list. Values live in the "module_gwy_question" SpCache namespace under
 * three keys: a question id per sort order, an older unsorted question id, and an older raw index.
 * findPosition builds all three keys and resolvePosition tries them in that order.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public class QuestionPositionCache {

    @Deprecated
    public static String buildQuestionKey(String prefix, long exerciseId, String source) {
        // Example: user 42, prefix "p", exercise 7 and source "s" give
        // "42_p_browse.solution.question_s_7".
        return String.format("%s_%s_%s_" + source + "_%s", UserSession.getInstance().getUserId(), prefix, "browse.solution.question", exerciseId);
    }

    @Deprecated
    public static String buildIndexKey(String prefix, long exerciseId, String source) {
        return String.format("%s_%s_%s_" + source + "_%s", UserSession.getInstance().getUserId(), prefix, "browse.solution.index", exerciseId);
    }

    public static String buildQuestionKeyWithSort(String prefix, long exerciseId, String source, String sort) {
        // Same layout with the sort appended, e.g. "42_p_browse.solution.question_s_7_asc".
        return String.format("%s_%s_%s_" + source + "_%s_%s", UserSession.getInstance().getUserId(), prefix, "browse.solution.question", exerciseId, sort);
    }

    public static int findPosition(List<Long> questionIdList, String prefix, long exerciseId, String sort, String source) {
        String questionKeyWithSort = buildQuestionKeyWithSort(prefix, exerciseId, source, sort);
        String questionKey = buildQuestionKey(prefix, exerciseId, source);
        String indexKey = buildIndexKey(prefix, exerciseId, source);
        return resolvePosition(questionIdList, questionKeyWithSort, questionKey, indexKey);
    }

    /**
     * Returns 0 for an empty list. A stored id of 0 is not a miss: it maps straight to index 0,
     * which is how saveSortOrder resets the opposite order.
     */
    public static int resolvePosition(List<Long> questionIdList, String questionKeyWithSort, String questionKey, String indexKey) {
        if (CollectionUtils.isEmpty(questionIdList)) {
            return 0;
        }
        // 优先取排序缓存
        long questionId = SpCache.get("module_gwy_question", questionKeyWithSort, -1l);
        // 其次取不排序缓存
        if (questionId < 0) {
            questionId = SpCache.get("module_gwy_question", questionKey, -1l);
        }
        // 根据缓存 id 的索引取余下的题
        int shownIndex = questionId > 0 ? questionIdList.indexOf(questionId) : (questionId == 0 ? 0 : -1);
        // 都获取不到从兼容的之前的进度数据中拿 index 值
        if (shownIndex < 0) {
            // Reached when no id was cached, or when the cached id is no longer in the list; the
            // legacy index defaults to 0. Example: a list of 5 with a legacy index of 9 is clamped
            // to 4 on return.
            shownIndex = SpCache.get("module_gwy_question", indexKey, 0);
        }
        // 如果之前缓存的题做完了就取最后一题
        return shownIndex >= questionIdList.size() ? questionIdList.size() - 1 : shownIndex;
    }

    /**
     * Storing 0 under the opposite order makes resolvePosition open that order at index 0 without
     * falling back to the other keys, since 0 is not below 0. A sort other than "asc" or "desc"
     * clears nothing and only stores the id.
     */
    public static void saveSortOrder(String prefix, long exerciseId, String source, String sort, long questionId) {
        if (TextUtils.equals(sort, "desc")) {// 清空正序的位置缓存.
            SpCache.put("module_gwy_question", buildQuestionKeyWithSort(prefix, exerciseId, source, "asc"), 0l);
        }
        if (TextUtils.equals(sort, "asc")) {// 清空逆序的位置缓存.
            SpCache.put("module_gwy_question", buildQuestionKeyWithSort(prefix, exerciseId, source, "desc"), 0l);
        }
        // 记录当前位置
        SpCache.put("module_gwy_question", buildQuestionKeyWithSort(prefix, exerciseId, source, sort), questionId);
    }
}
