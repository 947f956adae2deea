/*
 * Shows the answer explanations for an English exercise as a pager in which each page is a
 * question suite, and each suite holds one or more questions plus a running start index. onCreate
 * either uses an exercise already held by the solution view model or shows a cancellable dialog
 * and runs init only after the load reports success. init wires the toolbar buttons, favorites,
 * quick-ask entries and the pager. A single overall question index, kept in the solution view
 * model and cached per user, course, exercise and error filter, drives the favorite button, the
 * quick-ask entry and the index view. With onlyError set, suites are pruned to wrongly answered
 * questions and their start indexes recomputed, so question ids and pages stay aligned.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExerciseSolutionActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper;
import com.vallenix.android.split.question.common.answercard.SolutionAnswerCardFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.extra_service.QuestionCardLoader;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskHelper;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AbilityUtils;
import unnamed.AnalyticsTracker;
import unnamed.ExerciseLimitViewModel;
import unnamed.BroadcastRegistry;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CetQuestionMetaViewModel;
import unnamed.CollectionUtils;
import unnamed.TitleHelper;
import unnamed.DensityUtils;
import unnamed.EnglishQuestionGrouper;
import unnamed.EpisodeLoader;
import unnamed.ExerciseRouter2;
import unnamed.FavoriteViewHelper;
import unnamed.CollectViewModel;
import unnamed.FragmentUtils;
import unnamed.QuestionModeHelper;
import unnamed.PageChangeListener;
import unnamed.PageStatistics;
import unnamed.Prefetchable;
import unnamed.NoteViewModel;
import unnamed.QuestionLabels;
import unnamed.QuestionSuiteHost;
import unnamed.QuestionSuiteView;
import unnamed.SpCache;
import unnamed.ToggleViewModel2;
import unnamed.UbbSelectionHandler;
import unnamed.UserSession;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;
import unnamed.WordPickerHelper;

/**
 * The route only matches a course segment of "kyyy" followed by digits; that segment and the
 * exercise id fill the two path variables.
 */
@Route(value = "/{tiCourse:kyyy\\d+}/exercise/{exerciseId}/solution", priority = 0)
public class EnglishSolutionActivity extends BaseActivity implements QuestionSuiteHost {

    /**
     * Three dp converted to pixels once, when the class loads; a finger that moves less than this
     * between down and up counts as a tap in dispatchTouchEvent.
     */
    public static final int touchSlop = DensityUtils.dp2px(3.0F);

    @ViewBinding
    public KaoyanEnglishExerciseSolutionActivityBinding binding;

    @PathVariable
    @RequestParam()
    public String tiCourse;

    @PathVariable
    @RequestParam()
    public long exerciseId;

    @SuppressWarnings("unused")
    @RequestParam()
    public boolean onlyError;

    /**
     * -1 means no position was requested, and init then falls back to the current index in the
     * view model or the cached index; "gotoIndex" is also accepted as the parameter name.
     */
    @SuppressWarnings("unused")
    @RequestParam(alternate = "gotoIndex")
    public int index = -1;

    /**
     * Passed to the router check, and in init a value of 22 selects mode 5 for the extra-service
     * loader, while any other value selects 1.
     */
    @SuppressWarnings("unused")
    @RequestParam()
    public int from;

    /**
     * When false, showModuleDescription returns without loading any module descriptions.
     */
    @RequestParam()
    public boolean showModuleDesc = true;

    @RequestParam()
    public boolean supportTxyVideo;//是否支持腾讯云的视频

    @RequestParam()
    public boolean hideSolution;//是否隐藏解析

    /**
     * Handed to the view model factory and to the router check in shouldFinish.
     */
    @RequestParam()
    public String token;

    public View downloadButton;
    public View scratchButton;
    public ImageView answerCardButton;
    public ImageView favoriteButton;
    public ImageView moreButton;
    public ViewPager viewPager;
    public QuestionIndexView indexView;

    /**
     * Created in init, so it stays null until the exercise is loaded; selectIndex relies on it.
     */
    public SolutionPagerAdapter pagerAdapter;

