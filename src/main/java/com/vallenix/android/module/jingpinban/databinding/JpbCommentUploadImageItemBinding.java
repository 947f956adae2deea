/*
 * Wraps a layout whose root is a single ImageView; there are no children, so bind only checks the
 * root for null and casts it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbCommentUploadImageItemBinding implements RootViewProvider {

    /**
     * The whole layout is this one ImageView, also returned by getRoot.
     */
    @NonNull
    public final ImageView rootImageView;

    public JpbCommentUploadImageItemBinding(@NonNull ImageView rootView) {
        this.rootImageView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImageView;
    }

    @NonNull
    public static JpbCommentUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the code below adds the view to parent on request, which
        // then must be non-null.
        View root = inflater.inflate(R.layout.jpb_comment_upload_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCommentUploadImageItemBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at run time with a message naming the parameter, before
        // the cast can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root view that is not an ImageView makes this cast throw ClassCastException.
        return new JpbCommentUploadImageItemBinding((ImageView) rootView);
    }
}
