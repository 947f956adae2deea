/*
 * Observes exam-begin responses without acting on them, so subscribing only keeps the source
 * observed.
 */
package com.zenletia.galtabex.lesson.exam

import androidx.lifecycle.Observer
import com.zenletia.galtabex.lesson.exam.bean.ExamBeginResponse

class ExamBeginObserver : Observer<ExamBeginResponse> {
    companion object {
        val instance = ExamBeginObserver()
    }

    override fun onChanged(value: ExamBeginResponse?) {
        // The response is intentionally ignored
    }

}
