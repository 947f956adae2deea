/*
 * Scales, compresses and crops bitmaps for an OCR crop flow, with no state shared between its two
 * static methods. compressBitmap shrinks an image so that neither side exceeds defaultLength. It
 * then re-encodes the image under a byte limit through ImageUtils and decodes it back.
 * decodeRegionCrop applies a RotatedBitmap's rotation and encodes the result as full-quality JPEG.
 * It decodes only newRect from those bytes and scales the piece to width by height when the
 * rectangle is larger, returning null and logging through OcrLogger on failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

// 图片压缩与裁剪工具类
public class BitmapUtils2 {


    /**
     * 原图压缩处理
     *
     * @param origin        原图
     * @param sizeLimit     图片大小限制
     * @param defaultLength Bitmap宽或高超过defaultLength后进行缩放
     * @return 处理后的图片
     */
    public static Bitmap compressBitmap(Bitmap origin, long sizeLimit, int defaultLength) {

        //宽或高超过defaultLength后按比例缩放
        if (defaultLength > 0 && (origin.getWidth() > defaultLength || origin.getHeight() > defaultLength)) {
            float ratio = 1.0f * defaultLength;
            // The smaller ratio keeps the aspect ratio: a 4000x3000 image with defaultLength 2000
            // gives min(0.5, 0.667) = 0.5, so the result is 2000x1500.
            ratio = Math.min(ratio / origin.getWidth(), ratio / origin.getHeight());
            origin = ImageUtils.scale(origin, ratio, ratio, true);
        }

        // A zero or negative limit skips quality compression and returns the possibly scaled
        // bitmap unchanged.
        if (sizeLimit <= 0) {
            return origin;
        }
        byte[] compressdata = ImageUtils.compressByQuality(origin, sizeLimit, true);
        // Decoding the compressed bytes gives a bitmap that carries the JPEG-quality loss, but its
        // memory size still depends on its pixel dimensions, not on sizeLimit.
        return BitmapFactory.decodeByteArray(compressdata, 0, compressdata.length);
    }

    public static Bitmap decodeRegionCrop(RotatedBitmap mOriginBmp, Rect newRect, int width, int height) {
        Bitmap croppedBitmap = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // A missing or recycled source stops the crop before any encoding and makes the method
            // return null.
            if (null == mOriginBmp.getBitmap()) {
                OcrLogger.logCropExceptionMessage("cropView.decodeRegionCrop", "bitmap is null");
                return null;
            }
            if (mOriginBmp.getBitmap().isRecycled()) {
                OcrLogger.logCropExceptionMessage("cropView.decodeRegionCrop", "bitmap is isRecycled");
                return  null;
            }
            Bitmap originBmp = mOriginBmp.getBitmap();

            Bitmap targetRotateBmp = originBmp;
            if (mOriginBmp.getRotation() != 0) {
                // A rotated copy is made only for non-zero rotation, so newRect is read in the
                // rotated image's coordinates.
                targetRotateBmp = Bitmap.createBitmap(originBmp, 0, 0,
                        originBmp.getWidth(), originBmp.getHeight(),
                        mOriginBmp.createRotationMatrix(), true);
            }

            OcrLogger.logCrop("cropView.decodeRegionCrop", "crop transfer before: originBmp=" + originBmp + ", targetRotateBmp=" + targetRotateBmp);
            // 先压成JPEG数据，再用区域解码器按矩形裁剪
            targetRotateBmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Only the temporary rotated copy is recycled, and only after its JPEG bytes exist;
            // the caller's bitmap stays usable.
            if (targetRotateBmp != originBmp) {
                targetRotateBmp.recycle();
            }
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(outputStream.toByteArray()), false);
            OcrLogger.logCrop("cropView.decodeRegionCrop", "crop transfer step1");
            try {
                croppedBitmap = decoder.decodeRegion(newRect, new BitmapFactory.Options());//创建一个新的bitmap
                OcrLogger.logCrop("cropView.decodeRegionCrop", "crop transfer over1, croppedBitmap=" + croppedBitmap);

                if (null != croppedBitmap) {
                    // If either side of the rectangle exceeds the target, both axes are scaled
                    // independently: an 800x600 rectangle with a 400x400 target gives rw 0.5 and
                    // rh 0.667, which yields 400x400 without keeping the aspect ratio.
                    if (newRect.width() > width || newRect.height() > height) {
                        Matrix matrix = new Matrix();
                        float rw = ((float) width) / (newRect.width());
                        float rh = ((float) height) / (newRect.height());
                        matrix.postScale(rw, rh);
                        croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix, true);
                        OcrLogger.logCrop("cropView.decodeRegionCrop", "crop transfer over2, croppedBitmap=" + croppedBitmap);
                    }
                }
            } catch (IllegalArgumentException e) {
                // A rectangle that decodeRegion rejects is logged, and croppedBitmap stays null.
                e.printStackTrace();
                OcrLogger.logCropException("cropView.decodeRegionCrop", e);
            } finally {
                // The decoder is released on every path once it has been created, including after
                // a rejected rectangle.
                decoder.recycle();
            }
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();

            // The multi-catch handles both types, so the error is split here: an IOException is
            // logged with its details, while OutOfMemoryError is logged by message only.
            if (e instanceof IOException) {
                OcrLogger.logCropException("cropView.decodeRegionCrop", (IOException) e);
            } else {
                OcrLogger.logCropExceptionMessage("cropView.decodeRegionCrop", "OutOfMemoryError");
            }

        }
        // The result is null after any caught failure.
        return croppedBitmap;
    }


}
