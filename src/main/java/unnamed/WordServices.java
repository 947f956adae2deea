package unnamed;

public final class WordServices {

    /**
     * Looks up TeacherApi against the host returned by ServerUrls.getSchemeHost() on every call.
     */
    public static TeacherApi getWordService() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), TeacherApi.class);
    }
}
