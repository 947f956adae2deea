package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionComposerDelegate the exercise components wire; a new one on every get().
 */
public final class QuestionComposerDelegateFactory implements Factory<QuestionComposerDelegate> {
    public final Provider<QuestionViewFactory> delegateProvider;

    public QuestionComposerDelegateFactory(Provider<QuestionViewFactory> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static QuestionComposerDelegateFactory create(Provider<QuestionViewFactory> delegateProvider) {
        return new QuestionComposerDelegateFactory(delegateProvider);
    }

    public static QuestionComposerDelegate newInstance(QuestionViewFactory delegate) {
        return new QuestionComposerDelegate(delegate);
    }

    @Override
    public QuestionComposerDelegate get() {
        return newInstance(delegateProvider.get());
    }
}
