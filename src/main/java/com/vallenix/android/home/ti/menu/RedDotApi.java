package com.vallenix.android.home.ti.menu;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.ApiHeaders;
import unnamed.Field2;
import unnamed.MethodLabel2;
import io.reactivex.Observable;
import retrofit2.http.POST;
import unnamed.PathParam;

public interface RedDotApi {

    /**
     * Fetches red-dot flags for one course. keCourse fills the {tiCourse} path segment.
     */
    @MethodLabel2("/app/android/{tiCourse}/reddot")
    Observable<BaseRsp<FlagItem.FlagItemRsp>> getRedDotFlag(@PathParam("tiCourse") String keCourse);

    /**
     * Marks one flag as seen, sending its id with the current quiz id.
     */
    @POST("/app/android/reddot_report")
    @ApiHeaders
    Observable<BaseRsp<BaseData>> reportRedDot(@Field2("itemId") long itemId, @Field2("quiz") int quizId);
}
