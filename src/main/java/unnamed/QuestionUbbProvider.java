/*
 * A Dagger factory that produces a QuestionRenderer from five injected values: a String, an
 * Exercise, a Function<Question, Question>, a UbbView.ImageProcessor2 and a BaseActivity. get()
 * resolves each stored provider in order and passes the results through newViewModel to the
 * QuestionRenderer constructor, creating a new renderer on each call.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.ubb.UbbView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionUbbProvider implements Factory<QuestionRenderer> {
    /**
     * The providers are stored unresolved, and none is queried until get() runs.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<androidx.arch.core.util.Function<Question, Question>> questionPairProvider;
    public final Provider<UbbView.ImageProcessor2> ubbViewFactoryProvider;
    public final Provider<BaseActivity> activityProvider;

    public QuestionUbbProvider(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<androidx.arch.core.util.Function<Question, Question>> questionPairProvider,
            Provider<UbbView.ImageProcessor2> ubbViewFactoryProvider,
            Provider<BaseActivity> activityProvider
    ) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionPairProvider = questionPairProvider;
        this.ubbViewFactoryProvider = ubbViewFactoryProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * A static creation path equivalent to the constructor, with no caching between calls.
     */
    public static QuestionUbbProvider of(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<androidx.arch.core.util.Function<Question, Question>> questionPairProvider,
            Provider<UbbView.ImageProcessor2> ubbViewFactoryProvider,
            Provider<BaseActivity> activityProvider
    ) {
        return new QuestionUbbProvider(
                stringProvider,
                exerciseProvider,
                questionPairProvider,
                ubbViewFactoryProvider,
                activityProvider
        );
    }

    /**
     * Builds a QuestionRenderer directly from values that are already resolved, for callers that
     * already hold them.
     */
    public static QuestionRenderer newViewModel(
            String string,
            Exercise exercise,
            androidx.arch.core.util.Function<Question, Question> pair,
            UbbView.ImageProcessor2 processor,
            BaseActivity activity
    ) {
        return new QuestionRenderer(string, exercise, pair, processor, activity);
    }

    /**
     * Every call asks each provider again and constructs a separate QuestionRenderer.
     */
    @Override
    public QuestionRenderer get() {
        return newViewModel(
                stringProvider.get(),
                exerciseProvider.get(),
                questionPairProvider.get(),
                ubbViewFactoryProvider.get(),
                activityProvider.get()
        );
    }
}
