/*
 * Retrofit interface that fetches one page of exercise brief reports, filtered by status and
 * category, as an RxJava Observable of a wrapped ApiResult.
 */
package com.vallenix.android.module.shenlun.exercise.history.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShenlunBriefReportsApi {

    /**
     * Holds one page of reports plus an int cursor. Neither field has a setter here.
     */
    public static class ApiResult extends BaseData {
        private int cursor;
        private List<ShenlunBriefReport> datas;

        public int getCursor() {
            return this.cursor;
        }

        public List<ShenlunBriefReport> getDatas() {
            return this.datas;
        }
    }

    /**
     * All four parameters are sent as query-string values.
     */
    @GET("/android/shenlun/exercises/briefReports")
    Observable<TiRsp<ApiResult>> fetchBriefReports(@Query("status") int status, @Query("cursor") int cursor, @Query("count") int count, @Query("categoryId") int categoryId);
}
