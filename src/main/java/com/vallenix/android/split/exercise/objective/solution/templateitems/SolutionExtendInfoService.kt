package com.vallenix.android.split.exercise.objective.solution.templateitems

import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Split twin of the main solution-extend service: whether the solution page offers related
 * exercises for the sheet type.
 */
internal interface SolutionExtendInfoService {

    @GET("/android/{tiCourse}/exercises/solution/extend")
    fun fetchExtendInfo(
        @Path("tiCourse") tiCourse: String,
        @Query("sheetType") sheetType: Int
    ): Observable<BaseRsp<SolutionExtendInfo>>
}
