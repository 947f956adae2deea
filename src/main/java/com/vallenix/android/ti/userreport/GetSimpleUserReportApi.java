/*
 * Declares a Retrofit GET endpoint that fetches a forecast report for a course path segment and
 * yields it as an RxJava Observable of a TiRsp wrapping the report object.
 */
package com.vallenix.android.ti.userreport;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.GET;

public interface GetSimpleUserReportApi {
    @GET("/android/{tiCourse}/user/forecast/report")
    Observable<TiRsp<UserForecastReportVO>> getForecastReport(@Path("tiCourse") String tiCourse);

    public class UserForecastReportVO extends BaseData{
        private double forecastScore;

        public double getForecastScore() {
            return forecastScore;
        }

        /**
         * A zero or negative score counts as no forecast.
         */
        public boolean hasForecastScore(){
            return forecastScore>0;
        }
    }
}
