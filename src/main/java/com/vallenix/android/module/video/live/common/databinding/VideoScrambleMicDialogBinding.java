/*
 * Binds the scramble mic dialog layout, exposing an SVGAImageView, a close ImageView and a title
 * TextView under a ConstraintLayout root. inflate creates the layout and passes it to bind, which
 * looks up action, close and title in that order. bind throws a NullPointerException naming the
 * first missing one; otherwise the binding holds all four views in final fields.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoScrambleMicDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as SVGAImageView, so the layout must use that class or a subclass for id action, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final SVGAImageView action;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView title;

    public VideoScrambleMicDialogBinding(@NonNull ConstraintLayout root,
            @NonNull SVGAImageView action, @NonNull ImageView close, @NonNull TextView title) {
        this.root = root;
        this.action = action;
        this.close = close;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoScrambleMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and receives no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoScrambleMicDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, which is what bind
        // casts; attaching, if asked, follows.
        View root = inflater.inflate(R.layout.video_scramble_mic_dialog, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoScrambleMicDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.action;
            SVGAImageView action = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new VideoScrambleMicDialogBinding((ConstraintLayout) rootView, action, close,
                    title);
        }
        // getResourceName resolves the failed id, whichever of action, close or title it was, into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
