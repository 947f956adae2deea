/*
 * Shows one question suite as a collapsible panel: the shared reading material sits on top and a
 * ViewPager of the suite's questions sits below. createContentView builds the panel and loads its
 * top and bottom layouts. onViewCreated then finds the material view and the pager in that tree,
 * and bindSuite needs both. bindSuite fills the material, wires the pager through one of two pager
 * helpers and links a tab strip to it. Answers are read from questionOwner's option cache. Each
 * page change posts the suite's start index plus the page position into questionOwner's progress.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.BaseQuestionSuiteFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.split.question.common.view.QuestionCollapseView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.Pair;

import unnamed.AnalyticsTracker;
import unnamed.ActivityHelper3;
import unnamed.ChoiceInputStyler;
import unnamed.EnglishQuestionPager;
import unnamed.ExerciseViewModel3;
import unnamed.QuestionLabels;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.TranslationPagerHelper;
import unnamed.ViewPagerUtils;
import unnamed.ViewUtils5;
import unnamed.WordPickerHelper;

public class EnglishNormalFragment extends BaseQuestionSuiteFragment {

    public LinearLayout rootLayout;
    public QuestionCollapseView collapseView;
    public EnglishMaterialView materialView;
    /**
     * materialView and viewPager stay null until onViewCreated, which is why selectQuestion and
     * getCurrentQuestionIndex check for null.
     */
    public ViewPager viewPager;

    /**
     * The pager helpers get this through getFlag or getFlagValue method references, so they read
     * the field each time they call them rather than keeping the value from setup time.
     */
    public boolean flag = true;

    /**
     * Arguments come from the base class's newArguments, so a recreated fragment still has its
     * page name and question index.
     */
    public static EnglishNormalFragment newInstance(String frogPage, int universalQuestionIndex) {
        EnglishNormalFragment f = new EnglishNormalFragment();
        f.setArguments(newArguments(frogPage, universalQuestionIndex));
        return f;
    }

    /**
     * Binding is skipped if the suite has no material or there is no activity. The first question
     * then stands for the whole suite: its category, type and panel height apply to every page.
     */
    @Override
    public void bindSuite(final QuestionSuite suite) {
        if (suite.getMaterial() == null) {
            return;
        }
        if (getFbActivity() == null) {
            // 处理异常情况
            return;
        }

        EnglishQuestion question = suite.getQuestions().get(0);
        // Category 1 picks the second tab view and turns on the extra analytics event when a
        // question is picked from the material.
        final boolean isEssay = QuestionLabels.getQuestionCategory(question) == 1;

        collapseView.setDefaultBottomHeight(getPanelExpandHeight(getActivity(), question));
        int themeColor = materialView.getContext().getResources().getColor(R.color.fb_blue);

        // The main material and its "cltg" accessory text get the same styling: the theme color
        // for every color slot except the fixed constant.
        String materialContent = ChoiceInputStyler.applyChoiceStyle(question,
                suite.getMaterial().getContent(),
                themeColor,
                themeColor,
                440171772,
                themeColor);
        String cltgContent = ChoiceInputStyler.applyChoiceStyle(question,
                QuestionLabels.getMaterialAccessoryContent(question, "cltg"),
                themeColor,
                themeColor,
                440171772,
                themeColor);
        // The last lambda runs when an index in the material is tapped; it jumps the pager to the
        // question with that show index.
        this.materialView.bindMaterial(suite, false, false, this::getAnswer,
                QuestionLabels.getShortSourceOrEmpty(question),
                materialContent,
                cltgContent,
                null,
                showIndex -> selectQuestionByShowIndex(suite, isEssay, showIndex));
        // Each value from the module description live data replaces the tip click handler, so the
        // popup always shows the latest text.
        moduleDescViewModel.getIndexedLiveData(QuestionLabels.getQuestionCategory(question)).observe(this, material -> bindMaterialContent(material));

        // Type 101 uses the translation pager and does not observe sheet ids. Other types use
        // EnglishQuestionPager. There, choosing a question posts its id to sheetIds, and the
        // observer restyles the material and refreshes the pager.
        if (question.getType() == 101) {
            TranslationPagerHelper.setupPager(this, questionOwner, suite, viewPager, this::getFlag);
        } else {
            ExerciseViewModel3 pm = ExerciseViewModel3.get(getFbActivity());
            pm.getSheetIds().observe(EnglishNormalFragment.this,
                    (Long t) -> refreshMaterial(suite, t));
            EnglishQuestionPager.setupPager(this, questionOwner, suite, viewPager, pair -> onQuestionSelected(pm, pair), this::getFlagValue);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Progress is counted across the whole exercise. For example, a suite starting at
                // 12 with page 2 selected posts 14.
                questionOwner.getProgress().postValue(suite.getStartIndexOfTotal() + position);
                // 翻页
                AnalyticsTracker.trackById(10017020L);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        TabLayout tabs = (TabLayout) getView().findViewById(isEssay ? R.id.questions_tab2 : R.id.questions_tab);
        tabs.setVisibility(View.VISIBLE);
        tabs.setupWithViewPager(viewPager);
        collapseView.collapse();

        // The word-pick guide is only shown while the fragment is visible to the user. It is
        // posted to the pager's queue with a 100 ms delay.
        if (getUserVisibleHint()) {
            ActivityHelper3 helper = new ActivityHelper3(getActivity());
            viewPager.postDelayed(() -> this.showGuide(helper), 100);
        }
    }

    /**
     * Opens the description popup at the tapped view and logs the event. The Sensors call then
     * reports the click to that SDK's auto-tracking.
     */
    @SensorsDataInstrumented
    private void onMaterialViewClick(String desc, View v) {
        EnglishExerciseUtils.showDescPopup(getActivity(), desc, v);
        AnalyticsTracker.trackById(10017022L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Styles are re-applied to all of the material using the answers in the cache. The adapter is
     * then notified so the pages redraw. The notify step is skipped if no adapter is set yet.
     */
    private void refreshMaterial(QuestionSuite suite, Long questionId) {
        materialView.applyStylesToAll(suite, false, false, this::getAnswerById);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    private void showGuide(ActivityHelper3 helper) {
        WordPickerHelper.showPickWordGuide(helper, getActivity(), 1);
    }

    private Answer getAnswer(Long questionId) {
        return questionOwner.getOptionCache().getAnswer(questionId);
    }

    private void bindMaterialContent(String content) {
        this.materialView.setTipClickListener(content, v -> onMaterialViewClick(content, v));
    }

    private Boolean getFlag() {
        return flag;
    }

    private Answer getAnswerById(Long questionId) {
        return questionOwner.getOptionCache().getAnswer(questionId);
    }

    /**
     * The show index is the displayed question number, not the pager position. With show indexes
     * 46 to 50, a showIndex of 48 selects position 2. If nothing matches, nothing changes and the
     * panel stays as it is.
     */
    private void selectQuestionByShowIndex(QuestionSuite suite, boolean isEssay, Integer showIndex) {
        for (int i = 0; i < suite.getQuestionCount(); i++) {
            EnglishQuestion q = suite.getQuestions().get(i);
            if (q.getShowIndex() == showIndex.intValue()) {
                selectQuestion(i);
                collapseView.collapse();
                if (isEssay) {
                    AnalyticsTracker.trackById(10017021L);
                }
                return;
            }
        }
    }

    /**
     * The pair's first element is cast to EnglishQuestion, so any other type throws
     * ClassCastException.
     */
    public static void onQuestionSelected(ExerciseViewModel3 pm, Pair pair) {
        pm.getSheetIds().postValue(((EnglishQuestion) pair.getFirst()).getId());
    }

    private Boolean getFlagValue() {
        return flag;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootLayout = new LinearLayout(viewGroup.getContext());
        // Scratch targets are gathered from three places: the panel itself, the material view once
        // it exists, and the current pager page if that page is a ScratchContainer. The extra
        // targets are added to the list returned by super.
        collapseView = new QuestionCollapseView(getContext()) {
            @Override
            public List<ScratchTarget> getScratchTargets() {
                List<ScratchTarget> targets = super.getScratchTargets();
                EnglishMaterialView material = EnglishNormalFragment.this.materialView;
                if (material != null) {
                    targets.addAll(material.getScratchTargets());
                }
                View currentView = ViewPagerUtils.getCurrentView(EnglishNormalFragment.this.viewPager);
                if (currentView instanceof ScratchContainer) {
                    targets.addAll(((ScratchContainer) currentView).getScratchTargets());
                }
                return targets;
            }
        };
        ViewUtils5.addView(rootLayout, collapseView);
        // The collapsed height is the smallest the bottom part can shrink to.
        collapseView.setBottomMinHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_collapsed_height));
        collapseView.setUpView(ViewUtils5.inflate(rootLayout, R.layout.kaoyan_english_exercise_question_top_view, false));
        collapseView.setBottomView(ViewUtils5.inflate(rootLayout, R.layout.kaoyan_english_exercise_question_bottom_view, false));
        return rootLayout;
    }

    /**
     * For categories 7 and 8 the value is truncated to int before it is scaled, and the division
     * is integer division. An expand height of 601.5 becomes 601, then 1202, then 400.
     */
    public static int getPanelExpandHeight(Context context, Question question) {
        int category = QuestionLabels.getQuestionCategory(question);
        // categories 7 and 8 use a shorter panel
        if (category == 7 || category == 8) {
            return (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height) * 2 / 3;
        }
        return (int) context.getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height);
    }

    /**
     * Calls made before onViewCreated are ignored.
     */
    @Override
    public void selectQuestion(int index) {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Reports 0 until the pager has been found.
     */
    @Override
    public int getCurrentQuestionIndex() {
        ViewPager viewPager = this.viewPager;
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    /**
     * The lookups come after super so that getView returns the tree from createContentView, which
     * bindSuite depends on.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        materialView = (EnglishMaterialView) getView().findViewById(R.id.question_material_view);
        viewPager = (ViewPager) getView().findViewById(R.id.question_viewpager);
    }
}
