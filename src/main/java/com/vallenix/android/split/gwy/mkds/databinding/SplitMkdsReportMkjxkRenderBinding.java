/*
 * Binds the split_mkds_report_mkjxk_render layout, whose FrameLayout root holds a single
 * ShadowImageView with the id img. The inflate overloads inflate the layout and pass the root to
 * bind, which finds the image view or throws naming its id.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsReportMkjxkRenderBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowImageView img;

    /**
     * Stores both references without checks; bind is what ensures they are present.
     */
    public SplitMkdsReportMkjxkRenderBinding(@NonNull FrameLayout rootView, @NonNull ShadowImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitMkdsReportMkjxkRenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitMkdsReportMkjxkRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.split_mkds_report_mkjxk_render, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitMkdsReportMkjxkRenderBinding bind(@NonNull View rootView) {
        // With one required view, id never changes, so a failure always names R.id.img.
        int id = R.id.img;
        ShadowImageView img = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
        if (img != null) {
            // The root is cast only after the image view is found. A root that is not a
            // FrameLayout throws ClassCastException.
            return new SplitMkdsReportMkjxkRenderBinding((FrameLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
