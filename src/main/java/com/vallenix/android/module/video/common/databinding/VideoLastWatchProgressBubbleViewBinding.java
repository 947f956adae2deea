/*
 * Binds the bubble layout R.layout.video_last_watch_progress_bubble_view, which has a
 * ConstraintLayout root and one TextView found under id tips. inflate creates the root and
 * delegates to bind. bind throws a NullPointerException naming that id when the text view is
 * absent.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLastWatchProgressBubbleViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tipsText;

    public VideoLastWatchProgressBubbleViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tipsText) {
        this.rootLayout = rootLayout;
        this.tipsText = tipsText;
    }

    @NonNull
    public static VideoLastWatchProgressBubbleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds. A missing tips view is therefore
            // reported before a wrong root type would be.
            return new VideoLastWatchProgressBubbleViewBinding((ConstraintLayout) rootView, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoLastWatchProgressBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLastWatchProgressBubbleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without being attached so that parent supplies its layout params.
        // Attaching with attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.video_last_watch_progress_bubble_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
