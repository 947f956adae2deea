/*
 * Static geometry helpers for camera frames. They map one rectangle onto another through the
 * normalized square (-1,-1)-(1,1), with optional rotation and horizontal mirroring. They also
 * detect crops, compare aspect ratios with a one-pixel tolerance, and convert between Size, Rect
 * and RectF. Because every rectangle mapping passes through the normalized square, rotation and
 * flips pivot on the centre of the source. The only shared state is the constant square.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

@RequiresApi(21)
public class CameraTransformUtil {

    /**
     * 归一化的Rect
     */
    public static final RectF normalizedRect = new RectF(-1, -1, 1, 1);

    @NonNull
    public static Matrix getNormalizedToRectMatrix(@NonNull RectF rect) {
        final Matrix matrix = new Matrix();
        // FILL scales each axis separately, so the square's corners land on the corners of rect.
        // For example, rect (0,0,100,50) sends (-1,-1) to (0,0), (1,1) to (100,50) and the origin
        // to (50,25).
        matrix.setRectToRect(normalizedRect, rect, Matrix.ScaleToFit.FILL);
        return matrix;
    }

    /**
     * 获取源Rect到目标Rect之间的变换矩阵，同时添加旋转，以及是否做镜像变换
     *
     * @param srcRect           源Rect
     * @param dstRect           目标Rect
     * @param rotationDegrees   旋转的角度
     * @param isCameraReverseOn 是否是镜像
     */
    @NonNull
    public static Matrix getRectToRectMatrixWithMirror(@NonNull RectF srcRect,
                                                       @NonNull RectF dstRect,
                                                       int rotationDegrees, boolean isCameraReverseOn) {
        // 将源矩形转换为归一化空间，然后应用旋转。
        final Matrix matrix = new Matrix();
        matrix.setRectToRect(srcRect, normalizedRect, Matrix.ScaleToFit.FILL);
        // Rotation pivots at (0,0), which after the previous step is the source's centre. With 90
        // degrees, normalized (1,0) becomes (0,1).
        matrix.postRotate(rotationDegrees);
        // 镜像时水平翻转
        if (isCameraReverseOn) {
            // The flip comes after the rotation, so it mirrors the image that has already been
            // rotated.
            matrix.postScale(-1, 1);
        }
        // postConcat appends this step last. The full order is source to normalized, rotate,
        // optional flip, then normalized to dstRect.
        matrix.postConcat(getNormalizedToRectMatrix(dstRect));
        return matrix;
    }

    /**
     * 源Rect是否在目标的Rect上裁剪过
     */
    public static boolean isCropped(@NonNull Rect rect, @NonNull Size size) {
        // Returns true when the rect does not start at the origin or differs from size in either
        // dimension. Rect(0,0,640,480) against 640x480 gives false; Rect(10,0,650,480) gives true.
        return rect.left != 0 || rect.top != 0
                || rect.width() != size.getWidth() || rect.height() != size.getHeight();
    }

    /**
     * 比较两个Size的宽高比是否一致，非精确的Size允许±1像素的误差
     */
    public static boolean isAspectRatioMatch(@NonNull Size srcSize,
                                             boolean isSrcAccurate,
                                             @NonNull Size dstSize,
                                             boolean isDstAccurate) {
        // Each size becomes a range of ratios. An accurate size is a single point. An inexact one
        // spans (w-1)/(h+1) to (w+1)/(h-1). The sizes match when the two ranges overlap.
        float srcMaxAspectRatio;
        float srcMinAspectRatio;
        if (isSrcAccurate) {
            srcMinAspectRatio = srcMaxAspectRatio = ((float) srcSize.getWidth()) / srcSize.getHeight();
        } else {
            // For an inexact 1921x1080 the range is 1920/1081≈1.7761 to 1922/1079≈1.7813. An
            // accurate 1920x1080 (1.7778) falls inside it, so they match. With a height of 1 the
            // divisor is 0, which in float gives Infinity rather than an exception.
            srcMaxAspectRatio = (srcSize.getWidth() + 1F) / (srcSize.getHeight() - 1F);
            srcMinAspectRatio = (srcSize.getWidth() - 1F) / (srcSize.getHeight() + 1F);
        }

        float dstMaxAspectRatio;
        float dstMinAspectRatio;
        if (isDstAccurate) {
            dstMinAspectRatio = dstMaxAspectRatio = ((float) dstSize.getWidth()) / dstSize.getHeight();
        } else {
            dstMaxAspectRatio = (dstSize.getWidth() + 1F) / (dstSize.getHeight() - 1F);
            dstMinAspectRatio = (dstSize.getWidth() - 1F) / (dstSize.getHeight() + 1F);
        }

        // The ranges overlap when each maximum reaches at least the other range's minimum.
        return srcMaxAspectRatio >= dstMinAspectRatio && dstMaxAspectRatio >= srcMinAspectRatio;
    }

    /**
     * 如果旋转90或270度，则返回宽高交换的Size
     */
    @NonNull
    public static Size getRotatedSize(@NonNull Size size, int rotationDegrees) {
        // Any multiple of 90 passes, including negative values and values above 360. Anything else
        // throws IllegalArgumentException.
        Preconditions.checkArgument(rotationDegrees % 90 == 0, "Invalid rotation degrees: " + rotationDegrees);
        // Normalizing first turns -90 into 270 and 450 into 90. Both are sideways, so 640x480
        // becomes 480x640.
        if (isSidewaysRotation(normalizeDegrees(rotationDegrees))) {
            return swapDimensions(size);
        }
        return size;
    }

    /**
     * 获取将源Size上的坐标转换到经过裁剪后坐标的矩阵
     */
    @NonNull
    public static Matrix getCroppedMatrix(@NonNull Matrix matrix,
                                          @NonNull Rect rect) {

        final Matrix resultMatrix = new Matrix(matrix);
        // The translation is applied after the given transform, moving its output so the crop's
        // top-left becomes (0,0). A point mapped to (110,60) with crop left 100 and top 50 ends at
        // (10,10). The input matrix is copied, not modified.
        resultMatrix.postTranslate(-rect.left, -rect.top);
        return resultMatrix;
    }

    @NonNull
    public static Matrix getNormalizedToRectMatrixFromRect(@NonNull Rect rect) {
        return getNormalizedToRectMatrix(new RectF(rect));
    }

    /**
     * 获取源Rect到目标Rect之间的变换矩阵，同时添加旋转。
     *
     * @param srcRect         源Rect
     * @param dstRect         目标Rect
     * @param rotationDegrees 旋转的角度
     */
    @NonNull
    public static Matrix getRectToRectMatrix(@NonNull RectF srcRect,
                                             @NonNull RectF dstRect,
                                             int rotationDegrees) {
        // Same mapping as the mirrored variant, with mirroring always off.
        return getRectToRectMatrixWithMirror(srcRect, dstRect, rotationDegrees, false);
    }

    /**
     * 角度是90度的奇数倍
     */
    public static boolean isSidewaysRotation(int degrees) {
        // Expects an angle that is already normalized. Values such as 360 or -90 reach the default
        // branch and throw, so callers run normalizeDegrees first, as getRotatedSize does.
        switch (degrees) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
        }
    }

    /**
     * 格式化成Size
     */
    @NonNull
    public static Size toSize(@NonNull Rect rect) {

        // Keeps only the rect's width and height; its position is dropped.
        return new Size(rect.width(), rect.height());
    }

    /**
     * 宽高交换
     */
    @NonNull
    public static Size swapDimensions(@NonNull Size size) {
        return new Size(size.getHeight(), size.getWidth());
    }

    /**
     * 变换成Rect，只是位置参数被忽略
     */
    @NonNull
    public static Rect getSizeRect(@NonNull Size size) {
        return getOffsetSizeRect(size, 0, 0);
    }

    @NonNull
    public static Rect getOffsetSizeRect(@NonNull Size size,
                                         int xOffset,
                                         int yOffset) {
        // The right and bottom edges are offset plus size, so width() and height() equal the size.
        // 640x480 at offset (10,20) gives Rect(10,20,650,500).
        return new Rect(
                xOffset, yOffset, size.getWidth() + xOffset, size.getHeight() + yOffset);
    }

    /**
     * 变换成RectF，只是位置参数被忽略
     */
    @NonNull
    public static RectF getSizeRectF(@NonNull Size size) {
        return getOffsetSizeRectF(size, 0, 0);
    }

    @NonNull
    public static RectF getOffsetSizeRectF(@NonNull Size size,
                                           int xOffset,
                                           int yOffset) {
        return new RectF(xOffset, yOffset, size.getWidth() + xOffset, size.getHeight() + yOffset);
    }

    /**
     * 正则化角度
     */
    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, so 360 is added and % applied again to land in
        // 0..359. For -90: -90 % 360 = -90, plus 360 is 270, and 270 % 360 = 270. For 450: 450 %
        // 360 = 90, plus 360 is 450, and 450 % 360 = 90.
        return (degrees % 360 + 360) % 360;
    }
}
