package unnamed;

public final class WordServices {

    /**
     * Looks up TeacherApi against the host returned by ApiHost.getSchemeHost() on every call.
     */
    public static TeacherApi getWordService() {
        return ServiceProvider.getDefault().getService(ApiHost.getSchemeHost(), TeacherApi.class);
    }
}
