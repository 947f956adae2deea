/*
 * Binds a layout whose root is itself a TextView with no children to look up. bind only casts the
 * given view and stores it twice, as root and as textView. The inflate methods go through bind in
 * the same way as the other bindings.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VideoPlaySpeedSwitchItemViewBinding implements RootViewProvider {

    @NonNull
    public final TextView root;

    /**
     * This is the same TextView as root.
     */
    @NonNull
    public final TextView textView;

    public VideoPlaySpeedSwitchItemViewBinding(
            @NonNull TextView root,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static VideoPlaySpeedSwitchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaySpeedSwitchItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.video_play_speed_switch_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaySpeedSwitchItemViewBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException carrying the message rootView. There are no child
        // lookups, so no missing-view error can occur. A root that is not a TextView fails with
        // ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");

        TextView textView = (TextView) rootView;
        return new VideoPlaySpeedSwitchItemViewBinding(
                textView,
                textView
        );
    }
}