    public EnglishSolutionViewModel solutionViewModel;
    public CollectViewModel suiteViewModel;
    public NoteViewModel questionFavoriteViewModel;
    public ExerciseLimitViewModel askViewModel;
    public MemberViewModel memberViewModel;
    public QuestionCardLoader extraServiceViewModel;
    public QuickAskHelper quickAskHelper;
    public EpisodeLoader pageViewModel;
    public ToggleViewModel2 wordDetailViewModel;

    /**
     * Time and raw screen position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap
     * from a drag or a long press.
     */
    public long touchDownTime;
    public float[] touchDownPosition = new float[2];
    /**
     * Null unless a subclass overrides onCreatePageCreator; when set, it may supply both the
     * solution view model and the pager's pages.
     */
    public ISolutionPageCreator pageCreator;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The activity sees every touch before its children do, so the tip is dismissed whichever
        // view finally consumes the event, and the event is always passed on at the end.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
            touchDownPosition[0] = ev.getRawX();
            touchDownPosition[1] = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float deltaX = ev.getRawX() - touchDownPosition[0];
            float deltaY = ev.getRawY() - touchDownPosition[1];
            // A short tap anywhere removes the keypoint tip if it is fully on screen
            if (System.currentTimeMillis() - touchDownTime < 200L) {
                // A tap needs both conditions: under 200 ms, and a straight-line move under
                // touchSlop. For example, 2 px right and 1 px down gives sqrt(5) ≈ 2.24 px, which
                // is a tap where touchSlop is 3 px.
                if (Math.sqrt(deltaX * deltaX + deltaY * deltaY) < touchSlop) {
                    FrameLayout container = findViewById(R.id.keypoint_tip_container);
                    View tip = findViewById(R.id.keypoint_tip_img);
                    View tipTriangle =  findViewById(R.id.keypoint_tip_triangle);
                    if (container != null && tip != null && tipTriangle != null) {
                        int[] location = new int[2];
                        tip.getLocationOnScreen(location);

                        int height = getResources().getDisplayMetrics().heightPixels;
                        // The tip is removed only when its top is below the screen's top edge and
                        // its bottom is above the display height, so a partly scrolled-off tip is
                        // left in place.
                        if (location[1] > 0 && location[1] + tip.getHeight() < height) {
                            container.removeView(tip);
                            container.removeView(tipTriangle);
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showModuleDescription() {
        if (!showModuleDesc) {
            return;
        }
        // Scoped to this activity, and loads the module descriptions for the current course.
        new ViewModelProvider(this)
                .get(ModuleDescViewModel.class)
                .loadModuleDescs(tiCourse);
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    /**
     * Makes the status bar transparent, with color 0, and lays content under it; onCreate then
     * calls fitStatusBar on the root container to pad for it.
     */
    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTransparentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setStatusBarFullscreen(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar buttons come from the exercise module's R, because the imported R belongs to the
        // question module.
        downloadButton = findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.question_bar_download);
        scratchButton = findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.question_bar_scratch);
        answerCardButton = findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.question_bar_answercard);
        favoriteButton = findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.question_bar_favorite);
        moreButton = findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.question_bar_more);
        viewPager = binding.solutionViewPager;
        indexView = binding.questionIndex;

        // Runs before any view model exists and without an exercise; if the router takes over,
        // this screen closes immediately.
        if (shouldFinish(tiCourse, null, from)) {
            finish();
            return;
        }

        pageCreator = onCreatePageCreator();
        TitleHelper.fitStatusBar(this, findViewById(com.vallenix.android.module.kaoyan.english.exercise.R.id.container_root));
        // Download stays hidden, and the answer card and favorite buttons stay disabled, until
        // init configures them for the loaded exercise.
        downloadButton.setVisibility(View.GONE);
        answerCardButton.setEnabled(false);
        favoriteButton.setEnabled(false);
        ViewUtils5.setVisible(favoriteButton, AbilityUtils.isFavoritable(tiCourse));
        showModuleDescription();
        pageViewModel = new ViewModelProvider(this).get(EpisodeLoader.class);
        // Keyed by the course, so each course gets its own NoteViewModel instance within this
        // activity.
        questionFavoriteViewModel = new ViewModelProvider(getSelf()).get(tiCourse, NoteViewModel.class);
        // A page creator may build the view model from the intent extras; if it returns null, or
        // there is none, the default factory is used.
        solutionViewModel = pageCreator != null ? pageCreator.getSolutionVM(this, getIntent().getExtras()) : null;
        if (solutionViewModel == null) {
            solutionViewModel = onCreateSolutionViewModel();
        }

        // An exercise already held by the view model skips loading; otherwise the dialog blocks
        // the screen, cancelling it closes the activity, and onLoadResult runs init when the load
        // ends.
        if (solutionViewModel.getExercise() != null) {
            init();
        } else {
            getDialogManager3().showDialog(this, "", new BaseDialog.Listener() {
                @Override
                public void onCancel() {
                    finish();
                }
            });
            solutionViewModel.observeProgress().observe(this, this::onLoadResult);
            solutionViewModel.load();
        }
        wordDetailViewModel = new ViewModelProvider(getSelf()).get(ToggleViewModel2.class);
        initUbbView();
        PageStatistics.putParam("course", getCourse());
        PageStatistics.putParam("exercise_id", exerciseId);
        // The label depends on how the screen was opened: with no requested index it is one of two
        // labels chosen by onlyError, and with an explicit index it is a third.
        AnalyticsTracker.trackById(10013019L,
                index < 0 ? (onlyError ? "\u9519\u9898\u89e3\u6790" : "\u5168\u90e8\u89e3\u6790") : "\u9898\u53f7");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 2000, only a RESULT_OK result with a positive question id reloads that question's
        // favorite state, and a missing or zero id is ignored. For 2001 and 2002, the ask limit or
        // membership state is refreshed whatever the result code.
        if (2000 == requestCode) {
            if (resultCode != RESULT_OK) {
                return;
            }
            long questionId = data.getLongExtra("key.question.id", 0L);
            if (questionId > 0L) {
                questionFavoriteViewModel.loadKey(questionId);
            }
        } else if (2001 == requestCode) {
            askViewModel.refreshLimit(getCourse());
        } else if (2002 == requestCode) {
            memberViewModel.requestMemberState(getCourse());
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Clears the page, solution and favorite caches while the activity is being recreated for
        // a configuration change.
        pageViewModel.clearCache();
        solutionViewModel.reset();
        questionFavoriteViewModel.clearCache();
        return super.onRetainCustomNonConfigurationInstance();
    }

    @Nullable
    public ISolutionPageCreator onCreatePageCreator() {
        return null;
    }

    public EnglishSolutionViewModel onCreateSolutionViewModel() {
        // The factory is used only when no EnglishSolutionViewModel exists yet for this activity;
        // otherwise the existing instance is returned with its course, exercise and token.
        return new ViewModelProvider(this,
                new EnglishSolutionViewModel.ViewModelFactory(tiCourse, exerciseId, token))
                .get(EnglishSolutionViewModel.class);
    }

    public void init() {
        // Precondition: the exercise must be loaded. The second router check can now decide using
        // the loaded exercise.
        if (solutionViewModel.getExercise() == null) {
            return;
        }
        if (shouldFinish(tiCourse, solutionViewModel.getExercise(), from)) {
            finish();
            return;
        }
        // The filter changes the view model's suites in place before the ids are read, so the
        // pager pages and getQuestionIds describe the same questions.
        if (onlyError) {
            filterOnlyErrorSuites(solutionViewModel.getSuites(), solutionViewModel);
        }
        List<Long> questionIds = getQuestionIds();
        // An empty list, for example an error-only view with no wrong answers, closes the screen,
        // because no page or index could be shown.
        if (CollectionUtils.isEmpty(questionIds)) {
            finish();
            return;
        }

        // Favorites are offered only when the course allows them and the exercise either has no
        // sheet or has a sheet type that allows them.
        boolean favoritable = (solutionViewModel.getExercise().sheet == null
                || AbilityUtils.isFavoritableSheet(solutionViewModel.getExercise().sheet.type))
                && AbilityUtils.isFavoritable(tiCourse);
        ViewUtils5.setVisible(favoriteButton, favoritable);
        suiteViewModel = onCreateSuiteViewModel();
        suiteViewModel.setSource(getCourse());
        suiteViewModel.setKeys(questionIds);
        questionFavoriteViewModel.setSource(getCourse());
        questionFavoriteViewModel.setKeys(questionIds);
        new ViewModelProvider(this).get(CetQuestionMetaViewModel.class).setIds(questionIds);
        askViewModel = new ViewModelProvider(this).get(ExerciseLimitViewModel.class);
        memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);

        extraServiceViewModel = new ViewModelProvider(this).get(QuestionCardLoader.class);
        // Loads extra-service cards for the course, using the solution view model as its source;
        // the mode depends on from as described on that field.
        extraServiceViewModel.configureFrom(
                tiCourse,
                from == 22 ? 5 : 1,
                Arrays.asList(1, 2),
                solutionViewModel);
        quickAskHelper = new QuickAskHelper(this, findViewById(android.R.id.content), tiCourse, exerciseId, 3);

        answerCardButton.setOnClickListener(this::onAnswerCardClick);
        answerCardButton.setEnabled(true);

        // One Scratch object per exercise; the key for each question is built when the scratch pad
        // is opened, from the current index.
        Scratch scratch = new Scratch(String.valueOf(exerciseId));
        scratchButton.setOnClickListener(v -> onScratchClick(scratch, v));

        moreButton.setOnClickListener(this::onMoreClick);

        initDownloadButton();

        pagerAdapter = createPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The second listener maps the selected page to its suite's first overall index. With
        // suites of 1, 5 and 1 questions, page 2 posts 6, and the observer below then refreshes
        // the favorite button, the quick-ask entry and the index view.
        viewPager.addOnPageChangeListener(new PageChangeListener(viewPager, -1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                solutionViewModel.observeCurrentIndex().postValue(solutionViewModel.getSuite(position).startIndexOfTotal);
            }
        });

