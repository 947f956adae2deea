/*
 * Dagger factory for KeywordWritingQuestionCreator. It holds seven providers and, on each get(),
 * reads every one of them once and hands the values to newInstance. newInstance then calls the
 * creator's constructor with them in the same order. Nothing is cached, so each get() yields a
 * separate creator built from whatever the providers return at that moment. Callers that already
 * have the values can call newInstance directly and skip the providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the KeywordWritingQuestionCreator the exercise components wire; a new one on every get().
 */
public final class KeywordWritingQuestionCreatorFactory2 implements Factory<KeywordWritingQuestionCreator> {
    /**
     * The seven fields are read only in get(), in declaration order, which matches the
     * constructor's parameter order.
     */
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    /**
     * subjectiveInputUIProvider supplies the WritingAnswerHandler passed as the creator's fourth
     * argument.
     */
    public final Provider<WritingAnswerHandler> subjectiveInputUIProvider;
    public final Provider<ClickTrackingWrapper> clickListenerInterceptorProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    /**
     * Stores the providers unread; nothing is resolved until get().
     */
    public KeywordWritingQuestionCreatorFactory2(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<WritingAnswerHandler> subjectiveInputUIProvider, Provider<ClickTrackingWrapper> clickListenerInterceptorProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.subjectiveInputUIProvider = subjectiveInputUIProvider;
        this.clickListenerInterceptorProvider = clickListenerInterceptorProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    /**
     * Only wraps the constructor; the providers are kept unread until get().
     */
    public static KeywordWritingQuestionCreatorFactory2 create(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<WritingAnswerHandler> subjectiveInputUIProvider, Provider<ClickTrackingWrapper> clickListenerInterceptorProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new KeywordWritingQuestionCreatorFactory2(chapterQuestionSuiteProvider, userAnswerStateProvider, baseActivityProvider, subjectiveInputUIProvider, clickListenerInterceptorProvider, materialViewCreatorProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Passes its arguments straight through; a null argument reaches the creator's constructor as
     * is.
     */
    public static KeywordWritingQuestionCreator newInstance(ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState, BaseActivity baseActivity, WritingAnswerHandler subjectiveInputUI, ClickTrackingWrapper clickListenerInterceptor, MaterialViewProvider materialViewCreator, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new KeywordWritingQuestionCreator(chapterQuestionSuite, userAnswerState, baseActivity, subjectiveInputUI, clickListenerInterceptor, materialViewCreator, ubbMarkProcessorFactory);
    }

    @Override
    public KeywordWritingQuestionCreator get() {
        // Each provider is called exactly once per get(); a provider that creates new objects
        // gives this creator its own instance of that dependency.
        return newInstance(chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), subjectiveInputUIProvider.get(), clickListenerInterceptorProvider.get(), materialViewCreatorProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
