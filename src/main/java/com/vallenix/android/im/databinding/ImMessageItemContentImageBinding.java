/*
 * Holds typed references to the views of one inflated image-message layout: a ConstraintLayout
 * root and six children covering the image, an error icon and text, a progress bar, a read-status
 * text and a ShadowButton mark. Both inflate overloads end in bind, and bind may also be called on
 * a view already inflated. bind looks each id up once, so every field is fixed from construction
 * on, and a missing child fails at bind time rather than showing up later as a null.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentImageBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ShadowButton imageAiMark;

    @NonNull
    public final ShadowImageView imageContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readStatus;

    /**
     * Arguments are positional; errorMsg and readStatus share the TextView type, so swapping them
     * still compiles but wires the wrong views.
     */
    public ImMessageItemContentImageBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView errorIcon, @NonNull TextView errorMsg,
            @NonNull ShadowButton imageAiMark, @NonNull ShadowImageView imageContent,
            @NonNull ProgressBar progressBar, @NonNull TextView readStatus) {
        this.root = root;
        this.errorIcon = errorIcon;
        this.errorMsg = errorMsg;
        this.imageAiMark = imageAiMark;
        this.imageContent = imageContent;
        this.progressBar = progressBar;
        this.readStatus = readStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind needs,
        // while a non-null parent still supplies LayoutParams; attaching is then done by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_content_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.error_icon;
            // The generic lookup result is cast at this assignment, so a view of another class
            // under this id throws ClassCastException instead of counting as missing.
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.image_ai_mark;
            ShadowButton imageAiMark = ViewBindings.findChildViewById(rootView, id);
            if (imageAiMark == null) {
                break missingId;
            }

            id = R.id.image_content;
            ShadowImageView imageContent = ViewBindings.findChildViewById(rootView, id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.read_status;
            TextView readStatus = ViewBindings.findChildViewById(rootView, id);
            if (readStatus == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws after all the
            // lookups have passed.
            return new ImMessageItemContentImageBinding((ConstraintLayout) rootView, errorIcon,
                    errorMsg, imageAiMark, imageContent, progressBar, readStatus);
        }
        // getResourceName gives the full package:type/entry form, so a missing error_icon is
        // reported with a name ending in id/error_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
