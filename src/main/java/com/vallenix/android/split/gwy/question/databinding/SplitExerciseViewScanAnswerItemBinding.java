/*
 * Gives typed access to the views of one scan-answer item, whose ShadowConstraintLayout root
 * contains a content container, a Flow helper and an index text. inflate builds the tree and hands
 * it to bind. bind resolves the three children by id, throws if one is absent and otherwise
 * returns the holder. The root is exposed twice, as rootView and as viewScanItem, and both fields
 * hold the same object.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseViewScanAnswerItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final Flow flow;

    @NonNull
    public final TextView textIndex;

    /**
     * Same object as rootView; bind takes it from the root instead of searching for it by id.
     */
    @NonNull
    public final ShadowConstraintLayout viewScanItem;

    public SplitExerciseViewScanAnswerItemBinding(
                                                   @NonNull ShadowConstraintLayout rootView,
                                                   @NonNull ConstraintLayout contentContainer,
                                                   @NonNull Flow flow,
                                                   @NonNull TextView textIndex,
                                                   @NonNull ShadowConstraintLayout viewScanItem) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.flow = flow;
        this.textIndex = textIndex;
        this.viewScanItem = viewScanItem;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitExerciseViewScanAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseViewScanAnswerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters, not for attaching, so attachToParent true
        // requires a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.split_exercise_view_scan_answer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitExerciseViewScanAnswerItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so breaking out reports the first absent child
        // in the order content_container, flow, text_index.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.flow;
            // Flow is a ConstraintLayout helper that sits in the hierarchy as a child view, so it
            // is found by id like the others.
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.text_index;
            TextView textIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textIndex == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below rootView, so a view carrying this
            // id on the root itself would never be found; the root is cast instead, and this can
            // throw ClassCastException.
            ShadowConstraintLayout viewScanItem = (ShadowConstraintLayout) rootView;

            return new SplitExerciseViewScanAnswerItemBinding((ShadowConstraintLayout) rootView,
                    contentContainer, flow, textIndex, viewScanItem);
        }
        // Resolves the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
