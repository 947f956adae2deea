/*
 * Looks up the SalesApi service from the default ServiceProvider, keyed by the scheme-and-host
 * string that ServerUrls returns.
 */
package unnamed;

import com.vallenix.android.business.sales_view.SalesApi;

public final class SalesViewServices {

    public static String getBizName() {
        return ServerUrls.getSchemeHost();
    }

    public static SalesApi getSalesViewService() {
        return ServiceProvider.getDefault().getService(getBizName(), SalesApi.class);
    }

}
