/*
 * Binds moment_question_replier_tag_item, whose root is a lone ImageView. bind skips child lookup
 * and stores the root as both rootView and icon, so the two fields are one view. It fails only on
 * a null root, through the explicit check, or on a root that is not an ImageView, through the
 * cast.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentQuestionReplierTagItemBinding implements RootViewProvider {
    @NonNull
    public final ImageView rootView;

    /**
     * Same object as rootView; setting its drawable changes the root view itself.
     */
    @NonNull
    public final ImageView icon;

    public MomentQuestionReplierTagItemBinding(@NonNull ImageView rootView,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionReplierTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionReplierTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it just when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.moment_question_replier_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionReplierTagItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would yield a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView icon = (ImageView) rootView;

        return new MomentQuestionReplierTagItemBinding((ImageView) rootView, icon);
    }
}
