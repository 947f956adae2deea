/*
 * Shows the solution view of a subjective exercise's report. getExerciseLoader builds one
 * SolutionParams from the bundle and gives it to a SubjectiveSolutionLoader, together with three
 * collaborators. ExerciseStateProvider fetches the report through SolutionApi and wraps it with
 * the exercise in a ReportExerciseState. UniSolutionsProvider requests the solutions.
 * SolutionViewFactory combines the exercise, that state and the solutions into the screen's
 * component, adding a PdfExporter for downloads. Both providers resolve their values against the
 * ViewModelStore they are given, and a subclass changes behaviour only through the three open
 * hooks.
 */
package com.vallenix.android.gwy.mkjxk.report.subjective

import unnamed.ServiceProvider

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport
import com.vallenix.android.question.common.pdf.PdfDownloader
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.question.common.pdf.PdfInfo
import unnamed.ActivityContext
import unnamed.AppComponent2
import unnamed.ApiUrls
import unnamed.CachedValueProvider
import unnamed.DownloadController
import unnamed.ExerciseComponent10
import unnamed.ExerciseSolutionComponent
import unnamed.ReportExerciseState
import unnamed.SolutionApi
import unnamed.StringUtils4
import unnamed.QuestionSolutionMapper
import unnamed.UniSolutionRequest
import unnamed.ViewModelDataSupplier

/**
 * 解析页
 */
@Route("/{tiCourse}/jam_analysis/manual_report/detail_exercise")
open class ReportDetailExerciseAct : ExerciseContainer() {

    /**
     * The router fills this from the {tiCourse} route segment, but the loader takes the course
     * from the SolutionParams built from the bundle.
     */
    @field:PathVariable
    private var tiCourse: String? = null
    @field:PathVariable
    private var exerciseId: Long = 0

    /**
     * The one params instance is shared by the supplier and all three collaborators, so they all
     * use the same course and exercise id.
     */
    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val params = solutionParams(bundle)
        return SubjectiveSolutionLoader(params,
                exerciseSupplier(params),
                ExerciseStateProvider(params, reportJamId()),
                UniSolutionsProvider(params),
                SolutionViewFactory(params))
    }

    /**
     * The three hooks below are where the jam's page (ReportDetailJamAct) differs: its exercise id,
     * its sheet and answers, and the jam its report is asked by.
     */
    protected open fun solutionParams(bundle: Bundle): SolutionParams = SolutionParams(bundle)

    /**
     * By default the exercise is looked up by the course and exercise id carried in params.
     */
    protected open fun exerciseSupplier(params: SolutionParams): ViewModelDataSupplier<Exercise> =
            ExerciseSupplier(params.tiCourse, params.exerciseId)

    /**
     * 0 means no jam, so the report is asked by exercise: for exerciseId 42 the call is
     * getReport(course, 0, 42).
     */
    protected open fun reportJamId(): Long = 0L

    /**
     * A jam's detail page (ReportDetailJamAct) passes its jamId; the report is then asked by jam
     * instead of by exercise.
     */
    class ExerciseStateProvider(private val params: SolutionParams, private val jamId: Long = 0L)
        : SubjectiveSolutionLoader.Supplier<UserExerciseState> {

        override fun supply(exercise: Exercise,
                            viewModelStore: ViewModelStore): UserExerciseState {
            // The lambda only fetches the report; get(viewModelStore) decides where the resulting
            // value is held.
            return ReportExerciseState(params.tiCourse, exercise, CachedValueProvider(
                    PrimeManualExerciseReport::class.java) {
                // Only one id is sent as non-zero. For jamId 7 the call is getReport(course, 7,
                // 0), and a zero or negative jamId sends the exercise id. blockingFirst blocks the
                // calling thread until the first emission and rethrows a stream error.
                ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), SolutionApi::class.java)
                        .getReport(params.tiCourse, jamId, if (jamId > 0) 0L else params.exerciseId)
                        .blockingFirst()
            }.get(viewModelStore))
        }
    }

    class UniSolutionsProvider(private val params: SolutionParams)
        : SubjectiveSolutionLoader.Supplier<UniSolutions> {
        override fun supply(exercise: Exercise,
                            viewModelStore: ViewModelStore): UniSolutions {
            // The QuestionAuth is built from the same exercise the request is for.
            return UniSolutionRequest(params.tiCourse, exercise, QuestionAuth(exercise))
                    .get(viewModelStore)
        }
    }

    class SolutionViewFactory(private val params: SolutionParams)
        : SubjectiveSolutionLoader.ExerciseEntryPointCreator {
        override fun create(exercise: Exercise,
                            userExerciseState: UserExerciseState,
                            uniSolutions: UniSolutions,
                            baseActivity: BaseActivity): ExerciseComponent10 {
            // The report reaches the screen inside the state object (its exerciseReport).
            return ExerciseSolutionComponent.entryFactory().create(
                    exercise, params,
                    QuestionSolutionMapper(uniSolutions),
                    ActivityContext(baseActivity),
                    AppComponent2(PdfExporter(params, exercise, baseActivity)),
                    params.tiCourse,
                    userExerciseState)
        }
    }

    /**
     * Reaches the component through AppComponent2 and saves the solution PDF when download() is
     * invoked.
     */
    class PdfExporter(private val params: SolutionParams,
                      private val exercise: Exercise,
                      private val baseActivity: BaseActivity)
        : DownloadController {

        override fun download() {
            // The sheet name is preferred as the saved file's name.
            var fileName: String? = exercise.sheet.name
            // If the sheet name is empty, the id is used instead, giving a name such as "42" for
            // exercise 42.
            if (StringUtils4.isEmpty(fileName)) {
                fileName = params.exerciseId.toString()
            }
            // The course and exercise id come from params, not from the exercise object.
            PdfDownloader.download(baseActivity, PdfInfo.ExercisePdfInfo.createSolutionInfo(
                    params.tiCourse, params.exerciseId, fileName))
        }
    }
}
