package unnamed

import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint

/**
 * Keypoint matching utilities.
 */
object KeypointMatcher {

    /**
     * Checks if the exercise's keypoints match the classified keypoint.
     */
    private fun matchesKeypoint(exercise: BriefExerciseInfo, keypoint: Keypoint?): Boolean {
        // A null id array counts as empty, so the exercise matches nothing.
        val keypointIds = exercise.keypointIds ?: intArrayOf()
        // A null keypoint or null abilities gives false.
        return keypoint?.abilities?.any { keypointIds.contains(it.id) } == true
    }

    /**
     * Finds the best matching keypoint ID for the exercise.
     * Prefers the current category if it matches, otherwise finds the first matching keypoint.
     */
    fun findMatchingKeypointId(
        exercise: BriefExerciseInfo,
        categories: List<Keypoint>,
        lastCategoryId: Int
    ): Int {
        // Exercises without a valid id match no category
        if (exercise.exerciseId <= 0) {
            return 0
        }

        // If several categories share the id, the last one is checked.
        val categoryById = categories.lastOrNull { it.id == lastCategoryId }
        // The last category wins even when an earlier category also matches.
        if (matchesKeypoint(exercise, categoryById)) {
            return lastCategoryId
        }
        for (category in categories) {
            if (matchesKeypoint(exercise, category)) {
                return category.id
            }
        }
        // 0 means no match, the same value returned for an invalid exercise.
        return 0
    }
}
