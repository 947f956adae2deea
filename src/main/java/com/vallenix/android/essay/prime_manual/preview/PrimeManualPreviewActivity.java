/*
 * Shows a preview of questions fetched for a course and lets the user add the previewed content to
 * a lecture. onCreate wires the two buttons, shows a loading dialog and runs fetchSolutions on an
 * io thread. On success it builds an Exercise, names its sheet and hands it to a presenter bound
 * to the layout's control bar, material, question and index views. The select click posts the
 * content to the lecture and then routes to the lecture home screen with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.vallenix.android.essay.prime_manual.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.essay.module.databinding.EssayPrimePreviewQuestionActivityBinding;
import com.vallenix.android.question.common.UniSolutionFetcher;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionAuthDefaults;
import unnamed.PrimeManualApi;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.ExercisePresenterFactory3;
import unnamed.ApiRequest;

/**
 * The second route pattern has no lectureId segment; if nothing else sets it, lectureId stays 0
 * and the select button stays hidden.
 */
@Route({"/{tiCourse}/prime_manual/{lectureId}/preview", "/{tiCourse}/primeManual/previewQuestion"})
public class PrimeManualPreviewActivity extends BaseActivity {

    @PathVariable
    public String tiCourse;

    @PathVariable
    public long lectureId = 0;

    @RequestParam
    public long contentId;

    // The default -1 leads to the id-based fetch in fetchSolutions; only 2 selects the paper-based
    // fetch.
    @RequestParam
    public int questionType = -1;

    @RequestParam
    public QuestionAuth questionAuth = QuestionAuthDefaults.RESTRICTED_AUTH;

    @RequestParam
    public String questionSource;

    @ViewBinding
    private EssayPrimePreviewQuestionActivityBinding binding;

    // binding is dereferenced right after super.onCreate, so it has to be populated by that point.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(this::onBackClick);
        binding.select.setOnClickListener(this::onAddToLectureClick);

        dialogManager.show2(this, "");
        fetchSolutions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<UniSolutions>() {

                    @Override
                    public void onHttpError(int code, Throwable t) {
                        super.onHttpError(code, t);
                        // Hides the add action when the fetch fails; onFinish still closes the
                        // loading dialog.
                        binding.select.setVisibility(View.GONE);
                    }

                    @Override
                    public void onApiData(@NonNull UniSolutions solutions) {
                        Exercise exercise = new Exercise();
                        exercise.setSheet(new Sheet());
                        // questionSource takes priority. Without it, the first solution's source
                        // names the sheet, and with neither the sheet is left unnamed.
                        if (CollectionUtils.isNotEmpty(questionSource)) {
                            exercise.getSheet().setName(questionSource);
                        } else if (CollectionUtils.isNotEmpty(solutions.getSolutions())) {
                            exercise.getSheet().setName(solutions.getSolutions().get(0).getSource());
                        }
                        ExercisePresenterFactory3.INSTANCE.createPresenter(tiCourse, exercise, solutions, PrimeManualPreviewActivity.this)
                                .bindControls(binding.controlBar, binding.materials, binding.questions, binding.questionIndex);
                        // The add action appears only for a positive lectureId; the default 0
                        // leaves it hidden.
                        binding.select.setVisibility(lectureId > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissCurrent();
                    }
                });
    }

    public final Observable<UniSolutions> fetchSolutions() {
        UniSolutionFetcher solutionFetcher = new UniSolutionFetcher(tiCourse, questionAuth);
        // A questionType of 2 treats contentId as a paper id. Any other value, including the
        // default -1, passes contentId as a single id string, so 42 becomes "42".
        return questionType == 2
                ? solutionFetcher.getQuestionSolutionsByPaperId(contentId)
                : solutionFetcher.getQuestionSolutionsByIds(String.valueOf(contentId));
    }

    @SensorsDataInstrumented
    private void onAddToLectureClick(View view) {
        dialogManager.show2(getSelf(), "");
        PrimeManualApi.getInstance()
                .addToLecture(lectureId, contentId, questionType)
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        dialogManager.dismissCurrent();
                        // Runs whatever Boolean the API returns. With tiCourse "law" it opens
                        // "/law/prime_manual/home" with id and refresh set.
                        Router.getInstance().open(getSelf(), new ApiRequest.Builder()
                                .setUrl(String.format("/%s/prime_manual/home", tiCourse))
                                .putParam("id", lectureId)
                                .putParam("refresh", true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                                build());
                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissCurrent();
                    }
                });
        // The click is recorded for analytics after the request is started, not after it
        // completes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
