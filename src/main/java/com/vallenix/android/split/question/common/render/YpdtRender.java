/*
 * YpdtRender plays a listening audio episode. It inflates a layout with an audio player and gets
 * the Episode either from the constructor or by id through an activity-scoped EpisodeLoader. It
 * then fetches the media metadata from the API and loads the first media URL into the player.
 * Callbacks first receive null, and receive the root view once audio has been loaded; API errors
 * and non-audio episodes report null. A lifecycle listener on both the given owner and the
 * activity pauses playback on pause and releases the player on destroy. createView must run before
 * any loading, because loading writes into rootView and audioView.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.R;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.EpisodeLoader;
import unnamed.ExerciseHost3;
import unnamed.FragmentCallback;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import unnamed.ViewHelper2;

public class YpdtRender extends ContentRender implements ListenTrainingHost {
    /**
     * episodeId is used only by the loader path, which is set up by the deprecated constructor.
     */
    public long episodeId;
    @Deprecated
    public EpisodeLoader episodeLoader;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public View rootView;
    public FbDefaultAudioView audioView;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodesLiveData;

    public Episode episode;

    public YpdtRender(FragmentActivity activity, LifecycleOwner lifecycleOwner, Episode audioEpisode) {
        this.context = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.episode = audioEpisode;
        // The null checks cover lifecycle events that arrive before createView has created the
        // audio view.
        LifecycleListener lifecycleListener = new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (audioView != null) {
                    audioView.release();
                }
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                if (audioView != null) {
                    audioView.pause();
                }
            }
        };
        // The listener is added to both lifecycles, so a pause or destroy from either one reaches
        // the player.
        lifecycleOwner.getLifecycle().addObserver(lifecycleListener);
        activity.getLifecycle().addObserver(lifecycleListener);
    }

    @Deprecated
    public YpdtRender(FragmentActivity activity, LifecycleOwner lifecycleOwner, String prefix, long episodeId) {
        // The main constructor registers the lifecycle listener; the episode comes from the loader.
        this(activity, lifecycleOwner, (Episode) null);
        this.episodeId = episodeId;
        // ViewModelProvider scoped to the activity returns one EpisodeLoader that is shared by
        // every render in that activity.
        episodeLoader = new ViewModelProvider(activity).get(EpisodeLoader.class);
        // The prefix and episode source are set only when the activity is an ExerciseHost3.
        if (activity instanceof ExerciseHost3) {
            episodeLoader.setPrefix(prefix);
            episodeLoader.setSource(((ExerciseHost3) activity).getEpisodeSource());
        }
    }

    @Override
    public View createView() {
        // rootView and audioView are assigned here before any loading, because loadEpisodeAudio
        // reads both.
        rootView = LayoutInflater.from(context).inflate(R.layout.split_question_solution_ypdt, null);
        audioView = rootView.findViewById(R.id.audio);
        if (episode != null) {
            loadEpisodeAudio(episode);
        } else {
            // Without an episode from the constructor, the episode is resolved by episodeId
            // through the loader.
            load();
        }
        return rootView;
    }

    @Override
    public void load() {
        // Listeners receive null first, so they hide the content until the audio is ready.
        notifyView(null);
        // The previous observer is removed so that repeated load calls do not leave several
        // observers on the same LiveData.
        if (episodesLiveData != null) {
            episodeLoader.getLiveData(episodeId).removeObserver(episodesLiveData);
        }
        // If the loader already holds a value for this id, the episode under key 1 is used at
        // once. Otherwise the render observes the LiveData, tied to lifecycleOwner, and then asks
        // the loader to fetch the key.
        if (episodeLoader.hasValue(episodeId)) {
            loadEpisodeAudio(episodeLoader.getEpisode(episodeId, 1));
        } else {
            episodesLiveData = this::onEpisodeMapLoaded;
            episodeLoader.getLiveData(episodeId).observe(lifecycleOwner, episodesLiveData);
            episodeLoader.loadKey(episodeId);
        }
    }

    private void onEpisodeMapLoaded(Map<Integer, Episode> episodeMap) {
        // A null or empty map reports null, and the root view's visibility is left unchanged.
        if (CollectionUtils.isEmpty(episodeMap)) {
            notifyView(null);
            return;
        }

        // Only the entry under key 1 is used. If it is missing, loadEpisodeAudio receives null,
        // hides the root view and reports null.
        Episode audioEpisode = episodeMap.get(1);
        loadEpisodeAudio(audioEpisode);
    }

    public final void loadEpisodeAudio(Episode audioEpisode) {
        // An episode that is not audio hides the whole layout and reports no content.
        if (!isAudioEpisode(audioEpisode)) {
            rootView.setVisibility(View.GONE);
            notifyView(null);
            return;
        }

        ViewHelper2 rootViewHelper = new ViewHelper2(rootView);
        rootViewHelper.setText(R.id.audio_title, audioEpisode.getTitle());

        // The request runs on the io scheduler and its results are handled on the main thread. The
        // ApiObserver is bound to lifecycleOwner.
        ApiServiceProvider.getApiService()
                .getMediaMetas("gwy", audioEpisode.getId(),
                        audioEpisode.getBizType(),
                        audioEpisode.getBizId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(lifecycleOwner) {
                    @Override
                    public void handleApiException(ApiException exception) {
                        super.handleApiException(exception);
                        // After the base error handling, listeners receive null so they can hide
                        // the section.
                        notifyView(null);
                    }

                    @Override
                    public void onData(BaseRsp<List<MediaMeta>> result) {
                        // Only a response code of 1 continues. The later checks return without
                        // notifying when the data or the URL is missing.
                        if (result.getCode() != 1) {
                            return;
                        }
                        List<MediaMeta> mediaMetas = result.getData();
                        if (CollectionUtils.isEmpty(mediaMetas)) {
                            return;
                        }

                        // Only the first media entry is played.
                        MediaMeta mediaMeta = mediaMetas.get(0);
                        if (mediaMeta == null || CollectionUtils.isEmpty(mediaMeta.getUrl())) {
                            return;
                        }
                        // The duration is multiplied by 1000 before it reaches the player, so a
                        // duration of 90 is passed as 90000.
                        audioView.loadMediaFromStart(mediaMeta.getUrl(), mediaMeta.getDuration() * 1000);
                        // Listeners receive the root view only after the player has its media.
                        notifyView(rootView);
                    }
                });
    }

    /**
     * 是否是有效的听力音频
     *
     * @param episode 音频听力episode
     * @return 合法
     */
    public static boolean isAudioEpisode(Episode episode) {
        // This returns true only for a non-null episode whose media type is 2.
        return episode != null && 2 == episode.getMediaType();
    }

    @Override
    public void pause() {
        if (audioView != null) {
            audioView.pause();
        }
    }

    @Override
    public void visible() {
        // Visibility handling is delegated to FragmentCallback.visible with this render.
        FragmentCallback.visible(this);
    }
}
