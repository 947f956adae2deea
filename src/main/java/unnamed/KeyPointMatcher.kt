/*
 * Picks the keypoint category an exercise belongs to by checking whether any ability id of a
 * category appears in the exercise's keypoint ids.
 */
package unnamed

import com.vallenix.android.galtabex.data.BriefExerciseInfo
import com.vallenix.android.galtabex.data.KeyPoint

object KeyPointMatcher {

    fun hasMatchingAbility(briefExerciseInfo: BriefExerciseInfo, keypoint: KeyPoint?): Boolean {
        // Null keypoint ids act as an empty array, so no ability can match.
        val keyPointIds = briefExerciseInfo.keypointIds ?: intArrayOf()
        if (keypoint != null && keypoint.abilities != null) {
            for (keyPoint in keypoint.abilities) {
                if (keyPointIds.contains(keyPoint.id)) {
                    return true
                }
            }
        }
        return false
    }

    fun findMatchingCategory(
        briefExerciseInfo: BriefExerciseInfo,
        categories: List<KeyPoint>,
        lastCategoryId: Int
    ): Int {

        // A non-positive exercise id yields 0, the same value returned when nothing matches.
        if (briefExerciseInfo.exerciseId <= 0) {
            return 0
        }

        // 首先从上次的分类中查找
        categories.findLast { it.getId() == lastCategoryId }?.let {
            // For example, if categories 3 and 5 both match and lastCategoryId is 5, then 5 is
            // returned. Otherwise the first match in list order wins.
            if (hasMatchingAbility(briefExerciseInfo, it)) {
                return it.id
            }
        }

        // 遍历所有分类查找匹配的选项
        for (category in categories) {
            if (hasMatchingAbility(briefExerciseInfo, category)) {
                return category.id
            }
        }

        return 0
    }
}
