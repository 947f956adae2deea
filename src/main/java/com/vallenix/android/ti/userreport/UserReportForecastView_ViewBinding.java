/*
 * Binds UserReportForecastView: the constructor finds each view the target needs by id inside
 * source and stores it in the matching field, and unbind sets every one of those fields back to
 * null. When the view binds itself, source is that same view, so every id must be present in its
 * inflated layout. Any lookup that fails throws at bind time. A binding can be cleared only once,
 * and after that the target keeps no reference to the views. The lookups in the constructor and
 * the clears in unbind must cover the same set of fields.
 */
package com.vallenix.android.ti.userreport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class UserReportForecastView_ViewBinding implements Unbinder {
    public UserReportForecastView target;

    @UiThread
    public UserReportForecastView_ViewBinding(UserReportForecastView target, View source) {
        this.target = target;

        // Each call throws IllegalStateException with the quoted field name if the id is missing
        // from source or the view is not of the given class, so a layout change that drops or
        // retypes a view is caught at bind time.
        target.forecastView = Utils.findRequiredViewAsType(source, R.id.text_forecast, "field 'forecastView'", TextView.class);
        target.maxForecastView = Utils.findRequiredViewAsType(source, R.id.text_max_forecast, "field 'maxForecastView'", TextView.class);
        target.myRankView = Utils.findRequiredViewAsType(source, R.id.text_my_rank, "field 'myRankView'", MagicIntView.class);
        target.totalCountView = Utils.findRequiredViewAsType(source, R.id.text_total_count, "field 'totalCountView'", MagicIntView.class);
        // The trend and distribution views are looked up by their concrete classes because
        // UserReportForecastView returns them as ExpandableItem entries.
        target.trendView = Utils.findRequiredViewAsType(source, R.id.trend_view, "field 'trendView'", ReportTrendView.class);
        target.trendAxis = Utils.findRequiredViewAsType(source, R.id.trend_axis, "field 'trendAxis'", ReportImageAxis.class);
        target.distView = Utils.findRequiredViewAsType(source, R.id.dist_view, "field 'distView'", ReportDistView.class);
        target.distAxis = Utils.findRequiredViewAsType(source, R.id.dist_axis, "field 'distAxis'", ReportImageAxis.class);
        target.forecastNotEmptyContainer = Utils.findRequiredViewAsType(source, R.id.container_forecast_not_empty, "field 'forecastNotEmptyContainer'", ViewGroup.class);
        target.forecastEmptyTipView = Utils.findRequiredViewAsType(source, R.id.text_forecast_empty, "field 'forecastEmptyTipView'", TextView.class);
        // distContainer is declared as plain View, so it is found without a type check; any view
        // with this id is accepted.
        target.distContainer = Utils.findRequiredView(source, R.id.container_graph_dist, "field 'distContainer'");
        target.maxScoreLastYear = Utils.findRequiredViewAsType(source, R.id.max_score_last_year, "field 'maxScoreLastYear'", TextView.class);
        target.maxDoneLastYear = Utils.findRequiredViewAsType(source, R.id.max_done_last_year, "field 'maxDoneLastYear'", TextView.class);
        // The nested exercise view and stat items are found by type here; their inner fields are
        // bound separately when each of those views initialises.
        target.exerciseView = Utils.findRequiredViewAsType(source, R.id.user_report_exercise_view, "field 'exerciseView'", UserReportExerciseView.class);
        target.answerTimeView = Utils.findRequiredViewAsType(source, R.id.stat_item_answer_time, "field 'answerTimeView'", UserReportExerciseStatItemView.class);
        target.checkinCountView = Utils.findRequiredViewAsType(source, R.id.stat_item_checkin_count, "field 'checkinCountView'", UserReportExerciseStatItemView.class);
        target.exerciseCountView = Utils.findRequiredViewAsType(source, R.id.stat_item_exercise_count, "field 'exerciseCountView'", UserReportExerciseStatItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserReportForecastView target = this.target;
        // After the first unbind target is null, so a second call throws instead of clearing
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list but not the
        // other would leave a view bound after unbind.
        target.forecastView = null;
        target.maxForecastView = null;
        target.myRankView = null;
        target.totalCountView = null;
        target.trendView = null;
        target.trendAxis = null;
        target.distView = null;
        target.distAxis = null;
        target.forecastNotEmptyContainer = null;
        target.forecastEmptyTipView = null;
        target.distContainer = null;
        target.maxScoreLastYear = null;
        target.maxDoneLastYear = null;
        target.exerciseView = null;
        target.answerTimeView = null;
        target.checkinCountView = null;
        target.exerciseCountView = null;
    }
}
