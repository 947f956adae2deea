/*
 * Saves bitmaps and downloaded images as files in the shared Pictures collection and asks the
 * media scanner to index them. For a URL, saveUrlImageNamed picks a file name from the URL's
 * extension. On an RxJava io thread, downloadAndSave then fetches the bitmap through Glide and
 * hands it to saveBitmapNamed, and the file or null reaches the callback on the main thread.
 * saveBitmapNamed branches on API level. Below Android 10 it writes through compressToFile into a
 * subfolder of the public Pictures directory, but only when write permission is granted. From
 * Android 10 it inserts a MediaStore row with a relative path and compresses into that row's
 * stream. Both the compress format and the MIME type are derived from the file name's extension.
 */
package unnamed;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import androidx.core.util.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 保存文件到本地
 */
public class BitmapSaver {

    /**
     * Keys are lowercase and include the leading dot, because getImageMimeType compares them with
     * a dotted suffix; the final empty-key row holds the generic fallback type.
     */
    public static final String[][] mimeTypes =
            {{".bmp", "image/bmp"},
                    {".gif", "image/gif"},
                    {".jpeg", "image/jpeg"},
                    {".tmp", "image/jpeg"},
                    {".jpg", "image/jpeg"},
                    {".png", "image/png"},
                    {".webp", "image/webp"},
                    {"", "image/*"}};

    /**
     * 获取图片压缩格式
     */
    @SuppressWarnings("all")
    public static Bitmap.CompressFormat getCompressFormat(String fileName) {
        // The extension is the text after the last dot, lowercased, so "Photo.PNG" gives PNG and
        // "a.webp" gives WEBP; "jpg", any other extension or no extension falls through to JPEG.
        String ext = FileUtils.getFileExtension(fileName).toLowerCase();
        switch (ext) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    public static String getImageMimeType(String path) {
        String mimeType = "image/*";
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0) {
            return mimeType;
        }
        // The substring keeps the dot, so "dir/pic.JPG" becomes ".jpg" and matches the table's
        // ".jpg" key.
        String fileType = path.substring(dotIndex, path.length()).toLowerCase();
        if (fileType == "") return mimeType;
        for (int i = 0; i < mimeTypes.length; i++) {
            if (fileType.equals(mimeTypes[i][0])) {
                mimeType = mimeTypes[i][1];
            }
        }
        return mimeType;
    }

    /**
     * 获取文件mimeType
     */
    public static String getMimeTypeFromName(String imageName) {
        // With no dot, lastIndexOf gives -1 and the +1 makes it 0, so the whole name is used as
        // the extension; MimeTypeMap returns null for an extension it does not know.
        String extension = imageName.substring(imageName.lastIndexOf(".") + 1);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        return myMime.getMimeTypeFromExtension(extension);
    }

