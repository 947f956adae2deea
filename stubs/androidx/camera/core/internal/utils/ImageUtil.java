// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.core.internal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** JPEG bytes of a frame: a JPEG frame as it is or cropped, a YUV_420_888 frame encoded. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** True when the frame's crop rect is smaller than the frame. */
    public static boolean shouldCropImage(ImageProxy image) {
        Rect cropRect = image.getCropRect();
        return cropRect != null && (cropRect.width() != image.getWidth() || cropRect.height() != image.getHeight());
    }

    public static byte[] jpegImageToJpegByteArray(ImageProxy image) {
        ByteBuffer buffer = image.getImage().getPlanes()[0].getBuffer();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return data;
    }

    public static byte[] jpegImageToJpegByteArray(ImageProxy image, Rect cropRect, int jpegQuality) throws CodecFailedException {
        byte[] data = jpegImageToJpegByteArray(image);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new CodecFailedException("Decode of the JPEG frame failed");
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!cropped.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
            throw new CodecFailedException("Encode of the cropped frame failed");
        }
        return out.toByteArray();
    }

    /** Encodes the frame (cropped to cropRect when given) as JPEG, through NV21. */
    public static byte[] yuvImageToJpegByteArray(ImageProxy image, Rect cropRect, int jpegQuality) throws CodecFailedException {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getImage().getPlanes();
        byte[] nv21 = new byte[width * height * 3 / 2];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride());
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                nv21[pos++] = v.get(row * planes[2].getRowStride() + col * planes[2].getPixelStride());
                nv21[pos++] = u.get(row * planes[1].getRowStride() + col * planes[1].getPixelStride());
            }
        }
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!yuvImage.compressToJpeg(cropRect != null ? cropRect : new Rect(0, 0, width, height), jpegQuality, out)) {
            throw new CodecFailedException("Encode of the YUV frame failed");
        }
        return out.toByteArray();
    }

    public static final class CodecFailedException extends Exception {
        public CodecFailedException(String message) {
            super(message);
        }
    }
}
