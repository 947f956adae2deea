/*
 * Checks whether a view currently shows a colour close to one of a set of target colours. After a
 * short delay, testInternal takes a snapshot of the view through its drawing cache with
 * view2Bitmap. It then samples pixels on a grid of xStep pixels and compares each with the
 * targets, stopping at the first one close enough. The outcome and the distance found go to a
 * ProbeCallback, which gets 0 and NONE when the view was invalid, no colours were given or no
 * snapshot could be taken.
 */
package com.vallenix.android.business.cet.common.exercise.feedback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;


import unnamed.ActivityUtil2;
import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ViewUtils3;

@Keep
public class ProbeColorLogic {
    /**
     * If every channel of a pixel is within this of a target colour, the pixel counts as a
     * match.
     */
    private static final int SINGLE_DIFF = 0x30;
    /**
     * Default Euclidean RGB threshold for the single-colour test.
     */
    private static final int DIFF = 0x1c;
    /**
     * Equals Integer.MAX_VALUE. It is the distance reported when nothing was measured and the
     * starting minimum of the scan.
     */
    public static final int NONE = 0x7FFFFFFF;

    /**
     * Euclidean distance over red, green and blue, ignoring alpha. It ranges from 0 to about
     * 441.7; for example, pure red against black gives sqrt(255 * 255) = 255.
     */
    public static double getColorDistance(int color1, int color2) {
        int red1 = Color.red(color1);
        int green1 = Color.green(color1);
        int blue1 = Color.blue(color1);
        int red2 = Color.red(color2);
        int green2 = Color.green(color2);
        int blue2 = Color.blue(color2);
        int redDis = (red1 - red2) * (red1 - red2);
        int greenDis = (green1 - green2) * (green1 - green2);
        int blueDis = (blue1 - blue2) * (blue1 - blue2);
        return Math.sqrt(redDis + greenDis + blueDis);
    }

    /**
     * Restores the two drawing-cache flags that view2Bitmap changed, unless the view is no longer
     * valid.
     */
    private static void reset(View view, boolean b, boolean cacheDrawing) {
        if (ActivityUtil2.isInvalid(view)) {
            return;
        }
        view.setDrawingCacheEnabled(b);
        view.setWillNotCacheDrawing(cacheDrawing);
    }

    @Nullable
    public static Bitmap view2Bitmap(View v) {
        // A bottom limit of 0 keeps the full height.
        return view2Bitmap(v, 0);
    }

    public static void test(View view, int targetColor, ProbeCallback callback) {
        // Uses one target, the threshold DIFF and a step of 1 dp between samples in both
        // directions.
        test(view, new int[]{targetColor}, DIFF, DensityUtils.dp(1.0F), callback);
    }

