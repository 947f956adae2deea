/*
 * A route interceptor for the shenlun and zhyynl analysis pages. Rather than open a dedicated
 * activity, it launches the generic ExerciseContainer with a loader creator attached to the
 * intent. dispatch hands the request to a shared handler. dispatchWithExtras copies the extras
 * into the intent and attaches an MkdsExerciseLoaderCreator built from SolutionParams and jamId
 * before launching. That creator's create() gathers the API services and wraps four blocking
 * fetches (solutions, jam, shenlun report, user answers) in an ExerciseProvider. It then supplies
 * a factory that assembles the solution component, including a PDF export task built from the
 * provider's jam and version.
 */
package com.vallenix.android.split.gwy.mkds.solution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.ExerciseLoaderImpl;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.DownloadController;
import unnamed.ExerciseProvider;
import unnamed.ActivityContext;
import unnamed.AppComponent2;
import unnamed.IntentExtras;
import unnamed.JamApi;
import unnamed.JamApiProvider;
import unnamed.MkdsReportApi;
import io.reactivex.Observable;
import unnamed.ReportApi;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.ServiceProvider;
import unnamed.SolutionComponent2;
import unnamed.SolutionListResolver;
import unnamed.UserDataUtils;

/**
 * The path pattern accepts only the two course values shenlun and zhyynl, at priority 1.
 */
@Route(value = "/{tiCourse:shenlun|zhyynl}/analysis/mkds", priority = 1)
public class ShenlunMkdsSolutionRouter implements ActionInterceptor {

    @PathVariable
    public String tiCourse;
    /**
     * The query value jamId is what the loader creator receives as its exerciseId argument.
     */
    @RequestParam
    private long jamId;

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        // Dispatch is left to the shared route handler, passing this interceptor so its bound
        // fields are available.
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    @Override
    public boolean dispatchWithExtras(
            Context context,
            RouteLauncher launcher,
            ApiRequest request,
            Bundle extras,
            RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        // Extras are copied before the creator is attached, so SolutionParams and the launched
        // container read the same values.
        intent.putExtras(extras);
        IntentExtras.putLoaderCreator(intent, new MkdsExerciseLoaderCreator(new SolutionParams(extras), jamId));
        // The request callback is turned into a bundle only when one is present; otherwise null is
        // passed. The method returns true after launching.
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    /**
     * This download controller exports the jam's solution PDF through PdfDownloader, using the
     * course, jam and data version it was built with.
     */
    public static class ShenlunPdfExportTask implements DownloadController {

        public final String tiCourse;
        public final GlobalVersion version;
        public final Jam jam;
        public final Context context;

        public ShenlunPdfExportTask(String tiCourse,
                                    GlobalVersion version,
                                    Jam jam,
                                    Context context) {
            this.tiCourse = tiCourse;
            this.version = version;
            this.jam = jam;
            this.context = context;
        }

        @Override
        public void download() {
            // If either the jam or the version is null, download() does nothing, so a missing
            // value causes no failure.
            if (jam != null && version != null) {
                // The arguments are the course, the jam id, a fixed 0, the version's dataVersion
                // and the jam subject.
                PdfInfo pdfInfo = PdfInfo.MkdsPdfInfo.createSolution(tiCourse, jam.getId(), 0, version.dataVersion, jam.getSubject());
                PdfDownloader.download(context, pdfInfo);
            }
        }

        @Override
        public boolean isVisible() {
            // Visibility defers to the DownloadController default.
            return DownloadController.super.isVisible();
        }
    }

    public static class MkdsExerciseLoaderCreator implements ExerciseLoaderCreator {

        private static final long serialVersionUID = -7763252984967697988L;

        private final SolutionParams params;

        /**
         * This holds the route's jamId and is passed to ExerciseProvider as its id.
         */
        private final long exerciseId;

        public MkdsExerciseLoaderCreator(SolutionParams params, long exerciseId) {
            this.params = params;
            this.exerciseId = exerciseId;
        }

        @Override
        public ExerciseLoader create() {
            // The three services are looked up once per create() and captured by the callbacks
            // below.
            JamApi jamApi = JamApiProvider.getJamApi();
            MkdsReportApi reportApi = UserDataUtils.getUserData();
            Api api = ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(params.tiCourse), Api.class);
            ExerciseProvider provider = new ExerciseProvider(params.tiCourse, exerciseId,
                    (exerciseId, jamId) -> jamApi.getUniSolutions(params.tiCourse, exerciseId, 0, jamId).blockingFirst(),
                    (jamId, keypointId) -> jamApi.getJam(params.tiCourse, jamId, keypointId)
                            .flatMap(rsp -> Observable.just(rsp.getData()))
                            .blockingFirst(),
                    exerciseId -> reportApi
                            .getShenlunReport(params.tiCourse, exerciseId, params.token, null, null)
                            .flatMap(rsp -> Observable.just(rsp.getData()))
                            .blockingFirst(),
                    exerciseId -> api.getUserAnswersByToken(exerciseId, params.token).blockingGet()
            );
            // Solutions, version and jam are read from the provider when the component is built. A
            // jam or version not loaded by then reaches the PDF task as null, which download()
            // tolerates.
            return new ExerciseLoaderImpl(provider,
                    (exercise, activity) ->
                            SolutionComponent2.builder()
                                    .setFbAndroidModule(new ActivityContext(activity))
                                    .setExercise(exercise)
                                    .setParams(params)
                                    .setSourceId(params.tiCourse)
                                    .setSolutionListResolver(new SolutionListResolver(provider.getSolutions()))
                                    .setSource(provider.createExerciseView())
                                    .setAppModule(
                                            new AppComponent2(
                                                    new ShenlunPdfExportTask(
                                                            params.tiCourse,
                                                            provider.getVersion(),
                                                            provider.getJam(),
                                                            activity
                                                    )
                                            ))
                                    .build()
            );
        }
    }
}
