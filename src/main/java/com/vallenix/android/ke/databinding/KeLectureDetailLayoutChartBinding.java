/*
 * Binds the ke_lecture_detail_layout_chart layout: a ConstraintLayout root and three
 * StudyProgressView children, told apart only by their ids. inflate goes through bind, which
 * resolves the three ids in order. bind throws, naming the first missing one, or else builds the
 * binding. The fields are fixed for the object's life.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.StudyProgressView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureDetailLayoutChartBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final StudyProgressView viewMineProgress;
    @NonNull
    public final StudyProgressView viewStudentProgress;
    @NonNull
    public final StudyProgressView viewTeacherProgress;

    /**
     * All three progress parameters share one type, so swapping them compiles without error. bind
     * always passes them as mine, student, teacher, in that order.
     */
    public KeLectureDetailLayoutChartBinding(@NonNull ConstraintLayout root,
            @NonNull StudyProgressView viewMineProgress,
            @NonNull StudyProgressView viewStudentProgress,
            @NonNull StudyProgressView viewTeacherProgress) {
        this.root = root;
        this.viewMineProgress = viewMineProgress;
        this.viewStudentProgress = viewStudentProgress;
        this.viewTeacherProgress = viewTeacherProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeLectureDetailLayoutChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it. With false,
     * the inflated root is returned unattached, taking layout params from the parent when one is
     * given.
     */
    @NonNull
    public static KeLectureDetailLayoutChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_lecture_detail_layout_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if viewMineProgress is found but viewStudentProgress is not, the block is left
     * before viewTeacherProgress is tried. The message then names the viewStudentProgress id.
     * rootView must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static KeLectureDetailLayoutChartBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.viewMineProgress;
            StudyProgressView viewMineProgress = (StudyProgressView) ViewBindings.findChildViewById(rootView, id);
            if (viewMineProgress == null) {
                break missingId;
            }

            id = R.id.viewStudentProgress;
            StudyProgressView viewStudentProgress = (StudyProgressView) ViewBindings.findChildViewById(rootView, id);
            if (viewStudentProgress == null) {
                break missingId;
            }

            id = R.id.viewTeacherProgress;
            StudyProgressView viewTeacherProgress = (StudyProgressView) ViewBindings.findChildViewById(rootView, id);
            if (viewTeacherProgress == null) {
                break missingId;
            }

            return new KeLectureDetailLayoutChartBinding((ConstraintLayout) rootView, viewMineProgress, viewStudentProgress, viewTeacherProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
