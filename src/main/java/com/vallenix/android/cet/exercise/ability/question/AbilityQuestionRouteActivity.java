/*
 * Routing activity with no layout of its own that works out which ability exercise to open, loads
 * it, starts the matching question, video or preview page and then finishes. With a positive
 * exerciseId it fetches that exercise; otherwise it fetches one by abilityId, and a second request
 * then loads the full Exercise. loadExercise stores the AbilityExercise and the ability id in
 * fields during the chain, and onData reads them back on the main thread. onData joins the sheet's
 * question ids into one string and picks the answers flow or the exercise flow from the sheet
 * type. A loading dialog covers the whole exchange, and an API error closes the activity.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiFactory4;
import unnamed.CollectionUtils;
import unnamed.ExerciseRouteHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import unnamed.ServiceFactory;
import unnamed.ExerciseApi;
import unnamed.ServiceProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpCache;
import unnamed.AnalyticsTracker;
import unnamed.VideoUtils;
import unnamed.WindowStyleUtils;

@Route(
        value = {
                "/{tiCourse}/ability/exercise/questions/{abilityId}/{exerciseId}",
                "/{tiCourse}/ability/quickExercise",
                "/{tiCourse}/ability/exercise/{abilityId}/{exerciseId}",
                "/{tiCourse}/ability/exercise/{abilityId}"
        }
)
public class AbilityQuestionRouteActivity extends CetActivity {


    // Passed unchanged, along with disableNote, to whichever page is started next.
    @RequestParam
    public boolean disableCollection;
    @RequestParam
    public boolean disableNote;

    // Taken from the route, then replaced in loadExercise by the id carried on the fetched
    // exercise.
    @PathVariable
    public int abilityId;

    @RequestParam
    public int channel;

    // Stays 0 when the route does not supply it.
    @RequestParam
    public int exerciseMode = 0;

    // Stays 0 for routes without {exerciseId}, which makes onCreate fetch by ability; onData
    // overwrites it with the loaded exercise's id.
    @PathVariable
    public long exerciseId;


    // Written by loadExercise on the io thread and read later in onData through getExercise.
    public AbilityExercise exercise;
    public long initialExerciseId;

    @Override
    public int getLayoutId() {
        // No content layout, so the user sees only the transparent window and the loading dialog.
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.enableEdgeToEdge(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());

        // Captured before onData overwrites exerciseId, so pageType still shows whether the route
        // named an exercise.
        initialExerciseId = exerciseId;
        // Dismissed again in both onData and handleApiException, so the dialog never outlives the
        // request.
        getDialogManager().show2(this, null);

        Observable<AbilityExercise> exerciseObservable = exerciseId > 0
                ? ServiceFactory.createService(tiCourse).getExercise(exerciseId, "ubb")
                : ServiceFactory.createService(tiCourse).fetchExercises(abilityId, "ubb");

        // flatMap chains the detail request onto the first result; subscribeOn runs both requests
        // and loadExercise on the io scheduler, and observeOn delivers the callbacks on the main
        // thread.
        exerciseObservable.flatMap(
                this::loadExercise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Exercise>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        // On failure the activity finishes as well, so an empty transparent screen
                        // is never left open.
                        super.handleApiException(e);
                        getDialogManager().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onData(Exercise exercise) {
                        getDialogManager().dismissCurrent();
                        // Builds a comma-separated list, e.g. ids {11, 12, 13} give "11,12,13"; an
                        // empty array gives "" because the trailing comma is removed only when
                        // something was appended.
                        long[] ids = exercise.getSheet().getQuestionIds();
                        StringBuilder sb = new StringBuilder();
                        for (long id : ids) {
                            sb.append(id).append(",");
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        // Updated before navigating so the next page receives the loaded
                        // exercise's id rather than the 0 a route without exerciseId leaves.
                        exerciseId = exercise.getId();
                        // Sheet type 85 takes the answers flow; every other type takes the
                        // exercise flow.
                        if (exercise.getSheet().getType() == 85){
                            startAnswers(AbilityQuestionRouteActivity.this, getExercise(AbilityQuestionRouteActivity.this),
                                    exercise, sb.toString(), disableCollection, disableNote);
                        } else {
                            startExercise(AbilityQuestionRouteActivity.this, getExercise(AbilityQuestionRouteActivity.this),
                                    exercise, sb.toString(), disableCollection, disableNote);
                        }
                        // Finishing after starting the next page keeps this routing step out of
                        // the back stack.
                        finish();
                    }
                });
    }

    // Runs inside flatMap on the io thread and has side effects: it records the ability id and the
    // exercise for onData, then returns the request for the full exercise.
    private ObservableSource<Exercise> loadExercise(AbilityExercise abilityExercise) throws Exception {
        abilityId = abilityExercise.getAbilityId();
        this.exercise = abilityExercise;
        return ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                .getExercise(abilityExercise.getExerciseId());
    }

    public final void navigateToExercise(AbilityExercise exercise, Exercise ext,
                                    String questionIds,
                                    boolean disableCollection, boolean disableNote) {
        // pageType is 2 when the route supplied an exerciseId and 1 when the exercise was found
        // through the ability.
        int pageType = initialExerciseId > 0 ? 2 : 1;

        // Opens the video page only when the exercise has a non-empty video URL and the stored
        // flag for that URL's cache key is false (false also when unset); otherwise it opens the
        // question page.
        if (exercise.getVideoVO() != null && !TextUtils.isEmpty(exercise.getVideoVO().getVideoUrl())
                && !SpCache.getValue("module.cet_exercise.pref", VideoUtils.getCacheKey(exercise.getVideoVO().getVideoUrl()), false)) {
            ExerciseRouteHelper.startCommonExerciseVideo(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode, pageType,
                    questionIds, disableCollection, disableNote);
        } else {
            ExerciseRouteHelper.startCommonExerciseQuestions(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode, pageType,
                    questionIds, disableCollection, disableNote);
        }
    }

    public final void navigateToAnswers(AbilityExercise exercise, Exercise ext,
                                   String questionIds,
                                   boolean disableCollection, boolean disableNote) {
        // Tagged with the ability name.
        AnalyticsTracker.trackById(50011037L, "key", exercise.getAbilityName());
        int pageType = initialExerciseId > 0 ? 2 : 1;

        // Checked in order: existing user answers open the question page; else an unwatched video
        // opens the video page; else the preview page opens.
        if (!CollectionUtils.isEmpty(ext.getUserAnswers())) {
            ExerciseRouteHelper.startWordExerciseQuestions(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode,
                    pageType, questionIds, disableCollection, disableNote);
        }
        else if (exercise.getVideoVO() != null && !TextUtils.isEmpty(exercise.getVideoVO().getVideoUrl()) && !VideoUtils.isDownloaded(exercise.getVideoVO().getVideoUrl())) {
            // Marked before starting the video, so on a later visit the same exercise goes
            // straight to the preview.
            VideoUtils.markDownloaded(exercise.getVideoVO().getVideoUrl(), true);
            ExerciseRouteHelper.startWordVideo(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode, pageType);
        }
        else {
            ExerciseRouteHelper.startWordPreview(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode,
                    pageType, questionIds);
        }
    }

    // Static entry points that onData calls with the activity reference; each delegates to the
    // instance method.
    public static void startExercise(AbilityQuestionRouteActivity activity,
                              AbilityExercise exercise, Exercise ext,
                              String questionIds,
                              boolean disableCollection, boolean disableNote) {
        activity.navigateToExercise(exercise, ext, questionIds, disableCollection, disableNote);
    }

    public static void startAnswers(AbilityQuestionRouteActivity activity,
                             AbilityExercise exercise, Exercise ext,
                             String questionIds,
                             boolean disableCollection, boolean disableNote) {
        activity.navigateToAnswers(exercise, ext, questionIds, disableCollection, disableNote);
    }

    public static AbilityExercise getExercise(AbilityQuestionRouteActivity activity) {
        return activity.exercise;
    }
}
