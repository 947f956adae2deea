/*
 * Gives typed access to the jpb_teacher_lecture_item_view layout: a ConstraintLayout root and five
 * TextViews for download material, episode comment, lecture name, status and time. Callers either
 * inflate the layout, which ends in bind, or call bind on an existing root. bind fills the fields
 * only when all five children are found with the expected types, so a built binding never holds a
 * null view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTeacherLectureItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView downloadMaterialText;

    @NonNull
    public final TextView episodeCommentText;

    @NonNull
    public final TextView lectureNameText;

    @NonNull
    public final TextView lectureStatusText;

    @NonNull
    public final TextView lectureTimeText;

    public JpbTeacherLectureItemViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView downloadMaterialText,
            @NonNull TextView episodeCommentText,
            @NonNull TextView lectureNameText,
            @NonNull TextView lectureStatusText,
            @NonNull TextView lectureTimeText
    ) {
        this.rootLayout = rootLayout;
        this.downloadMaterialText = downloadMaterialText;
        this.episodeCommentText = episodeCommentText;
        this.lectureNameText = lectureNameText;
        this.lectureStatusText = lectureStatusText;
        this.lectureTimeText = lectureTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTeacherLectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTeacherLectureItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater returns the new root. The optional
        // addView then attaches that root to the parent when asked. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.jpb_teacher_lecture_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTeacherLectureItemViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so the error path always reports the
        // view that failed. Each search runs only over the descendants of rootView; a view of the
        // right ID but another class fails the cast with a ClassCastException rather than reaching
        // the error path.
        int id;
        missingId: {
            id = R.id.download_material;
            TextView downloadMaterialText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadMaterialText == null) {
                break missingId;
            }

            id = R.id.episode_comment;
            TextView episodeCommentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCommentText == null) {
                break missingId;
            }

            id = R.id.lecture_name;
            TextView lectureNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureNameText == null) {
                break missingId;
            }

            id = R.id.lecture_status;
            TextView lectureStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureStatusText == null) {
                break missingId;
            }

            // Last of the five lookups; if only lecture_time is missing, the four earlier lookups
            // succeed and the exception names lecture_time.
            id = R.id.lecture_time;
            TextView lectureTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTimeText == null) {
                break missingId;
            }

            // Only the root is cast to ConstraintLayout; binding a root of another class throws
            // ClassCastException here, after all children were found.
            return new JpbTeacherLectureItemViewBinding((ConstraintLayout) rootView, downloadMaterialText,
                    episodeCommentText, lectureNameText, lectureStatusText, lectureTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
