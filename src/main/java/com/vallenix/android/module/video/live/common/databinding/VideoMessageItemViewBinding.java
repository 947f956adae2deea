/*
 * Binds the video_message_item_view layout, whose root is itself a TextView, so the binding holds
 * just that view and bind looks up no children.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;

public final class VideoMessageItemViewBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    public VideoMessageItemViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // No child ids are needed, so the inflated view is passed directly to bind and returned as
        // the binding's root.
        View root = inflater.inflate(R.layout.video_message_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMessageItemViewBinding bind(@NonNull View rootView) {
        // Explicit check because the @NonNull annotation is not enforced when the method runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        return new VideoMessageItemViewBinding((TextView) rootView);
    }
}
