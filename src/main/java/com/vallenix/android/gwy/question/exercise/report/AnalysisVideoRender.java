/*
 * Shows an analysis video card for a paper in an exercise report, kept hidden until an episode is
 * found. createView builds an episode request, rounds the wrapper's corners and hands the request
 * to a MemberVideoComponent before calling refreshCover. resolveEpisode toggles the card's
 * visibility from each response. The overridden renderCover refreshes the score bar after each
 * cover render.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.component.MemberVideoComponent;
import com.vallenix.android.question.common.view.VideoScoreBarView;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;

public class AnalysisVideoRender extends ReportRender<AnalysisVideoRender.Data> {
    public AnalysisVideoRender(Context context, LifecycleOwner lifecycle, ViewGroup group) {
        super(context, lifecycle, group);
    }

    public View rootView;

    @Override
    public View createView(Data data) {
        // Inflated without a parent, so the layout root's own layout params are not applied here;
        // the view starts GONE and only resolveEpisode makes it visible.
        rootView = LayoutInflater.from(context).inflate(R.layout.question_report_analysis_video, null);
        rootView.setVisibility(View.GONE);
        // The request sends the paper id as a string and a fixed 6, and each response is reduced
        // to a single episode by resolveEpisode before the video component sees it.
        Observable<Episode> dataRequest = ApiServiceProvider.getApiService().listEpisodes("gwy", data.tiCourse, data.paperId + "", 6)
                .map(baseRsp -> resolveEpisode(data, baseRsp));

        ViewGroup top_bar = rootView.findViewById(R.id.analysis_video_wrapper);
        // Clipping to an outline rounded by 8dp makes the video and cover inside the wrapper
        // follow the rounded corners.
        top_bar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dp2px(8));
            }
        });
        top_bar.setClipToOutline(true);
        final VideoScoreBarView scoreBar = rootView.findViewById(R.id.analysis_video_score_bar);
        MemberVideoComponent videoComponent = new MemberVideoComponent(top_bar, lifecycle, dataRequest, "gwy", data.tiCourse, 0) {
            @Override
            public void renderCover(Episode episode, UserMemberState userMemberState) {
                super.renderCover(episode, userMemberState);
                // The score bar update is posted to the main thread because it touches a view, and
                // it uses the same member state the cover was rendered with.
                AppRuntime.getInstance().runOnMainThread(() -> updateScoreBar(episode, scoreBar, userMemberState));
            }
        };
        videoComponent.refreshCover();
        return rootView;
    }

    private Episode resolveEpisode(Data data, BaseRsp baseRsp) throws Exception {
        // The response data is read as a raw map keyed by the boxed paperId. The episode is the
        // inner map's entry under key 0, and any missing level leaves ep null, which hides the
        // card.
        Map episodeMap = (Map) baseRsp.getDataWhenSuccess();
        Episode ep = null;
        if (episodeMap != null && CollectionUtils.isNotEmpty((Map) episodeMap.get(data.paperId))) {
            ep = (Episode) ((Map) episodeMap.get(data.paperId)).get(0);
        }
        if (ep == null) {
            AppRuntime.getInstance().runOnMainThread(() -> hide());
        } else {
            AppRuntime.getInstance().runOnMainThread(() -> show());
        }
        return ep;
    }

    private void updateScoreBar(Episode episode, VideoScoreBarView scoreBar, UserMemberState userMemberState) {
        // A null episode resets the bar to score 0 and count 0; a null member state is treated as
        // non-member.
        if (episode == null) {
            scoreBar.setScoreAndCount(0f, 0);
            return;
        }
        boolean isMember = userMemberState != null && userMemberState.isMember();
        scoreBar.bindEpisode(episode, isMember);
    }

    private void hide(){
        rootView.setVisibility(View.GONE);
    }

    private void show(){
        rootView.setVisibility(View.VISIBLE);
    }

    public static class Data extends BaseData {
        public final String tiCourse;
        public final long paperId;
        public Data(String tiCourse, long paperId) {
            this.tiCourse = tiCourse;
            this.paperId = paperId;
        }
    }
}
