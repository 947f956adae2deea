/*
 * Holds one shared registry that pairs report data classes with render classes through
 * RenderMapping, and optionally supplies an exercise bar callback. registerRenders hands over 22
 * pairs: 11 from the report package and 11 from the split report package. getConfig reads
 * resultProvider, which callers assign directly on the public field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.gwy.question.exercise.report.AnswerCardRender;
import com.vallenix.android.gwy.question.exercise.report.CapacityChangeRender;
import com.vallenix.android.gwy.question.exercise.report.DividerRender;
import com.vallenix.android.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.gwy.question.exercise.report.PositionStatisticsRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreStatisticsRender;
import com.vallenix.android.gwy.question.exercise.report.SpaceRender;
import com.vallenix.android.gwy.question.exercise.report.TimeAnalysisRender;

public class ReportRenderRegistry {

    /**
     * Created lazily by getInstance; nothing else in this class assigns it.
     */
    public static ReportRenderRegistry instance;

    /**
     * Optional supplier of the bar callback; getConfig always calls it with true.
     */
    public androidx.arch.core.util.Function<Boolean, ExerciseBarController.Callback> resultProvider;

    /**
     * The first null check skips locking once the instance exists; the second, inside the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ReportRenderRegistry getInstance() {
        if (instance == null) {
            synchronized (ReportRenderRegistry.class) {
                if (instance == null) {
                    instance = new ReportRenderRegistry();
                }
            }
        }
        return instance;
    }

    @Nullable
    public ExerciseBarController.Callback getConfig() {
        if (resultProvider != null) {
            return resultProvider.apply(true);
        }
        return null;
    }

    /**
     * Each call pairs a data class with a render class. The report and split packages declare
     * distinct Data classes, so each package's classes get their own register call.
     */
    public void registerRenders(Context context) {
        RenderMapping.register(AdvertRender.Data.class, AdvertRender.class);
        RenderMapping.register(AnswerCardRender.Data.class, AnswerCardRender.class);
        RenderMapping.register(ExerciseSummaryRender.Data.class, ExerciseSummaryRender.class);
        // The divider render is keyed by DividerRender.Config2 here rather than by a Data class.
        RenderMapping.register(DividerRender.Config2.class, DividerRender.class);
        RenderMapping.register(PositionStatisticsRender.Data.class, PositionStatisticsRender.class);
        RenderMapping.register(ScoreDistributionRender.Data.class, ScoreDistributionRender.class);
        RenderMapping.register(ScoreRender.Data.class, ScoreRender.class);
        RenderMapping.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        RenderMapping.register(SpaceRender.Data.class, SpaceRender.class);
        RenderMapping.register(CapacityChangeRender.Data.class, CapacityChangeRender.class);
        RenderMapping.register(TimeAnalysisRender.Data.class, TimeAnalysisRender.class);
        // The split report pages' twins of the renders above (split ReportActivity and the split mkds reports).
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.AdvertRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.AdvertRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.AnswerCardRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.AnswerCardRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.ExerciseSummaryRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.ExerciseSummaryRender.class);
        // The split divider is keyed by its DividerData class instead of a Config2.
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.DividerRender.DividerData.class, com.vallenix.android.split.gwy.question.exercise.report.DividerRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.PositionStatisticsRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.PositionStatisticsRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.ScoreRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.ScoreRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.SpaceRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.SpaceRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender.class);
        RenderMapping.register(com.vallenix.android.split.gwy.question.exercise.report.TimeAnalysisRender.Data.class, com.vallenix.android.split.gwy.question.exercise.report.TimeAnalysisRender.class);
    }
}
