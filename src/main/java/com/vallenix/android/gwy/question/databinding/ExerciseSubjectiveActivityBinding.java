/*
 * Binds the exercise_subjective_activity layout: a ConstraintLayout root holding a spacer, a
 * control bar, an ExerciseBar, a QuestionIndexView, a background view and two included sections,
 * materials and questions. Each included section is wrapped in its own
 * ExerciseSubjectiveViewBinding. inflate builds the tree and calls bind, which looks up children
 * in order and hands each section's view to ExerciseSubjectiveViewBinding.bind as soon as it is
 * found. Both nested holders therefore exist before the outer one is constructed. If any of the
 * seven ids is absent, bind throws NullPointerException naming the first missing one.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Space contentBottomSpace;

    @NonNull
    public final FbConstraintLayout controlBar;

    /**
     * Same object as root: bind assigns the cast root view to both fields.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nested holder for the view found under the materials id, through which the included layout's
     * own fields are reached.
     */
    @NonNull
    public final ExerciseSubjectiveViewBinding materials;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ExerciseSubjectiveViewBinding questions;

    @NonNull
    public final View titleAndIndexBg;

    public ExerciseSubjectiveActivityBinding(@NonNull ConstraintLayout root, @NonNull Space contentBottomSpace, @NonNull FbConstraintLayout controlBar, @NonNull ConstraintLayout rootLayout, @NonNull ExerciseSubjectiveViewBinding materials, @NonNull ExerciseBar questionBar, @NonNull QuestionIndexView questionIndex, @NonNull ExerciseSubjectiveViewBinding questions, @NonNull View titleAndIndexBg) {
        this.root = root;
        this.contentBottomSpace = contentBottomSpace;
        this.controlBar = controlBar;
        this.rootLayout = rootLayout;
        this.materials = materials;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.questions = questions;
        this.titleAndIndexBg = titleAndIndexBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.content_bottom;
            Space contentBottomSpace = (Space) ViewBindings.findChildViewById(view, id);
            if (contentBottomSpace == null) {
                break missingId;
            }

            id = R.id.control_bar;
            FbConstraintLayout controlBar = (FbConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (controlBar == null) {
                break missingId;
            }

            // The root is cast here, after two lookups, so a non-ConstraintLayout root throws
            // ClassCastException only once content_bottom and control_bar were found.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.materials;
            // Looked up as a plain View, since the nested binding rather than this class takes the
            // view's children apart.
            View materials = ViewBindings.findChildViewById(view, id);
            if (materials == null) {
                break missingId;
            }
            // The nested holder is built at once, before question_bar is searched, and the view it
            // receives is known to be non-null from the check above.
            ExerciseSubjectiveViewBinding binding_Materials = ExerciseSubjectiveViewBinding.bind(materials);

            id = R.id.question_bar;
            ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(view, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(view, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.questions;
            View questions = ViewBindings.findChildViewById(view, id);
            if (questions == null) {
                break missingId;
            }
            // Same pattern as materials: the questions view gets its own
            // ExerciseSubjectiveViewBinding instance, separate from the materials one.
            ExerciseSubjectiveViewBinding binding_Questions = ExerciseSubjectiveViewBinding.bind(questions);

            id = R.id.title_and_index_bg;
            // Typed as View with no cast, so any view class under title_and_index_bg is accepted.
            View titleAndIndexBg = ViewBindings.findChildViewById(view, id);
            if (titleAndIndexBg == null) {
                break missingId;
            }

            return new ExerciseSubjectiveActivityBinding((ConstraintLayout) view, contentBottomSpace, controlBar, rootLayout, binding_Materials, questionBar, questionIndex, binding_Questions, titleAndIndexBg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the new root. addView attaches it when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.exercise_subjective_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
