/*
 * Turns smart pen messages into stored choice answers. It keeps only TIKU_EXERCISE messages
 * carrying a SmartpenUserAnswer with a non-blank answer, finds that question id in the component's
 * questions, and drops the message unless the question is a choice type.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.business.question.data.answer.ChoiceAnswer

import unnamed.AnswerFactory
import unnamed.CometClient
import unnamed.QuestionTextUtils

class SmartPenAnswerListener(
    private val component: SmartPenInputComponent
) : CometClient.Listener {

    override fun onMessage(topic: String?, message: Any?) {
        if ("TIKU_EXERCISE" == topic && message is SmartpenUserAnswer) {
            val answer = message.data ?: return
            if (answer.answer.isNullOrBlank()) {
                return
            }
            // The position found here is passed on as the question index; an id matching no
            // question gives -1, and the message is ignored.
            val index = component.questions.indexOfFirst {
                it.id == answer.questionId
            }
            if (index < 0) {
                return
            }
            if (!QuestionTextUtils.isChoiceType(component.questions[index].type)) {
                return
            }
            // The existing answer for this question goes in alongside the new ChoiceAnswer, and
            // the result replaces it in the shared userAnswerState.
            val userAnswer = AnswerFactory.createUserAnswer(
                answer.questionId, index,
                component.tiCourse,
                component.userAnswerState.getUserAnswer(answer.questionId),
                ChoiceAnswer(answer.answer)
            )
            component.userAnswerState.setAnswer(answer.questionId, userAnswer)
        }
    }
}
