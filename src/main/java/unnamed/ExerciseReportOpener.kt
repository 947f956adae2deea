/*
 * Opens the report page for an exercise under the given course prefix. A material id is added when
 * the chapter holds exactly one suite whose first question is category three, and then the common
 * CET exercise params are added.
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams

class ExerciseReportOpener(
        private val tiCourse: String,
        private val exercise: Exercise,
        private val exerciseParams: CetExerciseParams, private val chapterQuestionSuite: ChapterSuiteList) : RouteOpener {
    override fun open(context: Context) {
        val suites = chapterQuestionSuite.suites
        // Stays 0 unless that single category-three suite has a non-null material; 0 is still sent
        // as materialId.
        var articleId = 0L
        if (suites != null && suites.size == 1 &&
                QuestionHelper.isCategoryThree(suites[0].questions[0])) {
            val article = suites[0].material
            if (article != null) articleId = article.id
        }

        val urlBuilder = ApiRequest.Builder()
                .setUrl(String.format("/%s/report", tiCourse))
                .putParam("coursePrefix", tiCourse)
                .putParam("exerciseId", exercise.id)
                .putParam("exerciseBizType", "real.exercise")
                .putParam("materialId", articleId)
        CetExerciseParams.addCommonParams(urlBuilder, exerciseParams)
        Router.getInstance().open(context, urlBuilder.build())
    }
}
