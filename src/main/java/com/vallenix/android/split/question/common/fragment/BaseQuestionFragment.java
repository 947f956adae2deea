/*
 * Shows one exercise question and its answer area, with the answer widgets left to subclasses.
 * onViewCreated reads the question id and title, rejects ids of zero or below with a toast,
 * resolves the exercise context and observes question data from QuestionVM. Each delivery goes to
 * onQuestionLoaded and then renderQuestion, which rebuilds the container; the block's decorator
 * calls bindAnswerView, which hands the cached answer to bindAnswer and subscribes onAnswerChanged
 * to answer updates. exerciseContext is set only in onViewCreated, and renderQuestion and
 * bindAnswerView read it, so they depend on that step having passed the id check.
 */
package com.vallenix.android.split.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.question.common.view.QuestionBlockBuilder;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.analysishint.AnalysisHintUtils;
import com.vallenix.android.split.question.common.viewmodel.QuestionVM;
import com.vallenix.android.ubb.UbbView;

import unnamed.ActivityHelper3;
import unnamed.ComposedDataSource;
import unnamed.ExerciseHost3;
import unnamed.ExerciseQuestionHost;
import unnamed.HostLocator;
import unnamed.AppLog;
import unnamed.AbilityUtils;
import unnamed.MaterialViews;
import unnamed.ViewUtils5;
import unnamed.Router;

public abstract class BaseQuestionFragment extends FbFragment {
    /**
     * Left at 0 when there is no bundle or the key is absent, because Bundle.getLong defaults to
     * 0; the id check in onViewCreated treats that as invalid.
     */
    public long questionId;
    public String questionTitle;
    public ExerciseQuestionHost exerciseContext;
    /**
     * Kept as one field instance so bindAnswerView can remove it and add it again, which leaves a
     * single registration however often the answer view is rebuilt.
     */
    private final Observer<UserAnswer> answerObserver = this::onUserAnswerChanged;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        // Arguments win whenever they are set; saved state is only consulted for a fragment
        // created without arguments.
        Bundle contextBundle = getArguments() != null ? getArguments() : state;
        if (contextBundle != null) {
            questionId = contextBundle.getLong("key.question.id");
            questionTitle = contextBundle.getString("key.question.index.title");
        }

        // Stops before any host lookup, so exerciseContext stays null and no question is loaded or
        // rendered.
        if (questionId <= 0) {
            ToastUtils.showLong("Illegal question id");
            return;
        }

