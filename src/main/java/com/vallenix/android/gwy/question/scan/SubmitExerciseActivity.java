/*
 * Drives the answer-card screen for one scanned exercise, chosen by the course and exercise id in
 * the route. loadExercise fetches the exercise, then fetches question solutions and the server's
 * per-question option indices in parallel, and fills exercise, questionsById and userAnswerIndexes
 * before populateAnswerCard reads them on the main thread. From there the screen either goes
 * straight to the report (already submitted, or every question is in category 0 and gets
 * auto-submitted) or lists answer rows. Submitting posts the user answers, then calls
 * submitExercise only after a 200, then opens the report. The two flags feed the row delegate and
 * the back-press warning.
 */
package com.vallenix.android.gwy.question.scan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.UniSolutionFetcher;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import unnamed.AnalyticsTracker;
import unnamed.AnswerItem;
import unnamed.AnswerUtils;
import retrofit2.Response;
import unnamed.ExerciseApi4;
import unnamed.ExerciseFactory3;
import unnamed.HeaderFooterAdapter;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionTypes;
import unnamed.ApiPaths;
import unnamed.Router;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

@Route({"/{tiCourse}/exercise/{exerciseId}/answercard"})
public class SubmitExerciseActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;

    @BindView(R.id.list_view)
    public ListView listView;
    @BindView(R.id.btn_commit)
    public View submitBtn;

    // Null until loadSolutions runs; populateAnswerCard and onSubmitClicked check for null before
    // using it.
    public Exercise exercise;
    // 试题id到试题的映射
    public Map<Long, Question> questionsById = new HashMap<>();
    // Set by any row through the delegate and not cleared here; once true, leaving by back press
    // needs confirmation.
    public boolean hasChanges;
    // Turns true the first time the user taps submit with unanswered questions; rows read it
    // through the delegate as solution mode.
    public boolean submitConfirming;
    // 试题id到接口返回的选项值的映射
    public Map<Long, Integer> userAnswerIndexes = new HashMap<>();

    // One shared delegate for every row the adapter creates, so all rows see the same two flags.
    public ScanAnswerItem.Delegate answerItemDelegate = new ScanAnswerItem.Delegate() {
        @Override
        public boolean isSolutionMode() {
            return submitConfirming;
        }

        @Override
        public void onAnswerChanged() {
            hasChanges = true;
        }
    };

    // Every row is a ScanAnswerItem of the single view type 1, bound to its AnswerItem by
    // position.
    public class AnswerCardAdapter extends HeaderFooterAdapter<AnswerItem> {
        public AnswerCardAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewTypeId() {
            return 1;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
            ScanAnswerItem item = new ScanAnswerItem(SubmitExerciseActivity.this);
            item.setDelegate(answerItemDelegate);
            return item;
        }

        @Override
        public void bindView(int position, View view) {
            ((ScanAnswerItem) view).bind(getItem(position));
        }
    }

    // Continues to submitExercise only when the answer upload returned 200; any other status
    // becomes an error carrying that response, so the observer's error path gets its code.
    private ObservableSource verifySubmitResponse(ExerciseApi4 api, Response apiResponse) throws Exception {
        if (apiResponse.code() == 200) {
            return api.submitExercise(exerciseId, 1);
        } else {
            return Observable.error(new HttpException(apiResponse));
        }
    }

    // Joins the sheet's question ids with commas, e.g. ids 11, 12, 13 become "11,12,13", and zips
    // the solutions request with the options request so attachSolutions runs once both have
    // emitted.
    private ObservableSource loadSolutions(ExerciseApi4 api, Exercise exercise) throws Exception {
        this.exercise = exercise;

        final QuestionAuth questionAuth = new QuestionAuth(exercise);
        String ids = TextUtils.join(",", ExerciseFactory3.getQuestionIds(exercise));
        return Observable.zip(
                new UniSolutionFetcher(tiCourse, questionAuth).getQuestionSolutionsByIds(ids).subscribeOn(Schedulers.io()),
                api.getExerciseOptions(exerciseId),
                (solutions, userAnswerIndexes) -> attachSolutions(exercise, solutions, userAnswerIndexes));
    }

    // Fills questionsById from the solutions, where a repeated id keeps the later question. It
    // then pairs option indices with sheet ids by position, up to the shorter length: with 3 ids
    // and 2 indices only the first two ids get an entry. Returns the same exercise so the chain
    // emits it.
    private Exercise attachSolutions(Exercise exercise, UniSolutions solutions, List<Integer> userAnswerIndexes) throws Exception {
        long[] questionIds = exercise.sheet.questionIds;
        for (Solution s : solutions.getQuestions()) {
            Question question = (Question) s;
            questionsById.put(question.id, question);
        }
        for (int i = 0, count = Math.min(userAnswerIndexes.size(), questionIds.length); i < count; i++) {
            this.userAnswerIndexes.put(questionIds[i], userAnswerIndexes.get(i));
        }
        return exercise;
    }

    // Shows a loading dialog, then runs the whole fetch chain on the io scheduler and delivers the
    // result on the main thread.
    public final void loadExercise() {
        getDialogManager3().show2(this, "");
        final ExerciseApi4 api = ApiPaths.createService(tiCourse);
        api.getExercise(exerciseId)
                .flatMap(exercise -> loadSolutions(api, exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Exercise>() {
                    @Override
                    public void onData(Exercise exercise) {
                        getDialogManager3().dismissCurrent();
                        // 已提交则直接打开报告
                        if (exercise.isSubmitted()) {
                            // openReport only schedules a delayed finish; this finish closes the
                            // screen at once.
                            openReport();
                            finish();
                            return;
                        }
                        populateAnswerCard();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // A 403 clears all dialogs, including the loading one, and shows a
                        // non-cancelable notice asking the user to scan with the account that
                        // downloaded the paper; its one button closes the screen.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                            dialogManager.dismissAll();
                            new AlertDialog2.AlertDialogBuilder(SubmitExerciseActivity.this)
                                    .setMessage("请使用下载试卷的账号扫码")
                                    .setManager(dialogManager)
                                    .setCancelable2(false)
                                    .setPositiveText("知道了")
                                    .setNegativeText(null)
                                    .setListener(new AlertDialog2.AlertListener() {
                                        @Override
                                        public void onPositive() {
                                            finish();
                                        }
                                    })
                                    .build()
                                    .show();
                            return;
                        }
                        // Any other error gets the default handling and then closes the screen.
                        super.handleError(e);
                        finish();
                    }
                });
    }

    // Counts the sheet questions whose category is 0. A question missing from questionsById is not
    // counted, so it forces the card path. With 5 ids all in category 0, 5 equals 5 and the
    // exercise is submitted directly. If one is missing, 4 differs from 5 and the card is shown.
    // An empty sheet gives 0 equals 0 and is submitted.
    public final void populateAnswerCard() {
        if (exercise == null) {
            return;
        }
        int answerdCount = 0;
        int totalCount = exercise.sheet.questionIds.length;
        for (long questionId : exercise.sheet.questionIds) {
            Question question = questionsById.get(questionId);
            if (question != null && QuestionTypes.getCategory(question.getType()) == 0) {
                answerdCount++;
            }
        }
        // 全部试题的类型分组均为0时直接提交并打开报告
        if (answerdCount == totalCount) {
            // No loading dialog is shown here. A 200 opens the report, and any other status is
            // routed to onHttpError.
            ApiPaths.createService(tiCourse)
                    .submitExercise(exerciseId, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Response<Void>>() {
                        @Override
                        public void onData(@NonNull Response<Void> voidApiResponse) {
                            if (voidApiResponse.code() == 200) {
                                openReport();
                            } else {
                                onHttpError(voidApiResponse.code(), new HttpException(voidApiResponse));
                            }
                        }
                    });
            return;
        }
        // Builds a fresh adapter on each call from the exercise, the fetched questions and the
        // server option indices.
        List<AnswerItem> items = AnswerUtils.buildAnswerItems(exercise, questionsById, userAnswerIndexes);
        AnswerCardAdapter adapter = new AnswerCardAdapter(getSelf());
        adapter.setItems(items);

        listView.setAdapter(adapter);
    }

    // Marks the local exercise with status 1 and the current time before sending, then uploads the
    // values of exercise.userAnswers. The loading dialog is dismissed on success or in
    // onHttpError.
    public final void submitAnswers() {
        getDialogManager3().show2(this, "");
        exercise.setStatus(1);
        exercise.setUpdatedTime(System.currentTimeMillis());
        final ExerciseApi4 api = ApiPaths.createService(tiCourse);
        // Switching to io here keeps verifySubmitResponse, and the second request it starts, off
        // the main thread.
        api.incrementExerciseAnswers(exerciseId, ApiPaths.toRequestBody(exercise.userAnswers.values()))
                .observeOn(Schedulers.io())
                .flatMap(apiResponse -> verifySubmitResponse(api, apiResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Response<Void>>() {
                    @Override
                    public void onData(@NonNull Response<Void> voidApiResponse) {
                        if (voidApiResponse.code() == 200) {
                            getDialogManager3().dismissCurrent();
                            openReport();
                        } else {
                            onHttpError(voidApiResponse.code(), new HttpException(voidApiResponse));
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        // The toast text includes the status code, and dismissing the dialog
                        // leaves the screen usable for another try.
                        BaseObserver.showErrorToast(errorCode, e, "提交失败，错误码：" + errorCode);
                        getDialogManager3().dismissCurrent();
                    }
                });
    }

    // With no loaded exercise, shows a failure toast and closes. Both exits call trackViewOnClick
    // so the click is recorded either way.
    @SensorsDataInstrumented
    private void onSubmitClicked(View view) {
        if (exercise == null) {
            ToastUtils.showShort(R.string.submit_failed);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // When every question is answered, it submits at once. Otherwise a confirm dialog is
        // shown, and its positive button submits.
        if (AnswerUtils.isAllAnswered(exercise.getSheet(), exercise.getUserAnswers(), questionsById)) {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_submit");
            submitAnswers();
        } else {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_submit_pageshow_alert");
            // Keeps the old flag so the list is redrawn only on the first switch to solution mode,
            // not on later taps.
            boolean preConfirming = submitConfirming;
            submitConfirming = true;
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setMessage(getString(R.string.alert_submit_exercise_message_answercard))
                    .setPositiveText("交卷")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_confirm_submit");
                            submitAnswers();
                        }
                    }).build().show();
            // The adapter is null if populateAnswerCard never built the card, e.g. after the
            // auto-submit path.
            SubmitExerciseActivity.AnswerCardAdapter cardAdapter = (SubmitExerciseActivity.AnswerCardAdapter) listView.getAdapter();
            if (cardAdapter != null && submitConfirming != preConfirming) {
                cardAdapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void openReport() {
        // For course "abc" and exercise 42 this opens "/abc/exercise/42/report".
        Router.getInstance().open(this, String.format("/%s/exercise/%s/report", tiCourse, exerciseId));
        // Posted on the button's view queue, so the screen closes 300 ms after the report is
        // opened.
        submitBtn.postDelayed(this::finishSelf, 300);
    }

    private void finishSelf() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is wired before loading starts; until exercise is set, a tap takes the null
        // branch in onSubmitClicked.
        submitBtn.setOnClickListener(this::onSubmitClicked);

        loadExercise();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_exercise;
    }

    @Override
    public void onBackPressed() {
        Logger2.log(this, "on back pressed");
        // With unsaved row changes, the dialog's "不保存" button leaves through the normal back
        // handling; cancelling keeps the screen open.
        if (hasChanges) {
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setMessage(getString(R.string.tip_scan_answer_exit_warning))
                    .setPositiveText("不保存")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_cancel_submit");
                            SubmitExerciseActivity.super.onBackPressed();
                        }
                    })
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
