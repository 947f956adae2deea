package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.question.common.data.Note

interface SolutionsFactory: ExerciseComponentBase {
    interface SolutionsCreator {
        /**
         * By default the timer is a new ElapsedTimer with setEnabled(false), and noteViewModel is
         * null.
         */
        fun create(fbAndroidModule: ActivityContext, uniSolutionsDataModule: SolutionListResolver, tiCourse: String, exercise: Exercise, timer: ElapsedTimer = ElapsedTimer().also{ it.setAutoPause(false) }, noteViewModel: DataMap<Long, Note>? = null): ExerciseComponentBase
    }
}
