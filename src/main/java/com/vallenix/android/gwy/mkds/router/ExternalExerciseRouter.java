/*
 * Routes an external link to a weak-keypoint exercise through a transparent activity that has no
 * layout of its own. If the link already has a positive exerciseId and exerciseState 1, the
 * activity opens that exercise's report and finishes. Otherwise it fetches the member's exercise
 * for the course and mock-exam id, routes on the reply, and finishes when the observer's onFinish
 * runs. openExercise has three targets: the create route when the id is not positive, the report
 * when the exercise is finished, and the answering page in every other case.
 */
package com.vallenix.android.gwy.mkds.router;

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
import unnamed.JsonHelper;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Path;
import unnamed.Router;
import unnamed.ApiHosts;
import unnamed.ServiceProvider;

@Route(value = "/{tiCourse}/mkds/external/exercise")
public class ExternalExerciseRouter extends BaseActivity {
    /**
     * Retrofit service for the exercise lookup; getApi asks the shared service provider for an
     * implementation bound to the www host.
     */
    public interface WeakKeypointExerciseApi {
        static WeakKeypointExerciseApi getApi() {
            return ServiceProvider.getDefault().getService(ApiHosts.wwwHost, WeakKeypointExerciseApi.class);
        }

        /**
         * Both path values go into the URL, and the response is deserialized into one
         * WeakKeypointExercise.
         */
        @GET(value="/api/{tiCourse}/jams/{mkdsId}/member/report/weakkeypointexercise")
        Observable<WeakKeypointExercise> getWeakKeypointExercise(@Path("tiCourse") String tiCourse,
                @Path("mkdsId") long mkdsId);
    }

    /**
     * The response body: an exerciseId that is not positive means no exercise exists yet, and
     * exerciseState 1 means it is finished.
     */
    public static class WeakKeypointExercise implements IJsonable{
        public long exerciseId;
        public int exerciseState;

        public String writeJson() {
            return JsonHelper.toJsonString(this);
        }
    }

    @PathVariable
    public String tiCourse;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @RequestParam
    public int mkdsId;
    @RequestParam
    public long exerciseId;
    /**
     * Defaults to -1, so a link without this parameter never matches the finished check and goes
     * on to the network lookup.
     */
    @RequestParam
    public int exerciseState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // state 1 means the exercise is finished, go straight to the report
        if (exerciseId > 0 && exerciseState == 1) {
            openExercise(exerciseId, true);
            finish();
            return;
        }

        // If the link has no finished exercise, the server decides the route. For example, a reply
        // with exerciseId 0 goes to the create route, and exerciseId 57 with state 2 opens
        // /{tiCourse}/exercise/57.
        WeakKeypointExerciseApi.getApi().getWeakKeypointExercise(tiCourse, mkdsId)
                .subscribe(new BaseApiObserver<WeakKeypointExercise>() {
            @Override
            public void onApiData(@NonNull WeakKeypointExercise data) {
                openExercise(data.exerciseId, data.exerciseState == 1);
            }

            @Override
            public void onFinish() {
                finish();
            }
        });

        AnalyticsTracker.trackById(10012928L);
    }

    /**
     * An exerciseId of 0 or less takes the create route, whatever the finished flag says.
     */
    public final void openExercise(long exerciseId, boolean exerciseFinised) {
        // 不存在则创建一个练习
        if (exerciseId <= 0) {
            // The create form carries type 114 and the mock-exam id as memberjamId, and is passed
            // as the createForm parameter of the course's exercise/create route.
            BaseForm form = new BaseForm();
            form.addParam("type", 114);
            form.addParam("memberjamId", mkdsId);
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/create", tiCourse))
                    .putParam("createForm", form)
                    .build();
            Router.getInstance().openForResult(this, request);
            return;
        }

        if (exerciseFinised) {
            Router.getInstance().open(this, String.format("/%s/report?exerciseId=%s", tiCourse, exerciseId));
        } else {
            Router.getInstance().open(this, String.format("/%s/exercise/%s", tiCourse, exerciseId));
        }
    }
}
