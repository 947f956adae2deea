package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;

import java.util.List;

/**
 * Camera preview helpers of AbsOcrActivity: the back camera, its display rotation, the preview
 * size and fps range nearest the view, and the scale that fills the view with the preview.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /** The first back-facing camera, else camera 0. */
    public static int findCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    /** The rotation for Camera.setDisplayOrientation (the documented formula). */
    public static int computeDisplayOrientation(Display display, int cameraId) {
        int degrees = 0;
        switch (display == null ? Surface.ROTATION_0 : display.getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The supported range covering minFps..maxFps (in frames per second) that is narrowest. */
    public static int[] getBestPreviewFpsRange(Camera.Parameters parameters, int minFps, int maxFps) {
        int[] best = null;
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges != null) {
            for (int[] range : ranges) {
                int min = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
                if (min <= minFps * 1000 && max >= maxFps * 1000
                        && (best == null || max - min < best[1] - best[0])) {
                    best = new int[]{min, max};
                }
            }
            if (best == null && !ranges.isEmpty()) {
                int[] last = ranges.get(ranges.size() - 1);
                best = new int[]{last[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], last[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]};
            }
        }
        return best != null ? best : new int[]{minFps * 1000, maxFps * 1000};
    }

    /**
     * The supported preview size (camera landscape order) whose ratio is nearest the view's, the
     * larger on ties; swapped says the view is rotated against the camera.
     */
    public static Point getOptimalPreviewSize(Camera.Parameters parameters, boolean swapped, Point viewSize) {
        int viewWidth = swapped ? viewSize.y : viewSize.x;
        int viewHeight = swapped ? viewSize.x : viewSize.y;
        double viewRatio = viewHeight == 0 ? 0 : viewWidth * 1D / viewHeight;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            double diff = Math.abs(size.width * 1D / size.height - viewRatio);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        Camera.Size size = best != null ? best : parameters.getPreviewSize();
        return new Point(size.width, size.height);
    }

    /** Scales the preview (centre crop) to fill the view, centred. */
    public static Matrix getTransformationMatrix(Point viewSize, Point previewSize, boolean swapped) {
        float previewWidth = swapped ? previewSize.y : previewSize.x;
        float previewHeight = swapped ? previewSize.x : previewSize.y;
        float scale = Math.max(viewSize.x / previewWidth, viewSize.y / previewHeight);
        float scaleX = previewWidth * scale / viewSize.x;
        float scaleY = previewHeight * scale / viewSize.y;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate((viewSize.x - viewSize.x * scaleX) / 2f, (viewSize.y - viewSize.y * scaleY) / 2f);
        return matrix;
    }
}
