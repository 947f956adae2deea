/*
 * Binds the normal question fragment layout to typed fields for a commit button, its background
 * view and a QuestionDetailView. The inflate overloads inflate
 * R.layout.cet_exercise_ability_question_normal_fragment, attach only on request, and pass the
 * root to bind. bind finds the three children by id, in order, and throws with the first missing
 * id's resource name.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityQuestionNormalFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnCommit;

    /**
     * Kept as a plain View, so any view type under commit_btn_bg is accepted.
     */
    @NonNull
    public final View commitBtnBg;

    @NonNull
    public final QuestionDetailView questionDetailView;

    public CetExerciseAbilityQuestionNormalFragmentBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView btnCommit, @NonNull View commitBtnBg,
            @NonNull QuestionDetailView questionDetailView) {
        this.rootLayout = rootLayout;
        this.btnCommit = btnCommit;
        this.commitBtnBg = commitBtnBg;
        this.questionDetailView = questionDetailView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseAbilityQuestionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityQuestionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView call below does the attaching when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cet_exercise_ability_question_normal_fragment, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityQuestionNormalFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_commit;
            TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.commit_btn_bg;
            // No cast is applied here, so only a missing view, not a wrong type, can stop the bind
            // at this step.
            View commitBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (commitBtnBg == null) {
                break missingId;
            }

            id = R.id.question_detail_view;
            QuestionDetailView questionDetailView = (QuestionDetailView) ViewBindings.findChildViewById(rootView, id);
            if (questionDetailView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // all three lookups succeed.
            return new CetExerciseAbilityQuestionNormalFragmentBinding((ConstraintLayout) rootView, btnCommit,
                    commitBtnBg, questionDetailView);
        }
        // Reports the first failed lookup by full resource name. With btn_commit and
        // question_detail_view both absent, only btn_commit appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
