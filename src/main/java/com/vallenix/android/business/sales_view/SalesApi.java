package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.Body;
import unnamed.MethodLabel2;
import io.reactivex.Observable;
import retrofit2.http.POST;
import unnamed.QueryParam;

public interface SalesApi {
    /**
     * Cursor paging. next_id is 0 for the first page and afterwards the nextId from the previous
     * SalesCommentRsp. len is the page size.
     */
    @MethodLabel2("/android/v3/content_comments")
    Observable<SalesCommentRsp> getSalesComments(
            @QueryParam("type") int type,
            @QueryParam("target_id") int targetId,
            @QueryParam("next_id") int nextId,
            @QueryParam("len") int len
    );

    @MethodLabel2("/android/v3/content/default_pre_assign_teacher")
    Observable<BaseRsp<SelectTeacher>> getDefaultPreAssignTeacher(
            @QueryParam("content_id") long contentId,
            @QueryParam("content_type") int contentType
    );

    /**
     * Offset paging. start is the item offset and len is the page size. TeachersDetailDialog
     * starts at 0.
     */
    @MethodLabel2("/android/v3/product_description/teachers")
    Observable<BaseRsp<List<SalesElement.TeacherWithTag>>> getProductTeachers(
            @QueryParam("module_id") long moduleId,
            @QueryParam("start") int start,
            @QueryParam("len") int len
    );
    /**
     * Uses the same start/len offset paging as getProductTeachers.
     */
    @MethodLabel2("/android/v3/content/pre_assign_teachers")
    Observable<BaseRsp<List<SelectTeacher>>> getPreAssignTeachers(
            @QueryParam("content_id") long contentId,
            @QueryParam("content_type") int contentType,
            @QueryParam("start") int start,
            @QueryParam("len") int len
    );

    /**
     * The only POST here. The choice is sent as a request body instead of query parameters.
     */
    @POST("/android/v3/content/pre_assign_teachers/choose")
    Observable<BaseRsp<SelectTeacherResult>> chooseTeacher(@Body SelectRequest body);

    /**
     * Returns one element group, which CommonDetailDialog shows as a title plus a list.
     */
    @MethodLabel2("/android/v3/product_description/module_detail")
    Observable<BaseRsp<ProductDescription.SaleElementGroup>> getModuleDetail(
            @QueryParam("module_id") long moduleId);
}
