/*
 * Sizes post thumbnails and caches the screen metrics that sizing needs. loadDeviceInfo reads the
 * real display metrics into the static deviceInfo cache. getDeviceInfo, isLargeScreen and
 * getGridSizeForRatio read that cache, and once it is set, isScreenChanged refreshes it on each
 * call. The two ratio methods sort an image by height/width into tall, square or short bands and
 * pick a matching size, and scaleBitmap resizes a bitmap by one factor on both axes.
 */
package com.vallenix.android.business.moment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.vallenix.android.common.data.BaseData;

import unnamed.DensityUtils;

public class PostImageUtil {
    /**
     * These pixel constants are converted from dp once, at class initialisation, so they do not
     * follow later density changes.
     */
    public static final int cornerRadius = DensityUtils.dpToPx(5.0f);
    /**
     * Shared cache written only by loadDeviceInfo; it stays null until the first load that finds a
     * window manager.
     */
    public static DeviceInfo deviceInfo;
    public static final int shortThumbHeight = DensityUtils.dpToPx(120.0f);
    public static final int strokeWidth = DensityUtils.dpToPx(2.67f);
    public static final int tallThumbHeight = DensityUtils.dpToPx(208.0f);
    public static final int thumbHeight = DensityUtils.dpToPx(166.0f);
    public static final int thumbWidth = DensityUtils.dpToPx(166.0f);

    /**
     * Scales both axes by f through a Matrix with filtering on; for example, f 0.5 on a 400 by 300
     * bitmap gives about 200 by 150.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postScale(f, f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static final class Size extends BaseData {
        public int height;
        public int width;

        @Override
        public String toString() {
            return "Size{width=" + this.width + ", height=" + this.height + '}';
        }
    }

    public static final class DeviceInfo extends BaseData {
        public int heightPixels;
        public double screenSize;
        public int widthPixels;

        @Override
        public String toString() {
            return "DeviceInfo{widthPixels=" + this.widthPixels + ", heightPixels=" + this.heightPixels + ", screenSize=" + this.screenSize + '}';
        }
    }

    public static DeviceInfo loadDeviceInfo(Context context, boolean z) {
        DeviceInfo deviceInfo2;
        // Reuses the cache unless z forces a reload or nothing is cached yet.
        if (z || (deviceInfo2 = deviceInfo) == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager == null) {
                // With no window manager, a zero-filled DeviceInfo is returned and the cache is
                // left as it was.
                return new DeviceInfo();
            }
            deviceInfo = new DeviceInfo();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics measures the full display, including areas under the system bars.
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            // Squared width and height in inches; their root is the screen diagonal.
            float pow = (float) StrictMath.pow((double) (((float) displayMetrics.widthPixels) / displayMetrics.xdpi), 2.0d) + (float) StrictMath.pow((double) (((float) displayMetrics.heightPixels) / displayMetrics.ydpi), 2.0d);
            DeviceInfo deviceInfo3 = deviceInfo;
            deviceInfo3.widthPixels = displayMetrics.widthPixels;
            deviceInfo3.heightPixels = displayMetrics.heightPixels;
            // Diagonal in inches; for example, 1080 by 2340 pixels at 400 dpi gives 2.7 and 5.85
            // inches, so about 6.44.
            deviceInfo3.screenSize = Math.sqrt(pow);
            return deviceInfo;
        }
        return deviceInfo2;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        return loadDeviceInfo(context, false);
    }

    public static boolean isScreenChanged(Context context) {
        DeviceInfo deviceInfo2 = deviceInfo;
        if (deviceInfo2 == null) {
            return true;
        }
        // Reloading replaces the cache, so the next call compares against this reading. A rotation
        // swaps width and height and counts as a change.
        DeviceInfo loadDeviceInfo = loadDeviceInfo(context, true);
        if (deviceInfo2.widthPixels == loadDeviceInfo.widthPixels && deviceInfo2.heightPixels == loadDeviceInfo.heightPixels) {
            return false;
        }
        return true;
    }

    public static boolean isLargeScreen(Context context) {
        // Uses a 7.1 inch diagonal threshold; the 6.44 inch example above is not large.
        return getDeviceInfo(context).screenSize >= 7.1d;
    }

    /**
     * The ratio is height / width, and the size's width is always thumbWidth. A width of 0 gives
     * Infinity (tall) for a positive height, and NaN when both are 0, which keeps the square
     * size.
     */
    public static Size getSizeForRatio(int width, int height) {
        Size size = new Size();
        size.width = thumbWidth;
        size.height = thumbHeight;
        double d = (double) height;
        double d2 = (double) width;
        double ratio = d / d2;
        // A ratio from 0.95 to 1.05 inclusive keeps the square default; for example, 1080 by 1920
        // gives 1.78 and the tall height.
        if (ratio > 1.05d) {
            size.height = tallThumbHeight;
        } else if (ratio < 0.95d) {
            size.height = shortThumbHeight;
        }
        return size;
    }

    public static Size getGridSizeForRatio(Context context, int width, int height) {
        DeviceInfo deviceInfo2 = getDeviceInfo(context);
        // The base cell is a third of the shorter screen side, which gives the same result in
        // either orientation. For example, a 1080 shorter side gives 360, so a tall image gets 450
        // and a wide one 270. A zero-filled DeviceInfo gives 0.
        int min = Math.min(deviceInfo2.widthPixels, deviceInfo2.heightPixels) / 3;
        Size size = new Size();
        size.width = min;
        size.height = min;
        double d = (double) height;
        double d2 = (double) width;
        double ratio = d / d2;
        if (ratio > 1.05d) {
            size.height = (int) (((float) min) * 1.25f);
        } else if (ratio < 0.95d) {
            size.height = (int) (((float) min) * 0.75f);
        }
        return size;
    }
}
