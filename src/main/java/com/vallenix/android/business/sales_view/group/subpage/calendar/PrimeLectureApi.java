package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.MethodLabel2;
import io.reactivex.Observable;
import unnamed.QueryParam;

public interface PrimeLectureApi {

    /**
     * Returns the prime lecture id for this content, where 0 means no study calendar. The dialog
     * passes baId as content_type and adGroupId as content_id.
     */
    @MethodLabel2("android/prime_lectures/content_prime_lecture")
    Observable<BaseRsp<Long>> getContentPrimeLecture(@QueryParam("content_type") long contentType, @QueryParam("content_id") long contentId);

    @MethodLabel2("android/prime_lectures/get_syllabus")
    Observable<BaseRsp<Syllabus>> getSyllabus(@QueryParam("prime_lecture_id") long primeLectureId);

    /**
     * This is called once per phase tab, the first time that tab's page is built.
     */
    @MethodLabel2("android/prime_lectures/get_syllabus_phase")
    Observable<BaseRsp<Syllabus.Phase>> getSyllabusPhase(@QueryParam("prime_lecture_id") long primeLectureId, @QueryParam("phase_id") long phaseId);
}
