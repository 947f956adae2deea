/*
 * Builds a base URL from the host prefix and the API host plus a trailing slash, and asks the
 * default ServiceProvider for a RedDotApi bound to that URL.
 */
package unnamed;

import com.vallenix.android.home.ti.menu.RedDotApi;

public final class TiMenuApiFactory {

	public static RedDotApi createMenuApi() {
		String apiHost3 = String.format("%s%s/", ApiHostProvider.getPrefix(), ServerUrls.getApiHost());
		return ServiceProvider.getDefault()
				.getService(apiHost3, RedDotApi.class);
	}

}