    /**
     * 根据url从网络下载图片
     */
    public static ObservableSource downloadAndSave(Context context, String name, String url) throws Exception {
        // SIZE_ORIGINAL asks Glide for the image at its source dimensions, and get() blocks until
        // it loads, so this must run off the main thread, as saveUrlImageNamed arranges with
        // Schedulers.io().
        FutureTarget<Bitmap> target = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            Bitmap bmp = target.get();
            // A null result from saveBitmapNamed makes Observable.just throw a
            // NullPointerException; inside flatMap this is routed to onError, so the callback
            // still receives null.
            return Observable.just(saveBitmapNamed(context, bmp, name));
        } finally {
            // The target is cleared in finally, after the bitmap has been written or the load has
            // failed, so Glide can release it either way.
            Glide.with(context).clear(target);
        }
    }

    /**
     * 通知媒体库更新文件
     */
    public static void scanMediaFile(Context context, final File bitmapFile) {
        // Returns without scanning when no file was resolved, for example when the MediaStore uri
        // could not be turned into a File.
        if (null == bitmapFile || !bitmapFile.exists()) {
            return;
        }
        // The scan is not awaited (null callback), and the MIME type may be null when the
        // extension is unknown to MimeTypeMap.
        MediaScannerConnection.scanFile(
                context,
                new String[]{bitmapFile.getPath()},
                new String[]{getMimeTypeFromName(bitmapFile.getName())},
                null
        );
    }

    /**
     * 文件读写
     */
    public static boolean compressToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        // Returns false for a null, zero-sized or recycled bitmap, or when the target file cannot
        // be recreated; otherwise the result is what Bitmap.compress reports.
        boolean result = false;
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return false;
        }
        if (bitmap.isRecycled()) {
            return false;
        }
        // Any existing file at this path is deleted and a new empty one created, so a repeated
        // name replaces the earlier image.
        if (!FileUtils.createFileByDeleteOldFile(file)) {
            return false;
        }
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // If opening the stream throws, result stays false; compress itself returns false when
            // encoding fails.
            result = bitmap.compress(format, quality, os);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also flushes the buffered stream, so the bytes reach the file
            // before the caller scans it.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 保存bitmap为文件，文件名任意
     *
     * @param context 上下文
     * @param source  图片
     * @return 图片
     */
    public static File saveBitmap(Context context, Bitmap source) {
        // An empty name makes saveBitmapNamed generate a timestamped ".jpg" name.
        return saveBitmapNamed(context, source, "");
    }

    /**
     * 读取url图片内容并存本地
     */
    public static void saveUrlImage(Context context, String url, Consumer<File> resultCallback) {
        saveUrlImageNamed(context, url, "", resultCallback);
    }

    /**
     * 保存bitmap为文件
     *
     * @param context  上下文
     * @param source   图片
     * @param fileName 文件名
     * @return 文件
     */
    public static File saveBitmapNamed(Context context, Bitmap source, String fileName) {
        // With no name given, the file is saved as JPEG under a generated timestamp name.
        if (TextUtils.isEmpty(fileName)) {
            // 创建文件名
            fileName = generateFileName("jpg");
        }
        // The caller's extension decides the encoding: "a.png" is written as PNG, while "a.gif" is
        // written as JPEG bytes under a .gif name.
        Bitmap.CompressFormat format = getCompressFormat(fileName);
        OutputStream outputStream = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = null;
            // Without the permission nothing is written and null is returned.
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File localFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                file = new File(localFile, "vallenix/" + fileName);
                // Quality 100; a failed write returns null before any scan.
                if (!compressToFile(source, file, format, 100)) return null;
                // 通知媒体库
                scanMediaFile(context, file);
            }
            return file;
        } else {
            //android 10 以后，分区存储模式
            ContentValues contentValues = new ContentValues();
            // From Android 10 the file is created through MediaStore by display name and MIME type
            // instead of a direct path.
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            String mimeType = getImageMimeType(fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            Uri uri = null;
            File file = null;
            // Picks the external images collection when external storage is mounted, the internal
            // one otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            // Places the item in a fixed subfolder of Pictures, matching the folder used for older
            // API levels.
            contentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/vallenix"
            );
            // insert returns the new item's uri, or null, in which case nothing is written and
            // null is returned.
            uri = context.getContentResolver().insert(uri, contentValues);
            if (uri != null) {
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    // When encoding fails, the just-inserted row is deleted so no empty image
                    // entry is left behind.
                    if (!source.compress(format, 100, outputStream)) {
                        context.getContentResolver().delete(uri, null, null);
                        return null;
                    }
                    // uri2File maps the content uri to a File path; if it cannot, file stays null
                    // and scanMediaFile does nothing.
                    file = UriUtils.uri2File(uri);
                    // 通知媒体库
                    scanMediaFile(context, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while writing or resolving the file makes the method return
                    // null.
                    return null;
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // A null return here can mean the insert failed or the uri could not be mapped to a
            // File, even after a successful write.
            return file;
        }
    }

    /**
     * 保存图片
     *
     * @param context  上下文
     * @param url      图片url
     * @param fileName 保存名字，后缀自己携带，建议图片使用jpg
     */
    public static void saveUrlImageNamed(Context context, String url, String fileName, Consumer<File> resultCallback) {
        // An empty URL reports null at once, on the caller's thread, without starting any
        // download.
        if (TextUtils.isEmpty(url)) {
            //url为空，无法操作，直接返回
            if (resultCallback != null) {
                resultCallback.accept(null);
            }
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // The query string is cut off first, so "…/a.png?x=1" yields extension "png" and a
            // generated "….png" name; no extension falls back to "jpg".
            int sIndex = url.indexOf("?");
            String ext = FileUtils.getFileExtension(sIndex < 0 ? url : url.substring(0, sIndex));
            fileName = generateFileName(TextUtils.isEmpty(ext) ? "jpg" : ext);
        }
        // Copies the name into an effectively final local so the flatMap lambda can capture it.
        String finalName = fileName;
        // Download and save run on the io scheduler, and the result is observed on the main
        // thread, so the callback runs on the UI thread.
        Observable.just(url)
                .<File>flatMap(s -> downloadAndSave(context, finalName, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        if (resultCallback != null) resultCallback.accept(file);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Download failures, save failures and a null save result all end here,
                        // and the callback gets null.
                        if (resultCallback != null) resultCallback.accept(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 生成文件名称
     *
     * @param ext 文件扩展名
     * @return 名称
     */
    public static String generateFileName(String ext) {
        // The name depends only on the millisecond clock, so two saves in the same millisecond get
        // the same name.
        long timeStamp = System.currentTimeMillis();  // 获取系统时间
        // 生成文件名
        return String.format("vallenix-%s.%s", timeStamp, ext);
    }

}
