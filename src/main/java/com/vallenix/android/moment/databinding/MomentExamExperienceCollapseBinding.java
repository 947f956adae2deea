/*
 * Binds the moment_exam_experience_collapse layout, whose root is itself a single ImageView. With
 * no children to look up, bind just checks the root and casts it. Both fields then hold that one
 * view.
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

@SuppressWarnings("ALL")
public final class MomentExamExperienceCollapseBinding implements RootViewProvider {

    @NonNull
    public final ImageView rootView;

    /**
     * The same ImageView as rootView.
     */
    @NonNull
    public final ImageView contentView;

    public MomentExamExperienceCollapseBinding(@NonNull ImageView rootView,
                                               @NonNull ImageView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentExamExperienceCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentExamExperienceCollapseBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.moment_exam_experience_collapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentExamExperienceCollapseBinding bind(@NonNull View rootView) {
        // No lookup runs, so this explicit check is the only null guard. A null root fails here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException.
        ImageView contentView = (ImageView) rootView;

        return new MomentExamExperienceCollapseBinding((ImageView) rootView, contentView);
    }
}
