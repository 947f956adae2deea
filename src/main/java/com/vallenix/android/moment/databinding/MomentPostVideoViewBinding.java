/*
 * Binds a post's video area: a ConstraintLayout root with a play icon, a cover image, a Group and
 * a ViewStub. bind finds these four children in order and throws a NullPointerException with the
 * first missing ID's name. It casts the root to ConstraintLayout only after all four are found.
 * inflate inflates the layout detached, attaches it to parent only on request, and then binds it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostVideoViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView play;

    /**
     * Refers to the ViewStub itself; once the stub is inflated it removes itself from the
     * hierarchy, so this field then points at a detached view, and the inflated content comes from
     * the stub's inflate result.
     */
    @NonNull
    public final ViewStub videoContainer;

    @NonNull
    public final SelectableRoundedImageView videoCover;

    /**
     * A ConstraintLayout Group, so a single visibility change here covers every view it
     * references.
     */
    @NonNull
    public final Group videoGroup;

    public MomentPostVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView play,
            @NonNull ViewStub videoContainer, @NonNull SelectableRoundedImageView videoCover,
            @NonNull Group videoGroup) {
        this.rootView = rootView;
        this.play = play;
        this.videoContainer = videoContainer;
        this.videoCover = videoCover;
        this.videoGroup = videoGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostVideoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.video_container;
            // The stub must still be in the tree at bind time; binding after it has been inflated
            // fails here because the stub is no longer a child.
            ViewStub videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.video_cover;
            SelectableRoundedImageView videoCover = ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.video_group;
            Group videoGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoGroup == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of the wrong type fails
            // with a ClassCastException rather than the missing-ID error.
            return new MomentPostVideoViewBinding((ConstraintLayout) rootView, play, videoContainer,
                    videoCover, videoGroup);
        }
        // Reached only through a break; the resource name of the first missing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentPostVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root stays detached until the optional
        // addView below.
        View root = inflater.inflate(R.layout.moment_post_video_view, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
