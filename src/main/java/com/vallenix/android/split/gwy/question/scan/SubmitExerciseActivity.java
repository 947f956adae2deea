/*
 * Shows a scanned exercise's answer card and submits it. On creation it loads the exercise, then
 * fetches its questions and per-question answer values together, filling questionMap and
 * answerIndexes before the main-thread callback either opens the report (already submitted) or
 * builds the list. Submitting first uploads the user answers and, only after a 200, sends the
 * submit call with status 1, then routes to the report and closes this screen. Answer rows report
 * edits through a shared delegate, which arms a discard warning on back press. Rows also read
 * alertShown, which turns true after the first incomplete-submit warning.
 */
package com.vallenix.android.split.gwy.question.scan;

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
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.MixQuestionWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import unnamed.ApiFactory4;
import unnamed.AnalyticsTracker;
import unnamed.AnswerPosition;
import unnamed.QuestionTypes;
import retrofit2.Response;
import unnamed.ExerciseApi;
import unnamed.ExerciseQuestionIds;
import unnamed.ExerciseUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;

@Route(value = "/{tiCourse}/exercise/{exerciseId}/answercard", priority = 1000)
public class SubmitExerciseActivity extends BaseActivity {
    /**
     * Null until fetchQuestionsAndAnswers stores the loaded exercise; onSubmitClicked and
     * showAnswerCard check for that.
     */
    public Exercise exercise;
    @PathVariable
    public long exerciseId;
    @PathVariable
    public String tiCourse;

    /**
     * Question id to loaded question; sheet ids missing from this map are not counted by the
     * category check in showAnswerCard.
     */
    public Map<Long, Question> questionMap = new HashMap<>();
    /**
     * Sheet question id to the value at the same position in the options response.
     */
    public Map<Long, Integer> answerIndexes = new HashMap<>();

    @BindView(R.id.list_view)
    public ListView listView;
    @BindView(R.id.btn_commit)
    public View submitBtn;
    /**
     * Set once any answer row reports an edit and never reset here, so every later back press asks
     * before leaving.
     */
    public boolean answerChanged;
    /**
     * Turns true on the first incomplete submit and stays true; rows read it through
     * isAnswerWrong.
     */
    public boolean alertShown;
    public ScanAnswerItem.Delegate answerItemListener = new ScanAnswerItem.Delegate() {
        @Override
        public void onAnswerChanged() {
            answerChanged = true;
        }

        @Override
        public boolean isAnswerWrong() {
            return alertShown;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.split_activity_submit_exercise;
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Calls the superclass directly so the warning in onBackPressed is not shown a second time.
     */
    private void exitWithoutSaving() {
        super.onBackPressed();
    }

    /**
     * The 300 ms delay, posted on submitBtn, lets the report screen start before this one
     * finishes.
     */
    public final void openReport() {
        Router.getInstance().open(this, String.format("/%s/exercise/%s/report", tiCourse, exerciseId));
        submitBtn.postDelayed(this::closeScreen, 300L);
    }

    @Override
    public void onBackPressed() {
        Logger2.log(this, "on back pressed");
        // Only edits made on the card trigger the warning; otherwise back leaves at once.
        if (answerChanged) {
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setMessage(getString(R.string.tip_scan_answer_exit_warning))
                    .setPositiveText("不保存")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_cancel_submit");
                            exitWithoutSaving();
                        }
                    })
                    .build().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitBtn.setOnClickListener(this::onSubmitClicked);
        // Submit is wired before loading finishes, so an early tap sees a null exercise, shows the
        // failure toast and closes the screen.
        loadExercise();
    }

