package unnamed;

public final class AppComponentProvider {
    static {
        // Reading FACTORY forces InterviewPracticeApi to initialize as soon as this class loads.
        InterviewPracticeApi.ApiServiceFactory factory = InterviewPracticeApi.FACTORY;
    }

    @pa8
    @n8b
    public static InterviewPracticeApi getInstance() {
        // Each call asks the factory again; any reuse is up to createService().
        return InterviewPracticeApi.FACTORY.createService();
    }
}
