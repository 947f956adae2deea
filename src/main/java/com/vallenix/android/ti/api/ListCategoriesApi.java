/*
 * Declares two HTTP endpoints for question categories: a per-course home category tree, and a
 * fixed rule-question keypoint list. It also declares the string values for the filter query.
 */
package com.vallenix.android.ti.api;

import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ListCategoriesApi {

    /**
     * level=0 is fixed in the path, and tiCourse is substituted into it. cacheControl is sent as
     * the Cache-Control header, so the caller chooses between cached and network answers.
     */
    @GET("/android/{tiCourse}/categories/home?level=0")
    Observable<BaseRsp<CategoryData>> getCategories(@Path("tiCourse") String tiCourse,
                                                     @Query("filter") String filter,
                                                     @Query("cquiz") long cquiz,
                                                     @Query("homeCacheVersion") String version,
                                                     @Header("Cache-Control") String cacheControl);

    @GET("/android/zhyynl/etRuleQuestion/categories")
    Observable<TiRsp<List<Keypoint>>> getRuleQuestionCategories();

    /**
     * Each constant carries the lowercase string sent to the server. Read the public field name,
     * not name(); for example, ERROR.name is "error" while ERROR.name() is "ERROR".
     */
    public enum Filter {
        ERROR("error"),
        COLLECT("collect"),
        GIANT("giant"),
        NOTES("notes"),
        SMART("smart");

        public final String name;

        Filter(String name) {
            this.name = name;
        }
    }
}
