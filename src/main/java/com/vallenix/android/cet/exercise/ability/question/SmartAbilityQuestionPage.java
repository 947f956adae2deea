/*
 * Handles a route that starts or reopens an ability exercise. It fetches the ability exercise,
 * loads the matching full exercise, then sends the user to a question, video, word or preview
 * screen. dispatchWithExtras shows a dialog and builds a request chain. The chain's second step,
 * requestExercise, stores the ability exercise and ability id on this object. The subscriber then
 * dismisses the dialog and picks a route. The route methods read fields set during that chain
 * (exercise, exerciseId, abilityId, originalExerciseId), so they rely on it having run first.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ActionInterceptor;
import unnamed.RouteHandlerKt;
import unnamed.ApiClient;
import unnamed.ApiFactory4;
import unnamed.ApiRequest;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DownloadErrorHandler;
import unnamed.ExerciseApi;
import unnamed.ExerciseModePref;
import unnamed.ExerciseRouteHelper;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PreferenceStore;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceFactory;
import unnamed.VideoUtils;

@Route("/{tiCourse}/smart/ability/exercise/question")
public class SmartAbilityQuestionPage implements ActionInterceptor {
    @RequestParam
    public int categoryId;
    @RequestParam
    public int abilityId;
    @RequestParam
    public int channel;
    @RequestParam
    public int exerciseMode;
    @RequestParam
    public int questionCount = ExerciseModePref.defaultCount;
    @RequestParam
    public boolean disableCollection = false;
    @RequestParam
    public boolean disableNote = false;
    // when greater than 0, an existing exercise is opened instead of a new one being created
    @RequestParam
    public long exerciseId = 0;
    @RequestParam
    public String tiCourse;

    @RequestParam
    public String categoryName;

    public FbActivity activity;
    /**
     * Set by requestExercise and passed to the route methods once the full exercise arrives.
     */
    public AbilityExercise exercise;
    /**
     * Keeps exerciseId as it was when the route arrived, before onApiData overwrites it. A
     * positive value maps to mode 2 in the route methods, otherwise mode 1.
     */
    public long originalExerciseId;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        // The context is cast without a check, so this route works only when launched from an
        // FbActivity.
        activity = (FbActivity) context;
        originalExerciseId = exerciseId;
        activity.getDialogManager().show2(activity, null);
        // A positive exerciseId reopens that exercise; otherwise a new one is requested with
        // categoryId, abilityId and questionCount. Only the new-exercise branch sends errors to
        // handleError and unwraps the BaseRsp data.
        Observable<AbilityExercise> observable = exerciseId > 0 ?
                ServiceFactory.createService(tiCourse)
                        .getExercise(exerciseId, "ubb") :
                ServiceFactory.createService(tiCourse)
                        .getGaltabexExercises(categoryId, abilityId, questionCount, "ubb")
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(SmartAbilityQuestionPage::handleError)
                        .map(BaseRsp::getData);
        // Each ability exercise goes to requestExercise, which fetches the full Exercise. Results
        // come back on the main thread for the dialog and navigation work.
        observable.flatMap(this::requestExercise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Exercise>() {
                    @Override
                    public void onHttpError(int statusCode, Throwable cause) {
                        super.onHttpError(statusCode, cause);
                        // Dismissed on HTTP errors too, so the dialog does not stay open after a
                        // failed request.
                        activity.getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onApiData(@NonNull Exercise exercise) {
                        activity.getDialogManager().dismissCurrent();
                        long[] questionIds = exercise.getSheet().getQuestionIds();
                        StringBuilder questionIdsBuilder = new StringBuilder();
                        // Joins the ids with commas, then drops the trailing comma: ids 11, 12, 13
                        // become "11,12,13". An empty id array gives an empty string.
                        for (long questionId : questionIds) {
                            questionIdsBuilder.append(questionId).append(",");
                        }
                        if (questionIdsBuilder.length() > 0) {
                            questionIdsBuilder.deleteCharAt(questionIdsBuilder.length() - 1);
                        }

                        // From here on exerciseId holds the loaded exercise's id, and the route
                        // methods pass that id on.
                        exerciseId = exercise.getId();
                        // In exercise mode the sheet type is ignored and the questions are opened
                        // by id.
                        if (ExerciseModePref.isExerciseMode()) {
                            openByIds(exercise.getId(), questionIdsBuilder.toString());
                            return;
                        }
                        // Sheet type 85 goes to routeAnsweredExercise; every other type goes to
                        // routeExercise.
                        if (exercise.getSheet().getType() == 85) {
                            routeAnsweredExercise(SmartAbilityQuestionPage.this.exercise, exercise, questionIdsBuilder.toString(), disableCollection, disableNote);
                        } else {
                            routeExercise(SmartAbilityQuestionPage.this.exercise, exercise, questionIdsBuilder.toString(), disableCollection, disableNote);
                        }
                    }
                });

        // Sent as soon as the request starts, whatever its result. The goal value depends only on
        // whether tiCourse equals "yy6j".
        if (CollectionUtils.isNotEmpty(categoryName)) {
            if ("yy6j".equals(tiCourse)) {
                AnalyticsEventBuilder.obtain()
                        .putString("module_sectype", categoryName)
                        .putString("goal_game", "六级")
                        .submitRaw("yingyu_minimodule_practice");
            } else {
                AnalyticsEventBuilder.obtain()
                        .putString("module_sectype", categoryName)
                        .putString("goal_game", "四级")
                        .submitRaw("yingyu_minimodule_practice");
            }
        }
        // Returns true before any response arrives; navigation happens later in the subscriber.
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    /**
     * Its side effects are what later steps read: abilityId is overwritten from the response, and
     * this.exercise becomes the value the route methods receive.
     */
    private ObservableSource<Exercise> requestExercise(final AbilityExercise exercise) throws Exception {
        abilityId = exercise.getAbilityId();
        this.exercise = exercise;
        return ApiClient.getDefault()
                .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                .getExercise(exercise.getExerciseId());
    }

    public final void openByIds(long exerciseId, String questionIds) {
        ExerciseRouteHelper.startAbilitySpecialPractice(activity, tiCourse, exerciseId, questionIds, categoryId, abilityId, questionCount, categoryName);
    }

    public final void routeExercise(AbilityExercise exercise, Exercise exerciseDetail, String questionIds, boolean disableCollection, boolean disableNote) {
        // Mode 2 for a reopened exercise (originalExerciseId positive), 1 for a new one.
        int mode = originalExerciseId > 0 ? 2 : 1;
        // The video screen comes first only when a video URL exists and the preference stored
        // under its cache key is not true. A missing preference counts as false.
        if (exercise.getVideoVO() != null && !TextUtils.isEmpty(exercise.getVideoVO().getVideoUrl()) &&
                !PreferenceStore.getValue("module.cet_exercise.pref", VideoUtils.getCacheKey(exercise.getVideoVO().getVideoUrl()), Boolean.FALSE).booleanValue()) {
            ExerciseRouteHelper.startCommonExerciseVideo(activity, tiCourse, abilityId, exerciseId, channel, exerciseMode, mode, questionIds, disableCollection, disableNote);
        } else {
            ExerciseRouteHelper.startCommonExerciseQuestions(activity, tiCourse, abilityId, exerciseId, channel, exerciseMode, mode, questionIds, disableCollection, disableNote);
        }
    }

    public final void routeAnsweredExercise(AbilityExercise exercise, Exercise exerciseDetail, String questionIds, boolean disableCollection, boolean disableNote) {
        AnalyticsTracker.trackById(50011037L, "key", exercise.getAbilityName());
        int mode = originalExerciseId > 0 ? 2 : 1;
        // When user answers already exist, the user goes straight to the word questions.
        if (!CollectionUtils.isEmpty(exerciseDetail.getUserAnswers())) {
            ExerciseRouteHelper.startWordExerciseQuestions(activity, tiCourse, abilityId, exerciseId, channel, exerciseMode, mode, questionIds, disableCollection, disableNote);
        } else {
            // A video not yet marked as downloaded is marked before its screen opens, so the next
            // visit with the same URL goes to the preview.
            if (exercise.getVideoVO() != null && !TextUtils.isEmpty(exercise.getVideoVO().getVideoUrl()) &&
                    !VideoUtils.isDownloaded(exercise.getVideoVO().getVideoUrl())) {
                VideoUtils.markDownloaded(exercise.getVideoVO().getVideoUrl(), true);
                ExerciseRouteHelper.startWordVideo(activity, tiCourse, abilityId, exerciseId, channel, exerciseMode, mode);
            } else {
                ExerciseRouteHelper.startWordPreview(activity, tiCourse, abilityId, exerciseId, channel, exerciseMode, mode, questionIds);
            }
        }
    }

    /**
     * Used as a doOnError action, so the error still reaches the subscriber after this returns;
     * DownloadErrorHandler only gets a first look at it.
     */
    public static void handleError(Throwable throwable) throws Exception {
        if (DownloadErrorHandler.handleDownloadError(throwable)) {
            return;
        }
        throwable.getMessage();
    }
}
