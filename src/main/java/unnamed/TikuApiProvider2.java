/*
 * Builds the tiku Api from ServiceProvider instance 2, at the Android base url plus a trailing
 * slash.
 */
package unnamed;

import com.vallenix.android.business.tiku.common.Api;

public final class TikuApiProvider2 {

    public static Api getTikuApi() {
        return createApi(2);
    }

    public static Api createApi(int i) {
        return ServiceProvider.getInstance(i).getService(ApiUrls.getAndroidBaseUrl() + "/", Api.class);
    }
}
