package com.vallenix.android.business.cet.common.dailytask;

import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskHomeStatus;
import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskLotteryData;
import com.vallenix.android.business.cet.common.dailytask.data.LuckQualificationData;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.MethodLabel2;
import retrofit2.http.POST;
import unnamed.QueryParam;

/**
 * Paths are relative and resolve against the course base that createService builds. Query names
 * are snake_case on the wire, not the Java parameter names.
 */
public interface DailyTaskService {

    @MethodLabel2("dailyTaskV2/home")
    ApiCall<BaseRsp<DailyTaskHomeStatus>> fetchHome(@QueryParam("day") String day);

    @POST("dailyTaskV2/task")
    ApiCall<BaseRsp<TasksBean>> fetchTask(@QueryParam("task_id") int taskId, @QueryParam("activity_id") int activityId);

    @POST("dailyTaskV2/submit")
    ApiCall<BaseRsp<Object>> submitTask(@QueryParam("task_id") int taskId, @QueryParam("activity_id") int activityId, @QueryParam("channel") int channel);

    @MethodLabel2("dailyTask/lotteryHistory")
    ApiCall<BaseRsp<DailyTaskLotteryData>> fetchLotteryHistory();

    /**
     * finishTask is the only call whose reply is wrapped in ApiResponse instead of BaseRsp.
     */
    @POST("dailyTask/finish")
    ApiCall<ApiResponse<Void>> finishTask(@QueryParam("type") int type, @QueryParam("channel") int channel);

    @MethodLabel2("dailyTask/freeCampPopup")
    ApiCall<BaseRsp<LuckQualificationData>> fetchFreeCampPopup();
}
