package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/**
 * Sizes of downloads and caches as short texts in megabytes ("0.00M", "12.34M") or, from a
 * gigabyte on, in gigabytes ("1.50G"), and the free space left for them.
 */
public class FileSizeFormatter {

    private static final long MB = 1024L * 1024L;
    private static final long GB = 1024L * MB;

    public static String format(long bytes) {
        if (bytes >= GB) {
            return String.format(Locale.getDefault(), "%.2fG", (double) bytes / GB);
        }
        return String.format(Locale.getDefault(), "%.2fM", (double) bytes / MB);
    }

    /** Bytes free on the storage the downloads go to. */
    public static long getAvailableSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
