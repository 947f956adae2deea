/*
 * A transparent activity with no layout that works out where to send the user for a weak-keypoint
 * exercise, then closes itself. If the route already carries a positive exerciseId with state 1,
 * the report opens at once and no network call is made. Otherwise the exercise is fetched through
 * the provider's API, and the id and state that come back pick the destination. openExercise
 * chooses between sending a create request, opening the report and opening the exercise.
 */
package com.vallenix.android.split.gwy.mkds.router;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.network.IJsonable;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.ExternalExerciseRouterProvider;
import unnamed.JsonHelper;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Path;
import unnamed.Router;

@Route(value = "/{tiCourse}/mkds/external/exercise", priority = 1000)
public class ExternalExerciseRouter extends BaseActivity {

    @PathVariable
    public String tiCourse;

    @RequestParam
    public int mkdsId;

    @RequestParam
    public long exerciseId;

    /**
     * The default of -1 means an absent parameter can never match the state-1 shortcut in
     * onCreate.
     */
    @RequestParam
    public int exerciseState = -1;

    @Override
    public int getLayoutId() {
        // A layout id of 0 means nothing is inflated, since the activity only routes and then
        // finishes.
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, exerciseId=55 with exerciseState=1 opens "/{course}/report?exerciseId=55"
        // and returns. Any other combination, such as a missing id of 0, falls through to the
        // fetch.
        if (exerciseId > 0 && exerciseState == 1) {
            openExercise(exerciseId, true);
            finish();
            return;
        }

        ExternalExerciseRouterProvider
                .getRouterBuilder()
                .fetchWeakKeypointExercise(tiCourse, mkdsId)
                .subscribe(new BaseApiObserver<WeakKeypointExercise>() {
                    @Override
                    public void onFinish() {
                        // This is where the activity closes once the request ends; the shortcut
                        // above finishes it directly instead.
                        ExternalExerciseRouter.this.finish();
                    }

                    @Override
                    public void onApiData(@NonNull WeakKeypointExercise data) {
                        openExercise(data.exerciseId, data.exerciseState == 1);
                    }
                });
        AnalyticsTracker.trackById(10012928L);
    }

    // Creates a new exercise when none exists, otherwise opens its report or the exercise itself.
    public final void openExercise(long exerciseId, boolean reportReady) {
        // A non-positive id, for example 0 in the fetched data, is taken to mean no exercise
        // exists yet, so a create request is sent rather than a URL opened.
        if (exerciseId <= 0) {
            ApiRequest request;
            BaseForm form = new BaseForm();
            // The form is sent under the key "createForm" and carries the mkds id as memberjamId.
            form.addParam("type", 114);
            form.addParam("memberjamId", mkdsId);
            request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/create", tiCourse))
                    .putParam("createForm", form)
                    .build();
            Router
                    .getInstance()
                    .openRequest(this, request);
            return;
        }

        // With tiCourse "abc" and exerciseId 42, this yields "/abc/report?exerciseId=42" when the
        // report is ready and "/abc/exercise/42" otherwise.
        if (reportReady) {
            Router.getInstance().openUrl(this, String.format("/%s/report?exerciseId=%s", tiCourse, exerciseId));
        } else {
            Router.getInstance().openUrl(this, String.format("/%s/exercise/%s", tiCourse, exerciseId));
        }

    }

    /**
     * This is the response body of the endpoint below; only exerciseId and the state compared
     * against 1 are read.
     */
    public static class WeakKeypointExercise implements IJsonable {
        public long exerciseId;
        public int exerciseState;

        @Override
        public String writeJson() {
            return JsonHelper.toJsonString(this);
        }
    }

    /**
     * In this Retrofit interface, mkdsId is declared long, so the int field from the route widens
     * automatically.
     */
    public interface WeakKeypointExerciseApi {

        @GET("/api/{tiCourse}/jams/{mkdsId}/member/report/weakkeypointexercise")
        Observable<WeakKeypointExercise> fetchWeakKeypointExercise(
                @Path("tiCourse") String tiCourse,
                @Path("mkdsId") long mkdsId
        );
    }
}
