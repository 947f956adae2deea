/*
 * Binds one item of the student stroke list, the
 * video_classroom_function_list_student_stroke_item_view layout. Its views are a content
 * container, a ConstraintLayout Group, a page image and number, a badge made of a background view
 * and text, and three drawing views. bind looks up nine ids under the root in order, and the first
 * one absent aborts with a NullPointerException naming it. StrokeView is used for two fields,
 * student and teacher, and GraphView for one. These are found by distinct ids, so each lands in
 * its own field.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.stroke.GraphView;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListStudentStrokeItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * A ConstraintLayout Group sits in the tree as a view of its own, so it is found like the
     * others. It controls the visibility of the views it references.
     */
    @NonNull
    public final Group hasStrokesGroup;

    /**
     * Typed as plain View, so bind stores it without a cast and accepts any view class under this
     * id.
     */
    @NonNull
    public final View hasStrokesIconBg;

    @NonNull
    public final TextView hasStrokesIconText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView pageNum;

    @NonNull
    public final StrokeView studentStrokeView;

    @NonNull
    public final GraphView teacherGraphView;

    @NonNull
    public final StrokeView teacherStrokeView;

    public VideoClassroomFunctionListStudentStrokeItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull Group hasStrokesGroup, @NonNull View hasStrokesIconBg, @NonNull TextView hasStrokesIconText, @NonNull ImageView image, @NonNull TextView pageNum, @NonNull StrokeView studentStrokeView, @NonNull GraphView teacherGraphView, @NonNull StrokeView teacherStrokeView) {
        this.root = rootView;
        this.content = content;
        this.hasStrokesGroup = hasStrokesGroup;
        this.hasStrokesIconBg = hasStrokesIconBg;
        this.hasStrokesIconText = hasStrokesIconText;
        this.image = image;
        this.pageNum = pageNum;
        this.studentStrokeView = studentStrokeView;
        this.teacherGraphView = teacherGraphView;
        this.teacherStrokeView = teacherStrokeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, giving a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given; the parent is used only for layout
        // params, and the attach step follows.
        View root = inflater.inflate(R.layout.video_classroom_function_list_student_stroke_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order: content, has_strokes_group, has_strokes_icon_bg, has_strokes_icon_text,
        // image, page_num, student_stroke_view, teacher_graph_view, teacher_stroke_view. For
        // example, when only the two teacher drawing views are missing, the first six lookups pass
        // and the exception names teacher_graph_view.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.has_strokes_group;
            Group hasStrokesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (hasStrokesGroup == null) {
                break missingId;
            }

            id = R.id.has_strokes_icon_bg;
            // No cast here, matching the View-typed field, so the null check is the only
            // requirement.
            View hasStrokesIconBg = ViewBindings.findChildViewById(rootView, id);
            if (hasStrokesIconBg == null) {
                break missingId;
            }

            id = R.id.has_strokes_icon_text;
            TextView hasStrokesIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hasStrokesIconText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.page_num;
            TextView pageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageNum == null) {
                break missingId;
            }

            id = R.id.student_stroke_view;
            // StrokeView is also the type of teacherStrokeView. Swapping these two ids would still
            // bind without error, but each view would end up in the other's field.
            StrokeView studentStrokeView = (StrokeView) ViewBindings.findChildViewById(rootView, id);
            if (studentStrokeView == null) {
                break missingId;
            }

            id = R.id.teacher_graph_view;
            GraphView teacherGraphView = (GraphView) ViewBindings.findChildViewById(rootView, id);
            if (teacherGraphView == null) {
                break missingId;
            }

            id = R.id.teacher_stroke_view;
            StrokeView teacherStrokeView = (StrokeView) ViewBindings.findChildViewById(rootView, id);
            if (teacherStrokeView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout for the root field. content is a separate
            // ConstraintLayout found by id beneath it.
            return new VideoClassroomFunctionListStudentStrokeItemViewBinding((ConstraintLayout) rootView, content, hasStrokesGroup, hasStrokesIconBg, hasStrokesIconText, image, pageNum, studentStrokeView, teacherGraphView, teacherStrokeView);
        }
        // Turns the id of the failed lookup into its resource name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
