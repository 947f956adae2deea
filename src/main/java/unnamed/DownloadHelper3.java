/*
 * Downloads one resource file for a category and version. It skips the work when the file is
 * already on disk. Otherwise it fetches a list of URLs from the API and tries a DownloadTask2 on
 * each in turn. Outcomes are returned as int codes, and failures are logged through ClientReporter
 * and DownloadLogs instead of being thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;

public final class DownloadHelper3 {

    public static int downloadFile(final String category, final long resourceId, final int resourceType, int version, int format, String extra, final DownloadTask2.Listener listener) {
        // A non-positive version returns 3 without touching the disk or the network.
        if (version <= 0) {
            return 3;
        }

        try {
            String filePath = SdcardPathHelper.buildFilePath(resourceId, resourceType, category, version);
            if (new File(filePath).exists()) {
                return 1;
            }

            // blockingFirst makes the API call synchronous, so the calling thread waits until the
            // URL list arrives.
            Iterator<String> iterator = ApiService2.getApi().getKeynoteUrls(category, version, extra, format, resourceId).blockingFirst().getData().getUrls().iterator();
            // If the list is empty, 3 is returned. Otherwise the code from the last task tried is
            // returned.
            int result = 3;
            // try each mirror until one reports a finished or accepted download
            while (iterator.hasNext()) {
                String url = iterator.next();
                try {
                    result = new DownloadTask2(url, filePath, listener).download();
                    if ((1 == result) || (10 == result) || (2 == result)) {
                        return result;
                    }
                } catch (Exception e) {
                    ClientReporter.report(2, resourceId, "" + version, url);
                    e.printStackTrace();
                    DownloadLogs.reportKeynoteError(2, resourceId, TextUtils.isEmpty(url) ? filePath : url, e);
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            DownloadLogs.reportKeynoteError(1, resourceId, "", e);
            return 3;
        }
    }
}
