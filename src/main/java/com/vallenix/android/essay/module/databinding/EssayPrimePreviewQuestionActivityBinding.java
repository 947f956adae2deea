/*
 * Binds the question preview screen: a ConstraintLayout root holding a back image, a select text
 * view, a bottom spacer, a control bar, a question index view, and two included sub-layouts for
 * materials and questions. bind resolves each child by id. For the two includes it finds the
 * included root view and wraps it with ExerciseSubjectiveViewBinding.bind, so those fields are
 * nested bindings rather than views. Any missing child stops binding with an exception naming its
 * id, and the inflate overloads feed the inflated root into bind.
 */
package com.vallenix.android.essay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.essay.module.R;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveViewBinding;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EssayPrimePreviewQuestionActivityBinding implements RootViewProvider {
    @NonNull
    public final ImageView back;
    @NonNull
    public final Space contentBottom;
    @NonNull
    public final FbConstraintLayout controlBar;
    /**
     * Nested binding built from the view with id materials, so its own child views are reached
     * through this object.
     */
    @NonNull
    public final ExerciseSubjectiveViewBinding materials;
    @NonNull
    public final QuestionIndexView questionIndex;
    @NonNull
    public final ExerciseSubjectiveViewBinding questions;
    @NonNull
    public final TextView select;
    @NonNull
    public final ConstraintLayout rootView;

    public EssayPrimePreviewQuestionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull Space contentBottom, @NonNull FbConstraintLayout controlBar, @NonNull ExerciseSubjectiveViewBinding materials, @NonNull QuestionIndexView questionIndex, @NonNull ExerciseSubjectiveViewBinding questions, @NonNull TextView select) {
        this.rootView = rootView;
        this.back = back;
        this.contentBottom = contentBottom;
        this.controlBar = controlBar;
        this.materials = materials;
        this.questionIndex = questionIndex;
        this.questions = questions;
        this.select = select;
    }

    @NonNull
    public static EssayPrimePreviewQuestionActivityBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child view jumps to the exception below with its id
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content_bottom;
            Space contentBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (contentBottom == null) {
                break missingId;
            }

            id = R.id.control_bar;
            FbConstraintLayout controlBar = (FbConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlBar == null) {
                break missingId;
            }

            id = R.id.materials;
            // The include is fetched as a plain View. Its own children are resolved by the nested
            // bind call, which runs only after this view is known to be non-null.
            View materials = ViewBindings.findChildViewById(rootView, id);
            if (materials == null) {
                break missingId;
            }
            ExerciseSubjectiveViewBinding materialsBinding = ExerciseSubjectiveViewBinding.bind(materials);

            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.questions;
            View questions = ViewBindings.findChildViewById(rootView, id);
            if (questions == null) {
                break missingId;
            }
            // A second, independent nested binding over the questions include; it shares a type
            // with materials but wraps a different subtree.
            ExerciseSubjectiveViewBinding questionsBinding = ExerciseSubjectiveViewBinding.bind(questions);

            id = R.id.select;
            TextView select = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            return new EssayPrimePreviewQuestionActivityBinding((ConstraintLayout) rootView, back, contentBottom, controlBar, materialsBinding, questionIndex, questionsBinding, select);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EssayPrimePreviewQuestionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EssayPrimePreviewQuestionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned View is the layout root itself;
        // attaching, when asked, happens through addView before binding.
        View root = layoutInflater.inflate(R.layout.essay_prime_preview_question_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