        Router.getInstance().inject(contextBundle, this);
        exerciseContext = getExerciseContext();
        Question question = exerciseContext.getQuestion(questionId);
        // With no ExerciseHost3 found, a null course is passed to QuestionVM.
        ExerciseHost3 owner = HostLocator.locate(this, ExerciseHost3.class);
        // Observed with the view lifecycle owner, so deliveries stop once the view is destroyed
        // and a recreated view subscribes afresh.
        QuestionVM.createQuestionData(
                getActivity(), exerciseContext.getExercise(),
                owner != null ? owner.getTiCourse() : null,
                questionId, question)
                .observe(getViewLifecycleOwner(), this::onQuestionLoaded);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The analysis-hint guide check only runs when the page becomes visible while attached to
        // an activity; bindAnswerView repeats it for pages already visible when their answer view
        // is built.
        if (isVisibleToUser && getActivity() != null) {
            AnalysisHintUtils.shouldShowGuide(getContainerLayout(), new ActivityHelper3(getActivity()));
        }
    }


    /**
     * Returns the parent fragment when it is an ExerciseHost3, else the activity when it is one;
     * null when neither qualifies or the activity is absent, finishing or destroyed.
     */
    @Nullable
    public ExerciseHost3 findQuestionOwner() {
        ExerciseHost3 questionOwner = null;
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (getParentFragment() instanceof ExerciseHost3) {
                questionOwner = (ExerciseHost3) getParentFragment();
            } else if (getActivity() instanceof ExerciseHost3) {
                questionOwner = (ExerciseHost3) getActivity();
            }
        }
        return questionOwner;
    }

    private void onUserAnswerChanged(@Nullable UserAnswer userAnswer) {
        // A missing UserAnswer reaches onAnswerChanged as a null Answer.
        onAnswerChanged(userAnswer == null ? null : userAnswer.getAnswer());
    }


    /**
     * 获取题目答案容器
     *
     * @return 容器
     */
    public abstract LinearLayout getContainerLayout();

    /**
     * 题目数据加载完毕时的入口
     *
     * @param question 题目数据
     */
    public void onQuestionLoaded(Question question) {
        // Default factory: each of the three material view kinds is built by MaterialViews, which
        // receives this factory as its first argument.
        renderQuestion(question, new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                return MaterialViews.createMaterialPanel(this, context, material, selectionListener);
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                return MaterialViews.resolveUbbHandler(this, activity, question, material);
            }

            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                return MaterialViews.createMaterialView(this, activity, question, material);
            }
        });
    }

    public void renderQuestion(Question question, @NonNull QuestionViews.MaterialViewFactory materialFactory) {
        // Skips rendering while the fragment is detached.
        if (isDetached()) {
            return;
        }
        LinearLayout containerLayout = getContainerLayout();
        // Collapsing is allowed only when a ComposedDataSource host is found and AbilityUtils
        // matches its course against the exercise sheet (null sheet when there is no exercise);
        // with no host it stays off.
        ExerciseHost3 compose = HostLocator.locate(this, ComposedDataSource.class);
        boolean allowCollapsibleQuestion;
        if (compose != null) {
            allowCollapsibleQuestion = AbilityUtils.matchesCourse(compose.getTiCourse(),
                    exerciseContext.getExercise() == null ? null : exerciseContext.getExercise().getSheet());
        } else {
            allowCollapsibleQuestion = false;
        }
        // A locked question starts collapsed; the decorator runs bindAnswerView when the block
        // builds its answer container.
        View questionView = new QuestionBlockBuilder()
                .setQuestion(question)
                .setStartCollapsed(exerciseContext.isQuestionLocked(question.id))
                .setCollapsible(allowCollapsibleQuestion)
                .setDecorator((container, view) -> bindAnswerView(question, container, view))
                .setMaterialFactory(materialFactory)
                .build(containerLayout.getContext()).createView(containerLayout.getContext());
        // Clearing first means a second delivery of question data replaces the old block instead
        // of stacking a copy under it.
        containerLayout.removeAllViews();
        ViewUtils5.addView(containerLayout, questionView);
    }

    private void bindAnswerView(Question question, LinearLayout container, View view) {
        bindAnswer(container, question, exerciseContext.getOptionCache().getAnswer(question.id));
        if (getUserVisibleHint() && getActivity() != null) {
            AnalysisHintUtils.shouldShowGuide(getContainerLayout(), new ActivityHelper3(getActivity()));
        }
        // Remove-then-observe keeps one registration of answerObserver across repeated binds; the
        // observer's first delivery can call onAnswerChanged right after bindAnswer.
        exerciseContext.getOptionCache().getAnswerLiveData(questionId).removeObserver(answerObserver);
        exerciseContext.getOptionCache().getAnswerLiveData(questionId).observe(getViewLifecycleOwner(), answerObserver);
    }

    /**
     * 绑定题目答案视图
     *
     * @param containerLayout 答案容器
     * @param question        题目
     * @param answer          已有答案
     */
    public abstract void bindAnswer(LinearLayout containerLayout, Question question, Answer answer);

    /**
     * 用户答案变化时回调，在 {@link #onQuestionLoaded(Question)} 渲染题目后开始监听
     *
     * @param answer 用户当前的答案 也可能为空
     */
    public void onAnswerChanged(@Nullable Answer answer) {
    }

    /**
     * 设置答案是否可以编辑
     *
     * @param enabled 是否可以编辑答案
     */
    public abstract void setAnswerEnabled(boolean enabled);

    /**
     * 设置是否可交互
     *
     * @param interactive 是否可交互
     */
    public void setInteractive(boolean interactive) {
        // Default mapping: interactivity is the same as whether the answer can be edited.
        setAnswerEnabled(interactive);
    }

    public ExerciseQuestionHost getExerciseContext() {
        return findExerciseContext(this);
    }

    /**
     * Writes the same two keys that onViewCreated reads back, so newInstance methods of subclasses
     * build their arguments here.
     */
    public static Bundle createArguments(long questionId, String questionActionBarTitle) {
        Bundle arguments = new Bundle();
        arguments.putLong("key.question.id", questionId);
        arguments.putString("key.question.index.title", questionActionBarTitle);
        return arguments;
    }

    public static ExerciseQuestionHost findExerciseContext(Fragment fragment) {
        // Looks up a ComposedDataSource host for the fragment; with none found the failure is
        // logged with the activity class and null is returned, otherwise the host's getState2
        // value is the context.
        ComposedDataSource parentQuestionOwner = HostLocator.locate(fragment, ComposedDataSource.class);
        if (parentQuestionOwner == null) {
            AppLog.error(
                    "question",
                    String.format("IExerciseQuestionOwner is empty, activity:%s ",
                            fragment.getActivity().getClass().toString()));
            return null;
        }
        return parentQuestionOwner.getState2();
    }
}
