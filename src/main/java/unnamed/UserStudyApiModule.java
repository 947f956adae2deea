package unnamed;

public final class UserStudyApiModule {
    static {
        // Touches the companion so it is loaded together with this class.
        UserStudyApi.Factory companion = UserStudyApi.Factory;
    }

    /**
     * Calls UserStudyApi.Factory.createApi() on every invocation and holds nothing here.
     */
    @pa8
    @n8b
    public static UserStudyApi provideUserStudyApi() {
        return UserStudyApi.Factory.createApi();
    }
}
