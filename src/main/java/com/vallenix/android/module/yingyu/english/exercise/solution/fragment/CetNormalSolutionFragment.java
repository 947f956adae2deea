/*
 * Shows the answer-analysis screen for one exam question suite. showSuite clears the root layout
 * and picks one of two builds. A suite with material gets a collapsible panel: material on top,
 * and below it a tabbed ViewPager with one solution view per question. Any other suite gets a
 * single solution view for its first question. The translationShown flag is shared by the material
 * binding, the option panels and every pager page. Toggling it re-binds the material and forces
 * the pager to rebuild its pages.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.module.kaoyan.english.exercise.solution.BaseEnglishSolutionFragment;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.solution.CetSolutionViewModel;
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetEnglishSolutionView;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionCollapseView;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuestionUtils;
import unnamed.YingyuPaperTracker;
import unnamed.CollectionUtils;
import unnamed.QuestionFilters;
import unnamed.AnalyticsEventBuilder;
import unnamed.IdKeyBuilder;
import unnamed.AccessoryUtils;
import unnamed.ExerciseViewModel2;
import unnamed.NoteUbbHelper;
import androidx.lifecycle.MutableLiveData;
import unnamed.AudioResultHelper;
import unnamed.QuestionSuiteView;
import unnamed.ViewUtils5;
import unnamed.MaterialViewHelper;
import unnamed.OptionPanelFactory;
import unnamed.ScratchTarget;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.QuestionHelper;
import unnamed.QuestionLabels;
import unnamed.AnalyticsTracker;
import unnamed.ViewPagerUtils;
import unnamed.ScratchContainer;
import unnamed.OptionsDialogHelper;
import javax.inject.Provider;

/**
 * Most view fields stay null until initMaterialLayout runs. Methods that touch them, such as
 * selectIndex and getCurrentIndex, check for null so they also work in the single-question layout.
 */
public class CetNormalSolutionFragment extends CetBaseEnglishSolutionFragment {
    // root ViewGroup
    public LinearLayout solutionContainer;

    /**
     * These are reset to null in showSuite and only filled by initMaterialLayout, so null means
     * the current suite has no material.
     */
    public QuestionCollapseView collapseView;
    public EnglishMaterialView materialView;
    public ViewPager viewPager;
    public CetAudioView audioView;
    public ImageView transImage;

    /**
     * Toggled only by onTranslateClick. Views built later read it at creation time, which is why a
     * toggle must re-bind or rebuild them.
     */
    public boolean translationShown;
    /**
     * When true, refreshMaterial attaches notes to the material text. When false, it only makes
     * that text non-selectable.
     */
    public boolean materialSelectable = true;

    /**
     * Kept so the next refreshMaterial can remove the previous observer before adding a new one.
     * Without this, each translation toggle would stack another tip observer.
     */
    private LiveData<String> materialTipLiveData;
    private Observer<String> materialTipObserver;

