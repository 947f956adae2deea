package unnamed;

import com.vallenix.android.split.gwy.mkds.Api;

/**
 * The mock exam (mkds) service of a course: its Api on the course's android base path.
 */
public final class ReportApi {

    /** For course "abc" this gives "<base>/android/abc/". */
    public static String getBaseUrl(String tiCourse) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), tiCourse);
    }

    public static Api getApi(String tiCourse) {
        return ServiceProvider.getDefault().getService(getBaseUrl(tiCourse), Api.class);
    }
}
