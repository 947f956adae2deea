package unnamed;

public final class AppComponentProvider {
    public static InterviewPracticeApi getInstance() {
        // Each call asks the service provider again; any reuse is up to its cache.
        return InterviewPracticeApi.create();
    }
}
