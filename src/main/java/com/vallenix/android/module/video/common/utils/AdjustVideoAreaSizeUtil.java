/*
 * Lays out the video screen's three areas according to orientation. In landscape, the video view
 * gets a width from the screen's short-to-long side ratio, found through ratioMap by
 * calculateVideoWidth. The ratio view fills the space to its left at full height, and the
 * other-material view is hidden. In portrait, the video view is hidden, the other-material view is
 * shown, and the ratio view spans the full width with its height taken from dataRatio. Screen
 * sizes are read from the app's WindowManager.
 */
package com.vallenix.android.module.video.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewUtils5;

public class AdjustVideoAreaSizeUtil {

    /**
     * Keys are short-side/long-side ratios; values are the fraction of the long side given to the
     * video width. It is built with an anonymous HashMap subclass, so iteration order is not
     * defined.
     */
    public static Map<Float, Float> ratioMap = new HashMap<Float, Float>() {
        {
            put(0.65f, 0.3f);
            put(0.56f, 0.26f);
            put(0.5f, 0.3f);
        }
    };

    // 根据屏幕方向调整布局
    public static void adjustLayout(ViewGroup viewRatio, ViewGroup viewVideo,
            ViewGroup viewOtherMaterial,
            int orientation, boolean isSupportPostVideo, String dataRatio) {
        if (ViewUtils5.isLandscape(orientation)) {
            // 调整视频区域的尺寸，满屏
            int widthVideo = calculateVideoWidth(getMaxScreenSize(), getMinScreenSize());
            // Width comes from the ratio table; the video view is shown only if posting video is
            // supported.
            ViewUtils5.setLayoutSize(viewVideo, widthVideo, -1);
            viewVideo.setVisibility(isSupportPostVideo ? View.VISIBLE: View.GONE);
            viewOtherMaterial.setVisibility(View.GONE);

            // 调整ratio的属性
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewRatio.getLayoutParams();
            // Width 0 with start and end constraints makes the ratio view stretch from the
            // parent's start to the start of the video view.
            layoutParams.width = 0;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The ratio is cleared because the height already matches the parent.
            layoutParams.dimensionRatio = null;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToStart = viewVideo.getId();
            viewRatio.setLayoutParams(layoutParams);
        } else {
            viewVideo.setVisibility(View.GONE);
            viewOtherMaterial.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewRatio.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height 0 with a dimensionRatio makes the height follow the full width, for example
            // "16:9".
            layoutParams.height = 0;
            layoutParams.dimensionRatio = dataRatio;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            // -1 unsets the end link to the video view, which is hidden in this orientation.
            layoutParams.endToStart = -1;
            viewRatio.setLayoutParams(layoutParams);
        }
    }

    public static int calculateVideoWidth(int maxScreenSize, int minScreenSize) {
        // 查找屏幕长宽比与ratioMap中浮点数的最接近值
        float closestDifference = 1.0f;
        float selectedRatio = 1.0f;
        // For example, a 1080×2340 screen gives about 0.4615. The nearest key is 0.5 (difference
        // 0.0385), so 0.3 is chosen and the result is 702.
        float target = minScreenSize * 1.0f / maxScreenSize;
        for (float ratio : ratioMap.keySet()) {
            if (Math.abs(target - ratio) < closestDifference) {
                closestDifference = Math.abs(target - ratio);
                selectedRatio = ratioMap.get(ratio);
            }
        }
        // The result is truncated toward zero. If both sizes are -1, the target is 1, which maps
        // to 0.3, and the width becomes 0.
        return (int) (maxScreenSize * selectedRatio);
    }

    /**
     * Returns -1 when there is no WindowManager. On Android 11 and later it reads the current
     * window bounds; on older versions it reads the display's real size. In both cases it returns
     * the shorter side.
     */
    public static int getMinScreenSize() {
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if(windowManager == null) {
            return -1;
        }
        int minScreenSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            minScreenSize = Math.min(
                    windowManager.getCurrentWindowMetrics().getBounds().width(),
                    windowManager.getCurrentWindowMetrics().getBounds().height());
        } else {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            minScreenSize = Math.min(size.x, size.y);
        }
        return minScreenSize;
    }

    /**
     * Same sources as getMinScreenSize, but it returns the longer side, or -1 when there is no
     * WindowManager.
     */
    public static int getMaxScreenSize() {
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if(windowManager == null) {
            return -1;
        }
        int maxScreenSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            maxScreenSize = Math.max(
                    windowManager.getCurrentWindowMetrics().getBounds().width(),
                    windowManager.getCurrentWindowMetrics().getBounds().height());
        } else {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            maxScreenSize = Math.max(size.x, size.y);
        }
        return maxScreenSize;
    }

}
