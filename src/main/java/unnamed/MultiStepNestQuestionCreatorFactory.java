/*
 * Dagger factory that produces a new MultiStepNestQuestionCreator on each get call from five
 * injected providers: a String, a ChapterQuestionSuite2, the activity, a MaterialViewProvider and
 * a UserAnswerState. The constructor and create only keep the providers. Values are fetched when
 * get runs, one call per provider, in the order the creator's constructor takes them.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiStepNestQuestionCreatorFactory implements Factory<MultiStepNestQuestionCreator> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<MaterialViewProvider> materialViewProviderProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<String> stringProvider;

    public MultiStepNestQuestionCreatorFactory(Provider<String> stringProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<BaseActivity> activityProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        this.stringProvider = stringProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.activityProvider = activityProvider;
        this.materialViewProviderProvider = materialViewProviderProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    /**
     * Same as the constructor, taking the providers in the same order with the string provider
     * first.
     */
    public static MultiStepNestQuestionCreatorFactory create(Provider<String> stringProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<BaseActivity> activityProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<UserAnswerState> userAnswerStateProvider) {
        return new MultiStepNestQuestionCreatorFactory(stringProvider, chapterQuestionSuiteProvider, activityProvider, materialViewProviderProvider, userAnswerStateProvider);
    }

    /**
     * Builds the creator from values that are already resolved, without touching any provider; get
     * delegates here.
     */
    public static MultiStepNestQuestionCreator newInstance(String str, ChapterQuestionSuite2 chapterQuestionSuite, BaseActivity baseActivity, MaterialViewProvider materialViewProvider, UserAnswerState userAnswerState) {
        return new MultiStepNestQuestionCreator(str, chapterQuestionSuite, baseActivity, materialViewProvider, userAnswerState);
    }

    @Override
    public MultiStepNestQuestionCreator get() {
        // Every call resolves each provider again, so unscoped providers give each creator fresh
        // dependencies while scoped ones are shared between creators.
        return newInstance(this.stringProvider.get(), this.chapterQuestionSuiteProvider.get(), this.activityProvider.get(), this.materialViewProviderProvider.get(), this.userAnswerStateProvider.get());
    }
}
