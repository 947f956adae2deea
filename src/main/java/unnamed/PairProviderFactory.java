package unnamed;

/**
 * get() builds a new CacheService on every call from the providers' current values.
 */
public final class PairProviderFactory implements Factory2<CacheService> {
    public final InstanceProvider<ChapterQuestionSuite> firstProvider;
    public final InstanceProvider<UserAnswerRepository2> secondProvider;

    public PairProviderFactory(InstanceProvider<ChapterQuestionSuite> firstProvider, InstanceProvider<UserAnswerRepository2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public CacheService get() {
        return PairProviderFactory.newInstance(firstProvider.get(), secondProvider.get());
    }

    public static PairProviderFactory create(InstanceProvider<ChapterQuestionSuite> firstProvider, InstanceProvider<UserAnswerRepository2> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    /**
     * Takes ready instances directly, without the providers.
     */
    public static CacheService newInstance(ChapterQuestionSuite suite, UserAnswerRepository2 resolver) {
        return new CacheService(suite, resolver);
    }
}
