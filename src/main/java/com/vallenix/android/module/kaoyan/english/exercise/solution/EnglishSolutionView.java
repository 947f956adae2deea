/*
 * A vertical scroll view that fills one inner LinearLayout with the solution components for a
 * single question. render stores the solution and filters, clears the layout, asks buildItems for
 * an ordered list of item views, then lets addItemViews create and append each one before
 * notifying the listener. buildItems picks one main renderer family by solution type, adds a
 * statistics component, and adds the solution renders unless the statistics-only flag is set. The
 * setters for question type, translation and option panel must run before render, because
 * buildItems reads those fields while building.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ui.FbScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AnswerAnalysisBuilder;
import androidx.arch.core.util.Function;
import unnamed.ArgumentAnalysisView;
import unnamed.BaseItemView;
import unnamed.ListenTrainingHost;
import unnamed.PickArgumentSolutionDelegate;
import unnamed.QuestionTypes;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import unnamed.SolutionRenderFactory;
import unnamed.SolutionStatisticsRender;
import unnamed.ViewUtils5;

public class EnglishSolutionView extends FbScrollView implements ScratchContainer {

    /**
     * The single child of the scroll view that holds every rendered component; it is emptied and
     * refilled on each render.
     */
    public LinearLayout contentLayout;
    public Solution solution;
    public List<Integer> pageIds = new ArrayList<>();
    /**
     * Optional component providers keyed by int; buildItems only looks at key 5, whose provider
     * supplies the statistics component in place of the default one.
     */
    public Map<Integer, BaseSolutionFragment.RendererProvider> creators = new HashMap<>();
    /**
     * Handed unchanged to SolutionRenderFactory.buildSolutionRenders; this class never adds to or
     * clears it.
     */
    public List<ListenTrainingHost> items = new ArrayList<>();
    /**
     * Receives contentLayout after each render; when null nobody is told.
     */
    public BaseSolutionFragment.LayoutRenderedCallback listener;
    public boolean showQuestionType = true;

    /**
     * Null unless set; forwarded as is to buildQuestionRenders.
     */
    public String questionContentTrans = null;
    public Function<Question, Boolean> contentFilter;
    public Function<Question, Boolean> analysisFilter;
    public Function<Question, OptionPanel> optionPanelCreator;

    public EnglishSolutionView(Context context) {
        this(context, null);
    }

    public EnglishSolutionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the vertical content layout and attaches it as this scroll view's only child, so it
     * exists before any render call.
     */
    public EnglishSolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        ViewUtils5.attachView(this, contentLayout);
    }

    public void setOptionPanelCreator(Function<Question, OptionPanel> optionPanelCreator) {
        this.optionPanelCreator = optionPanelCreator;
    }

    public void setQuestionContentTrans(String questionContentTrans) {
        this.questionContentTrans = questionContentTrans;
    }

    public void setShowQuestionType(boolean showQuestionType) {
        this.showQuestionType = showQuestionType;
    }

    public void render(Fragment fragment,
                       String coursePrefix,
                       Solution solution,
                       UserAnswer userAnswer,
                       Object extra,
                       boolean showStatisticsPanel,
                       boolean conjectureVisible,
                       Function<Question, Boolean> contentFilter,
                       Function<Question, Boolean> analysisFilter) {
        this.solution = solution;
        this.contentFilter = contentFilter;
        this.analysisFilter = analysisFilter;
        // Clearing first makes a second render replace the previous components instead of
        // appending below them.
        contentLayout.removeAllViews();
        // When the view is not hosted by a BaseActivity this list is empty, so the layout stays
        // blank but the listener below still fires.
        List<BaseItemView> items = buildItems(fragment, coursePrefix, this.items, contentLayout, solution,
                userAnswer, extra,
                showStatisticsPanel, conjectureVisible);
        addItemViews(contentLayout, items);
        if(listener != null){
            listener.onRendered(contentLayout);
        }
    }

    /**
     * Components come out in a fixed order: the main question or analysis component(s), then at
     * most one statistics component, then the solution renders. For example, a type-83 solution
     * with showStatisticsPanel false gets ArgumentAnalysisView, then the key-5 provider's
     * component if one exists (the default statistics render is skipped for that type), then the
     * solution renders.
     */
    public final List<BaseItemView> buildItems(Fragment fragment,
                                                String coursePrefix,
                                                List<ListenTrainingHost> items,
                                                LinearLayout contentLayout,
                                                Solution solution,
                                                UserAnswer userAnswer,
                                                Object extra,
                                                boolean showStatisticsPanel,
                                                boolean conjectureVisible) {
        List<BaseItemView> components = new ArrayList<>();
        // The enclosing scroll view is looked up from contentLayout and passed to both render
        // factories.
        ScrollView parentScroll = QuestionViews.findScrollViewParent(contentLayout);
        BaseActivity baseActivity;
        BaseItemView statisticsBuilder = null;
        // A null userAnswer yields a null answer, which the component constructors below receive
        // unchanged.
        Answer answer = userAnswer != null ? userAnswer.getAnswer() : null;
        Activity act = ActivityUtils.getActivity(this);
        // Every component constructor needs the BaseActivity, so without one nothing is built.
        if (act instanceof BaseActivity) {
            baseActivity = (BaseActivity) act;
        } else {
            return components;
        }

        // The branches are exclusive and tested in this order, so a type matching several checks
        // gets the first. The ArgumentAnswer casts rely on answers for these types having that
        // class; a null answer passes through the cast.
        if (ArgumentAnalysisView.isType83(solution.getType())) {
            components.add(new ArgumentAnalysisView(baseActivity, solution, (ArgumentAnswer) answer));
        } else if (PickArgumentSolutionDelegate.isPickArgumentType(solution.getType())) {
            components.add(new PickArgumentSolutionDelegate(baseActivity, solution, (ArgumentAnswer) answer));
        } else if (AnswerAnalysisBuilder.isSupportedType(solution.getType())) {
            components.add(new AnswerAnalysisBuilder(baseActivity, solution, answer));
        } else {
            components.addAll(SolutionRenderFactory.buildQuestionRenders(
                    baseActivity,
                    solution,
                    extra,
                    parentScroll,
                    answer,
                    contentFilter,
                    analysisFilter,
                    showQuestionType,
                    questionContentTrans,
                    optionPanelCreator));
        }

        // A provider registered under key 5 takes precedence; if it returns null, the default
        // statistics render below can still apply.
        if (creators.containsKey(5)) {
            statisticsBuilder = creators.get(5).provide(coursePrefix, solution, userAnswer);
        }
        // The default statistics render is built only for types that are not legacy, type 83 or
        // pick-argument, and only when no provider supplied one.
        if ((!QuestionTypes.isLegacyType(solution.getType())
                && !ArgumentAnalysisView.isType83(solution.getType())
                && !PickArgumentSolutionDelegate.isPickArgumentType(solution.getType()))
                && statisticsBuilder == null) {
            statisticsBuilder = new SolutionStatisticsRender(baseActivity, fragment, coursePrefix, solution, userAnswer);
        }
        if (statisticsBuilder != null) {
            components.add(statisticsBuilder);
        }
        // With showStatisticsPanel true the build stops after the statistics component, so no
        // solution renders are added.
        if (showStatisticsPanel) {
            return components;
        }
        components.addAll(SolutionRenderFactory.buildSolutionRenders(
                fragment,
                coursePrefix,
                solution,
                parentScroll,
                items,
                this.pageIds,
                conjectureVisible));
        return components;
    }

    /**
     * Views are appended in list order. An item whose createView returns null is skipped entirely,
     * including its onViewCreated callback. A view's own layout params are kept; otherwise
     * ViewUtils5.attachView attaches it.
     */
    public static void addItemViews(LinearLayout solutionsLayout, List<BaseItemView> items) {
        for (BaseItemView item : items) {
            View ic = item.createView();
            if (ic != null) {
                ViewGroup.LayoutParams lp = ic.getLayoutParams();
                if (lp != null) {
                    solutionsLayout.addView(ic, lp);
                } else {
                    ViewUtils5.attachView(solutionsLayout, ic);
                }
                // The data callback runs only after the view has been added to the layout.
                if (item.getData() != null) {
                    item.getData().onViewCreated(ic);
                }
            }
        }
    }

    @Override
    @NonNull
    public List<ScratchTarget> getScratchTargets() {
        // Before any render solution is null and the id falls back to 0, so every unrendered view
        // reports the key "solutionId_0".
        String resId = "solutionId_" + (solution != null ? solution.getId() : 0);
        // A single target covering the whole scroll view.
        ScrollScratchTarget target = new ScrollScratchTarget(this, resId, true);
        return Collections.singletonList(target);
    }
}
