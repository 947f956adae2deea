/*
 * Hosts a timed exercise: it loads an existing exercise or creates one, pages through its question
 * suites, tracks favorites and explanation videos, syncs answers, and submits or leaves. onCreate
 * reads the route parameters, builds the view models and either reuses suites already held by the
 * ViewModel or calls loadExercise, which ends in setQuestionSuites. setQuestionSuites builds the
 * pager, starts the countdown and answer sync, and jumps to the first unanswered question; the
 * index LiveData then drives showQuestion for each later move. Submission goes through the submit
 * LiveData: a success there reports the daily task and opens the report. A lock or conflict from
 * answer sync opens a dialog that can lock the exercise and reload the server's answers.
 */
package com.vallenix.android.cet.exercise.question;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.business.cet.common.dailytask.DailyTaskApi;
import com.vallenix.android.business.cet.common.exercise.common.CetQuestionActivity;
import com.vallenix.android.business.cet.common.exercise.common.CetQuestionFragment;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.ExerciseViewModel;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.explain.ExplainVideoView;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.question.common.logic.AnswerSync;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.ActivityHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AndroidApi;
import unnamed.AnswerCacheHelper;
import unnamed.ApiFactory4;
import unnamed.BaseExerciseViewModel;
import unnamed.CetQuestionPagerAdapter;
import unnamed.ChannelConfig;
import unnamed.CollectionConverter;
import unnamed.CommonDialog;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.EmptyChecker;
import unnamed.ExerciseApi;
import unnamed.ExerciseRouteHelper;
import unnamed.TimerHelper;
import unnamed.ExerciseViewModel2;
import unnamed.IQuestionSuiteOwner;
import unnamed.CollectViewModel;
import unnamed.FragmentUtils;
import unnamed.GsonHelper;
import unnamed.HttpErrors;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtil2;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionSuiteViewModel;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.ResourceStatus;
import unnamed.ServiceProvider;
import unnamed.StackTraceUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewUtils3;

@Route(value = {"/{tiCourse}/exercise/questions",
        "/{tiCourse}/real/exercise"
}, priority = 1)
public class QuestionActivity extends CetQuestionActivity implements IQuestionSuiteOwner, CetQuestionFragment.QuestionChangeListener {

    // Holds the favorite state per question id; its keys are filled once in showQuestion from all
    // questions of the exercise.
    public CollectViewModel favoriteViewModel;
    // Explanation entries parsed from explainVideos; initExplainVideos always leaves this
    // non-null, as an empty list when nothing parses.
    public List<TarzanQuestionExplainData> explainDataList;
    // Main exercise state (suites, current index, timer, answer cache, answer sync);
    // getExerciseViewModel hands this same instance to the base class, and it stays null until
    // onCreate assigns it.
    public ExerciseViewModel exerciseViewModel3;
    // Form sent to createExercise when no exerciseId is given; parseParams builds it, and the load
    // error logs include it.
    public Map<String, String> createExerciseForm;
    // Created only when explainDataList is non-empty, so every use checks it for null first.
    public ExplainVideoView explainVideoView;
    public CetQuestionPagerAdapter questionSuiteAdapter;
    // Kept as one field so that calling submitExercise again observes with the same instance
    // rather than adding a new observer each time.
    private final Observer<ResourceStatus> submitResultObserver = this::onExerciseLoadResult;

