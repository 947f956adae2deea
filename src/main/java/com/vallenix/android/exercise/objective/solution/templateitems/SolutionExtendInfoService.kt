/*
 * Declares a Retrofit GET for solution extend info, with the course in the URL path and the sheet
 * type as the sheetType query, answered as an Observable.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET as MethodLabel2
import io.reactivex.Observable
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam

internal interface SolutionExtendInfoService {

  @MethodLabel2("/android/{tiCourse}/exercises/solution/extend")
  fun fetchExtendInfo(
      @PathParam("tiCourse") tiCourse: String,
      @QueryParam("sheetType") sheetType: Int): Observable<BaseRsp<SolutionExtendInfo>>
}
