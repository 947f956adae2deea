/*
 * submitAnswer forwards an answer to the state manager's updateAnswer with the flag true;
 * noopSubmit has an empty body and leaves its arguments untouched.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/**
 * 提交答案的工具类;
 */
public final class WordAnswerUtils {

    public static void submitAnswer(UserAnswerState stateManager, long answerId,
            @NonNull UserAnswer answer) {
        stateManager.updateAnswer(answerId, answer, true);
    }

    public static void noopSubmit(UserAnswerState stateManager, BaseRspObserver observer) {
    }
}
