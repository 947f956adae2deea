package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.data.QuestionAuth

/**
 * 解析模块入口
 */
interface SolutionPage : ExerciseComponent10 {

    /**
     * 解析模块实例工厂
     */
    interface Factory {
        /**
         * 创建实例
         */
        fun create(
            fbAndroidModule: ActivityContext,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            practiceIndexManager: PracticeIndexManager,
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            questionAuth: QuestionAuth = QuestionAuth(1),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(3, 0)
        ): SolutionPage
    }
}
