/*
 * Crops, rotates and compresses an image shown in a CropImageView. The current picture is held in
 * rotatableBitmap. applyRotation and rotateBy bake any rotation into its pixels, reload the view
 * and post a job that replaces every highlight with one default box, stored in pageIndex.
 * cropToHighlight cuts the bitmap under pageIndex into croppedBitmap and shows it in place of the
 * original. cropAndCompress calls it, shrinks the result to a width and size budget, writes a JPEG
 * into the cache and passes its path to a callback, while release clears the view and recycles
 * both bitmaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.HighlightView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;
import androidx.core.util.Consumer;

public class ImageCropHelper {
    public CropImageView cropView;
    /**
     * The crop box used by cropToHighlight; only the posted default-highlight reset sets it, so it
     * stays null until that job has run.
     */
    public HighlightView pageIndex;

    public Bitmap croppedBitmap;
    public RotatedBitmap rotatableBitmap;
    public byte[] jpegBytes;

    /**
     * Scale passed to getCropRect when cropping to pageIndex.
     */
    public int zoom = 1;

    /**
     * Rotation handed to the view together with the cropped bitmap; applyRotation sets it after
     * baking, which always leaves it at 0.
     */
    public int rotation = 0;

    /**
     * Set while cropAndCompress runs so that a second call returns at once.
     */
    public boolean saving = false;

    public ImageCropHelper(CropImageView cropImageView) {
        cropView = cropImageView;
    }

    /**
     * A focused crop box over the middle four fifths of the bitmap, added to the view.
     */
    public static HighlightView createHighlight(CropImageView view, RotatedBitmap bitmap) {
        HighlightView highlight = new HighlightView(view);
        int width = bitmap.getDisplayWidth();
        int height = bitmap.getDisplayHeight();
        // For a 1000 by 500 bitmap the box is (100, 50, 900, 450) inside the image rect (0, 0,
        // 1000, 500).
        highlight.setup(view.getUnrotatedMatrix(), new Rect(0, 0, width, height),
                new RectF(width / 10f, height / 10f, width * 9 / 10f, height * 9 / 10f));
        highlight.setFocused(true);
        view.addHighlight(highlight);
        return highlight;
    }

    /**
     * The part of the bitmap under the crop box; throws IllegalArgumentException for a box
     * outside the bitmap.
     */
    public static Bitmap cropBitmap(HighlightView highlight, RotatedBitmap bitmap) {
        // Uses scale 1, unlike cropToHighlight, which passes zoom.
        Rect rect = highlight.getCropRect(1);
        return BitmapUtils.crop(bitmap, rect, rect.width(), rect.height());
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache and returns the file.
     */
    public static File saveToFile(Bitmap bitmap) {
        // The name carries the current time in milliseconds, so successive saves get separate
        // files under the cache's ti/crop folder.
        File file = new File(Utils.getApp().getCacheDir(), "ti/crop/crop_" + System.currentTimeMillis() + ".jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file;
    }

    public void clearCropCache(Context context) {
        // Deletes the cet/crop folder that saveTempJpeg writes into, removing earlier temporary
        // crops.
        File folder = new File(context.getCacheDir() + "/cet/crop/");
        FileUtils3.deleteFileOrDir(folder);
    }

    private void resetIfAtFullScale() {
        // Recentres only when the view is at scale 1, so a zoomed view stays as it is.
        if (cropView.getScale() == 1.0F) {
            cropView.center();
        }
    }

    public final boolean cropToHighlight() {
        // Returns false when no crop box has been set up yet.
        if (pageIndex == null) return false;
        Rect rect = pageIndex.getCropRect(zoom);
        int w = rect.width();
        int h = rect.height();

        try {
            croppedBitmap = BitmapUtils.crop(
                    rotatableBitmap,
                    rect,
                    w,
                    h
            );
            if (croppedBitmap != null) {
                // The cropped bitmap replaces the displayed image and the view's highlights are
                // cleared, so pageIndex no longer belongs to the view afterwards.
                cropView.setImageRotateBitmapResetBase(new RotatedBitmap(croppedBitmap, rotation), true);
                cropView.center();
                cropView.highlights.clear();
                return true;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    public class AutoHighlighter {
        public final void addDefaultHighlight() {
            if (rotatableBitmap == null) return;

            HighlightView hv = new HighlightView(cropView);
            int originalWidth = rotatableBitmap.getDisplayWidth();
            int originalHeight = rotatableBitmap.getDisplayHeight();
            Rect imageRect = new Rect(0, 0, originalWidth, originalHeight);

            // Example: a 1000 by 500 bitmap gives r = 800 and top = 400, so left = 100 and
            // topOffset = 50, which makes a centred box (100, 50, 900, 450); top here is the box
            // height.
            int r = originalWidth * 4 / 5; // 默认大小是原图的0.8
            // 如果框默认大小小于最小值，而图片宽度不小于最小值，那么把框放大到最小值
            if (r < hv.getMinSize() && originalWidth >= hv.getMinSize()) {
                r = hv.getMinSize();
            }
            int top = originalHeight * 4 / 5;

            int left = (originalWidth - r) / 2;
            int topOffset = (originalHeight - top) / 2;
            RectF cropRect = new RectF(
                    left,
                    topOffset,
                    left + r,
                    topOffset + top
            );

            hv.setup(cropView.getUnrotatedMatrix(), imageRect, cropRect);
            cropView.addHighlight(hv);
        }

        private void resetSelection() {
            cropView.highlights.clear();
            addDefaultHighlight();
            cropView.invalidate();
            // The default box becomes pageIndex only when exactly one highlight is present; if
            // addDefaultHighlight returned early, pageIndex keeps its previous value.
            if (cropView.highlights.size() == 1) {
                pageIndex = cropView.highlights.get(0);
                pageIndex.setMinWidth(DensityUtils.dp2px(50.0F));
                pageIndex.setMinHeight(DensityUtils.dp2px(50.0F));
                pageIndex.setFocused(true);
            }
        }

        public void scheduleReset() {
            // Runs resetSelection from the view's message queue, after the centring job that
            // applyRotation posts just before this one.
            cropView.post(this::resetSelection);
        }
    }

    public void cropAndCompress(Context context, int maxSizeKB, int maxWidth, Consumer<String> success) {
        // A call made while saving is true returns without cropping and without calling success.
        if (saving) return;
        clearCropCache(context);
        saving = true;
        jpegBytes = null;
        croppedBitmap = null;
        // The fields are cleared first, so a failed crop leaves jpegBytes null and success is
        // skipped.
        cropToHighlight();

        if (croppedBitmap != null) {
            // Wider bitmaps are scaled down to maxWidth; narrower ones are left as they are.
            if (croppedBitmap.getWidth() > maxWidth) {
                croppedBitmap = BitmapUtils.scaleToWidth(croppedBitmap, maxWidth);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 80;
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality starts at 80 and drops by 5 while the JPEG exceeds maxSizeKB, stopping at
            // 50, so there are at most six re-encodings. The size test uses whole kilobytes: with
            // maxSizeKB 200, a 205,823-byte JPEG gives 200 and is accepted.
            while (out.toByteArray().length / 1024 > maxSizeKB && quality > 50) {
                out.reset();
                quality -= 5;
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            jpegBytes = out.toByteArray();
        }
        if (success != null && jpegBytes != null) {
            String tmpPath = saveTempJpeg(context, jpegBytes);
            success.accept(tmpPath);
        }
        saving = false;
    }

    public final String saveTempJpeg(Context context, @NonNull byte[] bytes) {
        // The path is the cache dir plus /cet/crop/crop_tmp_<millis>.jpg, inside the folder that
        // clearCropCache deletes at the start of the next cropAndCompress.
        String tempPath = String.format(Locale.getDefault(), "%s/cet/crop/crop_tmp_%s.jpg", context.getCacheDir(), System.currentTimeMillis());
        File file = new File(tempPath);
        FileIOUtils.writeFileFromBytesByStream(file, jpegBytes);

        return file.getAbsolutePath();
    }

    public void release() {
        // Once both bitmaps are recycled, rotateBy returns early because it checks isRecycled.
        cropView.clear();
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
        }
        if (rotatableBitmap != null) {
            rotatableBitmap.recycle();
        }
    }

    public void rotateBy(int angle) {
        if (rotatableBitmap == null || rotatableBitmap.getBitmap() == null || rotatableBitmap.getBitmap().isRecycled()) {
            return;
        }
        // The modulo keeps the sum within one turn: 270 + 90 gives 0.
        int newRotation = (rotatableBitmap.getRotation() + angle) % 360;
        rotatableBitmap.setRotation(newRotation);

        this.applyRotation(this.rotatableBitmap);
    }

    public void applyRotation(RotatedBitmap src) {
        // A non-zero rotation is baked into a new bitmap and the old one is recycled, so
        // afterwards the pixels are upright and the rotation reads 0.
        if (src.getRotation() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(src.getRotation());
            Bitmap tmp = src.getBitmap();
            src.setBitmap(Bitmap.createBitmap(tmp, 0, 0, tmp.getWidth(), tmp.getHeight(), matrix, true));
            src.setRotation(0);
            tmp.recycle();
        }
        rotatableBitmap = src;
        rotation = rotatableBitmap.getRotation();
        cropView.setImageRotateBitmapResetBase(rotatableBitmap, true);

        // The two posted jobs run in order: first the centring check, then the highlight reset.
        cropView.post(() -> {
            ImageCropHelper.this.resetIfAtFullScale();
        });

        new AutoHighlighter().scheduleReset();
    }
}
