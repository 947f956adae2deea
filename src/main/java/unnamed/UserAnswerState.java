package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/**
 * The answers of one exercise as its question views read and write them. The defaults live in
 * WordAnswerUtils: setAnswer saves with the flag set, sync does nothing.
 */
public interface UserAnswerState {

    void updateAnswer(long questionId, @NonNull UserAnswer answer, boolean immediate);

    @Nullable
    UserAnswer getUserAnswer(long questionId);

    @NonNull
    LiveData<UserAnswer> getAnswerLiveData(long questionId);

    void submit(BaseRspObserver<Boolean> observer);

    default void sync(BaseRspObserver<Boolean> observer) {
        WordAnswerUtils.noopSubmit(this, observer);
    }

    default void setAnswer(long questionId, @NonNull UserAnswer answer) {
        WordAnswerUtils.submitAnswer(this, questionId, answer);
    }
}
