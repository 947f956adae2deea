package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collection;

/**
 * The split exercise's answer store (UserAnswerRepository3 wraps it, the sync-error handlers read
 * it): answers are cached by save, sent by flush, and load hands the whole sheet in. Both sends
 * answer with a BaseRsp.
 */
public interface AnswerSyncer {

    UserAnswer get(long questionId);

    /**
     * One question's answer from one layer: 1 the saved answers, 2 the pending ones, otherwise the
     * newest there is.
     */
    UserAnswer getUserAnswer(long questionId, int index);

    void save(@NonNull Collection<UserAnswer> answers);

    BaseRsp<Boolean> flush();

    BaseRsp<Boolean> load();
}
