/*
 * Binds the moment_zhaokao_hot_exam_banner_item layout, a FrameLayout root with a single required
 * ImageView named content. inflate creates the layout without attaching it and passes it to bind.
 * bind finds content by id and either builds the binding or throws, naming the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHotExamBannerItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView content;

    /**
     * Only stores the two views; bind is the path that checks content exists before calling this.
     */
    public MomentZhaokaoHotExamBannerItemBinding(@NonNull FrameLayout root,
            @NonNull ImageView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout itself comes back for bind to cast; attaching,
        // when requested, happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_exam_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // There is only one required view. If content is missing, id still holds R.id.content for
        // the error below.
        missingId: {
            id = R.id.content;
            ImageView content = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other top-level type makes this cast throw
            // ClassCastException.
            return new MomentZhaokaoHotExamBannerItemBinding((FrameLayout) rootView, content);
        }
        // getResourceName maps the id to its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
