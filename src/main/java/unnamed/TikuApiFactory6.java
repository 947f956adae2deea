/*
 * Builds a TikuApiService client for a base path. It uses the dev host path when the app config's
 * server type is DEV and the other host path otherwise.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiFactory6
{
    public static TikuApiService createTikuApi(String apiBasePath) {
        FbAppConfig.ServerType serverType = FbAppConfig.getInstance().getServerType();
        String path;
        if(FbAppConfig.ServerType.DEV == serverType)
            path = "schoolapi.dev.example/tiku";
        else
            path = "schoolapi.example/tiku";

        // The result is prefix + host path + "/android/" + apiBasePath + "/", so "xyz" ends in
        // ".../tiku/android/xyz/".
        String baseUrl = String.format("%s%s/android/%s/", new Object[] {ApiUrls.getUrlPrefix(), path, apiBasePath});
        return ServiceProvider.getDefault().getService(baseUrl, TikuApiService.class);
    }
}
