/*
 * Holds typed references to the scan screen's views: a camera preview, a mask and focus rectangle,
 * a multi-result picker, back and faq icons and a tips line. bind checks each required child by id
 * before building the binding. Both inflate overloads load the scan_qr_activity layout and go
 * through bind, so a caller gets either a binding with all eight views set or a
 * NullPointerException naming the first absent one. The root itself is taken by cast, not by
 * lookup.
 */
package com.vallenix.android.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.scan.R;
import com.vallenix.android.module.scan.scan.MultiResultSelectView;
import com.vallenix.android.module.scan.scan.ScanMaskView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ScanQrActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    /**
     * Typed as a plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View extraView;

    @NonNull
    public final ImageView faq;

    @NonNull
    public final ImageView focusRect;

    @NonNull
    public final ScanMaskView maskView;

    @NonNull
    public final MultiResultSelectView multiResultSelectView;

    /**
     * CameraX PreviewView that displays the camera stream.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView scanTips;

    public ScanQrActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull View extraView,
            @NonNull ImageView faq,
            @NonNull ImageView focusRect, @NonNull ScanMaskView maskView,
            @NonNull MultiResultSelectView multiResultSelectView, @NonNull PreviewView previewView,
            @NonNull TextView scanTips) {
        this.root = root;
        this.back = back;
        this.extraView = extraView;
        this.faq = faq;
        this.focusRect = focusRect;
        this.maskView = maskView;
        this.multiResultSelectView = multiResultSelectView;
        this.previewView = previewView;
        this.scanTips = scanTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanQrActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // There are eight lookups in a fixed order: back, extra_view, faq, focus_rect, mask_view,
        // multi_result_select_view, preview_view, scan_tips. If several views are absent, only the
        // first one in this order is reported.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.extra_view;
            View extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            id = R.id.faq;
            ImageView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.focus_rect;
            ImageView focusRect = ViewBindings.findChildViewById(rootView, id);
            if (focusRect == null) {
                break missingId;
            }

            id = R.id.mask_view;
            ScanMaskView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.multi_result_select_view;
            MultiResultSelectView multiResultSelectView = ViewBindings.findChildViewById(rootView, id);
            if (multiResultSelectView == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.scan_tips;
            TextView scanTips = ViewBindings.findChildViewById(rootView, id);
            if (scanTips == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ScanQrActivityBinding((ConstraintLayout) rootView, back, extraView, faq, focusRect, maskView,
                    multiResultSelectView, previewView, scanTips);
        }
        // The message uses the resource name rather than the raw integer, so a missing faq view is
        // reported by its faq entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScanQrActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and the caller
        // must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanQrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false still lets the inflater build layout params
        // for the root from that parent.
        View root = inflater.inflate(R.layout.scan_qr_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
