/*
 * Declares the Retrofit endpoints for the sales view: paged comment lists, teacher lists for a
 * product module or a content's pre-assignment, choosing a pre-assigned teacher, and a module's
 * detail group. Each method returns an RxJava Observable that callers subscribe to, and each
 * payload comes wrapped in BaseRsp or, for comments, its subclass SalesCommentRsp.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SalesApi {
    /**
     * Cursor paging: next_id is the value from the previous SalesCommentRsp.getNextId(), starting
     * at 0, and len caps the page size.
     */
    @GET("/android/v3/content_comments")
    Observable<SalesCommentRsp> getSalesComments(
            @Query("type") int type,
            @Query("target_id") int targetId,
            @Query("next_id") int nextId,
            @Query("len") int len
    );

    @GET("/android/v3/content/default_pre_assign_teacher")
    Observable<BaseRsp<SelectTeacher>> getDefaultPreAssignTeacher(
            @Query("content_id") long contentId,
            @Query("content_type") int contentType
    );

    /**
     * Offset paging: start is the index of the first teacher wanted and len the page size, as
     * TeachersDetailDialog.TeacherViewModel sends them.
     */
    @GET("/android/v3/product_description/teachers")
    Observable<BaseRsp<List<SalesElement.TeacherWithTag>>> getProductTeachers(
            @Query("module_id") long moduleId,
            @Query("start") int start,
            @Query("len") int len
    );
    /**
     * Same start/len offset paging as getProductTeachers, keyed by content id and content type
     * instead of a module.
     */
    @GET("/android/v3/content/pre_assign_teachers")
    Observable<BaseRsp<List<SelectTeacher>>> getPreAssignTeachers(
            @Query("content_id") long contentId,
            @Query("content_type") int contentType,
            @Query("start") int start,
            @Query("len") int len
    );

    /**
     * Sends the SelectRequest as the request body.
     */
    @POST("/android/v3/content/pre_assign_teachers/choose")
    Observable<BaseRsp<SelectTeacherResult>> chooseTeacher(@Body SelectRequest body);

    @GET("/android/v3/product_description/module_detail")
    Observable<BaseRsp<ProductDescription.SaleElementGroup>> getModuleDetail(
            @Query("module_id") long moduleId);
}
