/*
 * Builds the simple user report API client from service provider 0 against the base URL with port.
 */
package unnamed;

import com.vallenix.android.ti.userreport.GetSimpleUserReportApi;

public final class UserReportApis {

    public static GetSimpleUserReportApi createUserReportApi() {
        return ServiceProvider.getInstance(0)
                .getService(ApiUrls.getBaseUrlWithPort(), GetSimpleUserReportApi.class);
    }
}
