package unnamed;

/**
 * The mock exam (mkds) service of a course: MkdsApi on the course's android base path.
 */
public final class NrLoader {

    /** For course "abc" this gives "<base>/android/abc/". */
    public static String buildPath(String tiCourse) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), tiCourse);
    }

    public static MkdsApi load(String tiCourse) {
        return ServiceProvider.getDefault().getService(buildPath(tiCourse), MkdsApi.class);
    }
}
