/*
 * Wraps the keypoint section layout, whose LinearLayout root holds a SectionHeadView and a
 * RecyclerView. bind verifies the two children and exposes the root twice, as rootView and as
 * rootLayout, which refer to the same object. inflate builds the layout and passes the result
 * through bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSolutionStageKeypointSectionBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView keypoints;

    @NonNull
    public final SectionHeadView sectionHead;

    /**
     * Same object as rootView, set from the same cast in bind, so code may use either name.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public SplitQuestionSolutionStageKeypointSectionBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView keypoints,
            @NonNull final SectionHeadView sectionHead,
            @NonNull final LinearLayout rootLayout) {
        this.rootView = rootView;
        this.keypoints = keypoints;
        this.sectionHead = sectionHead;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointSectionBinding bind(@NonNull final View rootView) {
        // Holds the most recent ID looked up; after a failed lookup it names the missing view in
        // the exception.
        int id;
        id = R.id.keypoints;
        RecyclerView keypoints = ViewBindings.findChildViewById(rootView, id);
        if (keypoints != null) {
            id = R.id.section_head;
            SectionHeadView sectionHead = ViewBindings.findChildViewById(rootView, id);
            if (sectionHead != null) {
                // rootLayout needs no lookup because it is the root itself; only the cast can
                // fail, when the root is not a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) rootView;

                return new SplitQuestionSolutionStageKeypointSectionBinding((LinearLayout) rootView, keypoints, sectionHead, rootLayout);
            }
        }
        // Example: if keypoints is found but section_head is not, id is R.id.section_head here and
        // the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSolutionStageKeypointSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.split_question_solution_stage_keypoint_section, parent, false);
        // A true attachToParent needs a non-null parent; the view is then added at the end of
        // parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
