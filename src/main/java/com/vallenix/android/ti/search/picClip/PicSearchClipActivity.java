/*
 * Lets the user pick a region of the image at originImagePath and returns it as a file. onCreate
 * styles the status bar, wires the click listeners and starts decoding into originBitmap. When
 * decoding succeeds, applyRotation wraps the bitmap in a RotatedBitmap, shows it in cropImageView
 * and builds highlightView, the crop box. The crop button cuts the boxed area from rotator, saves
 * it and finishes with RESULT_OK and the saved path under "pic_path", while close and back recycle
 * the bitmaps. applyRotation must refresh originBitmap's wrapper, the shown image and
 * highlightView together, since saveCrop reads both rotator and highlightView.
 */
package com.vallenix.android.ti.search.picClip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.HighlightView;
import com.vallenix.android.module.yingyu.ocr.view.ImageViewTouchBase;
import com.vallenix.android.retrofit.observer.LifecycleApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.ImageCropHelper;
import unnamed.ImageUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RotatedBitmap;
import unnamed.RxUtils;
import unnamed.StatusBarUtils;
import unnamed.StringUtils4;

@Route("/ti/picSearch/clip")
@Deprecated
public class PicSearchClipActivity extends BaseActivity {

    @BindView(R.id.iv_crop)
    public View ivCrop;

    @BindView(R.id.iv_close)
    public View ivClose;

    @BindView(R.id.iv_rotate)
    public View ivRotate;

    @BindView(R.id.crop_view)
    public CropImageView cropImageView;

    /**
     * Crop box over the shown image. It stays null until the first applyRotation, and saveCrop
     * does nothing while it is null.
     */
    public HighlightView highlightView;

    public Bitmap originBitmap;

    public Bitmap croppedBitmap;

    /**
     * The origin bitmap paired with the current angle. applyRotation replaces it on each call, and
     * saveCrop cuts from it.
     */
    public RotatedBitmap rotator;

    /**
     * Total angle in degrees. Each rotate tap adds 90 and the value is never wrapped, so three
     * taps give 270 and four give 360.
     */
    public int rotation = 0;
    public final Handler handler = new Handler();
    /**
     * Set while saveCrop is running, so that a second call returns at once.
     */
    public boolean cropping = false;
    /**
     * Filled in from the route's request parameters before onCreate reads it.
     */
    @RequestParam
    private String originImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.ti_pic_search_clip_activity;
    }

    private void updateHighlight() {
        // 仅在未缩放时更新 highlight
        if (cropImageView.getScale() == 1F) {
            cropImageView.center();
        }
    }

    @SensorsDataInstrumented
    private void onCropClicked(View view) {
        saveCrop();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        // Drops the current crop boxes before the bitmaps are recycled and the screen closes.
        cropImageView.highlights.clear();
        releaseBitmaps();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRotateClicked(View view) {
        cropImageView.highlights.clear();
        // The += updates the field first, so the new angle is both stored and applied. For
        // example, 90 becomes 180.
        applyRotation(rotation += 90);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.applyDarkStyle(getWindow());
        bindListeners();

        loadOriginImage(originImagePath);
    }

    private Boolean decodeOriginBitmap(String path) throws Exception {
        // A null decode result makes the callable return false rather than throw.
        originBitmap = ImageUtils3.loadBitmapFile(path, 2048);
        return originBitmap != null;
    }

    // 解码原图, 成功后按当前角度显示
    public final void loadOriginImage(final String path) {
        // With no path nothing is decoded, so highlightView stays null and crop taps do nothing.
        if (StringUtils4.isEmpty(path)) {
            return;
        }

        RxUtils.fromCallable(() -> decodeOriginBitmap(path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LifecycleApiObserver<Boolean>(this) {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.ti_load_img_fail);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Boolean succ) {
                        // A false result shows nothing and gives no toast. Only a thrown exception
                        // reaches onError.
                        if (!succ) return;
                        // Uses the stored angle, which is 0 on the first load.
                        applyRotation(rotation);
                    }
                });
    }

    public final void saveCrop() {
        if(highlightView == null) {
            return;
        }
        if (this.cropping) {
            return;
        }
        this.cropping = true;

        try {
            // An IllegalArgumentException from cropping closes the screen with no result set.
            croppedBitmap = ImageCropHelper.cropBitmap(this.highlightView, rotator);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            finish();
            return;
        }
        if (croppedBitmap != null) {
            // The absolute path of the saved file goes back to the caller as the "pic_path" extra.
            File croppedFile = ImageCropHelper.saveToFile(croppedBitmap);
            Intent intent = new Intent();
            intent.putExtra("pic_path", croppedFile.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort(getString(R.string.ti_crop_error));
        }
        this.cropping = false;
    }

    public final void applyRotation(int rotation) {
        // A new wrapper is built from the unrotated origin each time, so the angle is absolute,
        // not added to the previous view.
        rotator = new RotatedBitmap(originBitmap, rotation);
        cropImageView.setImageRotateBitmapResetBase(rotator, true);

        // Posted so that it runs after the current main-thread work has handed the new bitmap to
        // the view. It centers only at scale 1.
        handler.post( () -> updateHighlight() );

        // The old box was cleared by the caller. This box is built for the newly rotated bitmap.
        highlightView = ImageCropHelper.createHighlight(cropImageView, rotator);
    }

    public final void bindListeners() {
        cropImageView.context = this;
        // The view hands bitmaps it no longer shows to this recycler, which frees them and asks
        // for a GC.
        cropImageView.setRecycler(new ImageViewTouchBase.Recycler() {
            @Override
            public void recycle(Bitmap b) {
                b.recycle();
                System.gc();
            }
        });
        ivCrop.setOnClickListener(view -> onCropClicked(view));
        ivClose.setOnClickListener(view -> onCloseClicked(view));
        ivRotate.setOnClickListener(view -> onRotateClicked(view));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releaseBitmaps();
    }

    public final void releaseBitmaps() {
        cropImageView.clear();
        // The isRecycled checks keep this from recycling the same bitmap twice if release runs
        // more than once.
        if (originBitmap != null && !originBitmap.isRecycled()) {
            originBitmap.recycle();
        }
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
        }
        if (rotator != null) {
            rotator.recycle();
        }
        System.gc();
    }

}
