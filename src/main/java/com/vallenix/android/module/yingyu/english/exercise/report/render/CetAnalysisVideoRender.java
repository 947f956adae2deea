/*
 * Builds a report section with an analysis video for a paper and keeps it hidden unless an episode
 * exists. createView inflates the layout as GONE and builds an Observable that requests episodes
 * for the paper and maps the response to one Episode through loadEpisode. It then hands that
 * Observable to a CetVideoComponent. loadEpisode decides whether the section is visible, and the
 * component's showCover hook refreshes the score bar; both post their UI work to the main thread.
 * rootView is shared by createView and the hide/show helpers, so those helpers depend on
 * createView having run first.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.render;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.yingyu.english.exercise.report.view.CetVideoComponent;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.AnalysisVideoRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;

public class CetAnalysisVideoRender extends ReportRender<AnalysisVideoRender.Data> {

    public CetAnalysisVideoRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    public View rootView;

    private Episode loadEpisode(AnalysisVideoRender.Data data,
                                BaseRsp<Map<Long, Map<Integer, Episode>>> rsp) throws Exception {

        Map<Long, Map<Integer, Episode>> id2Episodes = rsp.getDataWhenSuccess();
        // Looks up the inner map for paperId and takes the entry with Integer key 0. A null
        // response body, an empty inner map or a missing key 0 all give null.
        Episode episode = id2Episodes != null && CollectionUtils.isNotEmpty(id2Episodes.get(data.paperId))
                ? id2Episodes.get(data.paperId).get(0)
                : null;
        // Visibility changes are posted to the main thread because this mapping runs on whatever
        // thread the Observable emits on.
        if (episode == null) {
            // no episode
            AppRuntime.getInstance().runOnMainThread(this::hideView);
        } else {
            // paper已含视频
            AppRuntime.getInstance().runOnMainThread(this::showView);
        }
        return episode;
    }

    @Override
    public View createView(AnalysisVideoRender.Data data) {
        rootView = LayoutInflater.from(context).inflate(R.layout.split_question_report_analysis_video, null);
        rootView.setVisibility(View.GONE);

        // The Observable is only assembled here. The request runs when it is subscribed, and any
        // exception thrown in loadEpisode reaches subscribers as an error.
        Observable<Episode> episodeObservable = ApiServiceProvider.getApiService()
                .listEpisodes("gwy", data.tiCourse, data.paperId + "", 6)
                .map(rsp -> loadEpisode(data, rsp));

        ViewGroup videoWrapper = rootView.findViewById(R.id.analysis_video_wrapper);
        videoWrapper.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dp2px(8));
            }
        });
        // Without clipping, the 8dp rounded outline would not trim the corners of the video
        // content.
        videoWrapper.setClipToOutline(true);
        VideoScoreBarView scoreBar = rootView.findViewById(R.id.analysis_video_score_bar);
        CetVideoComponent videoComponent = new CetVideoComponent(videoWrapper, lifecycleOwner, episodeObservable, "gwy", data.tiCourse) {

            @Override
            public void showCover(Episode episode) {
                super.showCover(episode);
                AppRuntime.getInstance().runOnMainThread(() -> updateScoreBar(episode, scoreBar));
            }
        };

        videoComponent.loadEpisode();

        return rootView;
    }

    public static void updateScoreBar(Episode episode, VideoScoreBarView scoreBar) {
        if (episode == null) {
            // With no episode, the bar shows a zero score rather than being left unbound.
            scoreBar.showScore(0f, 0);
        } else {
            scoreBar.bindEpisode(episode, true);
        }
    }

    private void hideView() {
        rootView.setVisibility(View.GONE);
    }

    private void showView() {
        rootView.setVisibility(View.VISIBLE);
    }
}
