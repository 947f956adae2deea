package unnamed;

import com.vallenix.android.module.share.complain.ComplainApi;

public final class ComplainApiFactory {

    /**
     * Builds the spam report service against the host from ServerUrls, using client 0.
     */
    public static ComplainApi get() {
        return ServiceProvider.getInstance(0).getService(ServerUrls.getSchemeHost(), ComplainApi.class);
    }
}
