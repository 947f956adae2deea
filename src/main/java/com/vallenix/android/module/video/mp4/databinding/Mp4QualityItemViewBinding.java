/*
 * Wraps the mp4_quality_item_view layout, whose root TextView is also the quality label, so
 * rootView and qualityText are the same object.
 */
package com.vallenix.android.module.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.mp4.R;

import unnamed.RootViewProvider;

public final class Mp4QualityItemViewBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView qualityText;

    public Mp4QualityItemViewBinding(@NonNull TextView rootView, @NonNull TextView qualityText) {
        this.rootView = rootView;
        this.qualityText = qualityText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4QualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4QualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate paths, attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.mp4_quality_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4QualityItemViewBinding bind(@NonNull View rootView) {
        // bind has no children to search, so its only check is that a root was supplied; a root
        // that is not a TextView fails at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView qualityText = (TextView) rootView;
        return new Mp4QualityItemViewBinding((TextView) rootView, qualityText);
    }
}