    @RequestParam
    public String paramsMap;
    @RequestParam
    public long exerciseId;
    @RequestParam
    public long keypointId;
    @RequestParam
    public int paperId;
    @RequestParam
    public int type;
    @RequestParam
    public int channel = ChannelConfig.getInstance().getChannel();
    @RequestParam
    public int taskId;
    @RequestParam
    public int activityId;
    @RequestParam
    public String explainVideos;
    @RequestParam
    public boolean disableTimer;
    @RequestParam
    public long questionId;
    @RequestParam
    public long sheetId;
    @RequestParam
    public int category;
    @RequestParam
    public String keypointName;
    @RequestParam
    public boolean scratchEnable = false;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.question_bar_answercard)
    public View answerCard;
    @BindView(R.id.question_bar_favorite)
    public ImageView favoriteView;
    @BindView(R.id.question_index_view)
    public CetQuestionIndexView questionIndexView;
    @BindView(R.id.exercise_timer)
    public TextView timerView;
    @BindView(R.id.exercise_action_bar)
    public ActionBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_activity;
    }

    @Override
    public BaseExerciseViewModel getExerciseViewModel() {
        return this.exerciseViewModel3;
    }

    public final void initViewPager() {
        // Routes page changes to the current-question LiveData and toggles listening playback
        // between the page left and the page entered.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, starting at 0; it lets onPageSelected find the previous page's
            // fragment.
            public int selectedPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int prevPosition = selectedPosition;
                selectedPosition = position;
                CetQuestionSuite cetQuestionSuite = questionSuiteAdapter.getSuite(position);
                // Only single-question suites set the current question here; for suites with
                // several questions, this handler leaves the current question unchanged.
                if (cetQuestionSuite != null && cetQuestionSuite.getQuestions() != null && cetQuestionSuite.getQuestions().size() == 1) {
                    CetQuestion question = cetQuestionSuite.getQuestions().get(0);
                    questionSuiteViewModel.setCurrentQuestion(question);
                }
                // Re-selecting the same page skips the toggle, so a listening fragment is never
                // hidden and shown again in one step.
                if (prevPosition != selectedPosition) {
                    Fragment prevFragment = questionSuiteAdapter.getFragment(viewPager, prevPosition);
                    if (prevFragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) prevFragment).invisible();
                    }
                    Fragment currentFragment = questionSuiteAdapter.getFragment(viewPager, selectedPosition);
                    if (currentFragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) currentFragment).visible();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press while the explanation video plays only pauses the video; the next press
        // goes on to normal back handling.
        if (explainVideoView != null && explainVideoView.isVideoPlaying()) {
            explainVideoView.pauseVideo();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The video view is restored only when it is not playing.
        if (explainVideoView != null && !explainVideoView.isVideoPlaying()) {
            explainVideoView.restoreAfterShow();
        }
    }

    @SensorsDataInstrumented
    private void onAnswerCardClick(View v) {
        // Pauses the explanation video before the answer card covers the screen.
        if (explainVideoView != null) {
            explainVideoView.pausePlayer();
        }
        onCurrentQuestionChanged();
        AnalyticsTracker.trackById(50010417L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Observes the submit LiveData from onCreate; on success it reports the daily task and opens
    // the report, whether submitExercise or submitAnswers produced the result.
    private void onExerciseStateChanged(ResourceStatus status) {
        if (status.isSuccess()) {
            DailyTaskApi.reportTask(tiCourse, channel, taskId, activityId);
            DailyTaskApi.postDailyTask(getSelf(), tiCourse, channel, taskId, activityId);
            finishExercise(tiCourse, exerciseId);
        }
    }

    /**
     * 如果题目id和当前页面显示的id相同则更新显示的收藏图标
     *
     * @param id       题目id
     * @param favorite 是否收藏
     */
    public final void updateFavoriteState(final long id, final boolean favorite) {
        // Compares against the question at the current index so that a late favorite result for a
        // question already left doesn't change the icon on the shown page.
        if (exerciseViewModel3.getQuestion(exerciseViewModel3.getCurrentIndex()).getId() == id) {
            favoriteView.setImageResource(favorite ? R.drawable.cet_question_bar_unfavorite
                    : R.drawable.cet_question_bar_favorite);
            // The click listener is rebuilt with each update so that it captures the latest
            // favorite flag and toggles from that state.
            favoriteView.setOnClickListener(view -> onFavoriteClick(favorite, id, view));

            exerciseViewModel.setQuestionId(id);
        }
    }

    @SensorsDataInstrumented
    private void onFavoriteClick(final boolean favorite, final long questionId, View v) {
        if (favorite) {
            favoriteViewModel.unfavorite(questionId);
        } else {
            favoriteViewModel.favorite(questionId);
        }
        AnalyticsTracker.trackById(50010416L, "type", favorite ? "取消收藏" : "加收藏");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Adapter from the per-question favorite LiveData callback, which delivers a boxed Boolean.
    private void updateFavorite(long id, Boolean isFavorite) {
        updateFavoriteState(id, isFavorite);
    }

    private void onQuestionChanged(Question question) {
        exerciseViewModel.setQuestionId(question.id);
        // The explanation entry is looked up by question id; a missing entry or an empty video URL
        // hides and pauses the player.
        TarzanQuestionExplainData tarzanExplainData = QuestionSuiteViewModel.findExplainData(explainDataList, question.id);
        if (tarzanExplainData == null || EmptyChecker.isEmpty(tarzanExplainData.getVideoUrl())) {
            if (explainVideoView != null) {
                explainVideoView.setVisibility(View.GONE);
                explainVideoView.pausePlayer();
                explainVideoView.hidePlayer();
            }
        } else {
            if (explainVideoView != null) {
                explainVideoView.setVisibility(View.VISIBLE);
                explainVideoView.bindData(tarzanExplainData);
            }
        }
    }

    // Reacts to the result that submitExercise waits for: both success and failure dismiss the
    // loading dialog, and failure also shows a toast.
    private void onExerciseLoadResult(ResourceStatus status) {
        if (status.isSuccess()) {
            getDialogManager3().dismissCurrent();
            onPageChanged(1);
        } else if (status.isFailed()) {
            getDialogManager3().dismissCurrent();
            onPageChanged(2);
            ToastUtils.showShort(R.string.load_data_fail);
        }
    }

    public void showQuestion(int index) {
        // 初始化question收藏
        if (favoriteViewModel.getKeyCount() == 0) {
            List<Long> ids = new ArrayList<>();
            for (Question question : exerciseViewModel3.getQuestions2()) {
                ids.add(question.getId());
            }
            favoriteViewModel.setKeys(ids);
        }

        Question question = exerciseViewModel3.getQuestion(index);
        updateSubmitVisibility(question);
        final long questionId = question.getId();
        // The question id and the material id (0 if there is no material) are stored in base-class
        // fields; finishExercise passes questionEnterTime on to the report.
        enterTime = questionId;
        final Material material = question.material;
        if (material != null) {
            questionEnterTime = material.id;
        } else {
            questionEnterTime = 0;
        }
        // 观察对应题目收藏的变化
        favoriteViewModel.getLiveData(questionId).observe(this, isFavorite -> updateFavorite(questionId, isFavorite));
        // 更新收藏状态
        if (favoriteViewModel.hasValue(questionId)) {
            // A cached value updates the icon at once; otherwise prefetchAround fetches state near
            // this id, and the LiveData observer above updates the icon once the value arrives.
            updateFavoriteState(questionId, favoriteViewModel.getValue(questionId));
        } else {
            favoriteViewModel.prefetchAround(questionId);
        }
        // Shows a 1-based position; for example, index 0 of 20 questions shows "1/20".
        questionIndexView.setIndex(String.format(Locale.getDefault(), "%d/%d", index + 1, exerciseViewModel3.getQuestionCount()));
    }

    @Override
    public void setQuestionSuites(List<CetQuestionSuite> suites) {
        super.setQuestionSuites(suites);
        // The adapter and pager are rebuilt on every call, including when onCreate reuses suites
        // kept in the ViewModel.
        questionSuiteAdapter = new CetQuestionPagerAdapter(getSupportFragmentManager(), tiCourse).setShowAnswerCard(true);
        questionSuiteAdapter.setSuites(suites);
        viewPager.setAdapter(questionSuiteAdapter);
        // Buttons were disabled in onCreate and are enabled only now that questions exist.
        favoriteView.setEnabled(true);
        answerCard.setEnabled(true);
        int duration = exerciseViewModel3.getExercise().getAnswerTotalTime();
        // A remaining time saved by onSaveInstanceState for this exerciseId takes priority over
        // the exercise's total time whenever it is zero or more.
        int cachedDuration = TimerHelper.getSavedTime(exerciseId);
        if (cachedDuration >= 0) {
            duration = cachedDuration;
        }
        // Disabling the timer only hides its view; the countdown still runs, and onTimerTick skips
        // the timeout dialog.
        if (disableTimer) {
            timerView.setVisibility(View.GONE);
        }
        exerciseViewModel3.getTimer().getRemainingSeconds().observe(getSelf(), time -> onTimerTick((int) time));
        exerciseViewModel3.getTimer().start(duration);

        exerciseViewModel3.getAnswerSync().startTimer();

        // 获取第一个没有做的题
        int idx = findFirstUnansweredIndex(suites);
        // selectQuestion returns early when the index equals the current one, so showQuestion is
        // called directly to make sure the first question is always rendered.
        selectQuestion(idx);
        showQuestion(exerciseViewModel3.getCurrentIndex());

        final String title = getKeypointTitle();
        if (!EmptyChecker.isEmpty(title)) {
            questionIndexView.setVisibility(View.VISIBLE);
            questionIndexView.setTitle(title);
        }
        // Offers to restore answers cached by handleSyncResult after an earlier failed upload.
        AnswerCacheHelper.showRestoreDialog(this, exerciseId, exerciseViewModel3);
    }

    public final void onTimerTick(int duration) {
        int time = exerciseViewModel3.getExercise().getSheet().getTime();
        // When updateTimer returns true, the countdown is stopped for good; the timeout dialog,
        // whose callback submits, appears only when the timer is enabled.
        if (TimerHelper.updateTimer(this, time, duration, timerView)) {
            if (!disableTimer) {
                getPresenter().showDialog(TimeoutDialog.class).setCallback(this::submitExercise);
            }
            exerciseViewModel3.getTimer().stop();
        }
    }

    @Override
    public void selectQuestion(int index) {
        // The equality check runs before clamping, so an out-of-range index is clamped and applied
        // even if it matches the current index once clamped.
        if (exerciseViewModel3.getCurrentIndex() == index) {
            return;
        }
        if (index < 0) {
            index = 0;
        }
        if (index >= exerciseViewModel3.getQuestionCount()) {
            index = exerciseViewModel3.getQuestionCount() - 1;
        }

        exerciseViewModel3.setCurrentIndex(index);

        int qIndex = 0; // 题组的下标
        int frontQuestions = 0; // 题组的前面有几个题目
        // 先确定选择的是viewPager中的哪个fragment
        for (CetQuestionSuite suite : exerciseViewModel3.getSuites()) {
            // Walks the suites, adding up their sizes until the global index falls inside one. For
            // example, with sizes 3, 2 and 4, index 4 fails the first suite (4 < 3 is false), then
            // fits the second (4 < 5), giving page 1 and sub-question 4 - 3 = 1.
            if (index < frontQuestions + suite.questions.size()) {
                break;
            }
            frontQuestions += suite.questions.size();
            qIndex++;
        }
        viewPager.setCurrentItem(qIndex);
        // 再步入相应的小题
        QuestionSuiteFragment fragment = (QuestionSuiteFragment) questionSuiteAdapter.getFragment(viewPager, qIndex);
        if (fragment != null) {
            fragment.onQuestionChanged(index - frontQuestions);
        }
    }

    @Override
    public void onCurrentQuestionChanged() {
        // 打开答题板弹框
        FragmentUtils.showFragment(getSupportFragmentManager(),
                AnswerCardFragment.newDialogInstance(tiCourse), android.R.id.content, R.anim.pop_in_bottom_up, false);
    }

    public final void initExplainVideos() {
        if (!EmptyChecker.isEmpty(explainVideos)) {
            // Any parse failure is swallowed, and the list then falls back to empty.
            try {
                explainDataList = (List<TarzanQuestionExplainData>) JsonUtil2.fromJsonType(explainVideos,
                        (new TypeToken<List<TarzanQuestionExplainData>>() {
                        }.getType()));
            } catch (Exception ignored) {
            }
        }
        if (explainDataList == null) {
            explainDataList = new ArrayList<>();
        }
        if (!EmptyChecker.isEmpty(explainDataList)) {
            explainVideoView = new ExplainVideoView(this);
            explainVideoView.attach(this, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        }
        // This observer is what links page changes (onPageSelected) to onQuestionChanged and the
        // explanation video.
        questionSuiteViewModel.getCurrentQuestion().observe(this, this::onQuestionChanged);
    }

    @Override
    public void finish() {
        AnalyticsTracker.trackById(50010419L);
        // With at least one answered question, leaving needs confirmation; without answers the
        // activity closes at once.
        if (exerciseViewModel3.getOptionCache().getAnsweredCount() > 0) {
            new CommonDialog.DialogBuilder(getSelf())
                    .message("确定要退出练习？退出后未完成的练习会保存在练习历史中")
                    .positiveButton(R.string.confirm)
                    .negativeButton(R.string.cancel)
                    .listener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsTracker.trackById(50010420L, "type", "确定");
                            // Sends the route's questionId, not the current question, with
                            // submitted set to false.
                            setExerciseResult(questionId, false);
                            // Calls the base finish directly, so the confirmation in this override
                            // isn't shown again.
                            QuestionActivity.super.finish();
                        }

                        @Override
                        public void onNegative() {
                            AnalyticsTracker.trackById(50010420L, "type", "取消");
                        }

                        @Override
                        public void onNeutral() {
                            DialogCallbackHelper.onNeutralClick(this);
                        }

                        @Override
                        public void onCancel() {
                            DialogCallbacks.onCancel(this);
                        }

                        @Override
                        public void onDismiss() {
                            DialogCallbacks.onDismiss(this);
                        }
                    }).build().show();
            return;
        }
        super.finish();
    }

    @Override
    public void onSubmit() {
        // When the ViewModel reports paused, submission goes ahead at once; otherwise the user
        // must confirm first.
        if (exerciseViewModel3.isPaused()) {
            submitExercise();
            return;
        }
        new CommonDialog.DialogBuilder(getSelf())
                .message("你还有题目未做完，\n确定交卷么？")
                .positiveButton(R.string.confirm)
                .negativeButton(R.string.cancel)
                .listener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        submitExercise();
                        AnalyticsTracker.trackById(50010454L, "type", "确认");
                    }

                    @Override
                    public void onNegative() {
                        AnalyticsTracker.trackById(50010454L, "type", "取消");
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutralClick(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                }).build().show();
    }

    public final void submitExercise() {
        // Shows the loading dialog before refresh so that onExerciseLoadResult always has a dialog
        // to dismiss.
        getDialogManager3().show2(getSelf(), "");
        onPageChanged(0);
        exerciseViewModel3.getSubmitLiveData().observe(this, submitResultObserver);
        exerciseViewModel3.refresh();
    }

    // Result extras tell the caller which question and exercise this was and whether the exercise
    // was submitted.
    public final void setExerciseResult(long questionId, boolean submit) {
        Intent intent = new Intent();
        intent.putExtra("key.question.id", questionId);
        intent.putExtra("key.exercise.id", exerciseViewModel3.getExercise().getId());
        intent.putExtra("key.exercise.submitted", submit);
        setResult(RESULT_OK, intent);
    }

    public void finishExercise(String tiCourse, long exerciseId) {
        // The report receives questionEnterTime, which showQuestion set from the last shown
        // question's material.
        ExerciseRouteHelper.startReport(this, tiCourse,
                exerciseId, questionEnterTime, explainVideos, channel, taskId, activityId, "real.exercise");
        setExerciseResult(questionId, true);
        // Base finish skips the leave confirmation, because the exercise is already done.
        super.finish();
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        ViewUtils3.setVisibleOrGone(scratchButton, scratchEnable);
    }

    public final void showLockedDialog(final ExerciseViewModel exerciseViewModel3, final boolean conflict) {
        // While a lock dialog or its lock request is pending, further lock or conflict results are
        // ignored; submitAnswers clears this field once its request finishes.
        if (progressDialog != null) {
            return;
        }
        String title = getResources().getString(conflict ? R.string.cet_exercise_locked_dialog_title_submitted :
                R.string.cet_exercise_locked_dialog_title_locked);
        progressDialog = AlertDialog2.AlertFactory.create(this, getDialogManager3(), title, "", "继续作答", "放弃作答",
                false, new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // 继续作答
                        if (conflict) {
                            finishExercise(tiCourse, exerciseId);
                        } else {
                            submitAnswers(exerciseViewModel3);
                        }
                    }

                    @Override
                    public void onNegative() {
                        // 放弃
                        QuestionActivity.super.finish();
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutralClick(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                });
        progressDialog.show();
    }

    public final void submitAnswers(final ExerciseViewModel exerciseViewModel3) {
        // Does nothing without a view model or with a non-positive exerciseId, since the lock call
        // needs a real exercise.
        if (exerciseViewModel3 == null || exerciseId <= 0) {
            return;
        }
        Map<Long, UserAnswer> pendingAnswers = exerciseViewModel3.getAnswerSync().getPendingAnswers();
        // Pending answers are sent as a JSON array of their values; the map keys are not sent.
        final RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                JsonUtil2.toJsonString(pendingAnswers.values()));
        final ExerciseApi api = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);
        api.lockExercise(exerciseId, form).flatMap(response -> {
            // Chains two calls: a non-200 status becomes an HttpException, and a lock body that is
            // false or null becomes an ApiRspContentException; only a true body goes on to fetch
            // the exercise.
            if (response.code() != 200) {
                throw new HttpException(response);
            }
            Boolean locked = response.body();
            if (locked != null && locked) {
                return api.getExercise(exerciseId);
            }
            throw new ApiRspContentException(0, "require exercise lock fail");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverNew<Exercise>() {
            @Override
            public void handleError(Throwable error) {
                // The guard field is cleared first so that showLockedDialog can open again when
                // the error is another lock.
                progressDialog = null;
                if (HttpErrors.isLocked(error)) {
                    showLockedDialog(exerciseViewModel3, false);
                } else {
                    super.handleError(error);
                }
            }

            @Override
            public void onData(Exercise exercise) {
                // Re-keys the server's answers by questionId before loading them into the option
                // cache, which replaces local answers with the server's.
                Map<Long, UserAnswer> userAnswersMap = new HashMap<>();
                for (UserAnswer userAnswer : exercise.getUserAnswers().values()) {
                    userAnswersMap.put(userAnswer.questionId, userAnswer);
                }
                exerciseViewModel3.getOptionCache().loadAnswers(userAnswersMap);
                questionSuiteAdapter.notifyDataSetChanged();
                // Posting to the submit LiveData wakes onExerciseStateChanged, which reports the
                // task and opens the report.
                exerciseViewModel3.getSubmitLiveData().postValue(new ResourceStatus(1));
                progressDialog = null;
            }
        });
    }

    public final void bindAnswerSync(final ExerciseViewModel exerciseViewModel3) {
        if (exerciseViewModel3 == null) {
            return;
        }
        AnswerSync answerSync = exerciseViewModel3.getAnswerSync();
        if (answerSync == null) {
            return;
        }
        answerSync.getResultRelay().observe(this, status -> handleSyncResult(exerciseViewModel3, answerSync, status));
    }

    private void handleSyncResult(ExerciseViewModel exerciseViewModel3, AnswerSync answerSync, ResourceStatus status) {
        // Any failure caches the pending answers, whether it was a lock or conflict (which also
        // opens the dialog) or another error (which is logged).
        if (status.isFailed()) {
            Object o = status.getData();
            if (HttpErrors.isLockedOrConflict(o)) {
                showLockedDialog(exerciseViewModel3, HttpErrors.isConflict(o));
            } else if (o instanceof Throwable) {
                Throwable throwable = (Throwable) o;
                CollectionConverter.logError(throwable);
            }
            // 上传失败，缓存答案信息
            AnswerCacheHelper.saveCachedAnswers(exerciseId, answerSync);
        } else if (status.isSuccess() && EmptyChecker.isEmpty(exerciseViewModel3.getAnswerSync().getPendingAnswers())) {
            // 上传成功且没有待上传的答案，清空缓存
            AnswerCacheHelper.clearCachedAnswers(exerciseId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the countdown and flushes pending answers so that progress isn't lost
        // while the activity is in the background; onResume starts both again.
        if (exerciseViewModel3.getTimer() != null) {
            exerciseViewModel3.getTimer().pause();
        }
        if (exerciseViewModel3.getAnswerSync() != null) {
            exerciseViewModel3.getAnswerSync().stopTimer();
            exerciseViewModel3.getAnswerSync().flush();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exercise exists only once loading has finished, so the timer isn't resumed before
        // setQuestionSuites starts it.
        if (exerciseViewModel3.getExercise() != null) {
            // 如果viewModel中存在exercise记录，说明exerciseId信息已经取到，此时恢复计时器
            exerciseViewModel3.getTimer().resume();
        }
        if (exerciseViewModel3.getAnswerSync() != null) {
            exerciseViewModel3.getAnswerSync().startTimer();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (exerciseViewModel3.getTimer() != null) {
            // Saves remaining seconds per exerciseId; setQuestionSuites reads them back when the
            // activity is recreated.
            if (exerciseViewModel3.getTimer().getRemainingSeconds().getValue() != null) {
                TimerHelper.saveTime(exerciseId, exerciseViewModel3.getTimer().getRemainingSeconds().getValue());
            }
        }
    }

    /**
     * Find the first position that user hasn't done yet.
     * If user did finish all questions,
     * the total count of questions is returned.
     */
    public final int findFirstUnansweredIndex(List<CetQuestionSuite> suites) {
        // 如果恢复时ViewModel中已有现在的位置，则取之前的位置
        if (exerciseViewModel3.getCurrentIndex() > 0) {
            // A stored index above zero wins; an index of exactly 0 can't be told apart from a
            // fresh start, so the scan below runs.
            return exerciseViewModel3.getCurrentIndex();
        }
        int index = 0;
        for (CetQuestionSuite suite : suites) {
            for (Question question : suite.questions) {
                // A question counts as answered when the option cache holds an answer for its id;
                // with every question answered, the count returned is clamped by selectQuestion to
                // the last question.
                if (exerciseViewModel3.getOptionCache().getAnswer(question.id) == null) {
                    return index;
                }
                index++;
            }
        }
        return index;
    }

    public final String getKeypointTitle() {
        // The route's keypoint name comes first; otherwise the first question's name is used only
        // when its category is 7, and null hides the title.
        if (!EmptyChecker.isEmpty(keypointName)) {
            return keypointName;
        }
        if (!EmptyChecker.isEmpty(exerciseViewModel3.getQuestions2())) {
            // 获取第一题
            Question question = exerciseViewModel3.getQuestionAt(0);
            if (QuestionHelper.getQuestionCategory(question) == 7) {
                return QuestionUtils.getQuestionName(question);
            }
        }
        return null;
    }

    public final void loadExercise() {
        dialogManager.show2(this, "");
        Observable<Exercise> observable = getExerciseObservable(tiCourse);
        // Errors are logged here before the observer's own error handling runs.
        observable = observable.doOnError(this::reportLoadError);
        exerciseViewModel3.loadExerciseWithType(tiCourse, channel, observable)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<CetQuestionSuite>>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        QuestionActivity.this.dialogManager.dismissCurrent();
                        Map<String, String> extra = new HashMap<>();
                        extra.put("method", "loadData.loadExerciseAndQuestion.onFailed");
                        extra.put("exception", StackTraceUtils.getStackTraceString(e));
                        extra.put("context", String.valueOf(QuestionActivity.this.getSelf()));
                        extra.put("exerciseId", String.valueOf(QuestionActivity.this.exerciseId));
                        extra.put("createExerciseForm", String.valueOf(QuestionActivity.this.createExerciseForm));
                        ExerciseViewModel.logException(extra);
                        // A failed load closes the activity after the error is logged.
                        QuestionActivity.this.finish();
                    }

                    @Override
                    public void onData(List<CetQuestionSuite> cetQuestionSuites) {
                        QuestionActivity.this.dialogManager.dismissCurrent();
                        // 还没有设置exerciseId，说明是获取的新生成的exerciseId
                        if (QuestionActivity.this.exerciseId == 0) {
                            // A zero id means the exercise was just created, so its new id is
                            // copied back for timer storage, caching and submission.
                            QuestionActivity.this.exerciseId = exerciseViewModel3.getExercise().getId();
                        }
                        // 记录logger的exerciseId
                        QuestionActivity.this.exerciseViewModel.setExerciseId(QuestionActivity.this.exerciseId);

                        setQuestionSuites(cetQuestionSuites);
                    }
                });
    }

    private void reportLoadError(Throwable throwable) throws Exception {
        Map<String, String> extra = new HashMap<>();
        extra.put("method", "loadData.getExerciseObservable.doOnError");
        extra.put("exception", StackTraceUtils.getStackTraceString(throwable));
        extra.put("context", String.valueOf(getSelf()));
        extra.put("exerciseId", String.valueOf(exerciseId));
        extra.put("createExerciseForm", String.valueOf(createExerciseForm));
        ExerciseViewModel.logException(extra);
    }

    public final Observable<Exercise> getExerciseObservable(String tiCourse) {
        // A positive id fetches the existing exercise; anything else creates one from
        // createExerciseForm.
        if (exerciseId > 0) {
            return ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                    .getExercise(exerciseId);
        }
        return AndroidApi.fetchService(tiCourse).createExercise(createExerciseForm);
    }

    public final void parseParams() {
        // Forms are built only when no exerciseId is given: a JSON paramsMap is used as it stands,
        // and otherwise the form is put together from the single route parameters.
        if (exerciseId == 0 && !TextUtils.isEmpty(paramsMap)) {
            createExerciseForm = (Map<String, String>) JsonUtil2.fromJsonType(paramsMap, (new TypeToken<Map<String, String>>() {
            }).getType());
        } else if (exerciseId == 0 && TextUtils.isEmpty(paramsMap)) {
            createExerciseForm = new HashMap<>();
            String path = getIntent().getStringExtra("com.vallenix.android.router.url");
            // Only positive values are added, so zero (the default for a missing parameter) never
            // reaches the form.
            if (keypointId > 0) {
                createExerciseForm.put("keypointId", String.valueOf(keypointId));
            }
            if (sheetId > 0) {
                createExerciseForm.put("sheetId", String.valueOf(sheetId));
            }
            if (paperId > 0) {
                createExerciseForm.put("paperId", String.valueOf(paperId));
            }
            if (type > 0) {
                createExerciseForm.put("type", String.valueOf(type));
            }
            // When the only given id is a sheetId and the route path ends with "/real/exercise",
            // the form gets type 29 and the scan source is tracked.
            if (keypointId == 0 && paperId == 0 && type == 0 && sheetId > 0 && path.endsWith("/real/exercise")) {
                createExerciseForm.put("type", String.valueOf(29));
                trackScanSource(getIntent().getStringExtra("source"));
            }
        }
    }

    public final void trackScanSource(String sourceForm) {
        AnalyticsEventBuilder event = AnalyticsEventBuilder.obtain().putString("source", sourceForm);
        // Categories 5, 6 and 1 map to fixed labels; any other category is sent as text, for
        // example 3 becomes "category=3".
        if (category == 5) {
            event.putString("scan_from", "翻译");
        } else if (category == 6) {
            event.putString("scan_from", "写作");
        } else if (category == 1) {
            event.putString("scan_from", "听力");
        } else {
            event.putString("scan_from", "category=" + category);
        }
        event.submitRaw("yingyu_home_scan_click");
    }

    @Override
    public void toNextSuite() {
        // Does nothing on the last page, so toNextSuite never moves past the end.
        if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parameters are parsed first, because loadExercise needs createExerciseForm.
        parseParams();
        initViewPager();
        answerCard.setOnClickListener(this::onAnswerCardClick);
        // Disabled until setQuestionSuites runs, so the favorite and answer card buttons can't act
        // before questions exist.
        favoriteView.setEnabled(false);
        answerCard.setEnabled(false);

        exerciseViewModel.setTiCourse(tiCourse);

        // The factory passes tiCourse to the ExerciseViewModel; the ViewModel survives recreation,
        // so its suites, index and timer carry over.
        exerciseViewModel3 = new ViewModelProvider(this,
                new ExerciseViewModel.ExerciseViewModelFactory(tiCourse))
                .get(ExerciseViewModel.class);
        favoriteViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        favoriteViewModel.setSource(tiCourse);

        exerciseViewModel3.getIndexLiveData().observe(this, this::showQuestion);
        bindAnswerSync(exerciseViewModel3);
        exerciseViewModel3.getSubmitLiveData().observe(this, this::onExerciseStateChanged);

        // Suites kept in the ViewModel after recreation are shown again without a network call.
        if (exerciseViewModel3.getSuites() != null) {
            setQuestionSuites(exerciseViewModel3.getSuites());
        } else {
            loadExercise();
        }
        // Runs after the suites are set up; it parses the explanation data and registers the
        // current-question observer.
        initExplainVideos();
        ActivityHelper.configure(this, 4);
    }
}
