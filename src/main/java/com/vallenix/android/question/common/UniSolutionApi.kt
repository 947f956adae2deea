/*
 * Declares Retrofit endpoints that fetch question or solution bundles as UniSolutions observables.
 * They are keyed by an auth type, an id and an optional checkId, and one more call loads a bundle
 * from a URL the caller supplies.
 */
package com.vallenix.android.question.common

import com.vallenix.android.business.question.data.UniSolutions
import retrofit2.http.Headers
import retrofit2.http.GET as MethodLabel2
import io.reactivex.Observable as Observable3
import retrofit2.http.Url as ParameterMarker
import retrofit2.http.Query as QueryParam

interface UniSolutionApi {

    /**
     * The path already holds format=ubb, so Retrofit appends type, id and checkId after it; a null
     * checkId leaves that parameter out.
     */
    @Headers("Cache-Control:max-stale=7200")  // cache 2h
    @MethodLabel2("universal/auth/questions?format=ubb")
    fun getQuestionsByAuth(
        @QueryParam("type") authType: Int,
        @QueryParam("id") authId: Long,
        @QueryParam("checkId") checkId: String?
    ): Observable3<UniSolutions>

    @Headers("Cache-Control:max-stale=7200")  // cache 2h
    @MethodLabel2("universal/auth/solutions?format=ubb")
    fun getSolutionsByAuth(
        @QueryParam("type") authType: Int,
        @QueryParam("id") authId: Long,
        @QueryParam("checkId") checkId: String?
    ): Observable3<UniSolutions>

    /**
     * Same solutions path as getSolutionsByAuth, narrowed by a questionIds string that is sent as
     * a single query value.
     */
    @Headers("Cache-Control:max-stale=7200")  // cache 2h
    @MethodLabel2("universal/auth/solutions?format=ubb")
    fun getSolutionsByQuestionIdsAuth(
        @QueryParam("questionIds") questionIds: String?,
        @QueryParam("type") authType: Int,
        @QueryParam("id") authId: Long,
        @QueryParam("checkId") checkId: String?
    ): Observable3<UniSolutions>

    @Headers("Cache-Control:max-stale=7200")  // cache 2h
    @MethodLabel2("universal/auth/questions?format=ubb")
    fun getQuestionsByQuestionIdsAuth(
        @QueryParam("questionIds") questionIds: String?,
        @QueryParam("type") authType: Int,
        @QueryParam("id") authId: Long,
        @QueryParam("checkId") checkId: String?
    ): Observable3<UniSolutions>

    @Headers("Cache-Control:max-stale=7200")  // cache 2h
    @MethodLabel2("universal/auth/solutions?format=ubb")
    fun getMaterialSolutionsAuth(
        @QueryParam("type") authType: Int,
        @QueryParam("id") authId: Long,
        @QueryParam("checkId") checkId: String?
    ): Observable3<UniSolutions>

    @MethodLabel2
    fun getSolutionsByCdnUrl(@ParameterMarker cdnUrl: String?): Observable3<UniSolutions>
}
