/*
 * Shows a member-only explanation video with a cover layer on top that decides whether the user
 * may play it, claim a trial, use a free listen or must pay. The constructor inflates the layout,
 * adds the player with rounded corners and releases it when the lifecycle owner is destroyed.
 * refreshCover loads the episode, its media metas and then the member state, the trial member and
 * the free-trial info in turn. These are stored in the shared fields that renderCover and
 * playEpisode read. Opening the pay page registers a result listener, and request code 3096
 * triggers a reload and a redraw.
 */
package com.vallenix.android.question.common.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoBuyCoverViewBinding;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoFreeTrialCoverViewBinding;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.question.common.render.MemberVideoRender;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiServiceProvider;
import io.reactivex.Observable;
import unnamed.CollectionUtils;
import unnamed.DimensionUtils;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaSelector;
import unnamed.MemberRepository;
import io.reactivex.ObservableSource;
import unnamed.OrientationUtils;
import unnamed.PathUtils;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.ViewHolder;

/**
 * The fields act as shared state: the Rx chain fills episode, mediaMetas, memberState, trailMember
 * and freeTrialInfo off the main thread, and the cover and click handlers read them later on the
 * main thread.
 */
public class MemberVideoComponent {

    public Context context;
    public List<MediaMeta> mediaMetas;
    public FreeTrialInfo freeTrialInfo;
    public FbDefaultVideoView videoView;
    public String tiCourse;
    public String courseType;
    public int trialType;
    public UserMemberState memberState;
    public TrailMember trailMember;
    public ViewGroup memberContainer;
    public Episode episode;
    public LifecycleOwner lifecycleOwner;
    public Observable<Episode> episodeObservable;
    public boolean autoPlay;
    public FbActivity activity;
    public FbActivity.ActivityResultListener activityResultListener;

    public MemberVideoComponent(ViewGroup parent,
                                LifecycleOwner lifecycleOwner,
                                Observable<Episode> episodeObservable,
                                String courseType,
                                String tiCourse,
                                int trialType) {
        this(parent, lifecycleOwner, episodeObservable, courseType, tiCourse, trialType, true, false);
    }

