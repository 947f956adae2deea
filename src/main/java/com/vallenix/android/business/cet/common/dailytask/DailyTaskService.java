/*
 * Declares the Retrofit endpoints for daily tasks, resolved against the base URL that
 * DailyTaskApi.createService builds. Each call returns an RxJava Observable, so nothing is sent
 * until it is subscribed. All arguments go in the query string, even on POST calls, which carry no
 * body.
 */
package com.vallenix.android.business.cet.common.dailytask;

import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskHomeStatus;
import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskLotteryData;
import com.vallenix.android.business.cet.common.dailytask.data.LuckQualificationData;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DailyTaskService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null day sends the request
     * without it.
     */
    @GET("dailyTaskV2/home")
    Observable<BaseRsp<DailyTaskHomeStatus>> fetchHome(@Query("day") String day);

    @POST("dailyTaskV2/task")
    Observable<BaseRsp<TasksBean>> fetchTask(@Query("task_id") int taskId, @Query("activity_id") int activityId);

    @POST("dailyTaskV2/submit")
    Observable<BaseRsp<Object>> submitTask(@Query("task_id") int taskId, @Query("activity_id") int activityId, @Query("channel") int channel);

    /**
     * The lottery-history, finish and free-camp-popup paths sit under dailyTask, not dailyTaskV2.
     */
    @GET("dailyTask/lotteryHistory")
    Observable<BaseRsp<DailyTaskLotteryData>> fetchLotteryHistory();

    /**
     * finishTask is the only call whose reply is wrapped in Response instead of BaseRsp.
     */
    @POST("dailyTask/finish")
    Observable<Response<Void>> finishTask(@Query("type") int type, @Query("channel") int channel);

    @GET("dailyTask/freeCampPopup")
    Observable<BaseRsp<LuckQualificationData>> fetchFreeCampPopup();
}
