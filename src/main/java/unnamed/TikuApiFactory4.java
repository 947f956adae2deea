package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiFactory4 {
    public static StudyApi createTikuApi(String tiku) {
        // Base URL is prefix, then host picked by isDevServer, then "/android/<tiku>/".
        return ServiceProvider.getDefault().getService(String.format("%s%s/android/%s/", ApiHostProvider.getUrlPrefix(), FbAppConfig.getInstance().isDevServer() ? "schoolapi.staging.example/tiku" : "schoolapi.example/tiku", tiku), StudyApi.class);
    }
}