    /**
     * xStep must be positive, since both loops advance by it.
     */
    public static void test(View view, int[] targetColor, double distance_target, int xStep, ProbeCallback callback) {

        // Waits 100ms so the view can be laid out. If the size is still zero, no callback is made.
        // Pixel work runs on the main thread, since it reads the view's drawing cache, and
        // exceptions there are swallowed.
        ViewUtils3.postDelayedTask(view, () -> {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width > 0 && height > 0) {
                try {
                    testInternal(view, targetColor, distance_target, xStep, callback);
                } catch (Exception ignored) {
                }
            }
        }, 100L);
    }

    private static void testInternal(View view, int[] targetColor, double distance_target, int xStep, ProbeCallback callback) {
        if (ActivityUtil2.isInvalid(view) || CollectionUtils.isEmpty(targetColor)) {
            if (callback != null) callback.onProbeResult(0, NONE);
            return;
        }

        Bitmap b = null;
        try {
            b = view2Bitmap(view);
        } catch (Exception ignored) {
        }
        if (b != null && b.getWidth() > 0 && b.getHeight() > 0) {
            // Holds the smallest distance to targetColor[0] seen so far, or the matched pixel's
            // distance once a channel match is found.
            double distance = NONE;
            int width = b.getWidth();
            int height = b.getHeight();
            boolean stop = false;
            // Columns are scanned left to right, each from top to bottom.
            for (int x = 0; x < width; x += xStep) {
                for (int y = 0; y < height; y += xStep) {
                    int color = b.getPixel(x, y);
                    int rSource = Color.red(color);
                    int gSource = Color.green(color);
                    int bSource = Color.blue(color);
                    boolean isFind = false;
                    for (int c : targetColor) {
                        int rTarget = Color.red(c);
                        int gTarget = Color.green(c);
                        int bTarget = Color.blue(c);
                        // A pixel near a target colour in every channel stops the whole scan at
                        // once and records that pixel's distance.
                        if (Math.abs(rTarget - rSource) < SINGLE_DIFF && Math.abs(gTarget - gSource) < SINGLE_DIFF && Math.abs(bTarget - bSource) < SINGLE_DIFF) {
                            // Example: pure red as the target and a pixel of (230, 20, 10) differ
                            // by 25, 20 and 10, all under 48. The scan stops with distance
                            // sqrt(625 + 400 + 100), about 33.5, and reports 1 even though that is
                            // above DIFF.
                            distance = getColorDistance(color, c);
                            isFind = true;
                            break;
                        }
                    }
                    if (BooleanUtils.isTrue(isFind)) {
                        stop = true;
                        break;
                    }
                    // Without a channel match, only the first target colour counts toward the
                    // distance threshold.
                    distance = Math.min(Math.abs(getColorDistance(color, targetColor[0])), distance);
                    if (distance <= distance_target) {
                        break;
                    }
                }
                // Either stop condition from the inner loop also ends the outer loop.
                if (stop || distance <= distance_target) {
                    break;
                }
            }

            // 1 means some sample matched a target colour or came within distance_target, -1
            // means none did. The callback runs on the main thread.
            if (callback != null) callback.onProbeResult(stop || distance <= distance_target ? 1 : -1, distance);
        } else {
            // Reached when the snapshot failed or was empty, for example because the view is not
            // visible.
            if (callback != null) callback.onProbeResult(0, NONE);
        }
    }

    public interface ProbeCallback {
        void onProbeResult(int result, double distance);
    }

    @Nullable
    public static Bitmap view2Bitmap(View v, int bottomLimit) {
        if (ActivityUtil2.isInvalid(v)) return null;
        try {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }

            int width = v.getWidth();
            int height = v.getHeight();

            if (width > 0 && height > 0) {
                // The view's own cache settings are saved so that reset can put them back after
                // the snapshot.
                boolean isDrawingCacheEnabled = v.isDrawingCacheEnabled();
                boolean isWillNotCacheDrawing = v.willNotCacheDrawing();
                v.setDrawingCacheEnabled(true);
                v.setWillNotCacheDrawing(false);
                Bitmap cacheBitmap = v.getDrawingCache();
                Bitmap warpBitmap = null;
                if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                    if (cacheBitmap.getWidth() > 0 && cacheBitmap.getHeight() > 0) {
                        // bottomLimit rows are cut from the bottom. For a 200 px high cache and a
                        // limit of 50, the copy covers rows 0 to 149.
                        int newBottom = cacheBitmap.getHeight() - bottomLimit;
                        if (newBottom < 0) {
                            newBottom = 0;
                        }
                        warpBitmap = Bitmap.createBitmap(cacheBitmap, 0, 0, cacheBitmap.getWidth(), newBottom);
                        reset(v, isDrawingCacheEnabled, isWillNotCacheDrawing);
                        return warpBitmap;
                    }
                    reset(v, isDrawingCacheEnabled, isWillNotCacheDrawing);
                    return null;
                } else {
                    reset(v, isDrawingCacheEnabled, isWillNotCacheDrawing);
                    return null;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
