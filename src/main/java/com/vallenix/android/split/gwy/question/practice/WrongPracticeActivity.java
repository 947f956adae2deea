/*
 * Runs a practice session over wrong-question ids taken from the route, with one pager page per
 * question. onCreate parses the ids and builds view models that share one factory over the course
 * and the id list. setupViews then wires the toolbar buttons, the notice bar, a page-change
 * listener and the adapter, and restores the last position from QuestionPositionCache. Each page
 * change refreshes the index header, favorite state, notice and timer, and saves the next question
 * id. Deleting calls the server, removes the id from the list and every view model, and moves to a
 * valid page, closing the activity once none is left.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuestionQuickAskHelper;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AbilityUtils;
import unnamed.AnswerStateStore;
import io.reactivex.Observable;
import retrofit2.Response;
import com.jakewharton.rxbinding3.view.RxView;
import unnamed.ApiClient;
import unnamed.ApiServiceFactory3;
import unnamed.CetQuestionMetaViewModel;
import unnamed.CollectViewModel;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.FavoriteViewHelper;
import unnamed.QuestionModeHelper;
import unnamed.ExerciseLimitViewModel;
import unnamed.LearnTimeScene;
import unnamed.LongListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageChangeListener;
import unnamed.PagedViewModel;
import unnamed.NoteViewModel;
import unnamed.QuestionPositionCache;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScratchController;
import unnamed.ExerciseApi3;
import unnamed.ToastUtils2;
import kotlin.Unit;

@Route(priority = 1000, value = "/legacy/{tiCourse}/question/wrong/practice")
@Deprecated
public class WrongPracticeActivity extends BasePracticeActivity implements ExerciseHost3 {
    @BindView(R.id.solution_bar)
    public ExerciseBar titleBar;
    @BindView(R.id.solution_view_pager)
    public ViewPager viewPager;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @BindView(R.id.question_bar_scratch)
    public ImageView scratchView;
    @BindView(R.id.question_bar_delete)
    public ImageView deleteView;
    @BindView(R.id.question_bar_favorite)
    public ImageView favoriteView;
    @BindView(R.id.question_bar_more)
    public ImageView menuView;
    @PathVariable
    public String tiCourse;
    @RequestParam
    public long keypointId;
    @RequestParam
    public String questionIds;
    /**
     * Parsed from questionIds in onCreate; the pager adapter, the quick-ask helper and
     * getQuestionIds all receive this same list object, which onDeleteClick shrinks in place.
     */
    public List<Long> questionIdList;
    @RequestParam
    public String title;
    @RequestParam
    public boolean hideAsk;

    public AnswerStateStore practiceViewModel;
    public NoteViewModel wrongQuestionViewModel;
    public ExerciseLimitViewModel keypointViewModel;
    public CollectViewModel favoriteViewModel;
    public BasePracticeActivity.PracticePagerAdapter pagerAdapter;
    public MemberViewModel memberViewModel;

    @RequestParam
    private String order;
    @RequestParam
    public boolean removeAfterCorrect = true;
    public QuestionQuickAskHelper quickAskHelper;
    public LearnTimeCollecter learnTimeCollecter;

    /**
     * Out-of-range positions and questions whose solution or user answer is not loaded yet show
     * plain QUESTION mode; only with both present does QuestionModeHelper derive the mode from the
     * answer and stored state.
     */
    private QuestionIndexView.Mode getIndexMode(int pos) {
        if (CollectionUtils.isEmpty(questionIdList) || pos >= questionIdList.size()) {
            return QuestionIndexView.Mode.QUESTION;
        }
        Long questionId = questionIdList.get(pos);
        Solution solution = practiceViewModel.getSolution(questionId);
        UserAnswer ua = practiceViewModel.getUserAnswer(questionId);
        return (solution == null || ua == null)
                ? QuestionIndexView.Mode.QUESTION
                : QuestionModeHelper.getMode(solution, ua.getAnswer(), practiceViewModel.getQuestionState(questionId));
    }

    private void setupViews() {
        // Uses the scratch object built in onCreate, so onCreate must assign scratch before
        // calling setupViews.
        new ScratchController(AbilityUtils.get(tiCourse), scratch)
                .bindView(scratchView, this::onScratchClick);
        // 删除按钮 1 秒内只响应一次点击
        RxView.clicks(deleteView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(unit -> onDeleteClick(unit));
        menuView.setOnClickListener(this::onMenuClick);

        // 处理通用通知提示
        final NoticeUI notice = new NoticeUI(tiCourse, this);
        notice.bindExerciseBar(titleBar);
        // 初始化时手动设置一次通知
        if (getCurrentIndex() < questionIdList.size()) {
            notice.updateNotice(questionIdList.get(getCurrentIndex()));
        }
        viewPager.addOnPageChangeListener(new PageChangeListener(viewPager, -1));
        // Registered before the adapter and the restored position are set, so moving to a cached
        // non-zero position runs the same updates as a swipe.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position at or past the list size has no question id, so the else branch hides
                // the per-question buttons instead.
                if (position < questionIdList.size()) {
                    long questionId = questionIdList.get(position);
                    FavoriteViewHelper.bindFavoriteView(favoriteViewModel, favoriteView, questionId, getSelf());
                    questionIndex.showIndex(title, questionIdList.size(), position, getIndexMode(position));
                    scratchView.setVisibility(View.VISIBLE);
                    favoriteView.setVisibility(View.VISIBLE);
                    deleteView.setVisibility(View.VISIBLE);
                    // 设置通知
                    notice.updateNotice(questionId);
                    // 切换答题计时器
                    learnTimeCollecter.switchQuestion(questionId, LearnTimeScene.current());
                    // Saves the id of the following question, clamped to the last one: with 5 ids,
                    // position 1 saves the id at index 2 and position 4 saves its own id.
                    int nextPosition = Math.min(position + 1, questionIdList.size() - 1);
                    long nextQuestionId = questionIdList.get(nextPosition);
                    QuestionPositionCache.saveSortOrder(
                            tiCourse,
                            keypointId,
                            "wrong",
                            order,
                            nextQuestionId);
                } else {
                    questionIndex.showIndex(title, 0, position, QuestionIndexView.Mode.SOLUTION_NO_ANSWER);
                    scratchView.setVisibility(View.GONE);
                    favoriteView.setVisibility(View.GONE);
                    deleteView.setVisibility(View.GONE);
                    // 最后一页设置空通知
                    notice.updateNotice(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // 设置做题页
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(), tiCourse,
                questionIdList, title, removeAfterCorrect);
        viewPager.setAdapter(pagerAdapter);
        // Looked up with the same course, keypoint, order and "wrong" key used when saving, then
        // applied both to the pager and to the index header.
        int cachePositon = QuestionPositionCache.findPosition(questionIdList, tiCourse, keypointId, order, "wrong");
        viewPager.setCurrentItem(cachePositon);
        questionIndex.showIndex(title, questionIdList.size(), cachePositon, getIndexMode(cachePositon));
        if (!hideAsk) {
            quickAskHelper.bind(
                    questionIdList,
                    viewPager);
        }
        // Also binds favorite state for the restored page directly, since setCurrentItem fires no
        // selection when the page does not change.
        FavoriteViewHelper.bindFavoriteView(favoriteViewModel, favoriteView, getCurrentQuestionId(), this);
    }

    private void onScratchClick(Scratch scratch) {
        final String key = buildScratchKey(tiCourse, keypointId, getCurrentQuestionId());
        scratch.showForPager(this, viewPager, key);
    }

    /**
     * The id is read before the request so the local removal targets the question on screen when
     * tapped, even if the user swipes during the call. Errors only close the dialog and show a
     * toast, leaving local state untouched.
     */
    private void onDeleteClick(Unit unit) throws Exception {
        dialogManager.show2(getSelf(), "正在删除");
        long id = getCurrentQuestionId();
        deleteWrongQuestion(tiCourse, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>() {

                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onData(Response<Void> data) {
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort("上一题已移除");
                        com.vallenix.android.common.AppRuntime.getInstance().sendAction("question.wrong.changed");
                        int index = getCurrentIndex();
                        // Long.valueOf forces List.remove(Object); the primitive would call
                        // remove(int) and treat the id as an index.
                        questionIdList.remove(Long.valueOf(id));
                        practiceViewModel.removeQuestion(id);
                        favoriteViewModel.removeKey(id);
                        wrongQuestionViewModel.removeKey(id);
                        if (!hideAsk) {
                            quickAskHelper.reloadCard(id);
                        }
                        // Clamps to the new last index when the removed question was last:
                        // deleting index 2 of 3 leaves 2 ids and moves to index 1. An emptied list
                        // gives -1, but the activity finishes below before that index is used.
                        if (index >= questionIdList.size()) {
                            index = questionIdList.size() - 1;
                        }
                        // Notified before the empty check so the adapter's page count matches the
                        // shrunken list on both paths.
                        pagerAdapter.notifyDataSetChanged();

                        if (CollectionUtils.isEmpty(questionIdList)) {
                            ToastUtils2.show8("没有错题了");
                            finish();
                            return;
                        }

                        viewPager.setCurrentItem((index));
                        questionIndex.showIndex(title, questionIdList.size(), index, getIndexMode(index));
                    }
                });
    }

    /**
     * Course abc, keypoint 12 and question 345 give wrong_abc_12_345, so each question under each
     * keypoint keeps its own scratch content.
     */
    private String buildScratchKey(String tiCourse, long keypointId, long questionId) {
        return String.format("wrong_%s_%s_%s", tiCourse, keypointId, questionId);
    }

    /**
     * Expects the pager to be on a question page; at or past the list size the lookup throws, and
     * the scratch and delete buttons that call this are hidden on such pages.
     */
    private long getCurrentQuestionId() {
        return questionIdList.get(getCurrentIndex());
    }

    @SensorsDataInstrumented
    private void onMenuClick(View v) {
        QuestionMenuHelper.SolutionMenu solutionMenu = new QuestionMenuHelper.SolutionMenu();
        solutionMenu.createSolutionMenu(getSelf()).showAsDropDown(menuView, 0, DensityUtils.dp2px(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2000 with RESULT_OK and a positive question id reloads that id in the note view
        // model, 2001 refreshes the course's limit and 2002 re-requests member state; other codes
        // are ignored here.
        if (2000 == requestCode) {
            if (resultCode != RESULT_OK) {
                return;
            }
            long id = data.getLongExtra("key.question.id", 0);
            if (id > 0) {
                wrongQuestionViewModel.loadKey(id);
            }
        } else if (2001 == requestCode) {
            keypointViewModel.refreshLimit(tiCourse);
        } else if (2002 == requestCode) {
            memberViewModel.requestMemberState(getTiCourse());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty parse result ends the activity before any view model or view is built, so later
        // code can assume a non-empty list at start.
        questionIdList = LongListUtils.parseLongList(questionIds);
        if (CollectionUtils.isEmpty(questionIdList)) {
            ToastUtils.showShort("Illegal param!");
            finish();
            return;
        }
        // The answer-state, favorite and note view models share this factory so they all work on
        // the same course and id list; the note model is also keyed by tiCourse.
        PagedViewModel.SourceViewModelFactory pagedViewModelFactory = new PagedViewModel.SourceViewModelFactory(tiCourse, questionIdList);
        practiceViewModel = createPracticeViewModel(pagedViewModelFactory);
        favoriteViewModel = createFavoriteViewModel(pagedViewModelFactory);
        new ViewModelProvider(this).get(CetQuestionMetaViewModel.class).setIds(questionIdList);
        wrongQuestionViewModel = new ViewModelProvider(this, pagedViewModelFactory).get(tiCourse, NoteViewModel.class);
        keypointViewModel = new ViewModelProvider(this).get(ExerciseLimitViewModel.class);
        memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        quickAskHelper = new QuestionQuickAskHelper(this, tiCourse);
        scratch = new Scratch(String.valueOf(keypointId));
        // The time collector is created and attached before setupViews, because page selections
        // there call switchQuestion on it.
        learnTimeCollecter = new LearnTimeCollecter(tiCourse, this);
        learnTimeCollecter.attach(LearnTimeScene.current());
        setupViews();
    }

    public CollectViewModel createFavoriteViewModel(PagedViewModel.SourceViewModelFactory factory) {
        return new ViewModelProvider(this, factory).get(CollectViewModel.class);
    }

    public AnswerStateStore createPracticeViewModel(PagedViewModel.SourceViewModelFactory factory) {
        return new ViewModelProvider(this, factory).get(AnswerStateStore.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_solution_wrong_activity;
    }

    /**
     * Builds the service for the course's own base URL; the returned Observable does nothing until
     * onDeleteClick subscribes on the io scheduler.
     */
    public Observable<Response<Void>> deleteWrongQuestion(String tiCourse, long questionId) {
        return ApiClient.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi3.class).deleteError(questionId);
    }

    public BasePracticeActivity.PracticePagerAdapter createPagerAdapter(FragmentManager fm, String tiCourse, List<Long> questionIds, String title, boolean removeAfterCorrect) {
        return new BasePracticeActivity.PracticePagerAdapter(fm, tiCourse, questionIds, title, removeAfterCorrect);
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public void setCurrentIndex(int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public List<Long> getQuestionIds() {
        return questionIdList;
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    /**
     * Clears stored answer state and replaces the adapter so every page is created afresh, then
     * returns to the first question.
     */
    @Override
    public void refresh() {
        practiceViewModel.reset();
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(), tiCourse,
                questionIdList, title, removeAfterCorrect);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        questionIndex.showIndex(title, questionIdList.size(), 0, getIndexMode(0));
    }
}
