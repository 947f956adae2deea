/*
 * Feeds smart-pen answers into an exercise page when the sheet's features enable the pen. attach
 * checks the feature flags and registers the "TIKU_EXERCISE" message type with the comet client.
 * It then adds a listener, removed on destroy, and makes the pen manager resume and pause with the
 * given lifecycle. If every question already has an answer, it moves the pager to the page at the
 * suite's count. The inner listener keeps only non-blank answers for a known objective question,
 * builds an answer through AnswerUtils4 and caches it in the shared answer repository. Each call
 * to attach adds another listener and observer.
 */
package com.vallenix.android.split.exercise.objective.exercise

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import unnamed.ChapterQuestionSuite
import unnamed.CometClient
import unnamed.CometManager
import unnamed.AnswerUtils4
import unnamed.QuestionTypeUtils
import unnamed.SmartPenManager
import unnamed.UserAnswerRepository2

class SmartPenInputComponent(
    val tiCourse: String,
    private val sheet: Sheet,
    val questions: List<Question>,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    val userAnswerState: UserAnswerRepository2
) {
    fun attach(lifecycle: Lifecycle, viewPager: ViewPager2) {
        // A null features object, or a null preview value that becomes 0, counts as not enabled;
        // either a passing support check or a positive preview value is enough.
        if (sheet.features?.isSupportSmartPen() == true ||
            (sheet.features?.isSmartpenPreviewExercise ?: 0L) > 0
        ) {
            // 注册智能笔答案监听
            val smartPenEventListener = SmartPenEventListener()
            CometManager.getInstance().cometClient.registerMessageType(
                "TIKU_EXERCISE",
                SmartpenUserAnswer::class.java
            )
            CometManager.getInstance().addListener(smartPenEventListener)

            // The listener is removed only on destroy, so messages still arrive while the page is
            // paused.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    CometManager.getInstance().removeListener(smartPenEventListener)
                }

                override fun onResume(owner: LifecycleOwner) {
                    SmartPenManager.getInstance().resume()
                }

                override fun onPause(owner: LifecycleOwner) {
                    SmartPenManager.getInstance().pause()
                }
            })
            // 全部题目已作答时跳转到指定页
            if (questions.all {
                    val answer = userAnswerState.getAnswer(it.id)
                    answer?.answer?.isAnswered() == true
                }) {
                // With a suite count of 5, this selects item 5, the sixth page.
                viewPager.currentItem = chapterQuestionSuite.count
            }
        }
    }

    inner class SmartPenEventListener : CometClient.Listener {
        override fun onMessage(module: String?, data: Any?) {
            if ("TIKU_EXERCISE" == module) {
                if (data is SmartpenUserAnswer) {
                    val smartpenUserAnswer = data
                    // Messages without a payload or with a blank answer string are dropped.
                    if (smartpenUserAnswer.data != null &&
                        smartpenUserAnswer.data?.answer?.isNotBlank() == true
                    ) {
                        // A missing id falls back to 0, which then matches only a question whose
                        // id is 0.
                        val questionId = smartpenUserAnswer.data?.questionId ?: 0L
                        val questionPosition =
                            questions.indexOfFirst { it.id == questionId }
                        // Questions not on this page and non-objective questions are ignored.
                        if (questionPosition < 0) {
                            return
                        }
                        val question = questions[questionPosition]
                        if (!QuestionTypeUtils.isObjectiveType(question.type)) {
                            return
                        }
                        // The answer currently stored for this id goes in with the new choice
                        // text, and the result is cached under the same id.
                        val answer = AnswerUtils4.withAnswerForSubject(
                            questionId,
                            questionPosition,
                            tiCourse,
                            userAnswerState.getAnswer(questionId),
                            ChoiceAnswer(
                                smartpenUserAnswer.data?.answer
                            )
                        )
                        userAnswerState.cacheAnswer(questionId, answer)
                    }
                }
            }
        }
    }
}
