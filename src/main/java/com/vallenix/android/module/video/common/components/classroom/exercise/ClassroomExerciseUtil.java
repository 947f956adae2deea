/*
 * Static helpers that route from a classroom screen to exercise pages through Router and
 * ApiRequest, and that fetch the activity-scoped ClassroomExerciseViewModel. The two openers first
 * do nothing while the activity is in picture-in-picture. openExerciseAnalysis fetches the
 * exercise only for the "shenlun" prefix, and uses the sheet type to choose between an analysis
 * page and openSolution. All other prefixes go straight to the solution page.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.Locale;

import unnamed.ApiRequest;
import unnamed.ApiPaths;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;

public class ClassroomExerciseUtil {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    public static ClassroomExerciseViewModel obtainExerciseViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity, new ClassroomExerciseViewModel.Factory()).get(ClassroomExerciseViewModel.class);
    }


    /**
     * For example, prefix "shenlun" and id 42 give "/shenlun/exercise/42/solution". CLEAR_TOP
     * reuses an existing target instead of stacking a duplicate.
     */
    public static void openSolution(String episodePrefix, long exerciseId, Context context) {
        String url = String.format("/%s/exercise/%s/solution", episodePrefix, exerciseId);
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setUrl(url)
                .build();
        Router.getInstance().open(context, apiRequest);
    }

    public static void openExerciseAnalysis(Context context, String episodePrefix,
                                            long exerciseId) {
        // Precondition: on API 26 and above the context must be an FbActivity, or the cast throws
        // ClassCastException. While in picture-in-picture, nothing opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ((FbActivity)context).isInPictureInPictureMode()) {
            return;
        }

        Runnable openSolutionAction = () -> openSolution(episodePrefix, exerciseId, context);

        if ("shenlun".equals(episodePrefix)) {
            // Fetches on the io scheduler and delivers to onApiData on the main thread, where
            // Router can start activities.
            ApiPaths.createService(episodePrefix).getExercise(exerciseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseApiObserver<Exercise>() {
                @Override
                public void onApiData(Exercise exercise) {
                    // An exercise without a sheet falls back to the solution page.
                    if (exercise.getSheet() == null) {
                        openSolutionAction.run();
                        return;
                    }

                    switch (exercise.getSheet().getType()) {
                        // Only sheet type 176 opens "/<prefix>/analysis" with the exerciseId
                        // param; every other type opens the solution page.
                        case 176:
                            Router.getInstance().open(context,
                                    new ApiRequest.Builder()
                                            .setUrl(String.format("/%s/analysis", episodePrefix))
                                            .putParam("exerciseId", exerciseId)
                                            .build());
                            break;

                        default:
                            openSolutionAction.run();
                            break;
                    }
                }
            });

        } else {
            openSolutionAction.run();
        }
    }

    /**
     * Uses the same picture-in-picture guard and FbActivity cast as openExerciseAnalysis.
     */
    public static void openClassroomExercise(Context context, String episodePrefix, long exerciseId,
                                             boolean isViewMode, long liveId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ((FbActivity)context).isInPictureInPictureMode()) {
            return;
        }

        // Locale.CHINESE fixes the %d formatting; prefix "shenlun" and id 42 give
        // "/classroom/shenlun/exercise/42". liveId is sent as the episodeId param, and request
        // code 526 tags the result.
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl(String.format(Locale.CHINESE, "/classroom/%s/exercise/%d", episodePrefix,
                        exerciseId))
                .putParam("downloadEnable", Boolean.FALSE)
                .putParam("isViewMode", isViewMode)
                .putParam("episodeId", liveId)
                .setRequestCode(526)  // 练习的请求
                .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .build();

        Router.getInstance().open(context, apiRequest);
    }
}
