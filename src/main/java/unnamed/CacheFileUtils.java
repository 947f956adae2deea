/*
 * Builds paths for cached files under an app-specific external directory, and turns two path parts
 * into a numeric key based on MD5. Every path helper starts from getCacheDirPath, so the directory
 * chosen there applies to all of them.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheFileUtils {

    public static String pdfExtension = "pdf";
    public static String jsonExtension = "json";

    // Falls back to the default app-specific external path when the directory is unavailable
    public static String getCacheDirPath() {
        File cacheDir = Utils.getApp().getExternalFilesDir("gwy");
        return FileUtils.isFileExists(cacheDir) ? cacheDir.getAbsolutePath() :
                Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + Utils.getApp().getPackageName() + "/files/gwy";
    }

    /** The signed-in user's own folder under the cache directory. */
    public static String getUserCacheDir(int userId) {
        return getCacheDirPath() + "/" + userId;
    }

    public static String buildFilePath(String base, String folder, String sign, String extension) {
        // A null or empty sign falls back to the folder name. Slashes in sign become underscores
        // so it stays one path segment: ("/c", "a", "x/y", "pdf") gives "/c/a/x_y.pdf".
        return String.format("%s/%s/%s.%s", base, folder, !TextUtils.isEmpty(sign) ? sign.replaceAll("/", "_") : folder, extension);
    }

    public static long md5HashCode(String str, String str2) {
        String path = str + File.separator + str2;
        try {
            // Hex-encodes the 16-byte digest as two lowercase digits per byte, padding values
            // below 16 with a leading zero.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                int i = b & 0xff;
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            // Returns String.hashCode of the 32-character hex text, widened to long, so the result
            // always lies within the int range.
            return sb.toString().hashCode();
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exceptions as unchecked ones. Every Java platform must provide MD5
            // and UTF-8, so neither branch is expected to run.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
    }

    public static String getPagePath(int pageId) {
        return String.format("%s/%s", getCacheDirPath(), pageId);
    }

    public static String buildPathWithSuffix(int pageId, String suggestionId, String suffix) {
        // Produces cacheDir/pageId/suggestionId/suffix; no extension is added to suffix.
        return String.format("%s/%s/%s/%s", getCacheDirPath(), pageId, suggestionId, suffix);
    }

    public static String addJsonExtension(String name) {
        return String.format("%s.%s", name, jsonExtension);
    }

}
