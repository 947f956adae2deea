/*
 * Static factories for loaders tied to a context and path; both return null when the context is
 * null and otherwise hand off to ImageProvider.create or DataReportClient.getInstance.
 */
package unnamed;

import android.content.Context;

public class ResourceLoaderFactory {

    /**
     * Always returns null.
     */
    public static String getDefaultValue() {
        return null;
    }

    public static LogCollector createFallbackLoader(Context context, String path) {
        if (context == null) {
            return null;
        }
        return ImageProvider.create(context, path);
    }

    public static ResourceLoader2 createLoader(Context context, String path) {
        if (context == null) {
            return null;
        }

        DataReportClient client = DataReportClient.getInstance(context, path);
        return client;
    }


}
