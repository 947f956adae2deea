/*
 * Shows an audio player on a solution page and reports through notifyView whether playable audio
 * is available. createView inflates the layout, then shows the given episode or loads one by
 * lecture id from the episode loader's LiveData. showEpisode sets the title and fetches media
 * metadata; playback starts and the root view is reported only when the first entry is usable. A
 * lifecycle listener pauses the player on pause and releases it on destroy.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.EpisodeLoader;
import unnamed.FragmentCallback;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewHelper2;

public class YpdtRender extends CallbackRender implements ListenTrainingHost {
    public Episode episode;
    public View rootView;
    public long lectureId;
    public Context context;
    public LifecycleOwner owner;
    public FbDefaultAudioView audioView;
    @Deprecated
    public EpisodeLoader episodeManager;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeCallback;

    public YpdtRender(FragmentActivity activity,
                      LifecycleOwner owner,
                      Episode episode) {
        this.context = activity;
        this.owner = owner;
        this.episode = episode;
        // The same listener is added to both the owner's and the activity's lifecycle, so a pause
        // or destroy of either one reaches the player.
        LifecycleListener listener = new LifecycleListener() {
            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                if (audioView != null) {
                    audioView.pause();
                }
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (audioView != null) {
                    audioView.release();
                }
            }
        };
        owner.getLifecycle().addObserver(listener);
        activity.getLifecycle().addObserver(listener);
    }

    @Override
    public void invisible() {
        if (audioView != null) {
            audioView.pause();
        }
    }

    @Override
    public void visible() {
        FragmentCallback.visible(this);
    }

    @Override
    public View createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.question_solution_ypdt, null);
        audioView = rootView.findViewById(R.id.audio);
        if (episode != null) {
            showEpisode(episode);
        } else {
            loadEpisode();
        }
        return rootView;
    }

    public void loadEpisode() {
        // The section is cleared before the cached value is checked, so even a cached episode
        // reports no view until its metadata arrives.
        notifyView(null);
        if (episodeCallback != null) {
            episodeManager.getLiveData(lectureId)
                    .removeObserver(episodeCallback);
        }
        if (episodeManager.hasValue(lectureId)) {
            // media type 1 holds the audio episode
            Episode videoTest = episodeManager.getEpisode(lectureId, 1);
            showEpisode(videoTest);
            return;
        }
        episodeCallback = this::onEpisodesLoaded;
        episodeManager.getLiveData(lectureId)
                .observe(owner, episodeCallback);
        episodeManager.loadKey(lectureId);
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        if (CollectionUtils.isEmptyMap(episodes)) {
            notifyView(null);
            return;
        }
        // Key 1 selects the episode from the map, but showEpisode still requires the episode's own
        // media type to be 2.
        Episode episode = episodes.get(1);
        showEpisode(episode);
    }

    public final void showEpisode(Episode episode) {
        // A null or non-audio episode hides the root and reports no view, and no request is made.
        if (!isAudioEpisode(episode)) {
            rootView.setVisibility(View.GONE);
            notifyView(null);
            return;
        }
        new ViewHelper2(rootView).setText(R.id.audio_title, episode.getTitle());
        ApiServiceProvider.getApiService()
                .getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(owner) {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        // A failed request reports no view after the base handling runs.
                        notifyView(null);
                    }

                    @Override
                    public void onData(BaseRsp<List<MediaMeta>> data) {
                        // Only code 1 counts as success here; any other code, an empty list or a
                        // first entry with no URL returns without notifying.
                        if (data.getCode() != 1) {
                            return;
                        }

                        List<MediaMeta> list = data.getData();
                        if (CollectionUtils.isEmptyList(list)) {
                            return;
                        }
                        // Only the first entry is used; the rest of the list is ignored.
                        MediaMeta mediaMeta = list.get(0);
                        if (mediaMeta == null || CollectionUtils.isEmptyString(mediaMeta.getUrl())) {
                            return;
                        }
                        // The duration is multiplied by 1000 before it is passed, so 95 becomes
                        // 95000.
                        audioView.loadMediaFromStart(mediaMeta.getUrl(), mediaMeta.getDuration() * 1000);
                        notifyView(rootView);
                    }
                });
    }

    /**
     * False for null; otherwise true only when the media type is 2.
     */
    public static boolean isAudioEpisode(Episode episode) {
        if (episode == null) {
            return false;
        }
        return 2 == episode.getMediaType();
    }
}
