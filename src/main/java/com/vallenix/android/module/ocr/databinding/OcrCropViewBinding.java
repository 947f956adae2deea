/*
 * Binds the views of ocr_crop_view, which is inflated straight into a caller's ViewGroup instead
 * of getting its own root. inflateInto adds the layout's views to parent and then binds parent
 * itself. bind finds the six required children (crop, rotate and recapture buttons, tips text,
 * bottom bar and CropImageView) by id and stores the searched view as the root.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OcrCropViewBinding implements RootViewProvider {
    /**
     * Plain View with no cast in bind; after inflateInto it is the caller's parent, not a view
     * created from ocr_crop_view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView cropButton;

    @NonNull
    public final ConstraintLayout cropBottomBar;

    @NonNull
    public final TextView cropTips;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final ImageView recaptureButton;

    @NonNull
    public final ImageView rotateButton;

    /**
     * Only stores the views; the checks that they exist happen in bind.
     */
    public OcrCropViewBinding(@NonNull View rootView, @NonNull ImageView cropButton,
            @NonNull ConstraintLayout cropBottomBar, @NonNull TextView cropTips,
            @NonNull CropImageView cropView, @NonNull ImageView recaptureButton,
            @NonNull ImageView rotateButton) {
        this.rootView = rootView;
        this.cropButton = cropButton;
        this.cropBottomBar = cropBottomBar;
        this.cropTips = cropTips;
        this.cropView = cropView;
        this.recaptureButton = recaptureButton;
        this.rotateButton = rotateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no detached form here: parent is required and always receives the inflated views.
     */
    @NonNull
    public static OcrCropViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with a NullPointerException carrying the message "parent" before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to a non-null root, so the layout's views become part
        // of parent's tree.
        inflater.inflate(R.layout.ocr_crop_view, parent);
        // Binds parent, which is also what inflate returns when attaching; getRoot then returns
        // parent.
        return bind(parent);
    }

    @NonNull
    public static OcrCropViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run crop, crop_bottom_bar, crop_tips, crop_view, recapture, rotate; the first
        // that is null breaks out with its id kept for the error message below.
        missingId: {
            id = R.id.crop;
            ImageView cropButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cropButton == null) {
                break missingId;
            }

            id = R.id.crop_bottom_bar;
            ConstraintLayout cropBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cropBottomBar == null) {
                break missingId;
            }

            id = R.id.crop_tips;
            TextView cropTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropTips == null) {
                break missingId;
            }

            id = R.id.crop_view;
            CropImageView cropView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.recapture;
            ImageView recaptureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recaptureButton == null) {
                break missingId;
            }

            id = R.id.rotate;
            ImageView rotateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            // rootView is passed through uncast, so any View type is accepted as the root.
            return new OcrCropViewBinding(rootView, cropButton, cropBottomBar, cropTips, cropView,
                    recaptureButton, rotateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
