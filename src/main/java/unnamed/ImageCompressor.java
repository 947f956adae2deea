/*
 * Prepares a picked image for upload and returns its path and media type. Most GIFs up to 2 MiB
 * are returned unchanged. Any other image is decoded and re-encoded into a cache file in its own
 * format (PNG, WebP, otherwise JPEG), and the quality is halved until the file fits in 1000 KiB.
 * If a PNG or WebP still does not fit near the lowest quality, it is retried once as JPEG. A JPEG
 * source then gets its EXIF orientation copied to the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.vallenix.android.pickimage.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;

public class ImageCompressor {
    /**
     *
     * @param image 原始图片
     * @return 所需图片的Path和MediaType
     * @throws IOException
     */
    public static Pair<String, MediaType> compressImage(Image image) throws IOException {
        // The media type for an unchanged file comes from the path's extension and defaults to
        // image/jpeg when none is known. The loop replaces it with the type of the format it
        // actually writes.
        String mimeType = getMimeType(image.getPath());

        MediaType mediaType;
        if (TextUtils.isEmpty(mimeType)) {
            mediaType = MediaType.parse("image/jpeg");
        } else {
            mediaType = MediaType.parse(mimeType);
        }
        // A .gif of at most 2 MiB returns its original path and writes nothing.
        if (!needsCompression(image)) {
            return new Pair<>(image.getPath(), mediaType);
        }
        int quality;
        // Files up to 512 KiB (524288 bytes) start at quality 100 and larger ones start at 60.
        // Integer division then halves the quality on each pass.
        if (FileUtils3.getFileOrDirSize(image.getPath()) <= 512 * 1024) {
            quality = 100;
        } else {
            quality = 60;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        // The output is named after the current time in milliseconds in the cache directory, and
        // each pass of the loop overwrites it.
        File compressedFile = new File(CacheDirs.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        Bitmap.CompressFormat compressFormat = getCompressFormat(image);
        FileUtils.getFileExtension(image.getPath());

        while (true) {
            mediaType = getMediaType(compressFormat);
            FileOutputStream outputStream = new FileOutputStream(compressedFile);
            bitmap.compress(compressFormat, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // The loop stops at 1000 KiB (1,024,000 bytes) or less, or when a JPEG reaches quality
            // 0. For example, a large JPEG starting at 60 tries 60, 30, 15, 7, 3, 1 and 0, and is
            // returned at 0 whatever its size.
            if (compressedFile.length() <= 1000 * 1024
                    || (quality == 0 && compressFormat == Bitmap.CompressFormat.JPEG)) {
                copyExifOrientation(image, compressedFile.getAbsolutePath());
                return new Pair<>(compressedFile.getAbsolutePath(), mediaType);
            }
            // still too large at the lowest quality: fall back to JPEG once
            if (quality < 5 && compressedFile.length() > 1000 * 1024 &&
                compressFormat != Bitmap.CompressFormat.JPEG) {
                // PNG encoding ignores quality, so a PNG starting at 100 is written at 100, 50,
                // 25, 12, 6 and 3, then restarts as JPEG at 60. After the switch the format is
                // JPEG, so this branch cannot run again.
                compressFormat = Bitmap.CompressFormat.JPEG;
                quality = 60;
                continue;
            }
            quality /= 2;
        }
    }

    /**
     * Orientation is copied only when the source extension maps to JPEG, so a PNG or WebP
     * converted by the fallback gets none. Normal or undefined orientation is not written,
     * saveAttributes runs either way, and any exception is swallowed so compressImage still
     * returns the file.
     */
    public static void copyExifOrientation(Image image, String compressedPath) {
        if (getCompressFormat(image) != Bitmap.CompressFormat.JPEG) {
            return;
        }
        try {
            String originalPath = image.getPath();
            ExifInterface oldExif = new ExifInterface(originalPath);
            ExifInterface newExif = new ExifInterface(compressedPath);
            int orientation = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                newExif.setAttribute(ExifInterface.TAG_ORIENTATION,
                        oldExif.getAttribute(ExifInterface.TAG_ORIENTATION));
            }
            newExif.saveAttributes();
        } catch (Exception e) {
        }
    }

    /**
     * The extension must match exactly in lower case. png and webp keep their format; anything
     * else, including gif, jpg or an upper-case PNG, becomes JPEG.
     */
    public static Bitmap.CompressFormat getCompressFormat(Image image) {
        String fileExt = FileUtils.getFileExtension(image.getPath());
        Bitmap.CompressFormat compressFormat;
        if (TextUtils.equals("png", fileExt)) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else if (TextUtils.equals("webp", fileExt)) {
            compressFormat = Bitmap.CompressFormat.WEBP;
        } else {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        return compressFormat;
    }

    /**
     * Any format other than PNG and WEBP maps to image/jpeg.
     */
    public static MediaType getMediaType(Bitmap.CompressFormat compressFormat) {
        MediaType mediaType;
        switch (compressFormat) {
            case PNG:
                mediaType = MediaType.parse("image/png");
                break;
            case WEBP:
                mediaType = MediaType.parse("image/webp");
                break;
            default:
                mediaType = MediaType.parse("image/jpeg");
                break;
        }
        return mediaType;
    }

    /**
     * Returns null for an empty URL or when MimeTypeMap knows no type for the extension.
     */
    public static String getMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        String mimeType = null;

        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    /**
     * A null image or an empty path returns false. Otherwise only a path ending in lower-case .gif
     * with a size of at most 2,097,152 bytes is left alone. A 3 MiB .gif, or any .GIF, is
     * compressed, as JPEG.
     */
    public static boolean needsCompression(Image image) {
        if (image == null || TextUtils.isEmpty(image.getPath())) {
            return false;
        }
        long length = FileUtils3.getFileOrDirSize(image.getPath());
        return !(image.getPath().endsWith(".gif") && length <= 2 * 1024 * 1024);
    }
}