    public MemberVideoComponent(ViewGroup parent,
                                LifecycleOwner lifecycleOwner,
                                Observable<Episode> episodeObservable,
                                String courseType,
                                String tiCourse,
                                int trialType,
                                boolean keepRatio,
                                boolean autoPlay) {
        context = parent.getContext();
        this.courseType = courseType;
        this.tiCourse = tiCourse;
        this.trialType = trialType;
        this.lifecycleOwner = lifecycleOwner;
        this.episodeObservable = episodeObservable;
        this.autoPlay = autoPlay;
        // The container and wrapper lookups below need this inflation to have run first, because
        // they search parent for ids the inflated layout supplies.
        OrientationUtils.inflate(parent, R.layout.solution_member_video_view);
        View videoWrapper = parent.findViewById(R.id.member_video_wrapper);
        // A round rect with 8dp corners, combined with setClipToOutline, clips the video surface
        // to rounded corners. The outline reads the view's current size, so it follows layout
        // changes.
        videoWrapper.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimensionUtils.dpToPx(8));
            }
        });
        videoWrapper.setClipToOutline(true);
        videoView = createVideoView(parent.findViewById(R.id.member_video_wrapper));
        // bringToFront is called after the player was added to the wrapper, so the cover container
        // is drawn above the video.
        memberContainer = parent.findViewById(R.id.solution_member_container);
        memberContainer.bringToFront();
        // Without keepRatio, the wrapper is sized -1 by -1 (MATCH_PARENT) and the player drops its
        // 16:9 ratio so that it fills the full height instead.
        if (!keepRatio) {
            OrientationUtils.setSize(parent.findViewById(R.id.member_video_wrapper), -1, -1);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            lp.dimensionRatio = null;
            lp.height = -1;
        }
                // Only an FbActivity is kept. Otherwise activity stays null, and openMemberPay
                // still opens the pay page but registers no result listener, so the cover is not
                // refreshed after paying.
                Activity a = ActivityUtils.getActivity(videoView);
        if (a != null && a instanceof FbActivity) {
            this.activity = (FbActivity) a;
        }

        // The first five callbacks just forward to the shared LifecycleObserverKt helpers. Only
        // onDestroy adds behaviour, releasing the player so it does not outlive the screen.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onCreated(LifecycleOwner owner) {
                LifecycleObserverKt.onCreated(this, owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                LifecycleObserverKt.onStart(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                LifecycleObserverKt.onResume(this, owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                LifecycleObserverKt.onPause(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                LifecycleObserverKt.onStop(this, owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                videoView.release();
            }
        });
    }

    /**
     * Adds a full-width player whose height is 0 and comes from the 16:9 ratio. For example, a
     * 360px-wide wrapper gives a height of about 202px. topToTop = 0 pins its top to the parent,
     * because 0 is ConstraintLayout's parent id.
     */
    public final FbDefaultVideoView createVideoView(ViewGroup parent) {
        FbDefaultVideoView fbVideoView = new FbDefaultVideoView(parent.getContext());
        ViewGroup vg = parent.findViewById(R.id.member_video_wrapper);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(-1, 0);
        lp.topToTop = 0;
        lp.dimensionRatio = "16:9";
        vg.addView(fbVideoView, lp);
        return fbVideoView;
    }

    /**
     * Emits true once the member checks finish. Each step may stop the chain early, so trailMember
     * and freeTrialInfo keep whatever values they held before when a later step is skipped.
     */
    public final Observable<Boolean> fetchMemberState() {
        return MemberRepository.getInstance().fetchUserMemberState(tiCourse)
                .flatMap(r -> requestTrailMember(r));
    }

    /**
     * A member needs nothing more, so the chain ends here with true, and trailMember and
     * freeTrialInfo are not refetched.
     */
    private ObservableSource requestTrailMember(UserMemberState result) throws Exception{
        this.memberState = result;
        if (result.isMember()) {
            return Observable.just(true);
        }

        return MemberRepository.getInstance().fetchTrailMemberByPrefix(tiCourse)
                .flatMap(t -> requestTrialInfo(result, t));
    }

    /**
     * When a trial membership can be drawn, the claim cover will win, so the free-trial lookup is
     * skipped. Otherwise the lookup is keyed by the member type from the earlier state.
     */
    private ObservableSource requestTrialInfo(UserMemberState state, TrailMember result) throws Exception {
        this.trailMember = result;
        if(result.canDraw()) {
            return Observable.just(true);
        }

        return PathUtils.getConfig().fetchFreeTrialInfo(state.getMemberType())
                .map(r -> saveTrialInfo(r));
    }

    private Boolean saveTrialInfo(BaseRsp<FreeTrialInfo> result) throws Exception {
        // getDataWhenSuccess decides what is stored. The chain reports true either way, and
        // renderCover treats a null freeTrialInfo as "no free listens".
        this.freeTrialInfo = result.getDataWhenSuccess();
        return true;
    }

    /**
     * A null episode throws, which sends refreshCover to handleError. Episodes of type 0 skip the
     * media lookup and keep any earlier mediaMetas. Other types fetch metas keyed by course type,
     * episode id and biz type and id.
     */
    private ObservableSource requestMediaMeta(Episode episode1) throws Exception{
        if (episode1 != null) {
            this.episode = episode1;
            if (episode1.getType() != 0) {
                return ApiServiceProvider.getApiService().fetchMediaMetas(courseType, episode1.getId(), episode1.getBizType(), episode1.getBizId())
                        .flatMap(r -> checkMediaMeta(r));
            } else {
                return Observable.just(true);
            }
        } else {
            throw new Exception("Episode do not exists");
        }
    }

    /**
     * An empty or missing list fails the chain, so refreshCover falls through to handleError and
     * still draws a cover from the current fields.
     */
    private ObservableSource checkMediaMeta(BaseRsp<List<MediaMeta>> result) throws Exception{
        mediaMetas = result.getDataWhenSuccess();
        if (CollectionUtils.isEmpty(mediaMetas)) {
            throw new Exception("Media meta do not exists");
        }

        return Observable.just(true);
    }

    /**
     * The Boolean from the media step is ignored. It only orders the member-state reload after the
     * media metas are loaded.
     */
    private ObservableSource reloadMemberState(Boolean result) throws Exception {
        return fetchMemberState();
    }

    public void refreshCover() {
        // Work runs on the io scheduler and results come back on the main thread, since
        // renderCover changes views. Both success and error redraw the cover, so a failed lookup
        // still leaves a cover built from the fields as they now stand.
        episodeObservable.flatMap(b->requestMediaMeta(b)).flatMap(b->reloadMemberState(b))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverNew<Boolean>(lifecycleOwner) {
            @Override
            public void onData(Boolean data) {
                renderCover(episode, memberState);
            }

            @Override
            public void handleError(Throwable error) {
                renderCover(episode, memberState);
            }
        });
    }

    /**
     * The branches are checked in priority order: member, then drawable trial, then remaining free
     * listens, then a plain buy prompt. Each branch clears the container before inflating its own
     * cover, so only one cover is ever shown.
     */
    public void renderCover(Episode episode, UserMemberState userState) {
        if (episode == null) {
            return;
        }

        new ViewHolder(memberContainer);

        if (userState != null && userState.isMember()) {
            memberContainer.removeAllViews();
            SolutionMemberVideoPlayCoverViewBinding binding = SolutionMemberVideoPlayCoverViewBinding
                    .inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
            memberContainer.setOnClickListener(MemberVideoComponent::onContainerClick);
            memberContainer.setVisibility(View.VISIBLE);
            binding.playButton.setOnClickListener(view -> onPlayClick(episode, view));
            // With autoPlay, the play click runs at once, so playback starts as soon as a member's
            // cover is drawn.
            if (autoPlay) {
                binding.playButton.performClick();
            }
            return;

        } else if (trailMember != null && this.trailMember.canDraw()) {
            memberContainer.removeAllViews();
            SolutionMemberVideoBuyCoverViewBinding binding = SolutionMemberVideoBuyCoverViewBinding
                    .inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
            binding.coverMemberTip.setText(String.format("会员专享，免费赠送你%s天会员体验", trailMember.getPeriod()));
            binding.coverBuyButton.setText("免费领取");
            binding.coverBuyButton.setOnClickListener(this::onClaimTrialClick);
            return;

        } else if (freeTrialInfo != null && freeTrialInfo.getTrialCount(trialType) > 0) {
            int trialTime = freeTrialInfo.getTrialCount(trialType);
            memberContainer.removeAllViews();
            SolutionMemberVideoFreeTrialCoverViewBinding binding = SolutionMemberVideoFreeTrialCoverViewBinding
                    .inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
            binding.coverMemberTip.setText(context.getString(R.string.question_member_video_rights));
            binding.coverFreeTrialNumber.setText(String.format("%s次试听", trialTime));
            binding.coverFreeTrialButton.setOnClickListener(view -> onTrialListenClick(episode, userState, view));
            binding.coverBuyButton.setText("开通会员");
            binding.coverBuyButton.setOnClickListener(view -> onOpenMemberClick(view));
            return;

        }

        memberContainer.removeAllViews();
        SolutionMemberVideoBuyCoverViewBinding binding = SolutionMemberVideoBuyCoverViewBinding
                .inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
        binding.coverMemberTip.setText("会员专享，观看解析视频请开通会员");
        binding.coverBuyButton.setText("开通会员");
        binding.coverBuyButton.setOnClickListener(this::onBuyMemberClick);
    }

    /**
     * The three pay-related click handlers behave the same: they open the pay page for tiCourse
     * and then report the click to analytics.
     */
    @SensorsDataInstrumented
    private void onBuyMemberClick(View view) {
        openMemberPay(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOpenMemberClick(View view) {
        openMemberPay(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onClaimTrialClick(View view) {
        openMemberPay(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The listener is created only once and then reused. It is added to the activity before the
     * route opens, so the result carrying request code 3096 can reach handlePayResult.
     */
    public final void openMemberPay(String tiCourse) {
        if (activityResultListener == null) {
            activityResultListener = (requestCode, resultCode, data) -> handlePayResult(requestCode, resultCode, data);
        }
        if (activity != null) {
            activity.addActivityResultListener(activityResultListener);
        }
        ApiRequest forum = new ApiRequest.Builder().url("/member/pay").addParam("tiCourse", tiCourse).requestCode(3096).build();
        Router.getInstance().open(context, forum);
    }

    // Reloads the member state and redraws the cover after returning from the pay page.
    private boolean handlePayResult(int requestCode, int resultCode, Intent data) {
        // Returning false for other request codes leaves those results to other listeners.
        if (requestCode != 3096) {
            return false;
        }

        // Only the member-state chain reruns here, because the episode and media metas do not
        // change with payment. Errors do not redraw the cover.
        fetchMemberState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverNew<Boolean>(lifecycleOwner) {
            @Override
            public void onData(Boolean data) {
                renderCover(episode, memberState);
            }
        });
        return true;
    }

    @SensorsDataInstrumented
    private void onTrialListenClick(Episode episode1, UserMemberState userState, View view) {
        // Playback starts before the free listen is consumed. The consume request runs
        // fire-and-forget on io, and its result and errors are ignored.
        playEpisode(episode1, false, true);
        PathUtils.getConfig().consumeFreeTrial(userState.getMemberType(), trialType)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayClick(Episode episode, View view) {
        playEpisode(episode, true,false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Media type 1 plays inline, using the first meta picked by MemberVideoRender.mediaPriority,
     * and hides the cover. If no meta matches, nothing happens and the cover stays. Media type 0
     * routes to a separate play page with downloads disabled. Other media types do nothing.
     */
    public final void playEpisode(Episode episode, boolean refreshCover, boolean isTrial) {
        if (1 == episode.getMediaType()) {
            MediaMeta meta = MediaMetaSelector.selectMediaMeta(mediaMetas, MemberVideoRender.mediaPriority);
            if (meta != null) {
                videoView.setVideoSource(episode.getTitle(), meta.getUrl(), true);
                videoView.startPlayback();
                memberContainer.setVisibility(View.GONE);
            }
        } else if (episode.getMediaType() == 0) {
            // The path is built from the course type and episode id. For example, course type
            // "abc" and id 12 give "/abc/episode/12/play".
            ApiRequest builder = new ApiRequest.Builder()
                    .url(String.format("/%s/episode/%s/play", courseType, episode.getId()))
                    .addParam("bizId", episode.getBizId())
                    .addParam("bizType", episode.getBizType())
                    .addParam("downloadEnable", false)
                    .build();
            Router.getInstance().open(context, builder);
        }
    }

    /**
     * Attached to the member cover so that taps on the container are reported to analytics. It
     * does nothing else.
     */
    @SensorsDataInstrumented
    public static void onContainerClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
