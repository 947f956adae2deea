/*
 * Binds the jpb_home_activity_new_loading layout, a ConstraintLayout holding two SVGA animation
 * views and a spacer view for top offset. It is used both on its own through inflate and nested,
 * where JpbHomeActivityNewBinding calls bind on the view it finds at jpb_intro_loading. bind
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * id. When nested, that exception propagates out of the parent binding's bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeActivityNewLoadingBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A plain View with no cast, so any widget at content_top_offset is accepted.
     */
    @NonNull
    public final View contentTopOffset;

    @NonNull
    public final SVGAImageView introContent;

    @NonNull
    public final SVGAImageView introEnter;

    public JpbHomeActivityNewLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull View contentTopOffset, @NonNull SVGAImageView introContent,
            @NonNull SVGAImageView introEnter) {
        this.rootView = rootView;
        this.contentTopOffset = contentTopOffset;
        this.introContent = introContent;
        this.introEnter = introEnter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbHomeActivityNewLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Order is content_top_offset, intro_content, intro_enter. If only intro_enter is absent,
        // the break leaves id equal to R.id.intro_enter after the first two succeed.
        missingId: {
            id = R.id.content_top_offset;
            View contentTopOffset = ViewBindings.findChildViewById(rootView, id);
            if (contentTopOffset == null) {
                break missingId;
            }

            id = R.id.intro_content;
            // Both animation lookups cast to SVGAImageView, so a different widget under these ids
            // throws ClassCastException rather than reaching the missing-view message.
            SVGAImageView introContent = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (introContent == null) {
                break missingId;
            }

            id = R.id.intro_enter;
            SVGAImageView introEnter = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (introEnter == null) {
                break missingId;
            }

            // The view passed in must be a ConstraintLayout. When nested, that means the view
            // under jpb_intro_loading in the home layout must be one too.
            return new JpbHomeActivityNewLoadingBinding((ConstraintLayout) rootView,
                    contentTopOffset, introContent, introEnter);
        }
        // The message names the missing id from this layout, so an error raised while binding the
        // home screen can point at content_top_offset, intro_content or intro_enter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbHomeActivityNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeActivityNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.jpb_home_activity_new_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