    /**
     * Arguments come from the base class helper, so the course prefix and exercise type are read
     * back the same way as in other solution fragments.
     */
    public static CetNormalSolutionFragment newInstance(String coursePrefix, int exerciseType) {
        CetNormalSolutionFragment fragment = new CetNormalSolutionFragment();
        Bundle arguments = BaseEnglishSolutionFragment.createArguments(coursePrefix, exerciseType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare LinearLayout is enough, because showSuite replaces all of its children for each
        // suite.
        solutionContainer = new LinearLayout(container.getContext());
        return solutionContainer;
    }

    @Override
    public void showSuite(final QuestionSuite suite) {
        // The old views are dropped and their fields nulled before rebuilding, so no callback
        // touches views of the previous suite. Material takes priority over questions. If there is
        // neither, the container stays empty.
        super.showSuite(suite);
        solutionContainer.removeAllViews();
        collapseView = null;
        materialView = null;
        viewPager = null;
        transImage = null;
        if (QuestionHelper.hasMaterialContent(suite.getMaterial())) {
            initMaterialLayout(suite);
        } else if (CollectionUtils.isNotEmpty(suite.getQuestions())) {
            EnglishQuestion question = suite.getQuestions().get(0);
            initSolutionView(solutionContainer, question);
        }
    }

    @Override
    public void selectIndex(int index) {
        // In the single-question layout there is no pager, so a selection request does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Linear scan over the suite. On the first question whose show index matches, it selects that
     * page and collapses the panel. If nothing matches, nothing changes. It is only reached from
     * the material binding, which exists only when collapseView has been built.
     */
    private void selectQuestionByShowIndex(QuestionSuite suite, Integer showIndex) {
        int count = suite.getQuestionCount();
        for (int i = 0; i < count; i++) {
            if (suite.getQuestions().get(i).getShowIndex() == showIndex) {
                selectIndex(i);
                collapseView.collapse();
                break;
            }
        }
    }

    public final void initMaterialLayout(final QuestionSuite suite) {
        // Subclass that tracks whether the finger is up, adds scratch targets from the material
        // and the visible page, and reports height changes.
        collapseView = new QuestionCollapseView(getContext()) {
            // 手指抬起后的高度变化才上报
            public boolean released = false;

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // Only DOWN and UP change the flag; MOVE and other actions leave it as is. The
                // event is always passed on to the base class.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        released = false;
                        break;

                    case MotionEvent.ACTION_UP:
                        released = true;
                        break;
                }
                return super.dispatchTouchEvent(ev);
            }

            @Override
            public List<ScratchTarget> getScratchTargets() {
                // Combines the base targets, the material view's targets and the targets of the
                // pager page now on screen. A page that is not a ScratchContainer adds nothing.
                List<ScratchTarget> targets = super.getScratchTargets();
                if (materialView != null) {
                    targets.addAll(materialView.getScratchTargets());
                }
                View focusRoot = ViewPagerUtils.getCurrentView(viewPager);
                if (focusRoot instanceof ScratchContainer) {
                    targets.addAll(((ScratchContainer) focusRoot).getScratchTargets());
                }
                return targets;
            }

            @Override
            public void setBottomHeight(int height) {
                // The flag starts false, so the collapse() call during setup is not reported.
                // After an UP it stays true until the next DOWN, so any height change in that gap
                // is reported too.
                super.setBottomHeight(height);
                if (released) {
                    AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_module_box");
                }
            }
        };
        ViewUtils5.addChild(solutionContainer, collapseView);
        // The collapsed height comes from a dimension resource; the default bottom height matches
        // the large audio area.
        collapseView.setBottomMinHeight((int) getResources().getDimension(R.dimen.kyyy_exercise_panel_collapsed_height));
        collapseView.setDefaultBottomHeight(AudioResultHelper.getLargeAudioHeight());
        collapseView.setUpView(ViewUtils5.inflate(solutionContainer, R.layout.cet_english_exercise_question_top_view, false));
        collapseView.setBottomView(ViewUtils5.inflate(solutionContainer, R.layout.cet_english_exercise_question_bottom_view, false));
        collapseView.setDragEndConsumer(expanded -> {
            logSolutionDragEnd(suite, expanded);
        });

        // These lookups go through getView(), so they depend on collapseView and its top and
        // bottom layouts having been added just above.
        materialView = getView().findViewById(R.id.question_material_view);
        viewPager = getView().findViewById(R.id.question_viewpager);
        transImage = getView().findViewById(R.id.view_trans);

        // The fragment is passed as a Provider lambda, so the adapter fetches it only when a page
        // is bound.
        viewPager.setAdapter(new SolutionPagerAdapter(() -> getSelfFragment(), coursePrefix, suite.getQuestions(),
                                                      questionOwner));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public int lastPosition = -1;
            public long lastTime = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A page re-selected within 700 ms of the last accepted selection is dropped.
            @Override
            public void onPageSelected(int position) {
                // 同一页在短时间内重复回调时忽略
                long now = System.currentTimeMillis();
                // Example: page 2 accepted at t=1000 ms. Page 2 again at t=1500 is dropped (500 <
                // 700). Page 2 at t=1800 is accepted (800 ≥ 700). Selecting a different page is
                // always accepted.
                if (lastPosition == position) {
                    if (now - lastTime < 700) {
                        return;
                    }
                }
                lastTime = now;
                lastPosition = position;

                // The published index is absolute within the whole paper. For example, with suite
                // start index 5, page 2 becomes 7.
                questionOwner.observeCurrentIndex().setValue(position + suite.getStartIndexOfTotal());
                AnalyticsTracker.trackById(10017020L);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        TabLayout questionsTab = getView().findViewById(R.id.questions_tab);
        // For compact-option questions the tab strip is hidden and the pager moves up to fill its
        // space.
        if (CollectionUtils.isNotEmpty(suite.getQuestions())) {
            if (QuestionUtils.hasCompactOptions(suite.getQuestions().get(0))) {
                questionsTab.setVisibility(View.GONE);
                ViewUtils5.setMarginTop(viewPager, 0);
            }
        }

        // Tab labels come from the adapter's getPageTitle.
        questionsTab.setupWithViewPager(viewPager);

        // Seeded with the current flag. The options dialog and the translate toggle share this
        // LiveData to watch and change translation state.
        MutableLiveData<Boolean> transShown = new MutableLiveData<>();
        transShown.setValue(translationShown);
        // Assumes the suite has at least one question; later setup also reads the first question
        // directly.
        EnglishQuestion question = suite.getQuestions().get(0);

        View optionsListView = getView().findViewById(R.id.options_list);
        // The options list is shown and made clickable only when the first question has options.
        // Otherwise its layout default is kept.
        if (QuestionUtils.getOptions(question).length > 0) {
            optionsListView.setVisibility(View.VISIBLE);
            optionsListView.setOnClickListener(v -> {
                onOptionsClick(suite, transShown, v);
            });
        }

        // transImage was looked up above, and refreshMaterial calls setSelected on it, so this
        // call must stay after that lookup.
        collapseView.collapse();
        refreshMaterial(materialView, suite);

        // The translate icon needs the base visibility flag and a non-compact first question.
        transImage.setVisibility(isVisibleFlag() && !QuestionUtils.hasCompactOptions(suite.getQuestions().get(0)) ? View.VISIBLE
                : View.GONE);
        transImage.setOnClickListener(v -> onTranslateClick(transShown, suite, question, v));
    }

    /**
     * Builds one solution view straight into the container, without a pager. When the CET view
     * model disables notes, the config hides note context.
     */
    public final void initSolutionView(ViewGroup container, EnglishQuestion question) {
        CetEnglishSolutionView.CetSolutionViewConfig cetSolutionViewConfig =
                new CetEnglishSolutionView.CetSolutionViewConfig();
        if (questionOwner instanceof CetSolutionViewModel
                && ((CetSolutionViewModel) questionOwner).getDisableNote()) {
            cetSolutionViewConfig.showContext = false;
        }
        CetEnglishSolutionView cetEnglishSolutionView = new CetEnglishSolutionView(container.getContext(),
                                                                                   cetSolutionViewConfig);
        ViewUtils5.addChild(container, cetEnglishSolutionView);
        // Translated question text is passed only while translation is shown; null means the view
        // shows none.
        cetEnglishSolutionView.setQuestionContentTrans(
                translationShown ? QuestionUtils.getUbbText(question, true) : null);
        // Option panels are created with the translation state at creation time.
        cetEnglishSolutionView.setOptionPanelCreator(
                q -> createOptionPanel(container, q)
        );
        cetEnglishSolutionView.setVideoPlayConsumer(v -> onVideoPlay(v));

        // Unlike the pager path, the solution from the view model is passed as is, with no
        // fallback built from the question.
        cetEnglishSolutionView
                .bindSolution(this, coursePrefix, questionOwner.observeCurrentIndex(), question,
                              questionOwner.getSolution(question.getId()),
                              questionOwner.getUserAnswer(question.getId()),
                              questionOwner.getExtra(question.getId()),
                              false, false,
                              q -> isAnalysisEnabled(q),
                              q -> isPanelEnabled(q)
                );
    }

    /**
     * The translation flag is read when the panel is created, not kept live.
     */
    private OptionPanel createOptionPanel(ViewGroup container, Question question) {
        return OptionPanelFactory.create(container.getContext(), question, translationShown);
    }

    /**
     * Analysis is enabled exactly when the question passes the visibility filter.
     */
    public static Boolean isAnalysisEnabled(Question question) {
        return QuestionFilters.isQuestionVisible(question);
    }

    /**
     * Panels are enabled for every question.
     */
    public static Boolean isPanelEnabled(Question question) {
        return Boolean.TRUE;
    }

    /**
     * Used as a Provider so the adapter gets the fragment lazily rather than at construction.
     */
    private Fragment getSelfFragment() {
        return this;
    }

    /**
     * The expanded state is ignored. The box event uses the chapter name of the first question,
     * and nothing is sent for an empty suite.
     */
    public static void logSolutionDragEnd(QuestionSuite suite, Boolean currentExpanded) {
        if (CollectionUtils.isNotEmpty(suite.getQuestions())) {
            YingyuPaperTracker.INSTANCE.trackBoxShow("解析页面",
                                                     QuestionUtils.getChapterName(suite.getQuestions().get(0)));
        }
    }

    private void onOptionsClick(QuestionSuite suite, MutableLiveData<Boolean> transState, View v) {
        // The dialog is shown inside dialog_container. Picking an index moves the pager there, and
        // the callback returns Unit because the helper expects a Kotlin function.
        ViewGroup container = getView().findViewById(R.id.dialog_container);
        OptionsDialogHelper.INSTANCE.show(container, suite, transState,
                               index -> {
                                   selectQuestionIndex(index);
                                   return kotlin.Unit.INSTANCE;
                               });
    }

    private void onTitleClick(String tip, View v) {
        // Shows the material tip as a popup anchored to the tapped view, then records a tracking
        // event.
        EnglishExerciseUtils.showDescPopup(getActivity(), tip, v);
        AnalyticsTracker.trackById(10017022L);
    }

    private void selectQuestionIndex(Integer questionIndex) {
        // Index here is a pager position within the suite, not the absolute paper index.
        selectIndex(questionIndex);
    }

    @Override
    public void pause() {
        // Only the audio view created by the latest material binding is paused; the
        // single-question layout has none.
        super.pause();
        if (audioView != null) {
            audioView.pausePlayback();
        }
    }

    private void onTranslateClick(MutableLiveData<Boolean> transState, QuestionSuite suite,
                                  EnglishQuestion question, View v) {
        // The flag is flipped and published in one step, so dialog observers see the new value.
        transState.setValue(translationShown = !translationShown);
        refreshMaterial(materialView, suite);
        // getItemPosition always answers POSITION_NONE, so this destroys and rebuilds every page.
        // New pages read the new translationShown.
        viewPager.getAdapter().notifyDataSetChanged();

        // The toggle still happens when the question has no translation or lyrics; only a short
        // notice is added.
        if (!AccessoryUtils.hasTranslationOrLrc(question)) {
            ToastUtils.showShort("暂无翻译");
        }
        AnalyticsTracker
                .trackById(10017006L, "course",
                           coursePrefix, "type",
                           QuestionLabels.getQuestionTypeName(question)
                );
        // Two separate click events are recorded for the same tap.
        YingyuPaperTracker.trackSolutionClickByType(questionOwner.getSuites(), "点击译文icon");
        YingyuPaperTracker.trackSolutionClickByType(questionOwner.getSuites(), "点击全文翻译icon");
    }

    private void onVideoPlay(Boolean videoTrackDate) {
        // The boolean argument is ignored; only the click is tracked.
        YingyuPaperTracker.trackSolutionClickByType(questionOwner.getSuites(), "点击解析视频播放");
    }

    public final void refreshMaterial(EnglishMaterialView mView, QuestionSuite suite) {
        // A suite without material leaves audio, tip and icon state untouched.
        if (suite.getMaterial() == null) {
            return;
        }
        EnglishQuestion question = suite.getQuestions().get(0);
        // Each call replaces the audio view, so pause() always targets the most recent one.
        audioView = MaterialViewHelper.createAudioView(mView, question);
        // Material answers come from the user's answers, and tapping a numbered blank in the
        // material jumps to that question's page.
        MaterialViewHelper.bindMaterial(mView, suite, question, translationShown,
                                      questionId -> getAnswerByQuestionId(questionId),
                                      showIndex -> selectQuestionByShowIndex(suite, showIndex)
        );

        if (materialTipLiveData != null && materialTipObserver != null) {
            materialTipLiveData.removeObserver(materialTipObserver);
        }
        // The tip LiveData is keyed by the first question's category, so tips follow the suite's
        // question type.
        materialTipLiveData = moduleDescViewModel.getIndexedLiveData(QuestionLabels.getQuestionCategory(question));
        materialTipObserver = tip -> bindMaterialAudio(mView, tip);
        materialTipLiveData.observe(this, materialTipObserver);

        transImage.setSelected(translationShown);

        if (materialSelectable) {
            // A missing material falls back to an empty Material, so the key building below still
            // has an object to read.
            Material ubbHolder = question != null && question.getMaterial() != null
                    ? question.getMaterial()
                    : new Material();
            long fixedModeExerciseId =
                    new ViewModelProvider(getActivity()).get(ExerciseViewModel2.class).exerciseId;
            // Stays 0 when the owner has no exercise.
            long travelExerciseId = 0;
            if (questionOwner != null && questionOwner.getExercise() != null) {
                travelExerciseId = questionOwner.getExercise().getId();
            }
            String fixedModeTravelKey =
                    IdKeyBuilder.buildKey(fixedModeExerciseId, ubbHolder.getId());
            String travelModeTravelKey =
                    IdKeyBuilder.buildKey(travelExerciseId, ubbHolder.getId());
            // 根据新key获取不到、原key能获取到时，fallback到原key
            boolean isFixedModeAndNeedTravel =
                    CollectionUtils.isEmpty(IdKeyBuilder.queryByKey(travelModeTravelKey))
                            && CollectionUtils.isNotEmpty(IdKeyBuilder.queryByKey(fixedModeTravelKey));
            if (isFixedModeAndNeedTravel) {
                travelExerciseId = fixedModeExerciseId;
            }
            NoteUbbHelper.applyMaterialNote((FbActivity) getActivity(), mView.getMaterialUbbView(),
                                           travelExerciseId, ubbHolder, true
            );
        } else if (mView.getMaterialUbbView() != null) {
            mView.getMaterialUbbView().setSelectable(false);
        }
    }

    private void bindMaterialAudio(EnglishMaterialView mView, String tip) {
        // Binds a click on the tip to show it as a popup; audio is not touched here.
        mView.setTipClickListener(tip,
                                 v -> {
                                     onTitleClick(tip, v);
                                 }
        );
    }

    private Answer getAnswerByQuestionId(Long questionId) {
        // Null when the question has no user answer. getUserAnswer is called twice, once to check
        // and once to read.
        return questionOwner.getUserAnswer(questionId) == null ? null : questionOwner.getUserAnswer(questionId).getAnswer();
    }

    @Override
    public int getCurrentIndex() {
        // 0 when no pager exists, which matches the single-question layout showing question 0.
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    /**
     * Inner class: it reads the fragment's translationShown and questionOwner directly, while
     * per-question data comes from presenter.
     */
    public class SolutionPagerAdapter extends PagerAdapter {

        public final Provider<Fragment> fragmentProvider;
        public final QuestionSuiteView presenter;
        public final List<EnglishQuestion> questions = new ArrayList<>();
        public final String pageKey;

        public SolutionPagerAdapter(Provider<Fragment> fragmentProvider, String pageKey,
                                    List<EnglishQuestion> questions,
                                    QuestionSuiteView model) {
            this.fragmentProvider = fragmentProvider;
            this.pageKey = pageKey;
            // The list is copied, so later changes to the caller's list do not change getCount. A
            // null or empty list gives an empty adapter.
            if (CollectionUtils.isNotEmpty(questions)) {
                this.questions.addAll(questions);
            }
            presenter = model;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EnglishQuestion question = questions.get(position);
            CetEnglishSolutionView.CetSolutionViewConfig cetSolutionViewConfig =
                    new CetEnglishSolutionView.CetSolutionViewConfig();
            // Same note-context rule as initSolutionView, applied to each page.
            if (questionOwner instanceof CetSolutionViewModel
                    && ((CetSolutionViewModel) questionOwner).getDisableNote()) {
                cetSolutionViewConfig.showContext = false;
            }
            CetEnglishSolutionView solutionView = new CetEnglishSolutionView(container.getContext(),
                                                                             cetSolutionViewConfig);
            solutionView.setQuestionContentTrans(
                    translationShown ? QuestionUtils.getUbbText(question, true) : null);
            solutionView.setOptionPanelCreator(
                    q -> createPanel(container, q)
            );
            solutionView.setVideoPlayConsumer(videoTrackDate -> onVideoPlayClick(videoTrackDate));

            // Falls back to a solution built from the question itself. If that is also null, the
            // view is still added but left unbound.
            Solution solution = presenter.getSolution(question.getId());
            if (solution == null) {
                solution = Solution.from(question);
            }

            if (solution != null) {
                solutionView.bindSolution(this.fragmentProvider.get(), pageKey, presenter.observeCurrentIndex(), question,
                                          solution,
                                          presenter.getUserAnswer(question.getId()),
                                          presenter.getExtra(question.getId()),
                                          false, false,
                                          q -> isSolutionAnswerable(q),
                                          q -> isPanelVisible(q)
                );
            }

            // The view itself is the page key; isViewFromObject and destroyItem depend on that.
            container.addView(solutionView);
            return solutionView;
        }

        private void onVideoPlayClick(Boolean videoTrackDate) {
            YingyuPaperTracker.trackSolutionClickByType(presenter.getSuites(), "点击解析视频播放");
        }

        @Override
        public int getCount() {
            // The list field is never null, so this just returns its size.
            return CollectionUtils.isEmpty(questions) ? 0 : questions.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label uses the question's paper-wide index, not its position in the pager.
            return String.format("%d题", questions.get(position).getPaperQuestionIndex());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Safe to cast because instantiateItem always returns the added view.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 数据刷新时重建所有页面
            return -2;
        }

        private OptionPanel createPanel(ViewGroup container, Question question) {
            // Same as the fragment's createOptionPanel; the state is read when the page is built.
            return OptionPanelFactory.create(container.getContext(), question, translationShown);
        }

        public Boolean isSolutionAnswerable(Question question) {
            // Same rule as the static isAnalysisEnabled.
            return QuestionFilters.isQuestionVisible(question);
        }

        public Boolean isPanelVisible(Question question) {
            // Always true, like isPanelEnabled.
            return Boolean.TRUE;
        }

    }
}
