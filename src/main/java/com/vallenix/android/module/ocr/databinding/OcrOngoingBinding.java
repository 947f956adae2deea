/*
 * Gives typed access to the ocr_ongoing layout: a FrameLayout root with two TextViews and an
 * SVGAImageView from the SVGA player library. The inflate overloads build the tree and hand its
 * root to bind, which finds the three children by id before creating the binding.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.ocr.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OcrOngoingBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found under R.id.ongoing, not under an id matching the field name.
     */
    @NonNull
    public final TextView ongoingText;

    @NonNull
    public final TextView ongoingDesc;

    /**
     * Cast to SVGAImageView in bind, so the view under R.id.ongoing_icon must be of that class.
     */
    @NonNull
    public final SVGAImageView ongoingIcon;

    public OcrOngoingBinding(@NonNull FrameLayout rootLayout, @NonNull TextView ongoingText,
            @NonNull TextView ongoingDesc, @NonNull SVGAImageView ongoingIcon) {
        this.rootLayout = rootLayout;
        this.ongoingText = ongoingText;
        this.ongoingDesc = ongoingDesc;
        this.ongoingIcon = ongoingIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the returned root as the ongoing layout itself; attaching happens
        // next only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.ocr_ongoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrOngoingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run ongoing, ongoing_desc, ongoing_icon; the first null breaks out with its id
        // left in id for the message.
        missingId: {
            id = R.id.ongoing;
            TextView ongoingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ongoingText == null) {
                break missingId;
            }

            id = R.id.ongoing_desc;
            TextView ongoingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ongoingDesc == null) {
                break missingId;
            }

            id = R.id.ongoing_icon;
            SVGAImageView ongoingIcon = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ongoingIcon == null) {
                break missingId;
            }

            // The root cast to FrameLayout comes last, so a missing child is reported before a
            // wrong root type.
            return new OcrOngoingBinding((FrameLayout) rootView, ongoingText, ongoingDesc,
                    ongoingIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
