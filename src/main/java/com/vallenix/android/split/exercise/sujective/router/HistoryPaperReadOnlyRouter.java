/*
 * Handles both shenlun solution routes with a read-only view of a paper's solutions.
 * dispatchWithExtras copies the extras into an intent for ExerciseContainer. It attaches a
 * serializable creator holding SolutionParams and paperId; the creator later builds a
 * SubjectiveSolutionLoader. That loader gets the paper from PaperExerciseSupplier and solutions
 * from SolutionsLoader. It builds each exercise's component with explain and quick-ask turned off
 * and with HistoryRouteFilter deciding which section items appear.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.sujective.SubjectiveSolutionLoader;

import unnamed.AcceptAllFilter;
import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.ApiServiceFactory3;
import unnamed.AsyncDataLoader;
import unnamed.SectionItem;
import unnamed.DataService;
import unnamed.ExerciseFeaturesModule;
import unnamed.ActivityContext;
import unnamed.IntentExtras;
import unnamed.PaperNoteItem;
import unnamed.PaperTitleItem;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.ServiceProvider;
import unnamed.SolutionComponent2;
import unnamed.SolutionLabelSection;
import unnamed.SolutionListResolver;
import unnamed.SolutionSource;
import unnamed.SolutionsLoader;
import unnamed.ExerciseApi2;

@Route(value = {"/shenlun/solution", "/{tiCourse:shenlun}/paper/{paperId}/solution"}, priority = 100)
public class HistoryPaperReadOnlyRouter implements ActionInterceptor {
    // Replaces any tiCourse read from the extras before the creator is built, so every lookup
    // below uses this course.
    public final String defaultTiCourse = "shenlun";
    @RequestParam
    private long paperId;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher router, ApiRequest request, Bundle extras, RouterCallback callback) {
        // Parameters come from the route extras; only tiCourse is overwritten afterwards.
        SolutionParams solutionParams = new SolutionParams(extras);
        solutionParams.tiCourse = defaultTiCourse;
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        IntentExtras.putLoaderCreator(intent, new SubjectExerciseLoaderCreator(solutionParams, paperId));
        // The request's callback, if present, goes along as a bundle; the request code lets the
        // result return to the caller.
        router.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        // Delegates to RouteHandlerKt.dispatch, passing this interceptor with the context, request
        // and callback.
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    // Its fields travel with the intent; create() builds the loader from them, so the paper id and
    // params must be set before it is attached.
    public static class SubjectExerciseLoaderCreator implements ExerciseLoaderCreator {
        private static final long serialVersionUID = 7410420404924835652L;

        private final SolutionParams params;
        private final long paperId;

        public SubjectExerciseLoaderCreator(SolutionParams params, long paperId) {
            this.params = params;
            this.paperId = paperId;
        }

        @Override
        public ExerciseLoader create() {
            return new SubjectiveSolutionLoader(
                params,
                new PaperExerciseSupplier(params.tiCourse, paperId),
                (exercises, viewModelStore) -> new SolutionSource.DefaultSolutionSource(),
                (exercises, viewModelStore) -> {
                    // Solutions are looked up for the exercises the supplier produced and kept in
                    // the given ViewModelStore.
                    SolutionsLoader solutionsLoader = new SolutionsLoader(params.tiCourse, exercises);
                    return solutionsLoader.get(viewModelStore);
                },
                (exercise, solutionSource, solutions, activity) -> {
                    // The component uses the paper's course both for its data service and as its
                    // source id.
                    return SolutionComponent2.builder()
                            .setFbAndroidModule(new ActivityContext(activity))
                            .setExercise(exercise)
                            .setCourseFeatures(new ExerciseFeaturesModule(
                                new DataService(params.tiCourse, exercise)
                                        .enableExplain(false)
                                        .enableQuickAsk(false)
                            ))
                            .setParams(params)
                            .setSourceId(params.tiCourse)
                            .setSolutionListResolver(new SolutionListResolver(solutions))
                            .setItemFilter(new HistoryRouteFilter())
                            .setSource(solutionSource)
                            .build();
                }
            );
        }
    }

    // Overrides the accept-all base, so any item kind not named here is hidden.
    public static class HistoryRouteFilter extends AcceptAllFilter {
        @Override
        public boolean accept(SectionItem item) {
            // one specific item kind, identified by its type code (the "reference" label)
            if (item instanceof SolutionLabelSection && item.viewType == -925155509) {
                return true;
            }
            // Paper title and paper note items are always kept.
            return item instanceof PaperTitleItem || item instanceof PaperNoteItem;
        }
    }

    // Loads a paper sheet and wraps it as an Exercise whose id is the sheet id.
    public static class PaperExerciseSupplier extends AsyncDataLoader<Exercise> {
        public PaperExerciseSupplier(String tiCourse, long sheetId) {
            super(Exercise.class, () -> {
                // The base URL is derived from the course; blockingFirst blocks whichever thread
                // AsyncDataLoader runs this supplier on.
                Sheet sheet = ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi2.class)
                        .getPaperSheet(sheetId)
                        .blockingFirst();
                Exercise exercise = new Exercise();
                // The exercise gets only an id and a sheet; its other fields keep their defaults.
                exercise.setId(sheetId);
                exercise.setSheet(sheet);
                return exercise;
            });
        }
    }
}
