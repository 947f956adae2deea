/*
 * Submits daily-task completions to the backend and logs daily-task events to analytics, keeping
 * no state between calls. reportTask gets a DailyTaskService from createService, bound to a
 * course-specific base URL, and subscribes to its submit call, retrying through RetryWithDelay.
 * postDailyTask makes no service call and only records the task values and the calling screen
 * under the post_daily_task event.
 */
package com.vallenix.android.business.cet.common.dailytask;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiHostProvider;
import unnamed.ApiHosts;
import unnamed.RetryWithDelay;
import unnamed.ServiceProvider;

public final class DailyTaskApi {
    public static void reportTask(final String course, final int channel, final int taskId, final int activityId) {
        // 无任务或渠道值不小于 4 时不提交
        if (taskId == 0 || channel >= 4) {
            return;
        }

        createService(course)
                .submitTask(taskId, activityId, channel)
                .retryWhen(new RetryWithDelay(3, " "))
                .subscribe(new BaseApiObserver<BaseRsp<Object>>() {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Object> response) {

                    }
                });
    }

    public static DailyTaskService createService(String course) {
        final FbAppConfig.ServerType serverType = FbAppConfig.getInstance().getServerType();
        // Only the DEV server type selects the test domain; every other type uses the production
        // domain, both with /tiku appended.
        final String SCHOOL_API_BASE = serverType == FbAppConfig.ServerType.DEV ? ApiHostProvider.host("api.", ApiHosts.testDomain) + "/tiku"
                : ApiHostProvider.host("api.", ApiHosts.prodDomain) + "/tiku";

        String formatBase = "%s%s/android/%s/";
        // Joins getHost(), SCHOOL_API_BASE, /android/ and course, ending in a slash so Retrofit
        // paths such as dailyTaskV2/submit resolve beneath it.
        String base = String.format(
                formatBase,
                ApiHostProvider.getHost(),
                SCHOOL_API_BASE,
                course);

        return ServiceProvider.getDefault().getService(base, DailyTaskService.class);
    }

    public static void postDailyTask(Activity activity, String tikuCourse, int channel, int taskId, int activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("tiCourse", tikuCourse);
        params.put("channel", String.valueOf(channel));
        params.put("taskId", String.valueOf(taskId));
        params.put("activityId", String.valueOf(activityId));
        // With a null activity the four task values are still logged, without the screen name or
        // intent data.
        if (activity != null) {
            params.put("activity", activity.getClass().getName());
            if (activity.getIntent() != null) {
                // URLDecoder.decode throws IllegalArgumentException if the URI holds a malformed
                // percent escape.
                String intentData = URLDecoder.decode(activity.getIntent().toUri(0));
                params.put("intentData", intentData);
            }
        }

        Analytics.getInstance().logEvent("post_daily_task", params, "");
    }
}
