package unnamed;

import javax.inject.Provider;

/**
 * Hands out one SubjectInputUiFactory as the input creator the subjective input control takes.
 */
public final class SubjectInputUiCreatorImpl {

    private SubjectInputUiCreatorImpl() {
    }

    public static Provider<SubjectInputUiCreator> create(SubjectInputUiFactory factory) {
        return InstanceFactory.of(factory);
    }
}
