/*
 * Shows one question suite's solutions in a split screen: a collapsible panel whose top holds the
 * reading material and whose bottom holds a tabbed ViewPager with one solution view per question.
 * The base class resolves the suite and calls showSuite, which wires the pager adapter, tab strip,
 * material binding, translation and keyword buttons. It also observes an activity-scoped
 * ToggleViewModel2, so the panel expands or collapses when its flags change. Page changes and
 * becoming visible post the global question index (the suite's start offset plus the local page)
 * to the host's current-index live data. The views are looked up in onViewCreated, so showSuite
 * must run after that.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.KeywordAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.split.question.common.view.QuestionCollapseView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ActivityHelper3;
import unnamed.ChoiceInputStyler;
import unnamed.CollectionUtils;
import unnamed.FragmentUtils;
import unnamed.GuideUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Provider4;
import unnamed.QuestionFilters;
import unnamed.QuestionLabels;
import unnamed.QuestionSuiteView;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.TextCleaner;
import unnamed.ToggleViewModel2;
import unnamed.ViewPagerUtils;
import unnamed.ViewUtils5;
import unnamed.WordPickerHelper;

public class EnglishNormalSolutionFragment extends BaseEnglishSolutionFragment {

    /**
     * These four views are found in onViewCreated inside the top and bottom layouts inflated by
     * createContentView.
     */
    public EnglishMaterialView materialView;
    public ViewPager questionViewPager;
    public ImageView viewWordsButton;
    public ImageView viewTransButton;
    /**
     * Toggled by onTransClick; bindMaterial reads it to choose translated or original text and the
     * translate button's icon.
     */
    public boolean showTranslation;
    /**
     * True only while this fragment itself expanded the panel in response to a toggle flag, so a
     * false flag collapses only an expansion made here.
     */
    public boolean panelExpanded;

    public LinearLayout containerLayout;
    public QuestionCollapseView collapseView;


    /**
     * The arguments carry the prefix and position that the base class reads back in
     * onActivityCreated.
     */
    public static EnglishNormalSolutionFragment newInstance(String coursePrefix, int suitePosition) {
        EnglishNormalSolutionFragment fragment = new EnglishNormalSolutionFragment();
        fragment.setArguments(createArguments(coursePrefix, suitePosition));
        return fragment;
    }

    /**
     * Builds the root in code: a LinearLayout holding a QuestionCollapseView whose upper and lower
     * parts are inflated without attaching, with the panel's minimum and default heights taken
     * from dimension resources.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        containerLayout = new LinearLayout(container.getContext());
        // Extends the panel's scratch targets with those of the material view and of the currently
        // shown pager page when that page is a ScratchContainer. The null check is needed because
        // materialView is only assigned in onViewCreated, after this view is built.
        collapseView = new QuestionCollapseView(getContext()) {
            @Override
            public List<ScratchTarget> getScratchTargets() {
                List<ScratchTarget> scratchTargets = super.getScratchTargets();
                if (materialView != null) {
                    scratchTargets.addAll(materialView.getScratchTargets());
                }
                // The pager is read when this is called, so the page used is whichever one is
                // showing at that moment.
                View view = ViewPagerUtils.getCurrentView(
                        getQuestionViewPager(EnglishNormalSolutionFragment.this));
                if (view instanceof ScratchContainer) {
                    scratchTargets.addAll(((ScratchContainer) view).getScratchTargets());
                }
                return scratchTargets;
            }
        };
        ViewUtils5.addChild(containerLayout, collapseView);

        collapseView.setBottomMinHeight(
                (int) getResources().getDimension(R.dimen.kyyy_exercise_panel_collapsed_height));
        collapseView.setDefaultBottomHeight(
                (int) getResources().getDimension(R.dimen.kyyy_exercise_panel_expand_height));
        collapseView.setUpView(ViewUtils5.inflate(containerLayout,
                R.layout.kaoyan_english_exercise_question_top_view, false));
        collapseView.setBottomView(ViewUtils5.inflate(containerLayout,
                R.layout.kaoyan_english_exercise_question_bottom_view, false));

        return containerLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the LinearLayout returned above, so these ids must exist in the inflated
        // top or bottom layout.
        materialView = getView().findViewById(R.id.question_material_view);
        questionViewPager = getView().findViewById(R.id.question_viewpager);
        viewWordsButton = getView().findViewById(R.id.view_words);
        viewTransButton = getView().findViewById(R.id.view_trans);

    }

    /**
     * When the fragment becomes visible, it republishes its global question index so the host
     * tracks this suite's current question; before the view exists, nothing is posted. For
     * example, a suite starting at 20 with the pager on page 2 posts 22.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getView() == null) {
                return;
            }
            if (questionOwner != null) {
                QuestionSuite suite = questionOwner.getSuite(suitePosition);
                if (suite != null) {
                    questionOwner.observeCurrentIndex().postValue(
                            suite.getStartIndexOfTotal() + getCurrentIndex());
                }
            }
        }
    }

    @Override
    public void showSuite(QuestionSuite suite) {
        // A suite without material is not shown at all, and the pager is left without an adapter.
        if (suite.getMaterial() == null) {
            return;
        }
        // The adapter receives this fragment through asFragment, and each solution page is
        // rendered with it.
        questionViewPager.setAdapter(new SolutionPagerAdapter(this::asFragment, coursePrefix,
                suite.getQuestions(), questionOwner));
        questionViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The local page is turned into a global index; for example, start index
                        // 20 and page 3 give 23.
                        questionOwner.observeCurrentIndex().postValue(suite.getStartIndexOfTotal() + position);
                        AnalyticsTracker.trackById(10017020L);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // The first question decides the tab strip, translation and keywords, so the suite must
        // hold at least one question or get(0) throws.
        EnglishQuestion question = suite.getQuestions().get(0);
        TabLayout tabLayout;
        // Category 1 uses the second tab strip, and every other category uses the default one.
        // Only the chosen strip is made visible.
        switch (QuestionLabels.getQuestionCategory(question)) {
            case 1:
                tabLayout = getView().findViewById(R.id.questions_tab2);
                break;
            default:
                tabLayout = getView().findViewById(R.id.questions_tab);
                break;
        }
        tabLayout.setVisibility(View.VISIBLE);
        // The tabs take their labels from the adapter's page titles, such as "3题".
        tabLayout.setupWithViewPager(questionViewPager);

        collapseView.collapse();

        // The translated material comes from the first question's "clyw" accessory, and a blank
        // value hides the translate button.
        String transMaterial = QuestionLabels.getMaterialAccessoryContent(question, "clyw");
        bindMaterial(materialView, suite, transMaterial);
        viewTransButton.setVisibility(CollectionUtils.isBlank(transMaterial) ? View.GONE :
                View.VISIBLE);
        viewTransButton.setOnClickListener(v -> onTransClick(suite, transMaterial, question, v));

        // Because the model is scoped to the activity, its two flags are shared with any other
        // component of the same activity. The first flag drives the words toggle, and the second
        // drives the panel.
        ToggleViewModel2 toggleViewModel2 = new ViewModelProvider(getActivity())
                .get(ToggleViewModel2.class);
        toggleViewModel2.getFirstFlagLiveData()
                .observe(this, this::onWordsToggled);
        toggleViewModel2.getSecondFlagLiveData()
                .observe(this, this::onPanelExpandChanged);

        // The first question's keywords decide whether the words button is shown; an empty array
        // hides it.
        KeywordAccessory.KeyWord[] keyWords =
                QuestionLabels.getKeyWords2((Question) suite.getQuestions().get(0));
        viewWordsButton.setVisibility(CollectionUtils.isEmptyArray(keyWords) ? View.GONE : View.VISIBLE);
        viewWordsButton.setOnClickListener(
                v -> onKeywordsClick(keyWords, toggleViewModel2, question, v));

        // Guides are shown only while the fragment is visible to the user. They are posted to each
        // view's queue so that they run after showSuite returns, and a button's guide is shown
        // only when that button is visible.
        if (getUserVisibleHint()) {
            final ActivityHelper3 helper = new ActivityHelper3(getActivity());
            questionViewPager.post(() -> showQuestionGuide(helper));
            if (viewWordsButton.getVisibility() == View.VISIBLE) {
                viewWordsButton.post(() -> showViewWordsGuide(helper));
            }
            if (viewTransButton.getVisibility() == View.VISIBLE) {
                viewTransButton.post(() -> showViewTransGuide(helper));
            }
        }
    }

    /**
     * Static accessor the anonymous collapse view uses to reach this fragment's pager.
     */
    public static ViewPager getQuestionViewPager(EnglishNormalSolutionFragment fragment) {
        return fragment.questionViewPager;
    }

    /**
     * Serves as the Provider4 that hands this fragment to each solution page.
     */
    private Fragment asFragment() {
        return this;
    }
    /**
     * The index is local to the suite. Before the view is created this does nothing.
     */
    @Override
    public void selectIndex(int index) {
        if (questionViewPager != null) {
            questionViewPager.setCurrentItem(index);
        }
    }

    /**
     * Returns 0 before the pager exists, so callers get the first page by default.
     */
    @Override
    public int getCurrentIndex() {
        return questionViewPager == null ? 0 : questionViewPager.getCurrentItem();
    }


    /**
     * Expands the panel only if it is not already expanded. A false value collapses it only if
     * this fragment expanded it, leaving a panel the user opened alone.
     */
    private void onPanelExpandChanged(Boolean expand) {
        if (expand && !collapseView.isExpanded()) {
            panelExpanded = true;
            collapseView.expand();
        } else if (!expand && panelExpanded) {
            panelExpanded = false;
            collapseView.collapse();
        }
    }

    /**
     * Applies the same expand and collapse rule as onPanelExpandChanged, and additionally shows
     * the pressed words icon while the flag is true.
     */
    private void onWordsToggled(Boolean expand) {
        if (expand && !collapseView.isExpanded()) {
            panelExpanded = true;
            collapseView.expand();
        } else if (!expand && panelExpanded) {
            panelExpanded = false;
            collapseView.collapse();
        }
        viewWordsButton.setImageResource(expand ? R.drawable.kaoyan_english_exercise_ic_view_words_pressed
                : R.drawable.kaoyan_english_exercise_ic_view_words_normal);
    }

    /**
     * Looks up the user's recorded answer for the question and returns null when none exists. The
     * id must be non-null because it is unboxed.
     */
    private Answer findAnswer(Long questionId) {
        return (questionOwner.getUserAnswer(questionId.longValue()) == null ? null :
                questionOwner.getUserAnswer(questionId.longValue()).getAnswer());
    }

    /**
     * Scans the suite in order and selects the first question whose display number matches, then
     * collapses the panel; with no match nothing changes. For example, showIndex 42 with questions
     * numbered 41, 42 and 43 selects page 1.
     */
    private void selectByShowIndex(QuestionSuite suite, Integer showIndex) {
        for (int i = 0; i < suite.getQuestionCount(); i++) {
            EnglishQuestion question = suite.getQuestions().get(i);
            if (question.getShowIndex() == showIndex) {
                selectIndex(i);
                collapseView.collapse();
                return;
            }
        }
    }

    /**
     * Flips the translation flag and rebinds the material. The word picker is then rebound because
     * the material's content has just been replaced.
     */
    @SensorsDataInstrumented
    private void onTransClick(QuestionSuite suite, String transMaterial, EnglishQuestion question,
            View view) {
        showTranslation = !showTranslation;
        bindMaterial(materialView, suite, transMaterial);
        WordPickerHelper.bindWordPickerDefault(getActivity(),
                materialView, coursePrefix, 1);
        AnalyticsTracker.trackById(10017006L,
                "course", coursePrefix,
                "type", QuestionLabels.getQuestionTypeName(question));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showViewWordsGuide(ActivityHelper3 helper) {
        GuideUtils.showViewWordsGuide(helper, viewWordsButton);
    }

    private void showViewTransGuide(ActivityHelper3 helper) {
        GuideUtils.showViewTransGuide(helper, viewTransButton);
    }

    /**
     * Registers a tip click listener for the given key, which opens the description popup for the
     * tapped word.
     */
    private void bindWordHighlights(EnglishMaterialView materialView, String suiteId) {
        materialView.setTipClickListener(suiteId, view -> {
            onMaterialWordClick(suiteId, view);
        });
    }

    @SensorsDataInstrumented
    private void onMaterialWordClick(String suiteId, View view) {
        EnglishExerciseUtils.showDescPopup(getActivity(), suiteId, view);
        AnalyticsTracker.trackById(10017022L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens KeywordsFragment over the activity's content area, then posts true to the first toggle
     * flag so onWordsToggled expands the panel and presses the words icon.
     */
    @SensorsDataInstrumented
    private void onKeywordsClick(KeywordAccessory.KeyWord[] keyWords, ToggleViewModel2 toggleViewModel2,
            EnglishQuestion question, View view) {
        StringBuilder builder = new StringBuilder();
        for (KeywordAccessory.KeyWord keyWord : keyWords) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(keyWord.getWordId());
        }
        FragmentUtils.showFragment(getFragmentManager(),
                KeywordsFragment.newInstance(coursePrefix, keyWords),
                android.R.id.content, 0, false);
        toggleViewModel2.getFirstFlagLiveData().postValue(Boolean.TRUE);
        AnalyticsTracker.trackById(10017007L,
                "course", coursePrefix,
                "type", QuestionLabels.getQuestionTypeName(question));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showQuestionGuide(ActivityHelper3 helper) {
        WordPickerHelper.showPickWordGuide(helper, getActivity(), 1);
    }

    /**
     * Chooses the cleaned translation or the original material text from showTranslation and
     * styles the choice markers in it. The same styling is applied to the "cltg" accessory text.
     * The material view also gets findAnswer to show the user's answers and selectByShowIndex to
     * jump to a question.
     */
    public final void bindMaterial(EnglishMaterialView materialView, QuestionSuite suite,
            String transText) {
        EnglishQuestion firstQuestion = suite.getQuestions().get(0);
        int choiceNormalColor = materialView.getContext().getResources()
                .getColor(R.color.fb_blue);
        String materialContent;
        if (showTranslation) {
            materialContent = ChoiceInputStyler.applyChoiceStyle(
                    firstQuestion,
                    TextCleaner.clean(transText),
                    choiceNormalColor,
                    choiceNormalColor,
                    440171772,
                    choiceNormalColor
            );
        } else {
            materialContent = ChoiceInputStyler.applyChoiceStyle(
                    firstQuestion,
                    suite.getMaterial().getContent(),
                    choiceNormalColor,
                    choiceNormalColor,
                    440171772,
                    choiceNormalColor
            );
        }

        Material material = suite.material;
        String clgContent = ChoiceInputStyler.applyChoiceStyle(
                firstQuestion,
                QuestionLabels.getAccessoryContent(
                        material == null ? null : material.getAccessories(),
                        "cltg"),
                choiceNormalColor,
                choiceNormalColor,
                440171772,
                choiceNormalColor
        );

        materialView.bindMaterial(suite, true, showTranslation,
                this::findAnswer,
                QuestionLabels.getShortSourceOrEmpty(firstQuestion),
                materialContent, clgContent, null,
                showIndex -> selectByShowIndex(suite, showIndex));
        // Earlier observers are removed first because bindMaterial runs again on every translation
        // toggle; without this, each toggle would stack another highlight binding.
        moduleDescViewModel.getIndexedLiveData(
                QuestionLabels.getQuestionCategory(firstQuestion)).removeObservers(this);
        moduleDescViewModel.getIndexedLiveData(
                QuestionLabels.getQuestionCategory(firstQuestion)).observe(this,
                key -> bindWordHighlights(materialView, key));
        // The icon reflects the flag after it is toggled, so pressed means the translation is
        // showing.
        viewTransButton.setImageResource(showTranslation
                ? R.drawable.kaoyan_english_exercise_ic_view_trans_pressed
                : R.drawable.kaoyan_english_exercise_ic_view_trans_normal);

    }

    /**
     * Builds one EnglishSolutionView per question, using the solution, user answer and extra data
     * the host holds for that question's id.
     */
    public static class SolutionPagerAdapter extends PagerAdapter {
        public Provider4<Fragment> fragmentProvider;
        public String coursePrefix;
        public List<EnglishQuestion> questions;
        public QuestionSuiteView questionOwner;

        public SolutionPagerAdapter(Provider4<Fragment> fragmentProvider,
                String coursePrefix, List<EnglishQuestion> questions,
                QuestionSuiteView questionOwner) {
            this.fragmentProvider = fragmentProvider;
            this.coursePrefix = coursePrefix;
            this.questions = questions;
            this.questionOwner = questionOwner;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseQuestion question = questions.get(position);

            EnglishSolutionView view = new EnglishSolutionView(container.getContext());
            view.render(fragmentProvider.get(), coursePrefix,
                    questionOwner.getSolution(question.getId()),
                    questionOwner.getUserAnswer(question.getId()),
                    questionOwner.getExtra(question.getId()),
                    false, false,
                    SolutionPagerAdapter::canShowSolution,
                    SolutionPagerAdapter::alwaysTrue
            );
            // The page view itself is returned as the page key, which is why isViewFromObject
            // compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null or empty question list yields zero pages.
            return CollectionUtils.isEmptyList(questions) ? 0 : questions.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title uses the question's display number, not its position; for example, show
            // index 3 gives "3题".
            return String.format("%d题", questions.get(position).getShowIndex());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so on every data change all existing pages are
            // destroyed and rebuilt.
            return -2;
        }

        /**
         * Passed to render as the first predicate, which delegates the decision to
         * QuestionFilters.
         */
        public static Boolean canShowSolution(Question question) {
            return QuestionFilters.isQuestionVisible(question);
        }

        /**
         * Passed to render as the second predicate, accepting every question.
         */
        public static Boolean alwaysTrue(Question question) {
            return true;
        }
    }
}
