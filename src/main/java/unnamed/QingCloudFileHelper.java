/*
 * Static hook that takes an upload listener and ignores it.
 */
package unnamed;

import com.vallenix.android.log.file.qingcloud.QingFileClient;

public final class QingCloudFileHelper {
    public static void configureClient(QingFileClient.UploadListener listener) {
        // Intentionally does nothing.
    }

}
