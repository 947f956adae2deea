/*
 * Puts a video player and a tappable cover into a parent view and plays an episode in place or
 * opens its play page. The constructor inflates the layout, adds a 16:9 player to the wrapper and
 * raises the cover container above it. It also pauses the player on the owner's pause and releases
 * it on destroy. loadEpisode takes the episode from the observable and, unless its media type is
 * 0, fetches its media metas on the IO thread. Episode and metas are stored in fields, and on the
 * main thread the cover is shown after success or failure. The cover's play button calls
 * playEpisode, which reads those fields, so loadEpisode must come before any play.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.split.question.common.render.MemberVideoRender;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ApiServiceProvider;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaSelector;
import unnamed.Router;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import unnamed.ApiRequest;
import unnamed.OrientationUtils;

public class CetVideoComponent {
    /**
     * Set only when the host activity is an FbActivity, otherwise it stays null.
     */
    public FbActivity activity;
    public LifecycleOwner lifecycleOwner;
    public FbDefaultVideoView videoView;
    public ViewGroup memberContainer;
    /**
     * When true, showCover presses play as soon as the cover is built.
     */
    public boolean autoPlay;

    public Observable<Episode> episodeObservable;
    /**
     * Set by loadMediaMeta as a side effect of the load chain, and later read by showCover through
     * the observer.
     */
    public Episode episode;
    /**
     * Filled by checkMediaMeta and read by playEpisode to choose the stream.
     */
    public List<MediaMeta> mediaMetas;
    public String courseType;
    public String courseSource;
    public Context context;

    public CetVideoComponent(ViewGroup parentView, LifecycleOwner lifecycleOwner, Observable<Episode> episodeObservable, String courseType, String courseSource) {
        // Defaults keep the wrapper's own size with the 16:9 player and leave autoplay off.
        this(parentView, lifecycleOwner, episodeObservable, courseType, courseSource, true, false);
    }

    public CetVideoComponent(ViewGroup parentView, LifecycleOwner lifecycleOwner, Observable<Episode> episodeObservable, String courseType, String courseSource, boolean isBindLifecycle, boolean autoplay) {
        this.context = parentView.getContext();
        this.courseType = courseType;
        this.courseSource = courseSource;

        this.lifecycleOwner = lifecycleOwner;
        this.episodeObservable = episodeObservable;
        this.autoPlay = autoplay;
        // Later lookups on parentView depend on this layout having been inflated into it.
        OrientationUtils.inflate(parentView, R.layout.split_solution_member_video_view);

        // View.findViewById also matches the view itself, so createVideoView's lookup of the same
        // id returns this wrapper.
        videoView = createVideoView(parentView.findViewById(R.id.member_video_wrapper));
        memberContainer = parentView.findViewById(R.id.solution_member_container);
        // Raising the container draws the cover above the player added to the wrapper.
        memberContainer.bringToFront();
        // When false, the wrapper fills the parent. Clearing lp.dimensionRatio, set to "16:9" in
        // createVideoView, lets the height of -1 fill it too. The lifecycle observer below is
        // added either way.
        if (!isBindLifecycle) {
            View container = parentView.findViewById(R.id.member_video_wrapper);
            OrientationUtils.setSize(container, -1, -1);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            lp.dimensionRatio = null;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        Activity activity = ActivityUtils.getActivity(videoView);
        if (activity != null && activity instanceof FbActivity) {
            this.activity = (FbActivity) activity;
        }

        lifecycleOwner.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
                LifecycleListener.super.onPause(lifecycleOwner);
                // Pausing with the owner stops playback in the background, and after onDestroy the
                // released player must not be used.
                videoView.pause();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                videoView.release();
            }
        });
    }

    public final FbDefaultVideoView createVideoView(ViewGroup parent) {
        FbDefaultVideoView videoView = new FbDefaultVideoView(parent.getContext());
        ViewGroup container = parent.findViewById(R.id.member_video_wrapper);
        // Full width, height taken from the 16:9 ratio.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.dimensionRatio = "16:9";
        container.addView(videoView, lp);
        return videoView;
    }

    public final void playEpisode(Episode e, boolean fromUserAction, boolean isReplay) {
        // Type 1 plays inside this view, type 0 opens a separate play page, and any other type
        // does nothing.
        if (1 == e.getMediaType()) {
            // The choice follows MemberVideoRender.mediaTypePriority over the metas stored by the
            // last load, and with no match the method returns and the cover stays.
            MediaMeta meta = MediaMetaSelector.selectMediaMeta(mediaMetas, MemberVideoRender.mediaTypePriority);
            if (meta == null) {
                return;
            }
            videoView.setVideoSource(e.getTitle(), meta.getUrl(), true);
            videoView.startPlayback();
            // Hiding the cover shows the player that was underneath it.
            memberContainer.setVisibility(View.GONE);
        } else if (e.getMediaType() == 0) {
            // With courseType "cet" and id 12 the page is "/cet/episode/12/play", with downloads
            // turned off.
            Router.getInstance().open(context,
                    new ApiRequest.Builder()
                            .setUrl(String.format("/%s/episode/%s/play", courseType, e.getId()))
                            .putParam("bizId", e.getBizId())
                            .putParam("bizType", e.getBizType())
                            .putParam("downloadEnable", false)
                            .build());
        }
    }

    private ObservableSource loadMediaMeta(Episode episode) throws Exception {
        if (episode == null) {
            // The exception turns the flatMap into an error, so handleError runs while the episode
            // field is still unset and showCover returns early.
            throw new Exception("Episode do not exists");
        }
        // It is stored before the network call, so the cover can still show if fetching the metas
        // fails.
        this.episode = episode;

        if (episode.getMediaType() == 0) {
            // Type 0 plays through a routed page and needs no media metas.
            return Observable.just(true);
        } else {
            return ApiServiceProvider.getApiService().getMediaMetas(courseType, episode.getId(), episode.getBizType(), episode.getBizId())
                    .flatMap(this::checkMediaMeta);
        }
    }

    private ObservableSource checkMediaMeta(BaseRsp<List<MediaMeta>> baseRsp) throws Exception {
        mediaMetas = baseRsp.getDataWhenSuccess();
        if (CollectionUtils.isEmpty(mediaMetas)) {
            // An empty or failed response becomes an error, and the cover is still shown in
            // handleError.
            throw new Exception("Media meta do not exists");
        } else {
            return Observable.just(true);
        }
    }

    public void loadEpisode() {
        // Work runs on the IO thread and the observer's callbacks run on the main thread, where
        // the views are changed.
        episodeObservable.flatMap(this::loadMediaMeta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Boolean>(lifecycleOwner) {
                    @Override
                    public void onData(Boolean aBoolean) {
                        showCover(episode);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        showCover(episode);
                    }
                });
    }

    public void showCover(Episode episode) {
        if (episode == null) {
            return;
        }
        // Clearing first keeps repeated calls from stacking one cover on another.
        memberContainer.removeAllViews();
        SplitSolutionMemberVideoPlayCoverViewBinding binding = SplitSolutionMemberVideoPlayCoverViewBinding.inflate(
                LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
        // Consume clicks on the cover container.
        memberContainer.setOnClickListener(view -> {
        });
        memberContainer.setVisibility(View.VISIBLE);
        binding.coverImage.setImageResource(R.drawable.member_video_cover_default);
        binding.memberFlag.setVisibility(View.GONE);
        binding.playButton.setOnClickListener(view -> {
            playEpisode(episode, true, false);

        });
        if (autoPlay) {
            // The simulated tap goes through playEpisode, so with autoplay a type-0 episode opens
            // its play page at once.
            binding.playButton.performClick();
        }
    }
}