        // An index already held by the view model, such as after recreation, overrides the
        // requested one.
        if (getQuestionSuiteView().observeCurrentIndex().getValue() != null) {
            index = getQuestionSuiteView().observeCurrentIndex().getValue();
        }
        // With no index, the cached position is used, defaulting to 0 and clamped to the last
        // question. For example, a cached 12 with 10 ids becomes 9.
        if (index < 0) {
            index = SpCache.getValue("module_gwy_question", getIndexCacheKey(), 0);
            if (index >= questionIds.size()) {
                index = questionIds.size() - 1;
            }
        }

        // Index 0 is already the pager's first page, so instead of selectIndex the quick-ask entry
        // and favorite binding are set up directly for the first question.
        if (index == 0 && CollectionUtils.isNotEmpty(questionIds)) {
            showQuickAsk(questionIds.get(0));
            if (favoritable) {
                FavoriteViewHelper.bindFavoriteView(suiteViewModel, favoriteButton, questionIds.get(0), getSelf());
            }
        }
        else {
            selectIndex(index);
        }

        // Dropping earlier observers keeps a repeated init from stacking a second observer on the
        // same index.
        solutionViewModel.observeCurrentIndex().removeObservers(this);
        // The index is an overall position in questionIds. Each change is cached, so reopening
        // resumes there, and it rebinds the favorite, the quick-ask entry and the index view.
        solutionViewModel.observeCurrentIndex().observe(this, index -> {
            if (index != null) {
                SpCache.put2("module_gwy_question", getIndexCacheKey(), index);
                if (favoritable) {
                    FavoriteViewHelper.bindFavoriteView(suiteViewModel, favoriteButton, questionIds.get(index), getSelf());
                }
                showQuickAsk(questionIds.get(index));
                updateIndexView(indexView, solutionViewModel.getExercise(), questionIds, index);
            }
        });

