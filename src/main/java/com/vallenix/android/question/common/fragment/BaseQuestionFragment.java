/*
 * Base fragment that renders one question from an exercise data source and keeps its answer view
 * in step with the user's saved answer. onViewCreated reads the question id from the arguments or
 * saved state, finds the data source on an ancestor IExerciseQuestionOwner, and calls
 * showQuestion. showQuestion builds the question view and replaces the content layout's children
 * with it. When the builder reports that the materials are rendered, the saved answer goes to
 * bindAnswer, and later changes arrive through onAnswerChanged. Subclasses supply the content
 * layout and override those two hooks. presenter is set only once a positive id is found, so
 * rendering depends on onViewCreated getting past that check.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.question.common.view.analysishint.AnalysisHintUtils;
import com.vallenix.android.question.common.view.QuestionItemViewBuilder;
import com.vallenix.android.question.common.view.QuestionViewUtils;

import unnamed.ActivityHelper3;
import unnamed.ExerciseDataSource2;
import unnamed.ExerciseOwner;
import unnamed.FragmentHelper;
import unnamed.IExerciseQuestionOwner;
import unnamed.Logs;
import unnamed.Router;
import unnamed.SubjectUtil;
import unnamed.UserAnswerState;
import unnamed.ViewUtils5;

// 题目 Fragment 的基类，渲染题目
public abstract class BaseQuestionFragment extends FbFragment {

    /**
     * Read in onViewCreated from "key.question.id"; it must be positive for anything to render.
     */
    public long questionId;
    public String questionIndexTitle;

    public ExerciseDataSource2 presenter;

    /**
     * Returns the data source of the nearest parent that implements IExerciseQuestionOwner. When
     * there is none, it logs the activity class and returns null; that log line calls
     * getActivity(), so the fragment must be attached.
     */
    @Nullable
    public static ExerciseDataSource2 findPresenter(Fragment view) {
        IExerciseQuestionOwner owner = FragmentHelper.findParentOfType(view, IExerciseQuestionOwner.class);
        if (owner == null) {
            Logs.logger.error("question: " + String.format("IExerciseQuestionOwner is empty, activity:%s ", view.getActivity().getClass().toString()));
            return null;
        }
        return owner.getDataSource();
    }

    /**
     * Runs as the builder's material callback, with the layout and view that the builder passes
     * in.
     */
    private void onQuestionRendered(final Question question, LinearLayout layout, View view) {
        UserAnswerState answers = presenter.getSettings();
        long id = question.id;
        // The saved answer is bound first; live updates are observed only after that.
        UserAnswer userAnswer = answers.getUserAnswer(id);
        bindAnswer(layout, question, userAnswer == null ? null : userAnswer.getAnswer());
        // The hint guide is offered only when this page is the visible one and has an activity;
        // setUserVisibleHint covers pages that become visible later.
        if (getUserVisibleHint() && getActivity() != null) {
            AnalysisHintUtils.shouldShowHintGuide(getContentLayout(), new ActivityHelper3(getActivity()));
        }
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed, and a
        // recreated view registers again through the next render.
        answers.getAnswerLiveData(id).observe(getViewLifecycleOwner(), this::onUserAnswerChanged);
    }

    private void onUserAnswerChanged(@Nullable UserAnswer userAnswer) {
        onAnswerChanged(userAnswer == null ? null : userAnswer.getAnswer());
    }

    /** Binds the answer view of the rendered question to the saved answer (null when none). */
    public void bindAnswer(LinearLayout containerLayout, Question question, @Nullable Answer answer) {
    }

    /** Called on each change of the user's answer once the question is rendered. */
    public void onAnswerChanged(@Nullable Answer answer) {
    }

    /**
     * Renders with a default panel factory; subclasses override this to supply their own material
     * panels.
     */
    public void showQuestion(final Question question) {
        renderQuestionView(question, new QuestionViewUtils.MaterialPanelFactory() {
        });
    }

    /**
     * Does nothing once detached. Materials are shown only when an owner exists and its support
     * config allows the current sheet; a null sheet is passed when there is no exercise. Questions
     * already answered start collapsed.
     */
    public void renderQuestionView(final Question question, @NonNull QuestionViewUtils.MaterialPanelProvider panelProvider) {
        if (isDetached()) {
            return;
        }

        final LinearLayout layout = getContentLayout();
        ExerciseOwner owner = FragmentHelper.findParentOfType(this, IExerciseQuestionOwner.class);
        boolean supportedExercise = owner != null && SubjectUtil.isAllowedForSheet(owner.getSupportConfig(), presenter.getExercise() == null ? null : presenter.getExercise().getSheet());
        View view = new QuestionItemViewBuilder().setQuestion(question)
                .setCollapsed(presenter.isAnswered(question.id))
                .setShowMaterials(supportedExercise)
                .setMaterialCallback((linearLayout, view1) -> onQuestionRendered(question, linearLayout, view1))
                .setOptionListener(panelProvider)
                .build(layout.getContext()).createView(layout.getContext());

        // Old children are removed so that a re-render replaces the question view instead of
        // stacking a second one.
        layout.removeAllViews();
        ViewUtils5.addChild(layout, view);
    }

    public abstract LinearLayout getContentLayout();

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take priority over saved state. If both are null, questionId keeps its current
        // value, which is 0 for a new instance, and the toast below fires.
        Bundle bundle = getArguments() != null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            questionId = bundle.getLong("key.question.id", 0);
            questionIndexTitle = bundle.getString("key.question.index.title");
        }
        // Zero or negative ids, including the default 0 when the key is missing, stop setup with a
        // toast and leave presenter null.
        if (questionId <= 0) {
            ToastUtils.showLong("Illegal question id");
            return;
        }

        Router.getInstance().inject(bundle, this);
        presenter = createPresenter();
        // Without a data source nothing is rendered and no answer is observed.
        if (presenter == null) {
            return;
        }

        final Question question = presenter.getQuestion(questionId);
        showQuestion(question);
    }

    /**
     * Subclasses may override this to supply a data source from elsewhere; the default delegates
     * to findPresenter.
     */
    public ExerciseDataSource2 createPresenter() {
        return findPresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checks the hint guide each time the page becomes visible to the user, as long as an
        // activity is attached.
        if (isVisibleToUser && getActivity() != null) {
            AnalysisHintUtils.shouldShowHintGuide(getContentLayout(), new ActivityHelper3(getActivity()));
        }
    }
}
