/*
 * Shows an episode's video in an FbDefaultVideoView that is inflated fresh on each load. The
 * episode is either given to the constructor or fetched through EpisodeLoader by lectureId, taking
 * key 3 of the episode map. showVideo then sets a cover and branches on the media type. Media type
 * 1 fetches media metadata and picks a URL by MemberVideoRender.mediaTypePriority before reporting
 * the container. Media type 0 reports the container at once and opens a separate video page when
 * the big play button is tapped. pause forwards to the video view once one exists.
 */
package com.vallenix.android.split.question.common.render;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import androidx.lifecycle.Observer;
import unnamed.EpisodeLoader;
import unnamed.ExerciseHost3;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaSelector;
import unnamed.Router;

public class TxyVideoRender extends ContentRender implements ListenTrainingHost {

    public Activity activity;
    public LifecycleOwner owner;
    @Deprecated
    public EpisodeLoader viewModel;
    public Episode episode;
    public View container;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeObserver;
    @Deprecated
    public long lectureId;

    public FbDefaultVideoView videoView;

    /**
     * Builds from lectureId; the loader gets its prefix and source from the activity when the
     * activity is an ExerciseHost3.
     */
    @Deprecated
    public TxyVideoRender(FragmentActivity activity, LifecycleOwner owner, String prefix,
                          long lectureId) {
        this.activity = activity;
        this.owner = owner;
        this.lectureId = lectureId;
        this.viewModel = new ViewModelProvider(activity).get(EpisodeLoader.class);
        if (activity instanceof ExerciseHost3) {
            viewModel.setPrefix(((ExerciseHost3) activity).getTiCourse());
            viewModel.setSource(((ExerciseHost3) activity).getEpisodeSource());
        }
    }

    /**
     * Used with a known episode; no loader is created, so load goes straight to showVideo.
     */
    public TxyVideoRender(FragmentActivity activity, LifecycleOwner owner, Episode episode) {
        this.activity = activity;
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public View createView() {
        load();
        return container;
    }

    /**
     * Inflates a new layout on each call, so each createView returns a fresh container and video
     * view.
     */
    @Override
    public void load() {
        container = LayoutInflater.from(activity).inflate(R.layout.split_solution_txy_video_view, null);
        videoView = container.findViewById(R.id.solution_txy_video);
        if (episode != null) {
            showVideo(episode);
        } else {
            loadEpisode();
        }
    }

    /**
     * Removes the earlier observer before observing again. A cached lecture goes straight to
     * showVideo with its key-3 episode. Otherwise it reports no view while the loader fetches, and
     * onEpisodesLoaded continues from there.
     */
    @Deprecated
    public final void loadEpisode() {
        if (episodeObserver != null) {
            viewModel.getLiveData(lectureId).removeObserver(episodeObserver);
        }
        if (viewModel.hasValue(lectureId)) {
            showVideo(viewModel.getEpisode(lectureId, 3));
        } else {
            notifyView(null);
            episodeObserver = this::onEpisodesLoaded;
            viewModel.getLiveData(lectureId).observe(owner, episodeObserver);
            viewModel.loadKey(lectureId);
        }
    }

    /**
     * A null or empty map reports no view. A missing key 3 reaches showVideo as null, which also
     * reports no view.
     */
    private void onEpisodesLoaded(Map<Integer, Episode> episodeMap) {
        if (CollectionUtils.isEmpty(episodeMap)) {
            notifyView(null);
            return;
        }

        Episode episode = episodeMap.get(3);
        showVideo(episode);
    }

    /**
     * Sets the cover first. For media type 1, the container is reported only once a media URL is
     * found; a failed response or no matching meta leaves the view unreported. Media type 0
     * reports the container immediately.
     */
    public final void showVideo(Episode episode) {
        if (episode == null) {
            notifyView(null);
            return;
        }

        FbDefaultVideoCoverView coverView = new FbDefaultVideoCoverView(videoView.getContext());
        coverView.showCoverResource(R.drawable.question_txy_video_cover);
        videoView.setCoverViewWithClick(coverView);

        if (1 == episode.getMediaType()) {
            // Fetched on the io scheduler and handled on the main thread, with the course name
            // fixed to "gwy".
            ApiServiceProvider.getApiService()
                    .getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(owner) {
                        @Override
                        public void onData(BaseRsp<List<MediaMeta>> rsp) {
                            if (!rsp.isSuccess()) {
                                return;
                            }

                            final MediaMeta videoMeta = MediaMetaSelector
                                    .selectMediaMeta(rsp.getData(), MemberVideoRender.mediaTypePriority);
                            if (videoMeta == null) {
                                return;
                            }

                            getVideoView(TxyVideoRender.this).setMedia(episode.getTitle(), videoMeta.getUrl());
                            TxyVideoRender.this.notifyView(getContainer(TxyVideoRender.this));
                        }
                    });
        } else if (episode.getMediaType() == 0) {
            videoView.findViewById(R.id.video_play_big)
                    .setOnClickListener(view -> openVideoPage("gwy", episode, view));
            notifyView(container);
        }
    }

    /**
     * Opens the video page route with lecture 0 and the episode id, so episode 123 gives
     * /gwy/lecture/0/episode/123/video. Downloading is disabled, and the episode's biz id and type
     * are passed along.
     */
    @SensorsDataInstrumented
    private void openVideoPage(String name, Episode episode, View view) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl(String.format("/%s/lecture/%s/episode/%s/video", name, 0, episode.getId()))
                .putParam("downloadEnable", false)
                .putParam("bizId", episode.getBizId())
                .putParam("bizType", episode.getBizType()).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static accessors used from the anonymous ApiObserver in showVideo.
     */
    public static FbDefaultVideoView getVideoView(TxyVideoRender render) {
        return render.videoView;
    }

    public static View getContainer(TxyVideoRender render) {
        return render.container;
    }
}
