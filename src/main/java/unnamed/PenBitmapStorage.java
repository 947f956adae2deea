/*
 * Stores pen bitmaps as PNG files in a smartpen folder under the app's external files directory
 * and reads them back into a caller-supplied bitmap. decodeInto decodes straight into that bitmap
 * when sizes match, or else into a pooled bitmap that is then scaled onto it. migrateIfNeeded runs
 * versioned cleanup steps per user, with the reached version recorded in SpCache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PenBitmapStorage {

    /**
     * 迁移 smartpen 目录文件
     */
    public static void migrateIfNeeded() {
        // Locking the class serializes concurrent runs, such as those started by
        // startMigrationAsync.
        synchronized (PenBitmapStorage.class) {
            // The version key includes the user id, so each user's migration is tracked
            // separately.
            String versionKey = String.format("%s-%s", "point.repo.version", UserSession.getInstance().getUserId());
            int repoVersion = SpCache.getValue("smartpen.common", versionKey, 1);

            // Steps run from the stored version up to 2; a user at 1 gets the directory deleted,
            // and a user already at 2 skips the loop.
            for (int i = repoVersion; i < 2; i++) {
                switch (i) {
                    case 1:
                        FileHelper.deleteFileOrDir(getSmartpenDir());
                }
            }

            SpCache.put("smartpen.common", versionKey, 2);
        }
    }

    public static void startMigrationAsync() {
        new Thread(PenBitmapStorage::migrateIfNeeded).start();
    }

    public static boolean saveBitmap(String fileName, Bitmap bitmap) {
        FileHelper.createOrExistsDir(getSmartpenDir());

        File file = new File(getBitmapPath(fileName));
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
                return true;
            } else {
                return false;
            }
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (final IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Covers the failure paths; after a successful close this second close is done
            // quietly.
            if (fileOutputStream != null) {
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    public static Bitmap decodeInto(ReusableBitmapPool bitmapPool, String fileName,
                                    Bitmap background) {
        String path = getBitmapPath(fileName);
        File file = new File(path);

        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass reads the file's width and height without allocating pixels.
        BitmapFactory.decodeFile(path, options);

        final int width = options.outWidth;
        final int height = options.outHeight;

        boolean sameSize = background != null && background.getWidth() == width
                && background.getHeight() == height;
        // A background of the same size is decoded into directly; otherwise a pool bitmap of the
        // file's size receives the pixels.
        final Bitmap inBitmap = sameSize ? background : bitmapPool.get(width, height);

        options.inBitmap = inBitmap;
        options.inJustDecodeBounds = false;
        BitmapFactory.decodeFile(path, options);
        if (sameSize) {
            return background;
        } else {
            // The pooled bitmap is stretched over the whole background, so background must be a
            // mutable bitmap for Canvas to draw on it.
            Canvas canvas = new Canvas(background);
            Paint paint = new Paint();
            paint.setDither(true);
            canvas.drawBitmap(inBitmap, new Rect(0, 0, width, height),
                    new Rect(0, 0, background.getWidth(), background.getHeight()), paint);
        }

        return background;
    }

    public static String getBitmapPath(String fileName) {
        return getSmartpenDir() + "/" + fileName + ".png";
    }

    public static String getExternalDirectory(String filename) {

        File externalFilesDir = Utils.getApp().getExternalFilesDir(filename);
        if (FileHelper.isFileExists(externalFilesDir)) {
            return externalFilesDir.getAbsolutePath();
        } else {
            // Fall back to the app-specific path built by hand
            return Environment.getExternalStorageDirectory().getPath()
                    + "/Android/data/"
                    + Utils.getApp().getPackageName()
                    + "/files/"
                    + filename;
        }
    }

    /**
     * Each call resolves the directory again; nothing is cached.
     */
    public static String getSmartpenDir() {
        return getExternalDirectory("smartpen");
    }
}
