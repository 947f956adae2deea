package com.vallenix.android.ti.api;

import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;

import unnamed.MethodLabel2;
import io.reactivex.Observable;
import unnamed.ParamName;
import unnamed.PathParam;
import unnamed.QueryParam;

public interface ListCategoriesApi {

    /**
     * level=0 is fixed in the path's query, and tiCourse fills the path segment. The cacheControl
     * value goes in the Cache-Control header.
     */
    @MethodLabel2("/android/{tiCourse}/categories/home?level=0")
    Observable<BaseRsp<CategoryData>> getCategories(@PathParam("tiCourse") String tiCourse,
                                                     @QueryParam("filter") String filter,
                                                     @QueryParam("cquiz") long cquiz,
                                                     @QueryParam("homeCacheVersion") String version,
                                                     @ParamName("Cache-Control") String cacheControl);

    @MethodLabel2("/android/zhyynl/etRuleQuestion/categories")
    Observable<TiRsp<List<Keypoint>>> getRuleQuestionCategories();

    /**
     * The field name holds the lowercase string, such as "error". It differs from Enum.name(),
     * which returns the constant name, such as "ERROR".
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
