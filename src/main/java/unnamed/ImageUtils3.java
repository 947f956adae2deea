/*
 * Loads, resizes, rotates and saves bitmaps, and builds cache keys for them. Each decoder first
 * reads only the image bounds to choose an inSampleSize, then decodes for real. decodeUri and
 * decodeUriSampled go through decodeSampledBitmap, which takes the orientation from MediaStore via
 * queryOrientation, falls back to readExifRotation when that query finds nothing, and finishes
 * with rotateBitmap. loadBitmapFromUri goes through decodeFileDescriptorBitmap and scaleBitmap,
 * while loadBitmapFile uses calculateSampleSize and EXIF rotation on a file path. The two
 * synchronized decoders share the class lock, so only one of them decodes at a time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils3 {

    /**
     * Doubles the scale until both edges, divided by it, fit within edgeDimension, so the result
     * is a power of two; 4 is returned when the bounds can't be read. Example: a 2000-wide,
     * 3000-tall image with edge 1024 tries 1 and 2 (1500 is still too tall) and stops at 4, giving
     * 500x750.
     */
    public static int calculateSampleSize(String file, int edgeDimension) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        if (options.outHeight <= 0 || options.outWidth <= 0) {
            return 4;
        }

        int scale = 1;
        while (options.outHeight / scale > edgeDimension
                || options.outWidth / scale > edgeDimension) {
            scale *= 2;
        }
        return scale;
    }

    /**
     * Returns src unchanged when both edges fit within the larger of w and h. Otherwise it scales
     * both axes by the smaller of the two ratios, which keeps the aspect ratio. Example: with w =
     * h = 1000 and a 2000x1000 source, the ratios are 1.0 and 0.5, so the result is 1000x500.
     */
    public static Bitmap scaleBitmap(final Bitmap src, final int w, final int h) {
        final Matrix m = new Matrix();

        int max = w > h ? w : h;
        if (src.getHeight() <= max && src.getWidth() <= max) {
            return src;
        }

        float hf = (float) w / src.getHeight();
        float wf = (float) h / src.getWidth();

        if (hf < wf) {
            wf = hf;
        } else {
            hf = wf;
        }

        m.postScale(hf, wf);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    /**
     * 读取Uri指向的图片，并压缩到指定大小
     *
     * @param uri                 uri
     * @param maxWidth            最大宽度
     * @param maxHeight           最大高度
     * @param shouldAlwaysCompatX 是否严格同时满足最大宽高
     * @return bitmap
     * @throws IOException io error
     */
    public static synchronized Bitmap decodeSampledBitmap(
            final Uri uri,
            final int maxWidth,
            final int maxHeight,
            final boolean shouldAlwaysCompatX,
            final boolean enableRgb565)
            throws IOException {
        Bitmap result = null;
        // 1.获取图像旋转角度
        int rotate = queryOrientation(AppRuntime.getInstance().getApplication(), uri);
        // -1 means the MediaStore query returned no cursor or no row. Orientation then comes from the EXIF
        // data at uri.getPath(), which yields 0 if that file can't be read.
        if (rotate == -1) {
            rotate = readExifRotation(uri.getPath());
        }
        Logger2.debug(
                "ImageUtils", "uri is " + uri + "; rotate is  " + rotate
        );
        // 2.图像的height&width
        final ContentResolver resolver = AppRuntime.getInstance().getApplication().getContentResolver();
        // The stream is opened twice because the bounds-only pass consumes it; this first stream
        // is used only to read the width and height.
        InputStream in1 = resolver.openInputStream(uri);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in1, null, options);
        in1.close();
        float height, width;
        // At 90 or 270 degrees, width and height swap, so the limits apply to the image as it will
        // look after rotateBitmap.
        if (rotate == 90 || rotate == 270) {
            height = options.outWidth;
            width = options.outHeight;
        } else {
            height = options.outHeight;
            width = options.outWidth;
        }
        // 3.条件修正
        int sampleSize;
        // A non-positive maxWidth limits by height alone, and a non-positive maxHeight limits by
        // width alone. Strict mode takes the larger ratio so both limits hold. Otherwise the
        // smaller ratio is used, but never less than ceil(edge / 1024) for either edge. Example:
        // for 2000x1000 with limits 1000x1000, strict mode gives max(2, 1) = 2. Non-strict mode
        // gives max(min(2, 1), max(2, 1)) = 2, with the 1024 floor raising it from 1.
        if (maxWidth <= 0) {
            sampleSize = (int) Math.ceil(height / maxHeight);
        } else if (maxHeight <= 0) {
            sampleSize = (int) Math.ceil(width / maxWidth);
        } else {
            if (shouldAlwaysCompatX) {
                sampleSize = Math.max(
                        (int) Math.ceil(width / maxWidth),
                        (int) Math.ceil(height / maxHeight));
            } else {
                sampleSize = Math.max(
                        Math.min(
                                (int) Math.ceil(width / maxWidth),
                                (int) Math.ceil(height / maxHeight)),
                        (int) Math.max(
                                Math.ceil(width / 1024f),
                                Math.ceil(height / 1024f)));
            }
        }
        // Values below 1, such as when the bounds read as zero, become 1, which means no
        // subsampling.
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        // 4.读取图像数据流
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPurgeable = true;
        // RGB_565 stores two bytes per pixel with no alpha, against four bytes for ARGB_8888.
        if (enableRgb565) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        } else {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        InputStream in = resolver.openInputStream(uri);
        // The second stream is closed in finally, even when decoding throws.
        try {
            result = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        // A failed decode reaches callers as an IOException instead of a null bitmap.
        if (result == null) {
            throw new IOException("decode failed: " + uri);
        }
        Logger2.debug(
                "ImageUtils",
                new StringBuilder()
                        .append("decode bitmap ")
                        .append(maxWidth)
                        .append("*")
                        .append(maxHeight)
                        .append(" : ")
                        .append(result.getWidth())
                        .append("*")
                        .append(result.getHeight()).toString());
        // 5.修正旋转
        return rotateBitmap(result, rotate);
    }

    /**
     * A negative limit falls back to ScreenUtils' default. The sample size is the smaller of the
     * two integer edge-to-limit ratios, so one edge can stay above the limit; scaleBitmap then
     * brings the decoded bitmap down. Example: 4000x3000 with limit 1000 gives min(4, 3) = 3. A
     * null decode returns null.
     */
    public static Bitmap decodeFileDescriptorBitmap(FileDescriptor fd, int maxEdgeDimension) {
        if (maxEdgeDimension < 0) {
            maxEdgeDimension = ScreenUtils.getDefaultMaxEdge();
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) Math.min(
                Math.floor(options.outWidth / maxEdgeDimension),
                Math.floor(options.outHeight / maxEdgeDimension)
        );
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
        if (bitmap == null) {
            return null;
        }

        // When either size reported by the options exceeds the limit, the bitmap is scaled to fit
        // a square of that edge.
        if (options.outHeight > maxEdgeDimension
                || options.outWidth > maxEdgeDimension) {
            bitmap = scaleBitmap(bitmap, maxEdgeDimension, maxEdgeDimension);
        }
        return bitmap;
    }

    /**
     * Decodes a file path using a power-of-two sample from calculateSampleSize and applies the
     * EXIF rotation. Failures are printed and yield null instead of an exception.
     */
    public static Bitmap loadBitmapFile(String absFilePath, int maxEdgeDimension) {
        Matrix matrix = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;

        try {
            // If calculateSampleSize throws, inSampleSize keeps the options' default.
            options.inSampleSize = calculateSampleSize(absFilePath, maxEdgeDimension);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // rotate
        if (absFilePath != null) {
            try {
                int exifOrientation = new ExifInterface(absFilePath).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                matrix = new Matrix();
                // 6, 3 and 8 are the EXIF orientation values that ExifInterface names
                // ORIENTATION_ROTATE_90, _180 and _270. Any other value leaves the matrix as
                // identity. If reading the EXIF data throws, the matrix stays null, and
                // createBitmap below receives null.
                switch (exifOrientation) {
                    case 6:
                        matrix.postRotate(90);
                        break;
                    case 3:
                        matrix.postRotate(180);
                        break;
                    case 8:
                        matrix.postRotate(270);
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        Bitmap response = null;
        if (absFilePath != null) {
            try {
                response = BitmapFactory.decodeFile(absFilePath, options);
                if (response != null) {
                    Bitmap transform = Bitmap.createBitmap(response, 0, 0,
                            response.getWidth(), response.getHeight(),
                            matrix, true);
                    // createBitmap can return the same object when nothing changes, so the source
                    // is recycled only when a new bitmap was made.
                    if (transform != response) {
                        response.recycle();
                        response = transform;
                    }
                }
            } catch (OutOfMemoryError e) {
                // After an OutOfMemoryError, the decode is retried once with twice the sample
                // size, so 4 becomes 8; a failure in the retry is only printed.
                try {
                    options.inSampleSize = (options.inSampleSize * 2);
                    response = BitmapFactory.decodeFile(absFilePath, options);
                    if (response != null) {
                        Bitmap transform = Bitmap.createBitmap(response, 0, 0, response.getWidth(), response.getHeight(), matrix, true);
                        if (transform != response) {
                            response.recycle();
                            response = transform;
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * Opens a read-only descriptor, decodes through decodeFileDescriptorBitmap, and closes the
     * descriptor in finally once decoding has finished. Returns null when the descriptor can't be
     * opened or any exception occurs.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, int maxEdgeDimension) {
        final ContentResolver resolver =
                AppRuntime.getInstance().getApplication().getContentResolver();
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = resolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }
            FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
            return decodeFileDescriptorBitmap(fd, maxEdgeDimension);
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Maps the EXIF orientation at path to 90, 180 or 270 degrees. An unreadable file gives 0, so
     * the result can always be passed to rotateBitmap.
     */
    public static int readExifRotation(final String path) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            Logger2.logThrowable("ImageUtils", e);
            return 0;
        }
        // We only recognize a subset of orientation tag values.
        switch (exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;

            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;

            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;

            default:
                return 0;
        }
    }

    /**
     * 查询图像旋转角度
     *
     * @return orientation
     */
    public static int queryOrientation(Context context, Uri uri) {
        // Reads the ORIENTATION and DATA columns of the first row; DATA is only logged. Returns -1
        // when the query gives no cursor or no row, which decodeSampledBitmap takes as the cue to
        // read EXIF instead. The cursor is closed on each path that obtains one.
        String[] columns = new String[2];
        columns[0] = MediaStore.Images.ImageColumns.ORIENTATION;
        columns[1] = MediaStore.Images.ImageColumns.DATA;
        ContentResolver cr = AppRuntime.getInstance().getApplication().getContentResolver();
        Cursor cursor = cr.query(uri, columns, null, null, null);
        if (cursor == null) {
            return -1;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return -1;
        }
        String path = cursor.getString(1);
        int angle = cursor.getInt(0);
        cursor.close();
        Logger2.debug(
                "ImageUtils",
                " uri is " + uri + ". path is  " + path + ". orientation is " + angle
        );
        return angle;
    }

    /**
     * 回收图像
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are ignored, so a second call on the same bitmap has
        // no further effect.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 旋转图像
     *
     * @param rotateAngle    旋转角度
     */
    public static Bitmap rotateBitmap(Bitmap originalBitmap, float rotateAngle) {
        final int width = originalBitmap.getWidth();
        final int height = originalBitmap.getHeight();
        Matrix matrix = new Matrix();
        // The rotation is about the origin, and createBitmap places the rotated bounds at zero, so
        // a 90 or 270 degree turn swaps width and height. Filtering is on.
        matrix.postRotate(rotateAngle);
        return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Shows a progress dialog while MediaStore inserts the bitmap and dismisses it in finally.
     * Success needs a non-null result from insertImage. A null bitmap, a null result or an
     * exception all end in the "保存失败" toast.
     */
    public static void saveToGallery(FbActivity activity, Bitmap bitmap) {
        boolean result = false;
        if (bitmap != null) {
            activity.getDialogManager3().show2(activity, "正在保存到手机相册");
            try {
                if (MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null) != null) {
                    DimenUtils2.showToast(activity, "已保存到手机相册");
                    result = true;
                }
            } catch (Exception e) {
                Logger2.logError("ImageUtils", "insertImage failed", e);
            } finally {
                activity.getDialogManager3().dismissCurrent();
            }
        }

        if (!result) {
            DimenUtils2.showToast(activity, "保存失败");
        }
    }

    /**
     * Uses strict limits and ARGB_8888 through decodeUriSampled.
     */
    public static Bitmap decodeUri(Uri uri, int maxWidth, int maxHeight) throws IOException {
        return decodeUriSampled(uri, maxWidth, maxHeight, true);
    }

    /**
     * 加载本地图片
     *
     * @param uri                 图片的Uri
     * @param maxWidth            允许的最大宽度
     * @param maxHeight           允许的最大高度
     * @param shouldAlwaysCompatX true-严格同时满足最大宽高
     * @return 如果图片大于指定尺寸，则会自动压缩
     * @throws IOException io error
     */
    public static synchronized Bitmap decodeUriSampled(
            final Uri uri,
            final int maxWidth,
            final int maxHeight,
            final boolean shouldAlwaysCompatX)
            throws IOException {
        return decodeSampledBitmap(uri, maxWidth, maxHeight, shouldAlwaysCompatX, false);
    }

    /**
     * 返回标识本地 drawable 资源的 Uri 地址
     * <p/>
     * 本地的 drawable 资源也属于 local data 的范畴
     *
     * @param resId 资源 ID
     * @return Uri (通常是“drawableId://12345”)
     */
    public static String drawableUri(int resId) {
        return "drawableId://" + resId;
    }

    /**
     * 对 image uri 进行转换, 生成缓存的键值 key
     *
     * @param uri                 local uri
     * @param maxWidth            最大的 width
     * @param maxHeight           最大的 height
     * @param shouldAlwaysCompatX bool
     * @return key
     */
    public static String cacheKey(final Uri uri,
                                  final int maxWidth,
                                  final int maxHeight,
                                  final boolean shouldAlwaysCompatX) {
        return String.format("local://%s_%d*_%d_%b",
                uri.toString(),
                maxWidth,
                maxHeight,
                shouldAlwaysCompatX);
    }

    /**
     * Memory-cache key of a drawable resource, kept apart from the URL keys.
     */
    public static String resourceKey(int id) {
        return "res:" + id;
    }
}
