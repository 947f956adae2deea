/*
 * Stores user answers by question id, returns them as a plain value or as LiveData, and syncs them
 * in bulk. cacheAnswer is the same as saveAnswer with commit set to true. submitAll has an empty
 * default body.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

public interface UserAnswerRepository2 {

    void saveAnswer(long questionId, @NonNull UserAnswer answer, boolean commit);

    @Nullable
    UserAnswer getAnswer(long questionId);

    @NonNull
    LiveData<UserAnswer> getAnswerLiveData(long questionId);

    /**
     * Does nothing unless the state sends its answers itself.
     */
    default void submitAll(BaseRspObserver<Boolean> cb) {
    }

    void syncAll(BaseRspObserver<Boolean> cb);

    /**
     * Saves with the commit flag set.
     */
    default void cacheAnswer(long questionId, @NonNull UserAnswer answer) {
        saveAnswer(questionId, answer, true);
    }
}
