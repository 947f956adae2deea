/*
 * Dagger factory for SKetchQuestionCreator that holds four providers: answer state, answer saver,
 * material view provider and activity. Each get() reads one value from every provider and builds a
 * new creator through newInstance. create is the static way to wrap the four providers into a
 * factory.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKetchQuestionCreatorFactory implements Factory<SKetchQuestionCreator> {
    public final Provider<UserAnswerState> answerStateProvider;
    public final Provider<QuestionAnswerSaver> answerSaverProvider;
    public final Provider<MaterialViewProvider> materialViewProviderProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public SKetchQuestionCreatorFactory(Provider<UserAnswerState> answerStateProvider, Provider<QuestionAnswerSaver> answerSaverProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<BaseActivity> activityProvider) {
        this.answerStateProvider = answerStateProvider;
        this.answerSaverProvider = answerSaverProvider;
        this.materialViewProviderProvider = materialViewProviderProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public SKetchQuestionCreator get() {
        // The providers are read in constructor-argument order on every call, so whether creators
        // share instances depends on the providers' own scoping.
        return newInstance(answerStateProvider.get(), answerSaverProvider.get(), materialViewProviderProvider.get(), activityProvider.get());
    }

    public static SKetchQuestionCreatorFactory create(Provider<UserAnswerState> answerStateProvider, Provider<QuestionAnswerSaver> answerSaverProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<BaseActivity> activityProvider) {
        return new SKetchQuestionCreatorFactory(answerStateProvider, answerSaverProvider, materialViewProviderProvider, activityProvider);
    }

    /**
     * Builds from values that are already resolved, with no providers involved; the argument order
     * follows the SKetchQuestionCreator constructor.
     */
    public static SKetchQuestionCreator newInstance(UserAnswerState answerState, QuestionAnswerSaver answerSaver, MaterialViewProvider materialViewProvider, BaseActivity activity) {
        return new SKetchQuestionCreator(answerState, answerSaver, materialViewProvider, activity);
    }
}
