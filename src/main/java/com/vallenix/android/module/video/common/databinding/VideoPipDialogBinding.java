/*
 * Binds the video_pip_dialog layout, whose ConstraintLayout root holds a TickSeekBar. inflate
 * creates the view and hands it to bind, which looks up the seek bar and builds the binding. bind
 * can also wrap a view that was inflated elsewhere.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPipDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the same object as root, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TickSeekBar seekBar;

    public VideoPipDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container, @NonNull TickSeekBar seekBar
    ) {
        this.root = root;
        this.container = container;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoPipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPipDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent. With false, the view comes back
        // detached, but the parent still supplies its layout params.
        View root = inflater.inflate(R.layout.video_pip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPipDialogBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before the seek bar lookup. A root of another type therefore fails with
        // ClassCastException before any missing-view check.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = R.id.pip_seek_bar;
        TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            return new VideoPipDialogBinding(
                    container,
                    container, seekBar
            );
        }
        // Reached only when pip_seek_bar is absent, since that is the only id this method looks
        // up.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
