/*
 * Returns a SettingComplainApi service from ServiceProvider, bound to the scheme and host given by
 * ServerUrls.
 */
package unnamed;

import com.vallenix.android.setting.complain.SettingComplainApi;

public final class ComplainApiProvider {

    public static SettingComplainApi getComplainApi() {
        return ServiceProvider.getInstance(0).getService(ServerUrls.getSchemeHost(),
                SettingComplainApi.class);
    }
}
