/*
 * Enables word-click handling on a container for a course's collected words, only while the
 * exercise state's isShowTimer flag is true.
 */
package unnamed

import android.view.ViewGroup

class CourseTagBinder(val course: String, val exerciseFeatures: ExerciseState) {

    fun attach(container: ViewGroup) {
        if (exerciseFeatures.isShowTimer) {
            WordClickBinder.bindRecursive(
                container, SearchWordSourceFactory.createCollectedWordSource(this.course),
                true
            )
        }
    }
}
