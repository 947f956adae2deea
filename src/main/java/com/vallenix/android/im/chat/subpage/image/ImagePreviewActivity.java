/*
 * Shows a local image file for preview and returns its path, plus an original-size flag, to the
 * caller. onCreate closes the screen at once if the path does not exist. loadImage and
 * confirmSelection both re-poll every 200 ms while the file size is zero or less, sharing
 * retryCount, and show the dialog manager's progress dialog in the meantime. decodeImage reads the
 * image bounds first and picks a power-of-two sample size. It then scales and rotates the image
 * according to its EXIF orientation into the preview view.
 */
package com.vallenix.android.im.chat.subpage.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.databinding.ActivityImagePreviewBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;

import unnamed.FileSizeFormatter;
import unnamed.FileUtils3;
import androidx.exifinterface.media.ExifInterface;

@Route("/im/image/preview")
public class ImagePreviewActivity extends ImBaseActivity {

    @RequestParam
    private String imagePath;
    @ViewBinding
    private ActivityImagePreviewBinding binding;

    /**
     * Shared by both polling methods and reset to 0 when either one finishes, so each method
     * starts with a fresh budget of 25 retries.
     */
    public int retryCount = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (!FileUtils3.isFileExists(imagePath)) {
            ToastUtils.showShort("无效的图片路径");
            finish();
            return;
        }
        loadImage();
    }

    public final void loadImage() {
        // The comparison uses the value before the increment, so counts 0 to 24 re-poll: 25 waits
        // of 200 ms, about 5 seconds. Once the budget is exhausted it falls through and decodes
        // anyway. The short-circuit means the count grows only while the size is zero or less.
        if(FileUtils3.getFileOrDirSize(imagePath)<=0 && retryCount++<25){
            dialogManager.show2(this, "");
            binding.oriImageSizeView.postDelayed(() -> loadImage(), 200);
        } else {
            retryCount = 0;
            dialogManager.dismissCurrent();
            decodeImage(imagePath);
            // The send listener is attached only after polling ends.
            binding.btnSend.setOnClickListener(this::onConfirmClick);

            long size = FileUtils3.getFileOrDirSize(imagePath);
            // Appends the formatted size when it is positive. Otherwise only the label is shown.
            String sizeText = "原图" + (size > 0 ? FileSizeFormatter.format(size) : "");
            binding.oriImageSizeView.setText(sizeText);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        confirmSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void confirmSelection() {
        // Same polling rule as loadImage. Because loadImage reset retryCount, confirming gets its
        // own 25 tries.
        if(FileUtils3.getFileOrDirSize(imagePath)<=0 && retryCount++<25){
            dialogManager.show2(this, "");
            binding.btnSend.postDelayed(() -> confirmSelection(), 200);
        } else {
            retryCount = 0;
            dialogManager.dismissCurrent();
            Intent intent = new Intent();
            intent.putExtra("path", imagePath);
            // The caller reads "path" and "isOri" from the result.
            intent.putExtra("isOri", binding.oriImageCheckbox.isChecked());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * decode the image file.
     */
    public final void decodeImage(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        // A bounds-only decode fills these sizes without allocating pixels.
        int originWidth = opt.outWidth;
        int originHeight = opt.outHeight;
        int width, height;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Landscape images fit the screen width, and others fit the screen height. For example, a
        // 4000x3000 image on a screen 1080 pixels wide gives width 1080 and height 1080*3000/4000
        // = 810.
        if (originWidth > originHeight) {
            width = metrics.widthPixels;
            height = width * originHeight / originWidth;
        } else {
            height = metrics.heightPixels;
            width = originWidth * height / originHeight;
        }
        int scale = 1;
        if (originHeight > height || originWidth > width) {
            int halfHeight = originHeight / 2;
            int halfWidth = originWidth / 2;
            // Doubles the scale while both half-dimensions still exceed the target. With halves of
            // 1500 and 2000 against 810 and 1080, scale 1 passes and becomes 2. The next check,
            // 750 > 810, fails, so inSampleSize is 2.
            while (halfHeight / scale > height && halfWidth / scale > width) {
                scale *= 2;
            }
        }
        try {
            opt.inSampleSize = scale;
            opt.inJustDecodeBounds = false;
            // Continuing the example, scaleWidth = 1080/(4000/2) = 0.54 and scaleHeight =
            // 810/(3000/2) = 0.54.
            float scaleWidth = (float) width / (originWidth / scale);
            float scaleHeight = (float) height / (originHeight / scale);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);//因为读进来的不一定是原图，所以这里要保证压缩图expect大小
            Bitmap pic = BitmapFactory.decodeFile(path, opt);//decode with the sample size to avoid running out of memory
            ExifInterface exif = new ExifInterface(path);
            // An orientation of 6 adds a 90° rotation, 3 adds 180° and 8 adds 270°. Any other
            // value, including the default 1, leaves the image unrotated.
            int o = exif.getAttributeInt("Orientation", 1);
            if (o == 6) {
                matrix.postRotate(90);
            } else if (o == 3) {
                matrix.postRotate(180);
            } else if (o == 8) {
                matrix.postRotate(270);
            }

            if (pic != null) {
                // Scaling and rotation are applied together with filtering. A 90 or 270 degree
                // turn swaps the displayed width and height.
                Bitmap b = Bitmap.createBitmap(pic, 0, 0, pic.getWidth(), pic.getHeight(),
                        matrix, true);
                binding.touchImageView.setImageBitmap(b);
                // Send is enabled only after a bitmap decodes successfully. A null decode shows
                // the error toast instead.
                binding.btnSend.setEnabled(true);
            } else {
                ToastUtils.showShort(R.string.chat_image_preview_load_err);
            }
        } catch (IOException e) {
            // Reading the EXIF data can throw. In that case no image is set and send is not
            // enabled here.
            ToastUtils.showShort(R.string.chat_image_preview_load_err);
        }
    }
}
