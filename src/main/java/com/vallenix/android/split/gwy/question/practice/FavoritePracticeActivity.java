/*
 * Shows a set of favorited questions as a swipeable practice pager, with progress seek, scratch
 * pad, favorite toggle and menu buttons in the top bar. onCreate turns the questionIds parameter
 * into a list and finishes if it is empty. It then builds view models from one shared factory, and
 * setupListeners wires the bar and pager and restores the last viewed position. Each page
 * selection saves the question through QuestionPositionCache and refreshes the favorite icon,
 * index display and notice; the trailing return page hides the question-only buttons. refresh
 * rebuilds the pager with an adapter whose pages report answers to the wrong-question API.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuestionQuickAskHelper;
import com.vallenix.android.split.question.common.fragment.PageSeekDialogFragment;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AbilityUtils;
import unnamed.AnswerStateStore;
import unnamed.CollectionUtils;
import unnamed.DebugLog;
import unnamed.DimenUtils;
import unnamed.ExerciseHost3;
import unnamed.ExerciseLimitViewModel;
import unnamed.CetQuestionMetaViewModel;
import unnamed.CollectViewModel;
import unnamed.FavoriteViewHelper;
import unnamed.LongListUtils;
import unnamed.PageChangeListener;
import unnamed.PagedViewModel;
import unnamed.QuestionPositionCache;
import unnamed.NoteViewModel;
import unnamed.ScratchController;
import unnamed.QuestionModeHelper;

@Deprecated
@Route(value = {"/legacy/{tiCourse}/question/favorite/practice"}, priority = 1000)
public class FavoritePracticeActivity extends BasePracticeActivity
        implements ExerciseHost3 {

    // Matches the {tiCourse} segment of the route path; it keys the view models, scratch keys,
    // position cache and API calls.
    @PathVariable
    public String tiCourse;
    @RequestParam
    public long keypointId;
    // Raw id string; onCreate parses it into questionIdList and finishes the screen when that list
    // is empty.
    @RequestParam
    public String questionIds;

    // Used only as part of the QuestionPositionCache key for saving and restoring the last viewed
    // question.
    @RequestParam
    private String order;

    // Entry i is the question on pager position i; the pager has one more page after the last
    // entry.
    public List<Long> questionIdList;
    // When true the quick-ask helper is never bound to the pager.
    @RequestParam
    public boolean hideAsk;

    @BindView(R.id.question_bar_progress)
    public ImageView progressView;
    @BindView(R.id.question_bar_scratch)
    public ImageView scratchView;
    @BindView(R.id.question_bar_favorite)
    public ImageView favoriteView;
    @BindView(R.id.question_bar_more)
    public ImageView menuView;
    @BindView(R.id.solution_view_pager)
    public ViewPager viewPager;

    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @RequestParam
    public String title;
    @BindView(R.id.solution_bar)
    public ExerciseBar titleBar;
    // These are all owned by this activity, so PracticeFragment pages that ask for
    // AnswerStateStore with the same factory get this same instance.
    public AnswerStateStore solutionViewModel;
    public CollectViewModel favoriteViewModel;
    public PracticePagerAdapter pagerAdapter;


    public NoteViewModel questionViewModel;

    public ExerciseLimitViewModel exerciseViewModel;
    public MemberViewModel memberViewModel;

    public QuestionQuickAskHelper quickAskHelper;

    @Override
    public int getLayoutId() {
        return R.layout.split_question_favorite_practice_activity;
    }

    // Must run after onCreate has set questionIdList, scratch, quickAskHelper and the view models,
    // since the listeners and adapter read all of them.
    private void setupListeners() {
        progressView.setOnClickListener(this::onProgressClick);
        // The scratch button goes through ScratchController with the course's scratch ability and
        // the shared Scratch; a tap ends in onScratchClick.
        new ScratchController(AbilityUtils.getScratchAbility(tiCourse), scratch)
                .bindView(scratchView, this::onScratchClick);
        menuView.setOnClickListener(this::onMenuClick);

        NoticeUI notice = new NoticeUI(tiCourse, this);
        notice.bindExerciseBar(titleBar);
        // No adapter is set yet, so the pager still reports item 0 and this shows the notice for
        // the first question.
        if (getCurrentIndex() < questionIdList.size()) {
            notice.updateNotice(questionIdList.get(getCurrentIndex()));
        }

        // Added before the anonymous listener, and ViewPager notifies listeners in the order they
        // were added.
        viewPager.addOnPageChangeListener(new PageChangeListener(viewPager, -1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions inside the id list have a question; position size() is the
                // trailing page.
                if (position < questionIdList.size()) {
                    long qid = questionIdList.get(position);
                    // Stores the question id under course, keypoint, the "favorite_practice" tag
                    // and order, which findPosition below reads on the next visit.
                    QuestionPositionCache.saveSortOrder(tiCourse, keypointId, "favorite_practice",
                            order, qid);
                    FavoriteViewHelper.bindFavoriteView(favoriteViewModel, favoriteView, qid, getSelf());
                    questionIndex.showIndex(title, questionIdList.size(), position, getIndexMode(position));
                    scratchView.setVisibility(View.VISIBLE);
                    favoriteView.setVisibility(View.VISIBLE);
                    notice.updateNotice(qid);
                } else {
                    // the trailing return page has no question
                    scratchView.setVisibility(View.GONE);
                    favoriteView.setVisibility(View.GONE);
                    questionIndex.showIndex(title, 0, position, QuestionIndexView.Mode.SOLUTION_NO_ANSWER);
                    // The return page passes 0 because it has no question id.
                    notice.updateNotice(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts with correctRemove false, so answers here are only saved locally until refresh
        // swaps in an adapter built with true.
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(),
                tiCourse, questionIdList, title, false);
        viewPager.setAdapter(pagerAdapter);

        // Uses the same course, keypoint, order and tag as saveSortOrder, so the pager reopens on
        // the last viewed question.
        int position = QuestionPositionCache.findPosition(questionIdList,
                tiCourse, keypointId, order, "favorite_practice");
        viewPager.setCurrentItem(position);
        questionIndex.showIndex(title, questionIdList.size(), position, getIndexMode(position));
        if (!hideAsk) {
            quickAskHelper.bind(questionIdList, viewPager);
        }

        // currentQuestionId reads the pager position just restored, so the favorite icon matches
        // the opening question even if onPageSelected did not fire for that jump.
        FavoriteViewHelper.bindFavoriteView(favoriteViewModel, favoriteView, currentQuestionId(), this);
    }

    @SensorsDataInstrumented
    private void onProgressClick(View v) {
        // The page count passed is the id count, which leaves out the return page, so the seek
        // dialog offers only question pages.
        Bundle bundle = PageSeekDialogFragment.createArguments(questionIdList.size(),
                viewPager.getCurrentItem(), 0);
        presenter.showDialog(PageSeekDialogFragment.class, bundle)
                .setPageChangeListener(new PageSeekDialogFragment.PageChangeListener() {
                    @Override
                    public void onPageChanged(int position) {
                        viewPager.setCurrentItem(position);
                        DebugLog.log("question_favorite_practice_seek");
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onScratchClick(Scratch scratch) {
        String key = buildScratchKey(tiCourse, keypointId, currentQuestionId());
        scratch.showForPager(this, viewPager, key);
    }

    @SensorsDataInstrumented
    private void onMenuClick(View view) {
        QuestionMenuHelper.SolutionMenu menu = new QuestionMenuHelper.SolutionMenu();
        PopupWindow popupWindow = menu.createSolutionMenu(getSelf());
        // The popup opens below the menu button, 6 dp lower than its bottom edge.
        popupWindow.showAsDropDown(menuView, 0, DimenUtils.dp2px(6));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2000, only RESULT_OK with a positive id in "key.question.id" reloads
        // that question in the note view model.
        if (2000 == requestCode) {
            if (resultCode != RESULT_OK) {
                return;
            }
            long qid = data.getLongExtra("key.question.id", 0);
            if (qid > 0) {
                questionViewModel.loadKey(qid);
            }
        } else if (2001 == requestCode) {
            exerciseViewModel.refreshLimit(tiCourse);
        } else if (2002 == requestCode) {
            memberViewModel.requestMemberState(getTiCourse());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return after finish keeps view models and listeners from being set up with no
        // questions.
        questionIdList = LongListUtils.parseLongList(questionIds);
        if (CollectionUtils.isEmpty(questionIdList)) {
            ToastUtils.showShort("Illegal param!");
            finish();
            return;
        }
        // One factory built from course and ids is shared, so each view model it creates sees the
        // same question list.
        PagedViewModel.SourceViewModelFactory factory = new PagedViewModel.SourceViewModelFactory(tiCourse, questionIdList);
        solutionViewModel = createSolutionViewModel(factory);
        favoriteViewModel = createFavoriteViewModel(factory);
        // This view model is built without the factory and gets its ids through setIds instead.
        new ViewModelProvider(this).get(CetQuestionMetaViewModel.class).setIds(questionIdList);
        // Looked up with tiCourse as its key, so each course gets its own NoteViewModel instance
        // in this activity.
        questionViewModel = new ViewModelProvider(this, factory).get(tiCourse, NoteViewModel.class);
        exerciseViewModel = new ViewModelProvider(this).get(ExerciseLimitViewModel.class);
        memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);

        quickAskHelper = new QuestionQuickAskHelper(this, tiCourse);
        // Created before setupListeners because the ScratchController there takes this instance.
        scratch = new Scratch(String.valueOf(keypointId));

        setupListeners();

        new LearnTimeCollecter(tiCourse, this).attach(1);
    }


    // Both setupListeners and refresh build their adapter through this method, so a subclass can
    // swap the adapter in one place.
    public PracticePagerAdapter createPagerAdapter(FragmentManager fm,
                                                   String tiCourse,
                                                   List<Long> idList,
                                                   String title,
                                                   boolean correctRemove) {
        return new PracticePagerAdapter(fm, tiCourse, idList, title
                , correctRemove);
    }

    // Returns QUESTION for an empty list, for the trailing page, or while the solution or user
    // answer is not cached; otherwise QuestionModeHelper picks the mode from the solution, the
    // saved answer and the question state.
    public final QuestionIndexView.Mode getIndexMode(int position) {
        if (CollectionUtils.isEmpty(questionIdList) || position >= questionIdList.size()) {
            return QuestionIndexView.Mode.QUESTION;
        }
        long qid = questionIdList.get(position);
        Solution question = solutionViewModel.getSolution(qid);
        UserAnswer answer = solutionViewModel.getUserAnswer(qid);
        if (question == null || answer == null) {
            return QuestionIndexView.Mode.QUESTION;
        }
        return QuestionModeHelper.getMode(question, answer.getAnswer(), solutionViewModel.getQuestionState(qid));
    }

    @Override
    public void refresh() {
        // Clears the stored answers, then sets a new adapter with correctRemove true, scrolls
        // smoothly to page 0 and redraws the index for it.
        solutionViewModel.reset();
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(),
                tiCourse, questionIdList, title, true);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, true);
        questionIndex.showIndex(title, questionIdList.size(), 0, getIndexMode(0));
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    // Indexes questionIdList by the pager position, so it expects the pager to be on a question
    // page, not the trailing return page.
    private long currentQuestionId() {
        return questionIdList.get(getCurrentIndex());
    }

    @Override
    public void setCurrentIndex(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public List<Long> getQuestionIds() {
        return questionIdList;
    }

    // For course "abc", keypoint 12 and question 345 this gives "favorite_practice_abc_12_345", so
    // each question keeps its own scratch content.
    public final String buildScratchKey(String course, long keypointId, long qid) {
        return String.format("favorite_practice_%s_%s_%s",
                course, keypointId, qid);
    }

    // Owned by this activity and built with the shared factory, so later calls return the same
    // instance while the activity lives.
    public CollectViewModel createFavoriteViewModel(PagedViewModel.SourceViewModelFactory factory) {
        return new ViewModelProvider(FavoritePracticeActivity.this, factory)
                .get(CollectViewModel.class);
    }

    public AnswerStateStore createSolutionViewModel(PagedViewModel.SourceViewModelFactory factory) {
        return new ViewModelProvider(FavoritePracticeActivity.this, factory)
                .get(AnswerStateStore.class);
    }

}
