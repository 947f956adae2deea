/*
 * Stores bitmaps as PNG files in a cache directory, one file per image URL named after the URL's
 * hash code. The directory comes from CacheFileLocator's getFile(). trimCache deletes the oldest
 * files until the total size is within maxCacheSize. Saving never trims on its own, so callers
 * decide when trimCache runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class ImageCache extends CacheFileLocator {
    public static long maxCacheSize;

    /**
     * Never returns 0, so the TreeSet keeps files with equal timestamps instead of dropping them
     * as duplicates; such ties come out in arbitrary order.
     */
    public static Comparator<File> lastModifiedComparator = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            return (file1.lastModified() < file2.lastModified()) ? -1 : 1;
        }
    };

    public void trimCache() {
        long size = 0;
        File[] files = getFile().listFiles();
        for (File file : files) {
            size += file.length();
        }
        if (size > maxCacheSize) {
            Logger2.debug(this, "image cache size = " + size);
            // Oldest files come first, so they are deleted first.
            Set<File> filesSorted = new TreeSet<>(lastModifiedComparator);
            for (File file : files) {
                filesSorted.add(file);
            }
            // With a 20 MiB limit, a 23 MiB total and the oldest files at 2 and 4 MiB, it deletes
            // the 2 MiB file (21 left), then the 4 MiB file (17 left), and stops.
            while (filesSorted.size() > 0 && size > maxCacheSize) {
                Iterator<File> iter = filesSorted.iterator();
                if (iter.hasNext()) {
                    File file = iter.next();
                    // The size is reduced by the length read before deletion, whether or not
                    // delete succeeds.
                    size -= file.length();
                    iter.remove();
                    file.delete();
                    Logger2.debug(this, "delete image : " + file);
                }
            }
        }
    }

    public File getFile(String imageUrl) {
        return new File(getFile(), fileNameFor(imageUrl));
    }

    public Bitmap loadBitmap(String imageUrl, int maxDiameter) {
        File file = getFile(imageUrl);
        Uri uri = Uri.fromFile(file);
        return ImageUtils3.loadBitmapFromUri(uri, maxDiameter);
    }

    public File saveBitmap(String imageUrl, Bitmap bitmap) throws IOException {
        return writeBitmap(getFile(), imageUrl, bitmap);
    }

    public final File writeBitmap(File baseDir, String imageUrl, Bitmap bitmap) throws IOException {
        String name = fileNameFor(imageUrl);
        File file = new File(baseDir, name);
        // Any existing file is removed before the parent directory is created and the file is
        // rewritten.
        file.delete();
        FileUtils.createOrExistsDir(file.getParentFile());
        FileOutputStream fos = new FileOutputStream(file);
        // PNG is lossless, so Android ignores the quality value 90.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
        fos.close();
        return file;
    }

    public final String fileNameFor(String imageUrl) {
        // The name is just the hash code, so a negative hash gives a name like "-5.png" and URLs
        // with equal hashes share one file.
        int nameHash = imageUrl.hashCode();
        String name = Long.toString((long) (nameHash)) + ".png";
        return name;
    }

    @Override
    public boolean shouldUseNewDir() {
        return true;
    }

    @Override
    public String getFileName() {
        return "image";
    }

    static {
        if (EnvConfig.getInstance().isDebug()) {
            // 100 << 20 is 100 MiB for debug builds; otherwise the limit is 20 << 20, which is 20
            // MiB.
            maxCacheSize = 100 << 20;
        } else {
            maxCacheSize = 20 << 20;
        }
    }
}
