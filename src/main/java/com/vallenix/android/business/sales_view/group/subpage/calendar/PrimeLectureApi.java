/*
 * Declares the three Retrofit GET endpoints used by the study calendar, each wrapped in BaseRsp.
 * getContentPrimeLecture returns a prime lecture id, which StudyCalendarDialog treats as "no
 * calendar" when it is 0. getSyllabus then lists the phases, and getSyllabusPhase loads one
 * phase's subjects and tasks.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Query;

public interface PrimeLectureApi {

    @GET("android/prime_lectures/content_prime_lecture")
    Observable<BaseRsp<Long>> getContentPrimeLecture(@Query("content_type") long contentType, @Query("content_id") long contentId);

    @GET("android/prime_lectures/get_syllabus")
    Observable<BaseRsp<Syllabus>> getSyllabus(@Query("prime_lecture_id") long primeLectureId);

    @GET("android/prime_lectures/get_syllabus_phase")
    Observable<BaseRsp<Syllabus.Phase>> getSyllabusPhase(@Query("prime_lecture_id") long primeLectureId, @Query("phase_id") long phaseId);
}
