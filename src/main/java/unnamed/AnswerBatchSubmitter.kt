/*
 * Wraps a UserAnswerStateImpl, hands every other UserAnswerState call to it, and decides whether a
 * forced answer update uploads everything at once or only stores the answer locally. pendingIds
 * and lastSubmitTime are the shared batching state, and each path that uploads clears the set and
 * restarts the clock.
 */
package unnamed

import android.os.SystemClock
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit

class AnswerBatchSubmitter(
        private val answerState: UserAnswerStateImpl
) : UserAnswerState by answerState {
    /**
     * Ids changed since the last upload, including non-forced updates; because it is a set,
     * updating the same id twice counts once.
     */
    private val pendingIds = mutableSetOf<Long>()
    private val batchSize = 5
    private var lastSubmitTime = 0L

    /**
     * Passes forceUpload true through to the wrapped state, then resets the batching state.
     */
    fun submitAll(id: Long, answer: UserAnswer) {
        answerState.updateAnswer(id, answer, true)
        pendingIds.clear()
        lastSubmitTime = SystemClock.elapsedRealtime()
    }

    override fun submit(observer: BaseRspObserver<Boolean>?) {
        answerState.submit(observer)
        pendingIds.clear()
        lastSubmitTime = SystemClock.elapsedRealtime()
    }

    override fun updateAnswer(id: Long, answer: UserAnswer, forceUpload: Boolean) {
        pendingIds.add(id)
        if (!forceUpload) {
            answerState.updateAnswer(id, answer, false)
        } else {
            // these answer types are submitted right away
            if (answer.answer.type == 204
                    || answer.answer.type == 227) {
                submitAll(id, answer)
            } else {
                val now = SystemClock.elapsedRealtime()
                // Starts at 0, so the first forced update normally uploads. Within three minutes
                // of an upload, the current id is already in pendingIds: four distinct ids stay
                // local and the fifth uploads.
                if (now - lastSubmitTime > TimeUnit.MINUTES.toMillis(3)) {
                    submitAll(id, answer)
                } else if (pendingIds.size < batchSize) {
                    answerState.updateAnswer(id, answer, false)
                } else {
                    submitAll(id, answer)
                }
            }
        }
    }
}
