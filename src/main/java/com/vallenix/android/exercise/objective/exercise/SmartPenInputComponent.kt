/*
 * Turns on smart pen answering for an exercise when the sheet allows it. attach registers the
 * TIKU_EXERCISE message type and adds a SmartPenAnswerListener that writes into this component's
 * questions and userAnswerState. It ties the listener and the pen to the lifecycle. If every
 * question already has an answer, attach then moves the pager to the index returned by
 * pageCount().
 */
package com.vallenix.android.exercise.objective.exercise

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet

import unnamed.ChapterQuestionSuite2
import unnamed.CometManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.SmartPenManager
import unnamed.UserAnswerState

/**
 * 智能笔作答
 */
class SmartPenInputComponent(
    val tiCourse: String,
    private val sheet: Sheet,
    val questions: MutableList<Question>,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    val userAnswerState: UserAnswerState
) {

    fun attach(lifecycle: Lifecycle, viewPager: ViewPager2) {
        // Elvis binds tighter than ||, so this reads as (isSupportSmartPen ?: false) ||
        // ((isSmartpenPreviewExercise ?: 0L) > 0). With null features both sides are false, and
        // nothing is attached.
        if (sheet.features?.isSupportSmartPen ?: false ||
            (sheet.features?.isSmartpenPreviewExercise ?: 0L > 0)
        ) {
            val answerListener = SmartPenAnswerListener(this)
            CometManager.getInstance().cometClient.registerMessageType(
                "TIKU_EXERCISE",
                SmartpenUserAnswer::class.java
            )
            CometManager.getInstance().addListener(answerListener)
            // The listener is removed only on destroy, so it still receives messages while paused.
            // Each attach call adds its own listener.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    CometManager.getInstance().removeListener(answerListener)
                }

                override fun onPause(owner: LifecycleOwner) {
                    SmartPenManager.getInstance().pause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    SmartPenManager.getInstance().resume()
                }
            })
            // 所有题目都已作答时，跳转到指定页
            val done = questions.all { question ->
                val answer = userAnswerState.getUserAnswer(question.id)
                // An empty question list counts as done, since all() is true when there are no
                // elements.
                answer?.answer?.isAnswered() == true
            }
            if (done) {
                viewPager.setCurrentItem(chapterQuestionSuite.pageCount())
            }
        }
    }
}