    private void onSubmitClicked(View view) {
        if (exercise == null) {
            ToastUtils.showShort(R.string.submit_failed);
            finish();
            return;
        }
        if (ExerciseUtils.isAllAnswered(exercise.getSheet(), exercise.getUserAnswers(), questionMap)) {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_submit");
            submitExercise();
        } else {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_submit_pageshow_alert");
            // Keeps the previous flag so the list is refreshed only when it flips from false to
            // true, on the first incomplete submit, letting rows re-read isAnswerWrong.
            boolean changed = alertShown;
            alertShown = true;
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setMessage(getString(R.string.alert_submit_exercise_message_answercard))
                    .setPositiveText("交卷")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_sheet_confirm_submit");
                            submitExercise();
                        }
                    })
                    .build().show();
            AnswerCardAdapter adapter = (AnswerCardAdapter) listView.getAdapter();
            if (adapter != null && alertShown != changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void submitExercise() {
        getDialogManager3().show2(this, "");
        // Status 1 and the current time go on the local object first; the request body carries
        // only the userAnswers values.
        exercise.setStatus(1);
        exercise.setUpdatedTime(System.currentTimeMillis());
        ExerciseApi exerciseApi = ApiFactory4.getApi(tiCourse);
        // Two calls in sequence: the answer upload, then through reloadAfterSubmit the submit call
        // with status 1; a non-200 at either step becomes an HttpException.
        exerciseApi.incrExerciseForce(this.exerciseId, ApiFactory4.toRequestBody(exercise.userAnswers.values()))
                .flatMap((apiResponse) -> reloadAfterSubmit(exerciseApi, apiResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Response<Void>>() {
                    @Override
                    public void onData(@NonNull Response<Void> data) {
                        if (data.code() == 200) {
                            getDialogManager3().dismissCurrent();
                            openReport();
                        } else {
                            throw new HttpException(data);
                        }
                    }

                    @Override
                    public void onHttpError(int statusCode, Throwable e) {
                        super.onHttpError(statusCode, e);
                        // Dismissing the loading dialog here is needed because onData dismisses it
                        // only on a 200.
                        getDialogManager3().dismissCurrent();
                    }
                });
    }

    public final void loadExercise() {
        getDialogManager3().show2(this, "");
        ExerciseApi exerciseApi = ApiFactory4.getApi(tiCourse);
        exerciseApi.getExercise(exerciseId)
                .flatMap((exercise) -> fetchQuestionsAndAnswers(exerciseApi, exercise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Exercise>() {
                    @Override
                    public void onData(Exercise exercise) {
                        getDialogManager3().dismissCurrent();
                        // An already submitted exercise skips the card and goes straight to the
                        // report.
                        if (exercise.isSubmitted()) {
                            openReport();
                            finish();
                        } else {
                            showAnswerCard();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {
                        // A 403 gets its own message; every other error goes to the default
                        // handling; both paths close the screen.
                        if (error instanceof HttpException
                                && ((HttpException) error).code() == 403) {
                            ToastUtils.showShort("请使用下载试卷的账号扫码");
                            finish();
                        } else {
                            super.handleError(error);
                            finish();
                        }
                    }
                });
    }

    public final void showAnswerCard() {
        if (exercise == null) {
            return;
        }

        int answered = 0;
        // With 10 sheet ids, 10 category-0 questions submit at once while 9 show the card. With an
        // empty sheet both counts are 0, so the submit branch runs.
        for (int i = 0; i < exercise.sheet.questionIds.length; i++) {
            long qid = exercise.sheet.questionIds[i];
            Question question = questionMap.get(qid);
            if (question != null && QuestionTypes.getCategory(question.getType()) == 0) {
                answered++;
            }
        }
        // Every question has status 0: submit right away and open the report instead of the card
        if (answered == exercise.sheet.questionIds.length) {
            // Unlike submitExercise, this sends no answers and shows no loading dialog; it only
            // makes the submit call with status 1.
            ApiFactory4.getApi(tiCourse)
                    .submitExercise(exerciseId, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Response<Void>>() {
                        @Override
                        public void onData(@NonNull Response<Void> data) {
                            if (data.code() == 200) {
                                openReport();
                            } else {
                                // A non-200 is passed to onHttpError directly instead of being
                                // thrown.
                                onHttpError(data.code(), new HttpException(data));
                            }
                        }
                    });
            return;
        }

        List<AnswerPosition> questionItems = ExerciseUtils.buildQuestionItems(exercise, questionMap, answerIndexes);
        HeaderFooterAdapter<AnswerPosition> adapter = new AnswerCardAdapter(getSelf());
        adapter.setItems(questionItems);
        listView.setAdapter(adapter);
    }

    private ObservableSource<Exercise> fetchQuestionsAndAnswers(ExerciseApi exerciseApi, Exercise exercise) throws Exception {
        // Stored here, before observeOn, so the field is already set when onData runs on the main
        // thread.
        this.exercise = exercise;
        // Joins the collected ids into one comma-separated value, e.g. ids 11, 12 and 13 give
        // "11,12,13".
        String qids = TextUtils.join(",", ExerciseQuestionIds.collect(exercise));
        // zip waits for both responses and combines them once; if either call fails, the whole
        // load fails.
        return Observable.zip(
                exerciseApi.getUniQuestions(qids),
                exerciseApi.getExerciseOptions(exerciseId),
                (mixQuestionWrapper, answerResults) -> storeQuestionsAndAnswers(exercise, mixQuestionWrapper, answerResults));
    }

    private Exercise storeQuestionsAndAnswers(Exercise exercise,
                                              MixQuestionWrapper mixQuestionWrapper,
                                              List<Integer> answerResults) throws Exception {
        // The raw Map cast lets MixQuestion entries be put into the Question-typed map.
        for (MixQuestionWrapper.MixQuestion q : mixQuestionWrapper.questions) {
            ((Map) questionMap).put(q.id, q);
        }
        int start = 0;
        // Pairs by position up to the shorter length: 5 results and 3 sheet ids store 3 entries,
        // while 2 results and 3 ids leave the third id without an entry.
        int questionCount = Math.min(answerResults.size(), exercise.sheet.questionIds.length);
        for (int i = start; i < questionCount; i++) {
            answerIndexes.put(exercise.sheet.questionIds[i], answerResults.get(i));
        }
        return exercise;
    }

    /**
     * Runs only after the answer upload; a 200 chains the submit call, anything else is thrown as
     * an HttpException and ends the chain.
     */
    private ObservableSource<Response<Void>> reloadAfterSubmit(ExerciseApi exerciseApi, Response apiResponse) throws Exception {
        if (apiResponse.code() == 200) {
            return exerciseApi.submitExercise(exerciseId, 1);
        } else {
            throw new HttpException(apiResponse);
        }
    }

    /**
     * List adapter for the answer card, one row per AnswerPosition.
     */
    public class AnswerCardAdapter extends HeaderFooterAdapter<AnswerPosition> {
        public AnswerCardAdapter(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Each row gets a new ScanAnswerItem sharing answerItemListener, so an edit in any row
            // sets answerChanged.
            ScanAnswerItem answerItem = new ScanAnswerItem(SubmitExerciseActivity.this);
            answerItem.setDelegate(answerItemListener);
            return answerItem;
        }

        @Override
        public void bindView(int position, View itemView) {
            ((ScanAnswerItem) itemView).bind(getItem(position));
        }

        @Override
        public int getViewTypeId() {
            // The adapter reports a single row type, 1.
            return 1;
        }
    }
}
