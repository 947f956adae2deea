package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The answer of a split solution page's user answer (null when the user gave none), read afresh on
 * every get().
 */
public final class AnswerMapper implements Factory<Answer> {
    public final Provider<UserAnswer> userAnswerProvider;

    public AnswerMapper(Provider<UserAnswer> userAnswerProvider) {
        this.userAnswerProvider = userAnswerProvider;
    }

    public static AnswerMapper provide(Provider<UserAnswer> userAnswerProvider) {
        return new AnswerMapper(userAnswerProvider);
    }

    @Override
    @Nullable
    public Answer get() {
        UserAnswer userAnswer = userAnswerProvider.get();
        return userAnswer != null ? userAnswer.getAnswer() : null;
    }
}
