/*
 * Shows a lecture video on a solution page and reports through notifyView whether there is a
 * playable view, so an enclosing CallbackSectionRender can show or hide it. setupView inflates the
 * player and sets up screenshots. It then shows the given episode, or loads one by lecture id
 * through the episode loader's LiveData. showEpisode either fetches media metadata and plays in
 * place, or turns the cover into a link that opens the lecture video page. invisible pauses
 * playback, and a finished screenshot flow calls finishCallback with true.
 */
package com.vallenix.android.question.common.render;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.utils.SaveScreenShotUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.EpisodeLoader;
import unnamed.FragmentCallback;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaSelector;
import androidx.lifecycle.Observer;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SubjectUtil;
import unnamed.ApiRequest;

public class TxyVideoRender extends CallbackRender implements ListenTrainingHost {
    public Activity activity;
    public Episode episode;
    public View rootView;
    @Deprecated
    public long lectureId;
    public String sourceId;
    /**
     * Called only with true, from notifyFinished.
     */
    public Acceptor<Boolean> finishCallback;
    public FbDefaultVideoView videoView;
    public int shotType;
    public LifecycleOwner owner;
    @Deprecated
    public EpisodeLoader episodeManager;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeCallback;

    public TxyVideoRender(FragmentActivity activity,
                          LifecycleOwner owner,
                          Episode episode,
                          Acceptor<Boolean> finishCallback,
                          String sourceId,
                          long lectureId,
                          int shotType) {
        this.activity = activity;
        this.owner = owner;
        this.episode = episode;
        this.lectureId = lectureId;
        this.shotType = shotType;
        this.sourceId = sourceId;
        this.finishCallback = finishCallback;
    }

    @Override
    public void invisible() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public View createView() {
        setupView();
        // Each call inflates a new root and replaces both rootView and videoView.
        return rootView;
    }

    public void setupView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.solution_txy_video_view, null);
        videoView = rootView.findViewById(R.id.solution_txy_video);
        // Subjects that SubjectUtil does not count as essay subjects get a screenshot callback
        // that also reports when the flow finishes; others only have screenshots switched on.
        if (SubjectUtil.isNotEssaySubject(sourceId)) {
            // This cast requires the video view's context to be an FbActivity, or it throws
            // ClassCastException.
            videoView.setScreenshotConfig(true, SaveScreenShotUtil.INSTANCE.createScreenshotCallback((FbActivity) videoView.getContext(),
                    sourceId, lectureId, shotType, videoView, finished -> {
                        notifyFinished(finished);
                    }));
        } else {
            videoView.setScreenshotEnabled(true);
        }
        if (episode != null) {
            showEpisode(episode);
        } else {
            loadEpisode();
        }
    }

    @Deprecated
    public final void loadEpisode() {
        // Removing the previous observer stops repeated loads from stacking callbacks on the same
        // LiveData.
        if (episodeCallback != null) {
            episodeManager.getLiveData(lectureId)
                    .removeObserver(episodeCallback);
        }
        if (episodeManager.hasValue(lectureId)) {
            // media type 3 holds the video episode
            Episode videoTest = episodeManager.getEpisode(lectureId, 3);
            showEpisode(videoTest);
            return;
        }
        // Cleared before waiting, so the section stays hidden while episodes load.
        notifyView(null);
        episodeCallback = this::onEpisodesLoaded;
        episodeManager.getLiveData(lectureId)
                .observe(owner, episodeCallback);
        episodeManager.loadKey(lectureId);
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        // An empty or null map hides the section; a map with no key 3 passes null to showEpisode,
        // which hides it as well.
        if (CollectionUtils.isEmptyMap(episodes)) {
            notifyView(null);
            return;
        }
        Episode episode = episodes.get(3);
        showEpisode(episode);
    }

    public final void showEpisode(Episode episode) {
        if (episode == null) {
            notifyView(null);
            return;
        }
        // A new cover is built for each episode shown.
        FbDefaultVideoCoverView videoCover = new FbDefaultVideoCoverView(videoView.getContext());
        videoCover.showCoverResource(R.drawable.question_txy_video_cover);
        // media type 1 plays in place, media type 0 opens the lecture video page
        if (1 == episode.getMediaType()) {
            ApiServiceProvider.getApiService()
                    .getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(owner) {
                        @Override
                        public void onData(BaseRsp<List<MediaMeta>> data) {
                            // A failed response or no matching metadata returns without notifying,
                            // so the section keeps its last state.
                            if (!data.isSuccess()) {
                                return;
                            }
                            // MemberVideoRender.mediaPriority decides which of the returned
                            // entries is chosen.
                            MediaMeta mediaMeta = MediaMetaSelector.selectMediaMeta(data.getData(), MemberVideoRender.mediaPriority);
                            if (mediaMeta == null) {
                                return;
                            }
                            videoView.setMedia(episode.getTitle(), mediaMeta.getUrl())
                                    .setCoverViewWithClick(videoCover)
                                    .setFullscreenContainer(MemberVideoRender.findContentRoot(rootView));
                            // The view is reported as visible only now, after media and cover are
                            // set.
                            notifyView(rootView);
                        }
                    });
        } else if (episode.getMediaType() == 0) {
            videoView.setCoverViewWithListener(videoCover, view -> {
                openVideoLecture("gwy", episode, view);
            });
            notifyView(rootView);
        }
    }

    @SensorsDataInstrumented
    private void openVideoLecture(String prefix, Episode episode, View v) {
        // The lecture part of the path is always 0; for prefix "gwy" and episode id 42 the path is
        // "/gwy/lecture/0/episode/42/video".
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl(String.format("/%s/lecture/%s/episode/%s/video", prefix, 0, episode.getId()))
                .putParam("downloadEnable", false)
                .putParam("bizId", episode.getBizId())
                .putParam("bizType", episode.getBizType())
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void visible() {
        FragmentCallback.visible(this);
    }

    private void notifyFinished(Boolean finished) {
        // A false result is ignored, so the callback never receives false.
        if (finished) {
            finishCallback.accept(true);
        }
    }

}
