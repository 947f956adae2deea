/*
 * Binds the moment_exam_experience_header layout. The ConstraintLayout root doubles as
 * contentLayout, and three children sit below it: an icon View, a seeAll TextView and a title
 * TextView. bind casts the root first, then resolves the children in order. It returns the holder
 * or throws naming the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentExamExperienceHeaderBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View icon;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final TextView title;

    public MomentExamExperienceHeaderBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout contentLayout, @NonNull View icon,
                                             @NonNull TextView seeAll, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.seeAll = seeAll;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentExamExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentExamExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand only when asked. That needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_exam_experience_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentExamExperienceHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup. A root of the wrong type throws ClassCastException
            // even when children are missing too.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // From here, id is set before each lookup. If icon is found but see_all is not, the
            // message names see_all.
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.see_all;
            TextView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentExamExperienceHeaderBinding((ConstraintLayout) rootView, contentLayout,
                    icon, seeAll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
