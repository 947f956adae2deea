/*
 * Shows a captured bitmap for cropping inside a CropImageView with a single HighlightView crop
 * box. The capture orientation is mapped to a screen quadrant, which rotates the buttons, moves
 * the tips and rotates the initial crop rect. The rotate button turns the image and the box, and
 * the crop button maps the box back to the unrotated bitmap, decodes that region and passes it to
 * OnCropListener.onCropped. Recapture calls onCancel. onMeasure sizes the image area to keep the
 * screen's aspect ratio within the space left by the action bar.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.HighlightView;
import com.vallenix.android.module.ocr.databinding.OcrCropViewBinding;
import com.vallenix.android.module.ocr.utils.FocusRectGetter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BitmapUtils2;
import unnamed.CollectionUtils;
import unnamed.CropTips;
import unnamed.DensityUtils;
import unnamed.RotatedBitmap;
import unnamed.RotateHighlightUtils;
import unnamed.UnitObject;

public class CropView extends FbConstraintLayout {
    public final OcrCropViewBinding binding;
    /**
     * Raw capture orientation in degrees, fixed at construction; both applyOrientation and
     * setBitmap convert it to a quadrant.
     */
    public final int orientation;

    public CropView(@NonNull Context context) {
        this(context, null);
    }

    public CropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The third argument is the orientation, not a defStyleAttr; super always receives 0, and the
     * shorter constructors pass orientation 0.
     */
    public CropView(@NonNull Context context, @Nullable AttributeSet attrs, int orientation) {
        super(context, attrs, 0);
        this.orientation = orientation;
        LayoutInflater inflater = LayoutInflater.from(context);
        setBackgroundColor(Color.BLACK);
        binding = OcrCropViewBinding.inflateInto(inflater, this);
        applyOrientation(orientation);
    }

    public final void applyOrientation(int orientation) {
        // Quadrant 0 keeps the XML layout. Quadrants 1 and 3 move the tips beside the crop area,
        // turned 90 or 270 degrees and shifted 10 dp. Quadrant 2 only turns the tips 180 degrees.
        int desiredRotation = RotateHighlightUtils.orientationToQuadrant(orientation);
        binding.rotateButton.setRotation(RotateHighlightUtils.rotationToDegrees(desiredRotation));
        binding.recaptureButton.setRotation(RotateHighlightUtils.rotationToDegrees(desiredRotation));
        binding.cropButton.setRotation(RotateHighlightUtils.rotationToDegrees(desiredRotation));
        ConstraintLayout.LayoutParams lp;
        switch (desiredRotation) {
            case 1: {
                lp = (ConstraintLayout.LayoutParams) binding.cropView.getLayoutParams();
                lp.bottomMargin = DensityUtils.dpToPx(16);
                lp = (ConstraintLayout.LayoutParams) binding.cropTips.getLayoutParams();
                lp.bottomToTop = R.id.crop_bottom_bar;
                // In ConstraintLayout params, 0 is the parent id and -1 is unset, so this anchors
                // the tips to the parent's top and start and clears the opposite-side links.
                // Quadrant 3 mirrors this onto the end side.
                lp.topToTop = 0;
                lp.startToStart = 0;
                lp.startToEnd = -1;
                lp.endToStart = 0;
                lp.endToEnd = -1;
                binding.cropTips.setRotation(90F);
                binding.cropTips.setTranslationX(DensityUtils.dpToPx(10));
                break;
            }
            case 2: {
                binding.cropTips.setRotation(180F);
                break;
            }
            case 3: {
                lp = (ConstraintLayout.LayoutParams) binding.cropView.getLayoutParams();
                lp.bottomMargin = DensityUtils.dpToPx(16);
                lp = (ConstraintLayout.LayoutParams) binding.cropTips.getLayoutParams();
                lp.bottomToTop = R.id.crop_bottom_bar;
                lp.topToTop = 0;
                lp.startToStart = -1;
                lp.startToEnd = 0;
                lp.endToStart = -1;
                lp.endToEnd = 0;
                binding.cropTips.setRotation(270F);
                binding.cropTips.setTranslationX(-DensityUtils.dpToPx(10));
                break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int actualWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The aspect reference is the full width against the height minus the crop action bar. The
        // available box also subtracts the image margins and the action-bar height.
        int actualHeight = MeasureSpec.getSize(heightMeasureSpec) - getResources().getDimensionPixelSize(R.dimen.ocr_action_bar_crop_size);
        ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) binding.cropView.getLayoutParams();
        int totalHeight = MeasureSpec.getSize(heightMeasureSpec) - lps.topMargin - lps.bottomMargin - getResources().getDimensionPixelSize(R.dimen.ocr_action_bar_height);
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec) - lps.leftMargin - lps.rightMargin;
        // Fits the box to that aspect ratio. Example: width 1080, height 2000, crop bar 200 and
        // action bar 300 with no margins give actualHeight 1800 and totalHeight 1700, so the
        // height is min(1700, 1800) = 1700 and the width is min(1080, 1700*1080/1800 = 1020) =
        // 1020.
        int desiredImageHeight = Math.min(totalHeight, totalWidth * actualHeight / actualWidth);
        int desiredImageWidth = Math.min(totalWidth, totalHeight * actualWidth / actualHeight);
        lps.width = desiredImageWidth;
        lps.height = desiredImageHeight;
        // The sizes are written into the child's params before super, so ConstraintLayout measures
        // the image at them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows the image right away with an empty rect, then reruns the full setup on the UI thread
     * with the rect that calculateFocusRect reports. That rerun replaces the highlight and all
     * three click listeners.
     */
    public void setBitmap(Bitmap bitmap, FocusRectGetter focusRectGetter, @NonNull CropTips cropTips, boolean rotateEnabled, OnCropListener onCropListener) {
        setBitmap(bitmap, new RectF(), cropTips, rotateEnabled, onCropListener);
        focusRectGetter.calculateFocusRect(bitmap, cropRect -> {
            post(() -> {
                setBitmapNow(bitmap, cropRect, cropTips, rotateEnabled, onCropListener);
            });
            return UnitObject.INSTANCE;
        });
    }

    public void setBitmap(Bitmap bitmap, RectF cropRect, @NonNull CropTips cropTips, boolean rotateEnabled, OnCropListener onCropListener) {
        // The bitmap is wrapped with rotation 0, and the capture angle is applied afterwards. For
        // a nonzero angle, the wrapper and the rect are handed to rotateHighlightRectBy, and
        // onCropClick later applies the negated angle.
        RotatedBitmap rotatedBitmap = new RotatedBitmap(bitmap, 0);
        int desiredRotation = RotateHighlightUtils.orientationToQuadrant(orientation);
        int angle = (int) RotateHighlightUtils.rotationToDegrees(desiredRotation);
        if (angle != 0) {
            RotateHighlightUtils.rotateHighlightRectBy(rotatedBitmap, cropRect, angle);
        }
        showImage(binding, rotatedBitmap, cropRect, cropTips);
        binding.cropTips.setText(cropTips.getText());
        binding.rotateButton.setVisibility(rotateEnabled ? VISIBLE : GONE);
        // Each listener closes over this call's rotatedBitmap and cropRect, so a later setBitmap
        // call makes them refer to the new values.
        binding.rotateButton.setOnClickListener(v -> onRotateClick(rotatedBitmap, cropRect, cropTips, v));
        binding.recaptureButton.setOnClickListener(v -> handleCancel(onCropListener, v));
        // Only the initial capture angle is passed here; it is not updated by rotate-button
        // clicks.
        binding.cropButton.setOnClickListener(v -> onCropClick(angle, rotatedBitmap, onCropListener, v));
    }

    /**
     * Named target for the rect callback posted by the asynchronous setBitmap.
     */
    private void setBitmapNow(Bitmap bitmap, RectF cropRect, CropTips cropTips, boolean rotateEnabled, OnCropListener onCropListener) {
        setBitmap(bitmap, cropRect, cropTips, rotateEnabled, onCropListener);
    }

    @SensorsDataInstrumented
    private void onRotateClick(RotatedBitmap rotatedBitmap, RectF cropRect, CropTips cropTips, View v) {
        // Rotates the wrapper and the rect together, then rebuilds the image and the highlight
        // from them.
        RotateHighlightUtils.rotateHighlightRect(rotatedBitmap, cropRect);
        showImage(binding, rotatedBitmap, cropRect, cropTips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCropClick(int angle, RotatedBitmap rotatedBitmap, OnCropListener onCropListener, View v) {
        // The highlight is added in a post, so a click that arrives before it exists is only
        // tracked and crops nothing.
        if (CollectionUtils.isEmpty(binding.cropView.highlights)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Rect outCropRect = binding.cropView.highlights.get(0).getCropRect(1);
        if (angle != 0) {
            // map the crop rect back to the unrotated bitmap
            RectF tmp = new RectF(outCropRect);
            RotateHighlightUtils.rotateHighlightRectBy(rotatedBitmap, tmp, -angle);
            outCropRect.set(
                    (int)tmp.left,
                    (int)tmp.top,
                    (int)tmp.right,
                    (int)tmp.bottom
            );
        }
        // The crop is decoded at the rect's own width and height; a null result shows a failure
        // toast, and onCropped is not called.
        Bitmap cropBitmap = BitmapUtils2.decodeRegionCrop(rotatedBitmap, outCropRect, outCropRect.width(), outCropRect.height());
        if (cropBitmap != null) {
            onCropListener.onCropped(cropBitmap);
        } else {
            ToastUtils.showShort("裁剪失败");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void handleCancel(OnCropListener onCropListener, View v) {
        onCropListener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void setupHighlight(CropImageView image, RotatedBitmap rotatedBitmap, RectF cropRect, CropTips cropTips) {
        // Boxes smaller than 50 dp on either side are not allowed, and the bounds come from the
        // display size of the rotated bitmap.
        HighlightView hv = new HighlightView(image);
        hv.minWidth = hv.minHeight = DensityUtils.dpToPx(50);
        Rect imageRect = new Rect(0, 0, rotatedBitmap.getDisplayWidth(), rotatedBitmap.getDisplayHeight());
        hv.setup(image.getUnrotatedMatrix(), imageRect, cropRect, cropTips);
        image.addHighlight(hv);
        // The empty placeholder rect from the asynchronous setBitmap stays unfocused, and only a
        // real rect gets focus.
        hv.setFocused(!cropRect.isEmpty());
    }

    public final void showImage(OcrCropViewBinding binding, RotatedBitmap rotatedBitmap, RectF cropRect, CropTips cropTips) {
        CropImageView croppedImageView = binding.cropView;
        // Clearing first keeps exactly one highlight, so highlights.get(0) in onCropClick is
        // always the current box.
        croppedImageView.highlights.clear();
        croppedImageView.setImageRotateBitmapResetBase(rotatedBitmap, true);
        // Posted so the highlight is built after the view has taken the new bitmap. Until then,
        // highlights stays empty.
        post(() -> {
            setupHighlight(croppedImageView, rotatedBitmap, cropRect, cropTips);
        });
    }

    public interface OnCropListener {
        void onCropped(Bitmap bitmap);

        void onCancel();
    }
}