        updateIndexView(indexView, solutionViewModel.getExercise(), questionIds, index);
    }

    public CollectViewModel onCreateSuiteViewModel() {
        return new ViewModelProvider(getSelf()).get(CollectViewModel.class);
    }

    public void updateIndexView(QuestionIndexView indexView,
                                Exercise exercise,
                                List<Long> idList, int index) {
        // The sheet name is null when the exercise has no sheet; the display mode is derived from
        // the solution, the user's answer (null if unanswered) and the extra data for that
        // question.
        String sheetName = exercise.getSheet() == null ? null : exercise.getSheet().getName();
        Long id = idList.get(index);
        Solution solution = solutionViewModel.getSolution(id);
        UserAnswer answer = solutionViewModel.getUserAnswer(id);
        indexView.showIndex(sheetName, idList.size(), index, QuestionModeHelper.getMode(solution, answer != null ? answer.answer : null, solutionViewModel.getExtra(id)));
    }

    public final String getIndexCacheKey() {
        // Example: user 42, course kyyy1, exercise 7 and onlyError false give
        // "42_kyyy1_browse.solution.index_exercise_7_false", so error-only browsing and full
        // browsing remember separate positions.
        return String.format("%s_%s_%s_exercise_%s_%s",
                UserSession.getInstance().getUserId(), getCourse(), "browse.solution.index", exerciseId, onlyError);
    }

    public void showQuickAsk(long questionId) {
        // A card already loaded is shown at once; otherwise the entry appears when the card's live
        // data delivers, and nearby cards are prefetched.
        if (extraServiceViewModel.getValue(questionId) != null) {
            quickAskHelper.showEntryFor(questionId, extraServiceViewModel.getValue(questionId));
        }
        else {
            extraServiceViewModel.getLiveData(questionId).observe(this, card -> {
                quickAskHelper.showEntryFor(questionId, card);
            });
            extraServiceViewModel.prefetchAround(questionId);
        }
    }

    public static void filterOnlyErrorSuites(List<QuestionSuite> suites, EnglishSolutionViewModel solutionViewModel) {
        // Both loops run backwards, so removing an item never shifts an index that has not been
        // visited yet. Suites left with no questions are dropped entirely.
        for (int j = suites.size() - 1; j >= 0; j--) {
            QuestionSuite suiteEntity = suites.get(j);
            for (int i = suiteEntity.getQuestionCount() - 1; i >= 0; i--) {
                EnglishQuestion ec = suiteEntity.getQuestions().get(i);
                long qid = ec.getId();
                UserAnswer ua = solutionViewModel.getUserAnswer(qid);
                if (!AnswerCardHelper.isWrongAnswer(solutionViewModel.getSolution(qid), ua, solutionViewModel.getExtra(qid))) {
                    suiteEntity.getQuestions().remove(i);
                }
            }
            if (suiteEntity.getQuestionCount() == 0) {
                suites.remove(j);
            }
        }
        // Start indexes are recomputed after pruning. For example, suites keeping 1 and 2
        // questions get start indexes 0 and 1.
        int index = 0;
        for (QuestionSuite entity : suites) {
            entity.startIndexOfTotal = index;
            index += entity.getQuestionCount();
        }
    }

    public void openScratch(Scratch scratch) {
        // getCurrentIndex is the start index of the current page's suite, so in a multi-question
        // suite the key uses the suite's first question id.
        scratch.showForPager(this, viewPager, buildScratchKey(exerciseId, getQuestionIds().get(getCurrentIndex())));
    }

    public static String buildScratchKey(long exerciseId, long questionId) {
        // Example: exercise 7 and question 99 give "english_solution_exercise_7_99".
        return String.format("english_solution_exercise_%s_%s", exerciseId, questionId);
    }

    public void initUbbView() {
        // Binds the word picker to the content for this course, using getUbbClickHandler to choose
        // a selection handler for each UbbView.
        WordPickerHelper.bindWordPickerToContent(this, tiCourse,
                1, this::getUbbClickHandler);
    }

    private @Nullable
    UbbView.SelectionListener getUbbClickHandler(UbbView ubbView) {
        // A mark-processor delegate gets a new handler built from its mark source, an existing
        // UbbSelectionHandler delegate is reused, and any other delegate yields null.
        if (ubbView.getDelegate() instanceof UbbMarkProcessor) {
            return new UbbSelectionHandler(this, tiCourse, ((UbbMarkProcessor) ubbView.getDelegate()).getMarkSource());
        } else if (ubbView.getDelegate() instanceof UbbSelectionHandler) {
            return (UbbSelectionHandler) ubbView.getDelegate();
        } else {
            return null;
        }
    }

    public boolean shouldFinish(String tiCourse, Exercise exercise, int from) {
        // Passes every route parameter to the router; onCreate and init close this activity when
        // it returns true.
        return ExerciseRouter2.openSolution(
                this,
                tiCourse,
                exercise,
                exerciseId,
                onlyError,
                index,
                from,
                token,
                supportTxyVideo,
                hideSolution);
    }

    private void onLoadResult(Object result) {
        // A null result is ignored. 1 means success, so init runs and the dialog closes; any other
        // value shows a failure toast and finishes.
        if (result == null) {
            return;
        }
        if (1 == (Integer) result) {
            init();
            getDialogManager3().dismissCurrent();
        } else {
            ToastUtils.showShort(R.string.load_data_fail);
            finish();
        }
    }

    @Override
    public QuestionSuiteView getQuestionSuiteView() {
        // The solution view model also serves as the suite view and the prefetch source for hosted
        // fragments.
        return solutionViewModel;
    }

    @Override
    public List<Long> getQuestionIds() {
        // The error-only list is rebuilt on each call with the same wrong-answer test that
        // filterOnlyErrorSuites applies, so it matches the filtered suites.
        if (!onlyError) {
            return solutionViewModel.getQuestionIds();
        }
        List<Long> errorList = new ArrayList<>();
        for (long questionId : solutionViewModel.getQuestionIds()) {
            UserAnswer userAnswer = solutionViewModel.getUserAnswer(questionId);
            if (AnswerCardHelper.isWrongAnswer(solutionViewModel.getSolution(questionId), userAnswer, solutionViewModel.getExtra(questionId))) {
                errorList.add(questionId);
            }
        }
        return errorList;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds two broadcast actions to the base registry: word-detail dismissal and favorite
        // changes.
        return super.getBroadcastRegistry()
                .register("WORD_DETAIL_DISMISS", this::onWordDetailDismiss)
                .register("question.favorite.changed", this::onFavoriteChanged);
    }

    private void onWordDetailDismiss(Intent intent) {
        if ("WORD_DETAIL_DISMISS".equals(intent.getAction())) {
            // Posting false lets observers of the second flag react to the word-detail view being
            // closed.
            wordDetailViewModel.getSecondFlagLiveData().postValue(Boolean.FALSE);
        }
    }

    private void onFavoriteChanged(Intent intent) {
        AnalyticsTracker.trackById(10017016L, "course", tiCourse);
    }

    @Override
    public String getCourse() {
        return tiCourse;
    }

    @Override
    public int getCurrentIndex() {
        // Returns the overall index of the first question on the current page, not the question
        // selected inside it.
        return solutionViewModel.getSuite(viewPager.getCurrentItem()).startIndexOfTotal;
    }

    @Override
    public void selectIndex(int index) {
        // The pair's first value is used as the page and its second as the position inside that
        // suite. The page is selected before the fragment lookup, so the fragment may already
        // exist.
        Pair<Integer, Integer> questionIndex = EnglishQuestionGrouper.findSuiteByIndex(solutionViewModel.getSuites(), index);
        viewPager.setCurrentItem(questionIndex.first);
        Fragment fragment = pagerAdapter.getFragment(questionIndex.first);
        // Only English solution fragments can move to an inner question; other fragment types just
        // show their page.
        if (fragment instanceof BaseEnglishSolutionFragment) {
            ((BaseEnglishSolutionFragment) fragment).selectIndex(questionIndex.second);
        }
        else if (fragment == null) {
            // A fragment that is not created yet is retried after the pager's next layout pass, by
            // calling selectIndex again.
            viewPager.post(() -> jumpToIndex(index));
        }
    }

    private void jumpToIndex(int index) {
        selectIndex(index);
    }

    @Override
    public Prefetchable getPrefetchable() {
        return solutionViewModel;
    }

    public SolutionPagerAdapter createPagerAdapter() {
        // The adapter gets the view model's suite list, the sheet name (or null without a sheet)
        // and the page creator, if any.
        return new SolutionPagerAdapter(getSupportFragmentManager(),
                tiCourse,
                solutionViewModel.getSuites(),
                solutionViewModel.getExercise().sheet == null ? null : solutionViewModel.getExercise().sheet.name,
                supportTxyVideo,
                hideSolution)
                .setPageCreator(pageCreator);
    }

    /**
     * One page per question suite, in suite order.
     */
    public static class SolutionPagerAdapter extends CachedFragmentPagerAdapter {
        public List<QuestionSuite> suites = new ArrayList<>();
        public boolean supportTxyVideo;
        public final boolean hideSolution;
        public String tiCourse;
        public final String sheetName;
        public ISolutionPageCreator pageCreator;

        public SolutionPagerAdapter(@NonNull FragmentManager fm, String tiCourse, List<QuestionSuite> suites, String sheetName, boolean supportTxyVideo, boolean hideSolution) {
            super(fm);
            this.tiCourse = tiCourse;
            this.sheetName = sheetName;
            this.supportTxyVideo = supportTxyVideo;
            this.hideSolution = hideSolution;
            // A null or empty suite list keeps the empty default, so getCount returns 0.
            if (!CollectionUtils.isEmpty(suites)) {
                this.suites = suites;
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            QuestionSuite suite = suites.get(position);
            // The first question decides the page type, which requires every suite to be
            // non-empty.
            EnglishQuestion first = suite.getQuestions().get(0);

            // A page creator gets the first chance, and returning null falls back to the built-in
            // choice below.
            if (pageCreator != null) {
                BaseEnglishSolutionFragment baseEnglishExerciseFragment = pageCreator.getItem(tiCourse, suite, position);
                if (baseEnglishExerciseFragment != null) {
                    return baseEnglishExerciseFragment;
                }
            }

            // Categories 9 to 12 use the writing fragment keyed by suite index. Other suites with
            // several questions, or a reading section, use the normal fragment keyed by page
            // position; a single plain question gets the generic solution fragment keyed by its
            // id.
            switch (QuestionLabels.getQuestionCategory(first)) {
                case 9:
                case 10:
                case 11:
                case 12:
                    return EnglishWritingSolutionFragment.newInstance(tiCourse, suite.getIndex());
                default:
                    if (suite.getQuestionCount() > 1 || QuestionLabels.isReadingSection(first)) {
                        return EnglishNormalSolutionFragment.newInstance(tiCourse, position);
                    }
                    return BaseSolutionFragment.newInstance(tiCourse, first.getId(), sheetName, supportTxyVideo, hideSolution);
            }
        }

        @Override
        public int getCount() {
            return suites.size();
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state of its own.
            return null;
        }

        public SolutionPagerAdapter setPageCreator(ISolutionPageCreator pageCreator) {
            this.pageCreator = pageCreator;
            return this;
        }
    }

    @Override
    public String getPageName() {
        return "practice.explanation";
    }

    @SensorsDataInstrumented
    private void onScratchClick(Scratch scratch, View v) {
        openScratch(scratch);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAnswerCardClick(View v) {
        // The answer card is added over the content area with a bottom-up animation, and it
        // receives onlyError so it can list the same questions as the pager.
        FragmentUtils.showFragment(getSupportFragmentManager(),
                createAnswerCardFragment(onlyError),
                android.R.id.content,
                R.anim.pop_in_bottom_up, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        // The solution menu drops down 6 dp below the more button.
        new QuestionMenuHelper.SolutionMenu().createSolutionMenu(getSelf()).showAsDropDown(moreButton, 0, DensityUtils.dp2px(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initDownloadButton() {
        // The exercise is captured when init runs; whether the button shows depends only on the
        // course.
        final Exercise exercise = solutionViewModel.getExercise();
        downloadButton.setOnClickListener(v -> onPdfClick(exercise, v));
        ViewUtils5.setVisible(downloadButton, AbilityUtils.isDownloadable(tiCourse));
    }

    @SensorsDataInstrumented
    private void onPdfClick(Exercise exercise, View v) {
        // The PDF request uses the course, the exercise id and the sheet name, or null when there
        // is no sheet.
        PdfInfo.ExercisePdfInfo info = PdfInfo.ExercisePdfInfo.createSolution(tiCourse, exerciseId, exercise.sheet == null ? null : exercise.sheet.name);
        PdfDownloader.download(this, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public FbFragment createAnswerCardFragment(boolean onlyError) {
        return SolutionAnswerCardFragment.newInstance(onlyError);
    }
}
