/*
 * Holds typed references for the jpb_homework_solution_exercise_activity layout, whose
 * LinearLayout root also serves as contentRoot. The inflate methods inflate without attaching,
 * optionally add the view to parent, and pass it to bind. bind casts the root first, then finds
 * the question index view, the exercise bar and the pager by id. It throws NullPointerException
 * with the name of the first missing id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeworkSolutionExerciseActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    /**
     * When built by bind this is the same object as root, not a separate child, so changes through
     * either field affect one view.
     */
    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ExerciseBar solutionBar;

    @NonNull
    public final FbViewPager solutionViewPager;

    /**
     * The constructor accepts any two LinearLayouts; only bind guarantees that root and
     * contentRoot are identical.
     */
    public JpbHomeworkSolutionExerciseActivityBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout contentRoot, @NonNull QuestionIndexView questionIndex,
            @NonNull ExerciseBar solutionBar, @NonNull FbViewPager solutionViewPager) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.questionIndex = questionIndex;
        this.solutionBar = solutionBar;
        this.solutionViewPager = solutionViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbHomeworkSolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only provides layout
     * params to the inflater.
     */
    @NonNull
    public static JpbHomeworkSolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_homework_solution_exercise_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbHomeworkSolutionExerciseActivityBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when all children exist. The other bindings cast the root only
        // after their lookups.
        final LinearLayout root = (LinearLayout) rootView;
        // No id lookup is done for contentRoot; it reuses the root, so the layout needs no
        // separate view for it.
        final LinearLayout contentRoot = root;

        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Lookups run in alphabetical id order, and id is set first so a break leaves it
            // naming the missing view.
            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            ExerciseBar solutionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (solutionBar == null) {
                break missingId;
            }

            id = R.id.solution_view_pager;
            FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (solutionViewPager == null) {
                break missingId;
            }

            // Reached only when all three children were found, passing the already cast root
            // twice, as root and as contentRoot.
            return new JpbHomeworkSolutionExerciseActivityBinding(root, contentRoot, questionIndex,
                    solutionBar, solutionViewPager);
        }
        // getResourceName converts the id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
