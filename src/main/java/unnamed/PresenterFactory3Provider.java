package unnamed;

import javax.inject.Provider;

/**
 * Hands out the question bar presenter factory as PresenterFactory3: each create(owner) is
 * QuestionPresenterFactory.createPresenter for that page's lifecycle owner.
 */
public final class PresenterFactory3Provider {

    private PresenterFactory3Provider() {
    }

    public static Provider<PresenterFactory3> create(QuestionPresenterFactory delegateFactory) {
        return InstanceFactory.of(delegateFactory::createPresenter);
    }
}
