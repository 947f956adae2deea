/*
 * Shows an explanation-video card for one exercise, built from an episode that an activity-scoped
 * EpisodeLoader supplies. loadEpisodes either draws a cached episode at once, or observes the
 * loader's LiveData for the exercise. In that second case it also waits for the exercise id list
 * and then hands the ids to the loader. renderEpisode rebuilds the single container with an
 * expandable card that holds a video view and a score view. For media type 1 it fetches media
 * metadata on an IO thread and passes the chosen URL to the video view on the main thread.
 * createView returns null until a render has added the card.
 */
package com.vallenix.android.cet.question.render;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.cet.question.view.CetEpisodeScoreView;
import com.vallenix.android.cet.question.view.CetExpandableCardView;
import com.vallenix.android.cet.question.view.CetSolutionVideoView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.render.ContentRender;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import unnamed.EpisodeLoader;
import unnamed.ExerciseIdsViewModel;
import unnamed.ExerciseTypeNames;
import unnamed.FragmentCallback;
import unnamed.LayoutUtils2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaHelper;
import androidx.lifecycle.Observer;

@Deprecated
public class CetSolutionVideoRender extends ContentRender implements ListenTrainingHost {
    /**
     * Last episode drawn. A null map in onEpisodesLoaded leaves it unchanged, so the previous
     * episode is drawn again.
     */
    public Episode episode;
    public LinearLayout container;
    public CetSolutionVideoView solutionVideoView;

    /**
     * Obtained from a ViewModelProvider scoped to the activity, so other code in the same activity
     * gets the same instance. It is only assigned inside loadEpisodes, so bindMediaList and the
     * observer removal depend on loadEpisodes having run first.
     */
    public EpisodeLoader episodeViewModel;
    /**
     * Kept so a later loadEpisodes call can detach it before registering a new one.
     */
    public Observer<Map<Integer, Episode>> episodeObserver;

    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    public String courseSetPrefix;
    public String sessionKey;
    public long exerciseId;
    public int researchType;

    public CetSolutionVideoRender(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                  String courseSetPrefix, String sessionKey, long exerciseId, int researchType) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.courseSetPrefix = courseSetPrefix;
        this.sessionKey = sessionKey;
        this.exerciseId = exerciseId;
        this.researchType = researchType;
        // Starts with no children, which createView reads as "nothing to show yet".
        this.container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Takes the entry under key 0 as the episode to show. Any other keys in the map are ignored
     * here.
     */
    private void onEpisodesLoaded(Map<Integer, Episode> map) {
        if (map != null) {
            episode = map.get(0);
        }
        renderEpisode(courseSetPrefix, episode);
    }

    /**
     * Hands the exercise ids, the fixed prefix and the session key to the loader, then asks it to
     * prefetch around this exercise. The loaded map then arrives through the LiveData observed in
     * loadEpisodes.
     */
    private void bindMediaList(List idList) {
        episodeViewModel.setKeys(idList);
        episodeViewModel.setPrefix("yingyu");
        episodeViewModel.setSource(sessionKey);
        episodeViewModel.prefetchAround(exerciseId);
    }

    @Override
    public View createView() {
        // Returns null before the first successful renderEpisode, because only renderEpisode adds
        // children to the container.
        return container.getChildCount() == 0 ? null : container;
    }

    public final void loadEpisodes() {
        episodeViewModel = new ViewModelProvider(activity).get(EpisodeLoader.class);
        // Drops the observer from an earlier call, so repeated load calls do not stack
        // observers that each render again.
        if (episodeObserver != null) {
            episodeViewModel.getLiveData(exerciseId).removeObserver(episodeObserver);
        }
        // Cached path: draws key 0 of this exercise straight away, with no observer and no id
        // request.
        if (episodeViewModel.hasValue(exerciseId)) {
            episode = episodeViewModel.getEpisode(exerciseId, 0);
            renderEpisode(courseSetPrefix, episode);
        } else {
            // Uncached path: the observer renders once the loader posts this exercise's map, which
            // follows the id list reaching bindMediaList below.
            episodeObserver = map -> onEpisodesLoaded(map);
            episodeViewModel.getLiveData(exerciseId).observe(lifecycleOwner, episodeObserver);
            {
                ExerciseIdsViewModel viewModel = new ViewModelProvider(activity).get(ExerciseIdsViewModel.class);
                viewModel.getIds().observe(lifecycleOwner, exerciseIds -> bindMediaList(exerciseIds));
            }
        }
    }

    /**
     * Returns without touching the UI when episode is null. Otherwise it replaces everything in
     * the container, so repeated calls leave one card rather than stacking cards.
     */
    public final void renderEpisode(String courseSetPrefix, Episode episode) {
        if (episode == null) {
            return;
        }

        container.removeAllViews();
        CetExpandableCardView teachVideoCardView = new CetExpandableCardView(activity);
        teachVideoCardView.setTitle("讲解视频");

        LinearLayout contentWrapper = new LinearLayout(activity);
        contentWrapper.setOrientation(LinearLayout.VERTICAL);
        teachVideoCardView.setContent(contentWrapper);
        teachVideoCardView.expand();
        container.addView(teachVideoCardView);

        // Reassigns the field. The async media callback reads the field when the response arrives,
        // so after a re-render the URL goes to the newest video view.
        solutionVideoView = new CetSolutionVideoView(container.getContext());
        LayoutUtils2.appendView(contentWrapper, solutionVideoView);

        // Only media type 1 triggers the metadata request. For any other type the video view is
        // added but never given a URL.
        if (1 == episode.getMediaType()) {
            ApiServiceProvider.getApiService().getMediaMetas(courseSetPrefix, episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(lifecycleOwner) {
                        @Override
                        public void onData(BaseRsp<List<MediaMeta>> rsp) {
                            // A failed response, or one where selectMediaMeta picks nothing,
                            // leaves the video view without data and shows no error.
                            if (!rsp.isSuccess()) {
                                return;
                            }
                            MediaMeta mediaMeta = MediaMetaHelper.selectMediaMeta(rsp.getData());
                            if (mediaMeta == null) {
                                return;
                            }
                            solutionVideoView.setData(mediaMeta.getUrl(), false, researchType);
                        }
                    });
        }

        CetEpisodeScoreView scoreView = new CetEpisodeScoreView(activity);
        scoreView.setData(episode);

        LayoutUtils2.appendView(contentWrapper, scoreView);

        // callback is inherited from ContentRender. It is told after both child views are in
        // place, so the host sees the finished container.
        if (callback != null) {
            callback.onContentChanged(container);
        }
        // The exposure event is sent only for a positive researchType, and is sent again on every
        // render.
        if (researchType > 0) {
            AnalyticsEventBuilder.obtain()
                    .putString("reaearch_type", ExerciseTypeNames.getTypeName(researchType))
                    .submitRaw("practice_video_exposure");
        }
    }

    /**
     * Pauses only a video view that has already been created. Before the first render there is
     * nothing to pause.
     */
    @Override
    public void pause() {
        if (solutionVideoView != null) {
            solutionVideoView.pauseVideo();
        }
    }

    @Override
    public void load() {
        loadEpisodes();
    }

    @Override
    public void visible() {
        FragmentCallback.onVisible(this);
    }
}
