/*
 * Handles the interview tutorship route. dispatch hands off to RouteHandlerKt. dispatchWithExtras
 * rejects non-positive ids, shows a loading dialog, enrolls the task and opens the returned
 * episode for playback. The dialog is dismissed when the request finishes.
 */
package com.vallenix.android.module.jingpinban.interview;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.ShareUrls;

@Route("/jingpinban/interviewTutorship/{lectureId}/{taskId}")
public class InterviewTutorshipRouter implements ActionInterceptor {
    @PathVariable
    public long lectureId;
    @PathVariable
    public long taskId;

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras,
            RouterCallback callback) {
        // Either id at zero or below stops with a toast, and the method still returns true, the
        // same result as the enrolling path.
        if (lectureId <= 0 || taskId <= 0) {
            ToastUtils.showShort(R.string.illegal_call);
            return true;
        }
        // The cast requires the context to be an FbActivity; any other Context throws
        // ClassCastException here.
        FbActivity activity = (FbActivity) context;
        activity.getDialogManager3().show2(activity, "");
        // The request carries no payload, since the two-argument create is used.
        ShareUrls.getShareConfig()
                .enrollTask(EnrollRequest.create(lectureId, taskId))
                .subscribe(new ApiObserverNew<BaseRsp<TutorshipEpisode>>(activity) {
                    // The dialog shown before subscribing is dismissed here, after the base
                    // onFinish has run.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((FbActivity) context).getDialogManager3().dismissCurrent();
                    }


                    @Override
                    public void onData(BaseRsp<TutorshipEpisode> rsp) {
                        // getEpisode yields null when the response had no payload, and that value
                        // is passed on as is.
                        RouterUtils.openEpisodePlay(context, rsp.getData().getEpisode());
                    }
                });
        return true;
    }

    /**
     * getEpisode returns null when no payload was parsed, and otherwise the payload's episode.
     */
    public static class TutorshipEpisode extends BaseData {
        private int taskType;
        private EpisodePayload payload;
        public Episode getEpisode() {
            return payload == null ? null : EpisodePayload.episodeOf(payload);
        }
    }

    public static class EpisodePayload extends BaseData {
        private Episode episode;

        private EpisodePayload() {
        }

        /**
         * No null check is made here, so callers must pass a non-null payload, as getEpisode does.
         */
        public static Episode episodeOf(EpisodePayload payload) {
            return payload.episode;
        }
    }
}
