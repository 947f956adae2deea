/*
 * Binds the ke_lecture_study_progress layout into one object whose final fields point at its
 * views: a ShadowConstraintLayout root holding a CircleProgressBar and two text views. Callers
 * either use an inflate overload, which inflates the layout and ends in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by id and throws an exception naming
 * the first one it cannot find, so a binding it returns never holds a null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.CircleProgressBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureStudyProgressBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;
    @NonNull
    public final CircleProgressBar circleProgress;
    @NonNull
    public final TextView percent;
    @NonNull
    public final TextView progressInfo;

    public KeLectureStudyProgressBinding(@NonNull ShadowConstraintLayout root, @NonNull CircleProgressBar circleProgress, @NonNull TextView percent, @NonNull TextView progressInfo) {
        this.root = root;
        this.circleProgress = circleProgress;
        this.percent = percent;
        this.progressInfo = progressInfo;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeLectureStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureStudyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout parameters and the call returns the layout's own root. Attaching is done
        // separately below, which is why attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ke_lecture_study_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLectureStudyProgressBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null and control breaks
        // out of the block, it still names that view. For example, if viewCircleProgress and
        // viewPercent are found but viewProgressInfo is not, the message ends with the resource
        // name of viewProgressInfo.
        int id;
        missingId: {
            id = R.id.viewCircleProgress;
            CircleProgressBar circleProgress = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circleProgress != null) {
                id = R.id.viewPercent;
                TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (percent != null) {
                    id = R.id.viewProgressInfo;
                    TextView progressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (progressInfo != null) {
                        return new KeLectureStudyProgressBinding((ShadowConstraintLayout) rootView, circleProgress, percent, progressInfo);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
