/*
 * Binds the children of one exam lecture list item in the moment_tab_exam_lecture_item_view
 * layout: a LinearLayout holding a divider, an exam tag, and lecture header, content and actions
 * views. inflate creates the tree and hands it to bind. bind finds each child by ID and constructs
 * the binding only when all five exist; otherwise it throws with the missing ID's name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ExamTagView;
import com.vallenix.android.moment.lecture.LectureActionsView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.lecture.LectureHeaderView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamLectureItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so the layout may use any view class for the divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ExamTagView examTagView;
    @NonNull
    public final LectureActionsView lectureActionsView;
    @NonNull
    public final LectureContentView lectureContentView;
    @NonNull
    public final LectureHeaderView lectureHeaderView;

    public MomentTabExamLectureItemViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ExamTagView examTagView, @NonNull LectureActionsView lectureActionsView,
            @NonNull LectureContentView lectureContentView, @NonNull LectureHeaderView lectureHeaderView) {
        this.rootView = rootView;
        this.divider = divider;
        this.examTagView = examTagView;
        this.lectureActionsView = lectureActionsView;
        this.lectureContentView = lectureContentView;
        this.lectureHeaderView = lectureHeaderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamLectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamLectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the item root itself. Attaching by hand afterwards
        // keeps bind working on that root, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.moment_tab_exam_lecture_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamLectureItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Searches run divider, exam_tag_view, lecture_actions_view, lecture_content_view,
        // lecture_header_view. id holds the current one, so a break reports the first absent view.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.exam_tag_view;
            ExamTagView examTagView = (ExamTagView) ViewBindings.findChildViewById(rootView, id);
            if (examTagView == null) {
                break missingId;
            }

            id = R.id.lecture_actions_view;
            // The cast assumes the layout declares this class for the ID. Another class throws
            // ClassCastException rather than being reported as a missing view.
            LectureActionsView lectureActionsView = (LectureActionsView) ViewBindings.findChildViewById(rootView, id);
            if (lectureActionsView == null) {
                break missingId;
            }

            id = R.id.lecture_content_view;
            LectureContentView lectureContentView = (LectureContentView) ViewBindings.findChildViewById(rootView, id);
            if (lectureContentView == null) {
                break missingId;
            }

            id = R.id.lecture_header_view;
            LectureHeaderView lectureHeaderView = (LectureHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (lectureHeaderView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type.
            return new MomentTabExamLectureItemViewBinding((LinearLayout) rootView, divider, examTagView,
                    lectureActionsView, lectureContentView, lectureHeaderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
