/*
 * Gives typed access to the ocr_hint_view layout: a FrameLayout root with a hint image, hint text,
 * a TextView cancel action and a ShadowButton ok action. The inflate overloads build the tree and
 * hand its root to bind, which finds all four children by id before constructing the binding.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OcrHintViewBinding implements RootViewProvider {
    /**
     * bind casts the root to FrameLayout, so ocr_hint_view must have a FrameLayout as its top
     * element.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView hintCancel;

    @NonNull
    public final ImageView hintImage;

    /**
     * The ok action is a ShadowButton while the cancel action is a plain TextView; bind's casts
     * require exactly these classes under R.id.ocr_hint_ok and R.id.ocr_hint_cancel.
     */
    @NonNull
    public final ShadowButton hintOk;

    @NonNull
    public final TextView hintText;

    public OcrHintViewBinding(@NonNull FrameLayout rootLayout, @NonNull TextView hintCancel,
            @NonNull ImageView hintImage, @NonNull ShadowButton hintOk,
            @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.hintCancel = hintCancel;
        this.hintImage = hintImage;
        this.hintOk = hintOk;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so the returned root is the hint view, never
        // parent; attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.ocr_hint_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrHintViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Checks ocr_hint_cancel, ocr_hint_image, ocr_hint_ok and ocr_hint_text in that order,
        // breaking out on the first null with its id kept for the error.
        missingId: {
            id = R.id.ocr_hint_cancel;
            TextView hintCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintCancel == null) {
                break missingId;
            }

            id = R.id.ocr_hint_image;
            ImageView hintImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hintImage == null) {
                break missingId;
            }

            id = R.id.ocr_hint_ok;
            ShadowButton hintOk = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (hintOk == null) {
                break missingId;
            }

            id = R.id.ocr_hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new OcrHintViewBinding((FrameLayout) rootView, hintCancel, hintImage, hintOk,
                    hintText);
        }
        // Converts that id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
