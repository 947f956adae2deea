/*
 * Shows the solution to one homework question. newInstance packs the exercise id, title and
 * question check info into the arguments, and onCreate reads them back. onViewCreated fetches the
 * solution on an IO thread, then on the main thread builds a solution component and adds its view
 * to the bare FrameLayout from createContentView. If the question info is absent, the view stays
 * empty.
 */
package com.vallenix.android.module.jingpinban.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.question.common.UniSolutionFetcher
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.ExerciseFactory3
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.ModuleDependencies
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.SolutionComponentFactory
import unnamed.toSingletonList

class HomeworkSolutionBrowseFragment: FbFragment() {
    companion object {
        /**
         * The argument keys written here must match the ones onCreate reads. Otherwise the fields
         * keep their defaults.
         */
        fun newInstance(taskExerciseId: Long, title: String?, questionInfo: HomeworkQuestionInfo.QuestionCheckInfo) = HomeworkSolutionBrowseFragment().apply {
            arguments = Bundle().apply {
                putLong("task_exercise_id", taskExerciseId)
                putString("task_title", title)
                putSerializable("task_question_info", questionInfo)
            }
        }
    }

    private var taskExerciseId = 0L
    private var title: String? = ""
    private var questionInfo: HomeworkQuestionInfo.QuestionCheckInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            taskExerciseId = getLong("task_exercise_id")
            title = getString("task_title")
            // The safe cast leaves questionInfo null when the stored value is missing or of
            // another type. onViewCreated then returns before fetching anything.
            questionInfo = getSerializable("task_question_info") as? HomeworkQuestionInfo.QuestionCheckInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = view as FrameLayout
        val questionInfo = questionInfo ?: return
        val tikuPrefix = questionInfo.tikuPrefix
        // The exercise holds just this one question id, wrapped as a single-item list, and is
        // built without answers.
        val exercise = ExerciseFactory3.createExerciseWithoutAnswers(taskExerciseId, questionInfo.questionId.toSingletonList(), title)
        val activity = fbActivity as BaseActivity
        // The solutions are requested by the question id as a string. Observing on the main thread
        // is what lets onData add views directly.
        UniSolutionFetcher(tikuPrefix, QuestionAuth(10, questionInfo.questionId, questionInfo.encodeCheckInfo))
                .getSolutionsByQuestionIds(questionInfo.questionId.toString())
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<UniSolutions>() {
                    override fun onData(t: UniSolutions) {
                        // Only the first solution is rendered, and first() throws if the list
                        // comes back empty.
                        layout.addView(SolutionComponentFactory.create()
                                .create(ModuleDependencies(activity, this@HomeworkSolutionBrowseFragment), tikuPrefix, exercise, t.solutions.first(), 0L)
                                .content
                                .createView(layout))
                    }
                })
    }

    /**
     * The plain FrameLayout created here is the container that the solution view is added into.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext())
    }
}
