/*
 * Creates a KeApi client whose base URL is ApiHostProvider's prefix followed by the API host and a
 * trailing slash.
 */
package unnamed;

import com.vallenix.android.home.dialog.KeApi;

public final class KeApiFactory {

    public static KeApi createKeApi() {
        String endpoint = String.format("%s%s/", ApiHostProvider.getPrefix(), ServerUrls.getApiHost());
        return ServiceProvider.getDefault().getService(endpoint, KeApi.class);
    }
}
