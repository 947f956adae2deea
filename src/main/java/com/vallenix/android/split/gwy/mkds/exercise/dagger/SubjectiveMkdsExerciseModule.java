/*
 * Supplies the parts a subjective mock-exam screen is built from: an answer submitter chosen by
 * the exercise's features, an activity finisher, a question PDF exporter, an empty note map and
 * the exercise feature settings. All providers are static and take their inputs as parameters, so
 * they share no state. The exporter must fetch a data version over the network before the download
 * can start, and it shows a loading dialog during that call and dismisses it in onFinish.
 */
package com.vallenix.android.split.gwy.mkds.exercise.dagger;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import unnamed.ActivityResultCallback2;
import unnamed.DownloadController;
import unnamed.DataMap;
import unnamed.LiveDataLoaders;
import unnamed.Provider4;
import unnamed.ReportApi;
import unnamed.SubjectiveInputBinder;
import unnamed.ExerciseService;
import unnamed.ViewPagerAttacher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class SubjectiveMkdsExerciseModule {
    public static ViewPagerAttacher provideSubmitter(Exercise exercise,
                                                     Provider4<SubjectiveInputBinder> subjectiveSubmitter,
                                                     Provider4<ExerciseService> solutionSubmitter) {
        // A null features object counts as no image answers. Only the chosen provider's get() is
        // called; for example, manual review with image answers yields the ExerciseService.
        boolean withImageAnswer = exercise.features != null && exercise.features.isManualReviewAndAnswerWithImage();
        return withImageAnswer ? solutionSubmitter.get() : subjectiveSubmitter.get();
    }

    public static ActivityResultCallback2 provideFinisher(BaseActivity activity) {
        // Adapts finishWithResult to the two-argument callback the submitter calls.
        return (resultCode, requestCode) -> finishWithResult(activity, resultCode, requestCode);
    }

    /**
     * requestCode is accepted but not used; only resultCode is set before the activity finishes.
     */
    public static void finishWithResult(BaseActivity activity, int resultCode, int requestCode) {
        activity.setResult(resultCode);
        activity.finish();
    }

    public static DownloadController providePdfExporter(String forecastId, Exercise exercise, BaseActivity activity) {
        return new DownloadController() {
            @Override
            public void download() {
                // The loading dialog is shown with an empty message before the request, and
                // onFinish dismisses it.
                activity.getDialogManager3().show2(activity, "");
                // The version request runs on an io thread, and its result is handled on the main
                // thread, where the download is started.
                ReportApi.getApi(forecastId).getGlobalVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<GlobalVersion>() {

                            @Override
                            public void onApiData(@NonNull GlobalVersion response) {
                                // The downloaded question PDF is built from forecastId, the
                                // exercise id, the freshly fetched data version and the sheet
                                // name.
                                PdfDownloader.download(
                                        activity,
                                        PdfInfo.MkdsPdfInfo.createQuestion(
                                                forecastId,
                                                exercise.getId(),
                                                0L,
                                                response.getDataVersion(),
                                                exercise.getSheet().getName()));
                            }

                            @Override
                            public void onFinish() {
                                activity.getDialogManager3().dismissCurrent();
                            }
                        });
            }
        };
    }

    public static DataMap<Long, Note> provideNoteMap() {
        // The note map starts empty.
        return LiveDataLoaders.createEmptyLoader();
    }

    public static ExerciseFeature provideExerciseFeature() {
        return ExerciseFeature
                .create()
                .setBusinessType(ExerciseFeature.BusinessType.JAM);
    }
}
