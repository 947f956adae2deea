/*
 * Declares a Creator that builds an ExerciseController, with defaults for most inputs. Callers
 * must pass only the activity, course, exercise, yard and book ids, answer card map and timer.
 * Several defaults are derived from the ids: the scratch key embeds yardId and bookId, and
 * QuestionAuth receives bookId and yardId as text.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.question.common.data.QuestionAuth

interface ExerciseViewFactory: ExerciseController {
    interface Creator{

        /**
         * Defaults are evaluated on each call from the earlier arguments, so yardId 7 and bookId 9
         * give the scratch key "yard_7_%9" and QuestionAuth(4, 9, "7").
         */
        fun create(
            fbAndroidModule: ActivityContext,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            yardId: Long,
            bookId: Long,
            answerCardMap: AnswerCardMap,
            timer: ElapsedTimer,
            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            scratchUI: ScratchBarHelper = ScratchBarHelper(
                true,
                Scratch("yard_${yardId}_%$bookId")),
            submitter: ExerciseStateListener = ExerciseStateListener.ListenerAdapter(),
            quickAskHelperTypeProvider: Provider3<Int?>? = Provider3 { 3 },
            questionAuth: QuestionAuth = QuestionAuth(4, bookId, yardId.toString()),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(
                5,
                0
            )
        ): ExerciseController

    }
}
