/*
 * Handles shenlun exercise routes by starting ExerciseContainer with the route's extras and a
 * serializable loader creator. The creator captures tiCourse, the request URL and parameters
 * injected from the extras, and builds a SubjectiveExerciseLoader only when the container asks for
 * it. That loader gets an exercise supplier, a per-exercise choice of solutions loader and an
 * entry-point factory. For exercises flagged with the old smartpen design, the entry point starts
 * a "/legacy"-prefixed route instead of the normal screen. It then finishes the host activity with
 * that route's result.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.split.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.split.exercise.timer.TimerParam;

import unnamed.ActionInterceptor;
import unnamed.ExerciseComponentBase;
import unnamed.ExerciseUtils;
import unnamed.IntentExtras;
import unnamed.AsyncDataLoader;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.Router;
import unnamed.RouterCallback;
import unnamed.SolutionsLoader;
import unnamed.ApiRequest;
import unnamed.ViewListener2;

/**
 * In the first two patterns exerciseId must be all digits. tiCourse is limited to "shenlun" except
 * in the inner prime_manual pattern, where any course matches.
 */
@Route(
        priority = 1,
        value = {
                "/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}",
                "/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}",
                "/{tiCourse:shenlun}/exercise",
                "/{tiCourse:shenlun}/exercise/create"
        }
)
public class SubjectiveExerciseRouter implements ActionInterceptor {

    @PathVariable
    private long exerciseId;

    // This is the course handed to the loader creator, so it decides which course's exercise and
    // solutions are loaded.
    @PathVariable
    private String tiCourse;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest urlBuilder, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        // The request URL is stored with the creator because it later becomes the path of the
        // legacy smartpen route.
        IntentExtras.putLoaderCreator(intent, new ExerciseLoaderCreator(extras, tiCourse, urlBuilder.getUrl()));
        // A result callback is passed only when the ApiRequest carries one; otherwise the launch
        // gets null.
        launcher.launch(intent, urlBuilder.getRequestCode(), (urlBuilder.getCallback() != null) ? urlBuilder.getCallback().toBundle() : null);
        // Reports the route as handled whenever launch returns.
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest urlBuilder, RouterCallback callback) {
        // The extras-less entry is handed to the shared RouteHandlerKt helper along with this
        // interceptor.
        return RouteHandlerKt.dispatch(this, context, urlBuilder, callback);
    }

    // Stored inside the launch intent, so all it keeps is course, parameters, timer settings and
    // URI. serialVersionUID fixes its serialized form for as long as these fields stay compatible.
    public static class ExerciseLoaderCreator implements com.vallenix.android.split.exercise.ExerciseLoaderCreator {

        private static final long serialVersionUID = -7721084235877729623L;

        /**
         * The reference is final, but its contents are filled by the injection in the constructor.
         */
        private final ExerciseSupplier.ExerciseParams exerciseParams = new ExerciseSupplier.ExerciseParams();

        private final String tiCourse;

        private final TimerParam timerParam;

        private final String uri;

        /**
         * Private, so only dispatchWithExtras builds one. The uri parameter is marked deprecated
         * yet is still kept and passed to SmartpenAwareLoaderFactory.
         */
        private ExerciseLoaderCreator(Bundle extras, String tiCourse, @Deprecated String uri) {
            // Injection has to run before create(), because the exercise supplier is built from
            // exerciseParams.
            Router.getInstance().inject(extras ,exerciseParams);

            this.tiCourse = tiCourse;
            timerParam = new TimerParam(extras);
            this.uri = uri;
        }

        /**
         * Each call builds a fresh loader from the captured values; nothing from an earlier loader
         * is reused.
         */
        @Override
        public ExerciseLoader create() {
            return new SubjectiveExerciseLoader(ExerciseSupplier.createSupplier(tiCourse, exerciseParams),
                    (exercise) -> {
                        if (ExerciseUtils.usesUniSolutions(exercise)) {
                            return new AsyncDataLoader<>(UniSolutions.class, UniSolutions::new);
                        }
                        if (exercise.isSupportOldSmartpenDesign()) {
                            return new AsyncDataLoader<>(UniSolutions.class, UniSolutions::new);
                        }

                        return new SolutionsLoader(tiCourse, exercise);
                    },
                    new SmartpenAwareLoaderFactory(tiCourse, timerParam, uri));
        }
    }

    // Chooses the component that becomes the exercise screen's entry point, once the exercise and
    // its solutions are known.
    public static class SmartpenAwareLoaderFactory implements SubjectiveExerciseLoader.ExerciseEntryPointCreator {
        public final String uri;

        public final SubjectiveExerciseLoader.ExerciseEntryPointCreator loaderFactory;

        /**
         * tiCourse and timerParam go only to the default creator; uri is kept for the legacy
         * branch.
         */
        public SmartpenAwareLoaderFactory(String tiCourse, TimerParam timerParam, String uri) {
            this.uri = uri;
            loaderFactory = new SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, timerParam);
        }

        @Override
        public ExerciseComponentBase createEntryPoint(Exercise exercise, UniSolutions solution, BaseActivity activity) {
            // This matches the solutions choice above: the same exercises that got a UniSolutions
            // loader are sent to the legacy route.
            if (exercise.isSupportOldSmartpenDesign()) {
                return new LegacyRouteLoader(activity, uri);
            } else {
                return loaderFactory.createEntryPoint(exercise, solution, activity);
            }
        }
    }

    // Produces no content of its own. As soon as its view exists it starts another route for a
    // result.
    public static class LegacyRouteLoader implements ExerciseComponentBase {

        public final BaseActivity activity;

        public final String path;

        public LegacyRouteLoader(BaseActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }

        @NonNull
        @Override
        public ViewListener2 create() {
            return new ViewListener2() {
                @Override
                public void onViewCreated(@NonNull ViewGroup viewGroup) {
                    // The stored path is prefixed as is: a path of "/shenlun/exercise/12" starts
                    // "/legacy/shenlun/exercise/12".
                    activity.getHelper().startForResult(activity, new ApiRequest.Builder()
                            .setUrl("/legacy" + path)
                            .build(), result -> {
                        handleResult(result);
                    });
                }

                // Copies the legacy screen's result code and data onto the host and finishes it,
                // so the host's caller gets that result directly.
                private void handleResult(ActivityResult result) {
                    activity.setResult(result.getResultCode(), result.getData());
                    activity.finish();
                }
            };
        }
    }
}
