package unnamed;

import com.vallenix.android.module.shenlun.exercise.history.api.ShenlunBriefReportsApi;

public final class BriefReportApiProvider {

    /**
     * The essay brief reports API, looked up by the base URL including its port.
     */
    public static ShenlunBriefReportsApi getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), ShenlunBriefReportsApi.class);
    }
}
