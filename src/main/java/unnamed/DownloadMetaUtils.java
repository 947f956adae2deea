/*
 * Reads and writes per-episode download metadata files. Saving serializes the metadata to JSON,
 * DES-encrypts it and writes the hex text; loading reverses those steps. When the encrypted file
 * is absent, loading falls back to an older plain-JSON file. The cipher key comes from the current
 * user id plus the episode id, so reading back needs the same sum as at save time. Failures are
 * logged or swallowed and reach the caller as null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.util.Hex;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DownloadMetaUtils {

    /**
     * Decodes the hex text, then decrypts it with DES in ECB mode with PKCS5 padding, using the
     * UTF-8 bytes of key, which buildDesKey makes 8 characters long. Any exception, such as a null
     * input or bad padding, prints its trace and returns null. The class-level lock serializes
     * this method with encryptDes.
     */
    public static synchronized String decryptDes(String key, String encryptStr) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] buf = cipher.doFinal(Hex.decodeHex(encryptStr.toCharArray()));
            return new String(buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirror of decryptDes: encrypts the UTF-8 bytes of str and hex-encodes the result, or prints
     * the trace and returns null on failure.
     */
    public static synchronized String encryptDes(String key, String str) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Hex.encodeHexStr(cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static EpisodeDownloadMeta getEpisodeDownloadMeta(String keCourse, long episodeId) {
        String filePath = EpisodeFilePaths.metaPath(keCourse, episodeId);
        // When the encrypted file is missing, the older plain file is tried instead. If it parses,
        // its path and JSON are logged before it is returned.
        if (!FileUtils3.exists(filePath)) {
            // deprecated_episode_download_meta data
            EpisodeDownloadMeta deprecatedDownloadMeta = getDeprecatedEpisodeDownloadMeta(keCourse, episodeId);
            if (deprecatedDownloadMeta != null) {
                Map<String, String> extra = new HashMap<>();
                extra.put("deprecated_meta_path", EpisodeFilePaths.deprecatedMetaPath(keCourse, episodeId));
                extra.put("meta_json", JsonUtil2.toJson(deprecatedDownloadMeta));
                Logs.logger.debug(ExternalMarker.create("DownloadMetaUtils", extra), "use_getDeprecatedEpisodeDownloadMeta");
            }
            return deprecatedDownloadMeta;
        }
        String str = null;
        String encryptData = null;
        try {
            encryptData = FileWriter.readString(filePath);
            // A null or empty file yields null without any decryption attempt.
            if (TextUtils.isEmpty(encryptData)) {
                return null;
            }
            // The key must match the one saveEpisodeDownloadMeta used. If parsing throws, the
            // catch logs the raw and the decrypted string, either of which may still be null, and
            // null is returned.
            str = decryptDes(buildDesKey(UserSession.getInstance().getUserId() + episodeId), encryptData);
            return JsonUtil2.fromJson5(str, EpisodeDownloadMeta.class);
        } catch (Exception e) {
            Map<String, String> extra = new HashMap<>();
            extra.put("meta_encrypt_str", encryptData);
            extra.put("meta_str", str);
            Logs.logger.debug(ExternalMarker.create("DownloadMetaUtils", extra), Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * 兼容已下载的无加密内容
     */
    public static EpisodeDownloadMeta getDeprecatedEpisodeDownloadMeta(String keCourse, long episodeId) {
        String filePath = EpisodeFilePaths.deprecatedMetaPath(keCourse, episodeId);
        if (!FileUtils3.exists(filePath)) {
            return null;
        }
        try {
            String str = FileWriter.readString(filePath);
            // Any parse failure is swallowed by the empty catch and null is returned, the same as
            // for a missing file.
            return JsonUtil2.fromJson5(str, EpisodeDownloadMeta.class);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * True if either the encrypted or the older plain file exists; it does not check that the
     * content can be read.
     */
    public static boolean hasDownloadMeta(String keCourse, long episodeId) {
        return FileUtils3.exists(EpisodeFilePaths.metaPath(keCourse, episodeId))
                || FileUtils3.exists(EpisodeFilePaths.deprecatedMetaPath(keCourse, episodeId));
    }

    /**
     * Keeps the last four characters of the number's decimal form, or zero-pads shorter numbers to
     * four digits, then appends a fixed four-character suffix, giving 8 characters. For example,
     * 123 becomes 0123 plus the suffix, and 987654 becomes 7654 plus the suffix.
     */
    public static String buildDesKey(long episodeId) {
        String base = String.valueOf(episodeId);
        String desKey;
        if (base.length() < 4) {
            desKey = String.format(Locale.CHINA,"%04d%s", episodeId, "PmqU");
        } else {
            desKey = String.format("%s%s", base.substring(base.length() - 4), "PmqU");
        }
        return desKey;
    }

    /**
     * Uses the same key derivation that getEpisodeDownloadMeta reads with, so the user id current
     * at save time determines the key.
     */
    public static void saveEpisodeDownloadMeta(EpisodeDownloadMeta meta) {
        String path = EpisodeFilePaths.metaPath(meta.keCourse, meta.episode.getId());
        String data = JsonUtil2.toJson(meta);
        String encrypted = encryptDes(buildDesKey(UserSession.getInstance().getUserId() + meta.episode.getId()), data);
        FileWriter.writeString(path, encrypted);
    }
}
