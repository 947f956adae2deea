/*
 * Builds a report section that holds one analysis video with a score bar, and keeps it hidden
 * unless an episode is found. createView inflates the layout and wraps an episode request in an
 * Observable that also toggles the section's visibility. It then hands that Observable to a
 * MemberVideoComponent, whose refresh starts the work. The component's cover update is extended to
 * fill the score bar on the main thread.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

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
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.component.MemberVideoComponent;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;

import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleOwner;

/**
 * 加载获取关联效果视频,并插入。
 */
public class AnalysisVideoRender extends ReportRender<AnalysisVideoRender.Data> {
    public View rootView;

    public AnalysisVideoRender(Context context, LifecycleOwner lifecycleOwner,
                               ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        // The layout is inflated without a parent, so the returned view must be attached by the
        // caller.
        rootView = LayoutInflater.from(context).inflate(R.layout.split_question_report_analysis_video, null);
        rootView.setVisibility(View.GONE);
        // The paper ID is sent as a string, while the response map below is looked up with the
        // long paperId itself.
        Observable<Episode> episodeObservable = ApiServiceProvider.getApiService().listEpisodes("gwy", data.tiCourse, String.valueOf(data.paperId), 6)
                .map(baseRsp -> {
                    Episode episode = null;
                    Map map = (Map) baseRsp.getDataWhenSuccess();
                    // An episode is taken only when the data map has a non-empty map under the
                    // paper ID; from that map, the entry under key 0 is used.
                    if (map != null && CollectionUtils.isNotEmpty((Map) map.get(data.paperId))) {
                        episode = (Episode) ((Map) map.get(data.paperId)).get(0);
                    }

                    // Visibility changes are posted to the main thread because this map step may
                    // run on whatever thread the request emits on.
                    if (episode == null) {
                        AppRuntime.getInstance().runOnMainThread(() -> {
                            hideView();
                        });

                    } else {
                        AppRuntime.getInstance().runOnMainThread(() -> {
                            showView();
                        });
                    }
                    return episode;

                });

        ViewGroup videoWrapper = rootView.findViewById(R.id.analysis_video_wrapper);

        videoWrapper.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the view's current size, giving 8dp rounded corners
                // that clipToOutline then applies to the video content.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(8));
            }
        });
        videoWrapper.setClipToOutline(true);

        final VideoScoreBarView scoreBar = rootView.findViewById(R.id.analysis_video_score_bar);

        MemberVideoComponent memberVideoComponent = new MemberVideoComponent(videoWrapper,
                lifecycleOwner, episodeObservable, "gwy", data.tiCourse, 0) {

            @Override
            public void updateCover(Episode episode, UserMemberState userMemberState) {
                super.updateCover(episode, userMemberState);
                AppRuntime.getInstance().runOnMainThread(() -> {
                        // Without an episode the bar shows a zero score. Otherwise membership
                        // counts only when the state is non-null and isMember returns true.
                        if (episode == null) {
                            scoreBar.showScore(0.0f, 0);
                        } else {
                            scoreBar.bindEpisode(episode, userMemberState != null && userMemberState.isMember());
                        }
                });
            }
        };

        // refresh drives the component; this class builds the episode request above but never
        // subscribes to it itself.
        memberVideoComponent.refresh();

        return rootView;

    }

    private void hideView() {
        rootView.setVisibility(View.GONE);
    }

    private void showView() {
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
