package unnamed;

import android.view.View;

import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.tab.home.data.ForecastScore;

/**
 * The forecast part of the home head: shown once the user has a tested forecast score; a tap opens
 * the forecast report of the course.
 */
public class SignLayoutBinder {

    public static void bind(View signLayout, ForecastScore forecastScore, AppSignSummary appSignSummary, String courseType) {
        boolean tested = forecastScore != null && forecastScore.isHasTested();
        signLayout.setVisibility(tested ? View.VISIBLE : View.GONE);
        signLayout.setOnClickListener(tested ? v -> RouteNavigator2.openForecastReport(v.getContext(), courseType) : null);
    }
}
