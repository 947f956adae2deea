/*
 * Renders a question suite's reading material into an EnglishMaterialView and keeps it current.
 * attach returns early when the material or its content is missing or blank. Otherwise it hooks an
 * optional audio player to the lifecycle and renders the material once. It then re-renders
 * whenever the suite's shared translate flag or the answers change. When scores are shown and the
 * owner is a BaseActivity, it also binds note selection on the material. stopAudio pauses
 * whichever audio view the latest attach stored, and does nothing if none was created. The suite's
 * first question is read directly, so an empty question list throws.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.cet.question.view.CetAudioView
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView
import unnamed.AnswerHolder
import unnamed.ValueConsumer as Consumer4
import unnamed.ExerciseState
import androidx.arch.core.util.Function as Function3
import unnamed.HtmlTextUtils
import unnamed.IdKeyBuilder
import unnamed.MaterialViewHelper
import unnamed.NoteUbbHelper
import unnamed.QuestionHelper
import unnamed.QuestionUtils
import unnamed.ModulePageParams

class CetSuiteMaterialUI {
    /**
     * Set only by attach, and only when an audio view is created; stopAudio reads it.
     */
    private var audioView: CetAudioView? = null
    fun attach(
        lifecycleOwner: LifecycleOwner,
        materialView: EnglishMaterialView,
        suite: QuestionSuite,
        exerciseFeatures: ExerciseState,
        answerSupplier: Function3<Long, Answer>?,
        questionSelectListener: Consumer4<Int>?,
        cetSuiteAnswerState: AnswerHolder,
        isMock: Boolean
    ) {
        // A suite without material content gets no audio, no observers and no note binding.
        val content = suite.material?.content ?: return
        if (HtmlTextUtils.isBlankText(content)) {
            return
        }


        // The audio view is built for the first question, so questions must hold at least one
        // element.
        val audioView = MaterialViewHelper.createAudioView(materialView, suite.questions[0])
        if (audioView != null) {
            // Removing before adding keeps a single registration and brings the view up to the
            // owner's current lifecycle state when it is added again.
            lifecycleOwner.lifecycle.removeObserver(audioView)
            lifecycleOwner.lifecycle.addObserver(audioView)
            this.audioView = audioView
        }


        // This is the same per-suite state object the questions list obtains, so one translate
        // toggle drives both the material and the question rows.
        val suiteState = exerciseFeatures.getOrCreateSuiteState(suite)


        val render = Consumer4<Boolean> { showTranslate: Boolean ->
            renderMaterial(
                materialView,
                suite,
                answerSupplier,
                questionSelectListener,
                showTranslate
            )
        }
        // The answer observer ignores the answer it receives and rereads the current translate
        // flag, so answer marks refresh without changing the translation mode.
        render.accept(suiteState.showTranslate)
        suiteState.translateState.observe(lifecycleOwner) { showTranslate: Boolean ->
            render.accept(showTranslate)
        }
        cetSuiteAnswerState.answers.observe(lifecycleOwner) { _: Answer? ->
            render.accept(
                suiteState.showTranslate
            )
        }

        // The label depends only on whether the suite starts the whole paper: startIndexOfTotal 0
        // picks the first string, and 5 picks the second.
        val statParams = ModulePageParams(
            QuestionUtils.getChapterName(suite.questions[0]),
            if ((suite.startIndexOfTotal == 0)) "模块真题" else "历年真题"
        )
        // Note binding needs a BaseActivity; with any other owner, setup stops after rendering and
        // audio.
        val activity = lifecycleOwner as? BaseActivity ?: return

        if (exerciseFeatures.isShowScore) {
            // The note key combines the exercise id with the material id, using 0 when the
            // material has no id; the third NoteParams flag is the inverse of isMock.
            NoteUbbHelper.bindNoteSelectForQuestion(
                activity,
                materialView.getMaterialUbbView(),
                IdKeyBuilder.buildKey(
                    exerciseFeatures.exercise.id,
                    suiteState.questionSuite.material?.id ?: 0L
                ),
                true,
                NoteParams(
                    false,
                    false,
                    !isMock
                ),
                statParams
            )
            // Runs on the same ubb view just bound, so it must follow bindNoteSelectForQuestion.
            NoteUbbHelper.triggerShowDetail(
                activity,
                materialView.getMaterialUbbView()
            )
        }

    }


    fun stopAudio() {
        audioView?.pausePlayback()
    }

    companion object {
        private fun renderMaterial(
            materialView: EnglishMaterialView,
            questionSuite: QuestionSuite,
            answerSupplier: Function3<Long, Answer>?,
            questionSelectListener: Consumer4<Int>?,
            showTranslate: Boolean
        ) {
            // Binding always uses the first question; the two lambdas turn question ids into
            // answers and display indexes into list positions.
            val question = questionSuite.questions[0]
            MaterialViewHelper.bindMaterial(
                materialView, questionSuite, question, showTranslate, { questionId ->
                    getAnswer(
                        answerSupplier,
                        questionId
                    )
                }, { questionDisplayIndex ->
                    notifyQuestionSelected(
                        questionSuite,
                        questionSelectListener,
                        questionDisplayIndex
                    )
                })
        }

        // Reports the index of every question whose display index matches
        private fun notifyQuestionSelected(
            questionSuite: QuestionSuite,
            questionSelectListener: Consumer4<Int>?,
            displayIndex: Int
        ) {
            // With display indexes 31, 32 and 33, selecting 32 reports position 1; duplicate
            // display indexes report every match, and a null listener reports nothing.
            for (currentIndex in questionSuite.questions.indices) {
                val currentQuestion = questionSuite.questions[currentIndex]
                if ((QuestionHelper.getDisplayIndex(currentQuestion) == displayIndex)) {
                    if (questionSelectListener != null) {
                        questionSelectListener.accept(currentIndex)
                    }
                }
            }
        }

        private fun getAnswer(answerSupplier: Function3<Long, Answer>?, id: Long): Answer? {
            // With no supplier, every question is treated as unanswered.
            return if (answerSupplier == null) null else answerSupplier.apply(id)
        }
    }
}
