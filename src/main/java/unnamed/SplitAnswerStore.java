package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collection;

/**
 * The split exercise's answer store, as UserAnswerRepository3 uses it: answers are cached by save,
 * sent by flush, and load hands the whole sheet in. Both sends answer with a BaseRsp.
 */
public interface SplitAnswerStore {

    UserAnswer get(long questionId);

    void save(@NonNull Collection<UserAnswer> answers);

    BaseRsp<Boolean> flush();

    BaseRsp<Boolean> load();
}
