/*
 * Hosts a number-relationship question page. onCreateView builds an empty vertical container and
 * the shared custom keyboard. When the question arrives, onQuestionLoaded converts it into a
 * Solution, wires an answer repository backed by the exercise context, and hands everything to
 * NumberRelationshipQuestionCreator, which renders the question and its blanks into that same
 * container. Answers reach exerciseContext.saveAnswer through the creator's blank callback, so
 * bindAnswer and setAnswerEnabled do nothing here. onCreateView must run before onQuestionLoaded
 * or onPause, because both use the lateinit keyboard and container.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment
import unnamed.DataService
import unnamed.ImagePreviewPresenter
import unnamed.ElapsedTimer
import unnamed.AnalyticsHolder
import unnamed.JsonUtil2
import unnamed.NoteMarkFactory
import unnamed.SolutionLiveDataSource
import unnamed.UserAnswerRepository2

class LegacyNumberRelationshipFragment : BaseQuestionFragment() {
    private lateinit var keyboardUI: KeyboardUI
    private lateinit var rootView: LinearLayout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast throws if the fragment is detached or hosted by an activity that is not a
        // BaseActivity, and the keyboard cannot be built without one.
        val baseActivity = activity as BaseActivity
        keyboardUI = KeyboardUI(baseActivity)

        // The layout stays empty until onQuestionLoaded attaches the question view, and
        // getContainerLayout hands out this same instance.
        rootView = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        return rootView
    }

    override fun onQuestionLoaded(question: Question?) {
        // A null question leaves the container empty.
        question ?: return
        val baseActivity = activity as BaseActivity
        // The !! throws if no owner is found, so this fragment only works inside a question owner.
        val tiCourse = findQuestionOwner()!!.tiCourse
        val exercise = exerciseContext.exercise
        // The question is serialized and parsed back as a Solution; if parsing yields null,
        // nothing is rendered.
        val solution = JsonUtil2.fromJson5(question.writeJson(), Solution::class.java) ?: return
        // The single solution is wrapped so that the creator can observe it by question id.
        val solutionDataSource = SolutionLiveDataSource(listOf(solution))

        val chapterQuestionSuite = exerciseContext.layoutHelper
        // The adapter reads answers from optionCache and writes only the inner answer to
        // exerciseContext, ignoring the skip flag.
        val userAnswerRepository2 = object : UserAnswerRepository2 {
            /** 返回用户已经填写的答案 **/
            override fun getAnswer(questionId: Long): UserAnswer? {
                return exerciseContext.optionCache.getUserAnswer(questionId)
            }

            override fun getAnswerLiveData(qid: Long): LiveData<UserAnswer?> {
                // A new LiveData is created on each call, holding a snapshot that does not change
                // after later saves.
                return MutableLiveData(getAnswer(qid))
            }

            override fun saveAnswer(
                questionId: Long,
                answer: UserAnswer,
                skip: Boolean
            ) {
                exerciseContext.saveAnswer(questionId, answer.answer)
            }

            override fun syncAll(observer: BaseRspObserver<Boolean>?) {
                exerciseContext.refresh()
            }
        }

        // The creator returns this object unchanged as the second half of its result.
        val materialViewCreator = AnalyticsHolder(
            exercise,
            baseActivity,
            NoteMarkFactory(
                tiCourse,
                baseActivity,
                DataService(tiCourse, exercise),
                null,
                helper,
            ),
            ImagePreviewPresenter(
                tiCourse,
                ElapsedTimer(),
                helper,
                baseActivity
            )
        )


        val creator = NumberRelationshipQuestionCreator(
            chapterQuestionSuite,
            userAnswerRepository2,
            solutionDataSource,
            baseActivity,
            materialViewCreator,
            keyboardUI,
        )

        val userMaterialLoader = MaterialQuestionComposer(
            tiCourse,
            exercise.sheet,
            solutionDataSource,
            baseActivity,
        )


        // rootView is passed both as the group the blanks are bound into and as the attach target,
        // so question text and blanks share one container.
        val attachableView2 = creator.createWithComposer(
            question,
            this@LegacyNumberRelationshipFragment,
            rootView,
            QuestionUIComposer(
                userMaterialLoader,
                baseActivity,
            ),
        ) {
        }
        attachableView2.attach(rootView)
    }

    override fun getContainerLayout(): LinearLayout {
        return rootView
    }

    override fun bindAnswer(layout: LinearLayout?, question: Question?, answer: Answer?) {
    }

    override fun setAnswerEnabled(enabled: Boolean) {
    }

    override fun onPause() {
        // The keyboard is closed first so it does not stay open over whatever replaces this page.
        keyboardUI.close()
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            // setUserVisibleHint can run before onCreateView, and this check prevents an
            // uninitialized lateinit access.
            if (::keyboardUI.isInitialized) {
                keyboardUI.close()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            questionId: Long,
            title: String?,
        ): BaseQuestionFragment {
            return LegacyNumberRelationshipFragment().apply {
                // Only the id and title go into the arguments, and everything else is taken from
                // exerciseContext at load time.
                arguments = BaseQuestionFragment.createArguments(questionId, title)
            }
        }
    }

}
