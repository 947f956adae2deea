/*
 * Renders a solution-page video block, and plays the video once the user is allowed to watch it.
 * From the episode and the user's member state it shows a play cover, a free-claim cover, a
 * free-trial cover or a buy cover. createView either renders at once or loads the episode and
 * member state and then calls renderEpisode. The play cover leads to requestPlayAuth, which either
 * fetches media metas and plays them inline through playVideo or routes to a video page.
 * FreeTrialVM is scoped to the activity, so every render in that activity shares its cached trail
 * member, trial count and assistant-banner LiveData. Player errors go through resetPlayer, retry
 * automatically once, and lifecycle callbacks pause, reset or release the player.
 */
package com.vallenix.android.question.common.render;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoBuyCoverViewBinding;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoFreeTrialCoverViewBinding;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.question.common.utils.SaveScreenShotUtil;
import com.vallenix.android.question.common.view.VideoScoreBarView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.AnalysisVideoLogger;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.ApiServiceProvider;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.CoursePopupApi;
import androidx.lifecycle.Observer;
import unnamed.DimenUtils;
import unnamed.EpisodeLoader;
import unnamed.ExerciseAnalytics;
import unnamed.EpisodeTransitionListener;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenTrainingHost;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Mapper;
import unnamed.MediaMetaSelector;
import unnamed.MemberRepository;
import unnamed.PathUtils;
import unnamed.EpisodeViewHolder;
import unnamed.PlayerEventListener3;
import unnamed.QuestionManager;
import io.reactivex.disposables.Disposable;
import unnamed.Router;
import unnamed.SubjectUtil;
import unnamed.TwoArgConsumer;
import unnamed.ViewHelper;
import unnamed.ViewHelper2;

/**
 * 付费视频播放控制
 */
public class MemberVideoRender extends CallbackRender implements ListenTrainingHost, LifecycleListener, EpisodeViewHolder {
    /**
     * Order handed to MediaMetaSelector.selectMediaMeta and to the inline host. It is filled once
     * in the static block below, and because it is public and mutable a change affects every
     * instance.
     */
    public static List<Integer> mediaPriority;
    static {
        mediaPriority = new ArrayList<>();
        mediaPriority.add(3);
        mediaPriority.add(0);
        mediaPriority.add(2);
        mediaPriority.add(1);
    }

    /**
     * 向上查找 id 为 android.R.id.content 的 ViewGroup 作为根 View
     */
    @Nullable
    public static ViewGroup findContentRoot(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // Starts from the parent, so the view itself is never returned even if it carries the
        // content id; a detached view or one with no matching ancestor yields null.
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            if (((View) parent).getId() == android.R.id.content) {
                return (ViewGroup) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Read by createView and loadEpisode only when the episode or member state was not supplied up
     * front; it must be set before those paths run.
     */
    @Deprecated
    public MemberViewModel memberViewModel;
    /**
     * Keyed by bizId in loadEpisodes; the episode under key 0 is the one rendered.
     */
    @Deprecated
    public EpisodeLoader episodeViewModel;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    public Episode episode;
    /**
     * May be null until onMemberStateChanged stores a value; openMemberPay treats null as
     * non-member.
     */
    public UserMemberState memberState;

    /**
     * Rebound on every renderEpisode because the layout is re-inflated each time, so these
     * references always point at the latest views.
     */
    @BindView(R.id.member_video_wrapper)
    public ViewGroup memberVideoWrapper;

    @BindView(R.id.solution_member_container)
    public FrameLayout tipContainer;

    /**
     * Created lazily in playVideo and set back to null whenever renderEpisode or releasePlayer
     * releases it.
     */
    public FbDefaultVideoView videoView;

    /**
     * The current play button; the error handler clicks it to start the automatic retry.
     */
    public View coverView;

    public long bizId;
    public int bizType;
    public String tiCourse;

    /**
     * Kept so loadEpisodes can remove the previous observer before adding a new one.
     */
    @Deprecated
    public Observer<Map<Integer, Episode>> episodesObserver;


    /**
     * Built on first use and then only removed and re-added, so repeated renders never stack
     * observers; the lambda keeps the arguments of the call that created it.
     */
    public Observer<TrailMember> trailMemberObserver;

    public Observer<Integer> trialCountObserver;

    /**
     * Subscription of the media-meta request in requestPlayAuth; disposed on re-render and in
     * onDestroy so a late response cannot play into discarded views.
     */
    public Disposable disposable;

    public Observer<AssistantEntranceInfo> assistantObserver;

    /**
     * Vertical container returned by createView; renderEpisode refills it with the video layout
     * followed by a score bar.
     */
    public LinearLayout rootLayout;


    /**
     * Receives the two flags that requestPlayAuth, openMemberPay and onFreeClaimClick also pass to
     * ExerciseAnalytics.logVideoAnalysisClick.
     */
    public TwoArgConsumer<Boolean, Boolean> questionVideoCallback = (isMember, isTrial) -> {

    };

    /**
     * Called with true after a screenshot is saved successfully.
     */
    public Acceptor<Boolean> retryCallback = ignore -> {
    };
    /**
     * Set by requestPlayAuth and cleared by resetPlayer; onResume uses it to decide whether a
     * started player is torn down.
     */
    public boolean resumePending = false;

    public MemberVideoRender(String tiCourse, long bizId, int bizType, FragmentActivity activity, LifecycleOwner lifecycleOwner, Episode episode, UserMemberState userMemberState, Acceptor<Boolean> retryCallback, @NonNull TwoArgConsumer<Boolean, Boolean> questionVideoCallback) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.bizId = bizId;
        this.bizType = bizType;
        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // Registers before anything is rendered so onPause, onResume and onDestroy reach this
        // instance from the start.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.tiCourse = tiCourse;
        this.episode = episode;
        this.memberState = userMemberState;
        this.questionVideoCallback = questionVideoCallback;
        this.retryCallback = retryCallback;
    }

    @Override
    public View createView() {
        // Renders at once when the episode is known and is either free or backed by a member
        // state. Otherwise it observes the member state and loads episodes, and rootLayout is
        // filled in later.
        if (this.episode != null && (isFreeEpisode(episode) || memberState != null)) {
            renderEpisode(tiCourse, episode, memberState);
        } else {
            memberViewModel.getLiveData(tiCourse).observe(lifecycleOwner, this::onMemberStateChanged);
            reloadVideo();
        }
        return rootLayout;
    }

    /**
     * Becomes true on the first seek after the player is created and is reset by resetPlayer;
     * while true, player errors only show a raw toast.
     */
    public boolean retrying = false;

    /**
     * 0 means no error yet, 1 means one automatic retry was issued, and 2 means the error was
     * shown to the user so the next play is logged as manual.
     */
    public int retryCount = 0;

    public void playVideo(MediaMeta meta, @DrawableRes int coverImage) {
        if (videoView == null) {
            videoView = new FbDefaultVideoView(rootLayout.getContext());
            // Non-essay subjects get a callback that saves the screenshot and reports through
            // onScreenshotSaved; other subjects only enable screenshots.
            if (SubjectUtil.isNotEssaySubject(tiCourse)) {
                videoView.setScreenshotConfig(true, SaveScreenShotUtil.INSTANCE.createScreenshotCallback((FbActivity) rootLayout.getContext(), tiCourse, bizId, bizType, videoView,
                        this::onScreenshotSaved
                ));
            } else {
                videoView.setScreenshotEnabled(true);
            }
            // The listener below shows its own toast, so the view's default error toast is turned
            // off.
            videoView.setShowErrorToast(false);
            videoView.addMediaListener(new PlayerEventListener3() {
                @Override
                public void onSeekStarted() {
                    // The listener is added once per view, so meta here is the one captured when
                    // the view was created; success is logged only for the first seek after an
                    // error.
                    if (retrying) {
                        return;
                    }
                    retrying = true;
                    if (retryCount == 1 || retryCount == 2) {
                        Map<String, String> extra = new HashMap<>();
                        extra.put("url", meta.getUrl());

                        if (retryCount == 1) {
                            extra.put("retry_type", "auto");
                        } else if (retryCount == 2) {
                            extra.put("retry_type", "manual");
                        }
                        AnalysisVideoLogger.INSTANCE.logRetrySuccessAfterPlayError(extra);
                    }
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException e) {
                    // A seek has already started, so the player is treated as recovering and the
                    // retry logic is skipped.
                    if (retrying) {
                        ToastUtils.showShort(e.toString());
                        return;
                    }

                    Map<String, String> extra = new HashMap<>();
                    extra.put("url", meta.getUrl());
                    if (retryCount == 1) {
                        extra.put("retry_type", "auto");
                    } else if (retryCount == 2) {
                        extra.put("retry_type", "manual");
                    }

                    boolean retry = false;
                    boolean isCertError = false;

                    // Only ExoPlaybackException is logged; any other error leaves retry false and
                    // falls through to the toast.
                    if (e instanceof ExoPlaybackException) {
                        Exception error = null;
                        ExoPlaybackException exoPlaybackException = (ExoPlaybackException) e;
                        switch (exoPlaybackException.type) {
                            case ExoPlaybackException.TYPE_SOURCE:
                                extra.put("exception_type", "SOURCE");
                                error = exoPlaybackException.getSourceException();
                                break;
                            case ExoPlaybackException.TYPE_RENDERER:
                                extra.put("exception_type", "RENDERER");
                                error = exoPlaybackException.getRendererException();
                                // Renderer errors are the only type that asks for an automatic
                                // retry.
                                retry = true;
                                break;
                            case ExoPlaybackException.TYPE_UNEXPECTED:
                                extra.put("exception_type", "UNEXPECTED");
                                error = exoPlaybackException.getUnexpectedException();
                                break;
                            case ExoPlaybackException.TYPE_REMOTE:
                                extra.put("exception_type", "REMOTE");
                                break;
                        }
                        if (error != null) {
                            extra.put("exception_name", error.getClass().getSimpleName());
                            extra.put("exception_message", error.getMessage());

                            // Chooses the toast text about the phone clock instead of the generic
                            // one.
                            isCertError = BaseObserver.isCertificateError(error);
                        }

                        AnalysisVideoLogger.INSTANCE.logOnPlayError(extra);
                    }

                    // resetPlayer releases the view and calls renderEpisode, so the play button
                    // exists again before the automatic retry clicks it. The retry count is kept,
                    // so only the first error retries automatically.
                    int previousRetryCount = retryCount;
                    resetPlayer();
                    retryCount = previousRetryCount;
                    if (retry && retryCount == 0) {
                        retryCount = 1;
                        if (tipContainer != null) {
                            tipContainer.setVisibility(View.INVISIBLE);
                        }
                        if (coverView != null) {
                            coverView.callOnClick();
                        }
                    } else {
                        ToastUtils.showShort(isCertError ? "播放失败，您的手机时间不正确，请调整手机时间" : "播放失败，请重试");
                        retryCount = 2;
                    }

                }
            });
            // The wrapper comes from the layout that renderEpisode inflated; a height of 0 with a
            // 16:9 ratio makes the height follow the width.
            ViewGroup container = rootLayout.findViewById(R.id.member_video_wrapper);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.dimensionRatio = "16:9";
            container.addView(videoView, layoutParams);
        }

        // Looked up on every play because rootLayout may only be attached later; it is null while
        // detached.
        videoView.setFullscreenContainer(findContentRoot(rootLayout));
        // The title comes from the current episode, while the URL comes from the chosen meta.
        videoView.setVideoSource(episode.getTitle(), meta.getUrl(), true);
        videoView.startPlayback();

    }

    private void onScreenshotSaved(Boolean isSuccess) {
        if (isSuccess) {
            retryCallback.accept(true);
        }
    }

    public final void renderEpisode(String tiCourse, Episode episode, UserMemberState userMemberState) {
        // Free episodes render without a member state; paid ones need one, otherwise the view is
        // cleared through notifyView(null).
        if (episode == null || (!isFreeEpisode(episode) && userMemberState == null)) {
            notifyView(null);
            return;
        }

        // Drops any in-flight meta request before the views it would fill are replaced.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Its wrapper is about to be removed, so the old player is released first.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        rootLayout.removeAllViews();
        LayoutInflater.from(activity).inflate(R.layout.solution_member_video_view, rootLayout);
        ButterKnife.bind(this, rootLayout);
        // 视频区域裁剪为圆角
        View videoViewWithRoundCorner = rootLayout.findViewById(R.id.member_video_wrapper);
        videoViewWithRoundCorner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(8));
            }
        });
        videoViewWithRoundCorner.setClipToOutline(true);
        // An activity implementing EpisodeTransitionListener takes over the play button whatever
        // the permission.
        boolean isInlineHost = activity instanceof EpisodeTransitionListener;
        // Safe to read userMemberState here: a free episode short-circuits, and a paid one passed
        // the null guard above.
        boolean hasPermission = isFreeEpisode(episode) || userMemberState.isMember() || episode.isHasPermission();

        // Without permission the cover comes from FreeTrialVM. A cached trail member is shown
        // directly; otherwise the VM is observed and asked to load.
        if (!isInlineHost && !hasPermission) {
            FreeTrialVM vm = new ViewModelProvider(activity, FreeTrialVM.factory).get(FreeTrialVM.class);
            if (vm.trailMemberLiveData.getValue() != null) {
                showBuyCover(vm.trailMemberLiveData.getValue(), tiCourse, userMemberState, vm, episode);
            } else {
                if (trailMemberObserver == null) {
                    trailMemberObserver = trailMember -> showBuyCover(trailMember, tiCourse, userMemberState, vm, episode);
                } else {
                    vm.getTrailMemberLiveData().removeObserver(trailMemberObserver);
                }

                vm.getTrailMemberLiveData().observe(lifecycleOwner, trailMemberObserver);
                vm.loadTrailMember(tiCourse);
            }
        } else {
            tipContainer.removeAllViews();
            SolutionMemberVideoPlayCoverViewBinding binding = SolutionMemberVideoPlayCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            View playButton = binding.playButton;
            coverView = playButton;

            // The host receives the views, the priority list and bizId and drives playback itself,
            // so no click listener is set here.
            if (isInlineHost) {
                ((EpisodeTransitionListener) activity).onEpisodeTransition(this, memberVideoWrapper, tipContainer, playButton, binding.memberFlag, episode, mediaPriority, bizId);
            } else {
                playButton.setOnClickListener(v -> onPlayClick(episode, v));
                // The member flag and assistant notice appear only for paid episodes.
                binding.memberFlag.setVisibility(isFreeEpisode(episode) ? View.GONE : View.VISIBLE);

                if (!isFreeEpisode(episode)) {
                    loadAssistantNotice(new ViewHelper2(tipContainer), userMemberState.isMember());
                }
            }
            // The buy-cover paths notify viewCallback from showBuyCover or renderFreeTrialCover
            // instead, because those covers may arrive later.
            CallbackRender.ViewCallback renderCallback = this.viewCallback;
            if (renderCallback != null) {
                renderCallback.accept(rootLayout);
            }
        }

        // removeAllViews above ensures only one score bar sits below the video after each render.
        VideoScoreBarView videoScoreBarView = new VideoScoreBarView(activity);
        videoScoreBarView.bindEpisode(episode, hasPermission);
        ViewHelper.addView(rootLayout, videoScoreBarView);

        rootLayout.setVisibility(View.VISIBLE);

        notifyView(rootLayout);
    }

    public final void renderFreeTrialCover(FreeTrialVM vm, Episode episode, int trialCount) {
        tipContainer.removeAllViews();
        // A positive count shows the trial cover with the remaining count. Zero or less shows the
        // buy cover plus the assistant notice.
        if (trialCount > 0) {
            SolutionMemberVideoFreeTrialCoverViewBinding binding = SolutionMemberVideoFreeTrialCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            binding.coverMemberTip.setText(activity.getString(R.string.question_member_video_rights));
            binding.coverFreeTrialNumber.setText(String.format("%s次试听", trialCount));

            binding.coverFreeTrialButton.setOnClickListener(v -> onFreeTrialClick(vm, episode, trialCount, v));

            binding.coverBuyButton.setText("开通会员");
            binding.coverBuyButton.setOnClickListener(this::onOpenMemberClick);

        } else {
            SolutionMemberVideoBuyCoverViewBinding binding = SolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            binding.coverMemberTip.setText("会员专享，观看解析视频请开通会员");
            binding.coverBuyButton.setText("开通会员");
            binding.coverBuyButton.setOnClickListener(this::onBuyMemberClick);

            loadAssistantNotice(new ViewHelper2(tipContainer), false);
        }

        CallbackRender.ViewCallback renderCallback = this.viewCallback;
        if (renderCallback != null) {
            renderCallback.accept(rootLayout);
        }
    }

    @SensorsDataInstrumented
    private void onOpenMemberClick(View v) {
        openMemberPay(tiCourse, bizId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBuyMemberClick(View v) {
        openMemberPay(tiCourse, bizId);
        AnalyticsTracker.trackById(10012926L, "member_type", tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs when the video page returns; the cover shows one fewer trial than when it was clicked,
     * for example 3 becomes 2.
     */
    private void retryFreeTrial(FreeTrialVM vm, Episode episode, int trialCount) {
        renderFreeTrialCover(vm, episode, trialCount - 1);
    }

    public final void loadAssistantNotice(ViewHelper2 helper, boolean isRenew) {
        FreeTrialVM vm = new ViewModelProvider(activity, FreeTrialVM.factory).get(FreeTrialVM.class);
        // Removing and re-adding the observer makes LiveData deliver its cached value again. That
        // matters because loadAssistantEntrance returns early once a value exists, and the
        // observer keeps the helper from its first creation.
        if (assistantObserver == null) {
            assistantObserver = info -> renderAssistantNotice(helper, info);
        } else {
            vm.getAssistantLiveData().removeObserver(assistantObserver);
        }
        vm.getAssistantLiveData().observe(lifecycleOwner, assistantObserver);
        vm.loadAssistantEntrance(tiCourse, isRenew);
    }

    public static AnalyticsEventBuilder buildBannerTrack(AssistantEntranceInfo assistantEntranceInfo) {
        // banner_id and jump_url both carry the entrance link.
        return AnalyticsEventBuilder.obtain().putString("current_page", "practice.explanation")
                .putString("banner_source", "人工配置")
                .putString("banner_belong_area", "题目视频解析")
                .putString("banner_name", "视频解析-加辅导员")
                .putString("banner_id", assistantEntranceInfo.getLink())
                .putString("jump_url", assistantEntranceInfo.getLink())
                .putCourseSet();
    }

    @SensorsDataInstrumented
    public static void onBannerClick(AssistantEntranceInfo assistantEntranceInfo, Mapper<AssistantEntranceInfo, AnalyticsEventBuilder> trackProcessor, View v1) {
        Router.getInstance().openUrl(v1.getContext(), assistantEntranceInfo.getLink());
        trackProcessor.invoke(assistantEntranceInfo).submitRaw("fb_banner_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
    }

    public static void onBannerExposed(Mapper<AssistantEntranceInfo, AnalyticsEventBuilder> trackProcessor, AssistantEntranceInfo assistantEntranceInfo, View v) {
        trackProcessor.invoke(assistantEntranceInfo).submitRaw("fb_banner_exposure");
    }

    public final void renderAssistantNotice(ViewHelper2 helper, AssistantEntranceInfo assistantEntranceInfo) {
        Mapper<AssistantEntranceInfo, AnalyticsEventBuilder> trackProcessor = MemberVideoRender::buildBannerTrack;

        // The click listener is set even when the group is hidden. Text is replaced only for a
        // non-empty message, so an empty one keeps the layout's text.
        helper.setVisible(R.id.assistant_notice_group, assistantEntranceInfo.isShow());

        if (!TextUtils.isEmpty(assistantEntranceInfo.getMsg())) {

            helper.setText(R.id.assistant_notice_text, assistantEntranceInfo.getMsg());
        }

        helper.setOnClickListener(R.id.assistant_notice_text, v -> {
            onBannerClick(assistantEntranceInfo, trackProcessor, v);
        });
        if (assistantEntranceInfo.isShow()) {
            // Exposure is reported through watchWithDelay with 100, and only when the notice is
            // shown.
            ViewExposureManager.forView(rootLayout).watchWithDelay(helper.findView(R.id.assistant_notice_text),
                    v -> onBannerExposed(trackProcessor, assistantEntranceInfo, v), 100L);
        }
    }

    public final void showBuyCover(TrailMember trailMember, String tiCourse, UserMemberState userMemberState, FreeTrialVM vm, Episode episode) {
        // The free-claim cover needs a trail member with a positive period that can still be
        // drawn; anything else falls through to the trial-count cover.
        if (trailMember != null && trailMember.getPeriod() > 0 && trailMember.canDraw()) {
            tipContainer.removeAllViews();
            SolutionMemberVideoBuyCoverViewBinding binding = SolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            binding.coverMemberTip.setText(trailMember != null ? String.format("会员专享，免费赠送你%s天会员体验", trailMember.getPeriod()) : "会员专享，免费体验");
            binding.coverBuyButton.setText("免费领取");
            binding.coverBuyButton.setOnClickListener(v -> {
                onFreeClaimClick(tiCourse, userMemberState, v);
            });
            CallbackRender.ViewCallback renderCallback = this.viewCallback;
            if (renderCallback != null) {
                renderCallback.accept(rootLayout);
            }

        } else {
            // Re-observing delivers a cached count at once, because loadTrialCount skips the
            // request when a value exists.
            if (trialCountObserver == null) {
                trialCountObserver = trialCount -> renderFreeTrialCover(vm, episode, trialCount);
            } else {
                vm.getTrialCountLiveData().removeObserver(trialCountObserver);
            }
            vm.getTrialCountLiveData().observe(lifecycleOwner, trialCountObserver);
            // userMemberState is non-null here, since renderEpisode only reaches the buy cover for
            // paid episodes that passed its null guard.
            vm.loadTrialCount(userMemberState.getMemberType());
        }

    }

    public final void playVideoMeta(MediaMeta meta) {
        // Passes 0 as the cover image.
        playVideo(meta, 0);
    }

    public static boolean isFreeEpisode(Episode episode) {
        // With no filter installed, no episode counts as free.
        if (QuestionManager.getInstance().getEpisodeFilter() == null) {
            return false;
        }
        return QuestionManager.getInstance().getEpisodeFilter().apply(episode);
    }

    private void onMemberStateChanged(UserMemberState state) {
        // Called on every member-state emission, so each change re-renders the whole block.
        memberState = state;
        renderEpisode(tiCourse, episode, state);
    }

    @Override
    public void load() {
        reloadVideo();
    }

    @Override
    public void pauseVideo() {
        pause();
    }

    public void reloadVideo() {
        loadEpisodes();
    }

    public final void loadEpisodes() {
        // The view is cleared first, so nothing stale shows while episodes load.
        notifyView(null);

        if (episodesObserver != null) {
            episodeViewModel.getLiveData(bizId).removeObserver(episodesObserver);
        }
        // Cached episodes are used directly, taking the one under key 0; otherwise the loaded map
        // arrives through onEpisodesLoaded.
        if (episodeViewModel.hasValue(bizId)) {
            episode = episodeViewModel.getEpisode(bizId, 0);
            loadEpisode(episode);
        } else {
            episodesObserver = this::onEpisodesLoaded;
            episodeViewModel.getLiveData(bizId).observe(lifecycleOwner, episodesObserver);
            episodeViewModel.loadKey(bizId);
        }
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        if (CollectionUtils.isEmpty(episodes)) {
            notifyView(null);
            return;
        }
        // Key 0 may be absent, in which case loadEpisode receives null and clears the view.
        episode = episodes.get(0);
        loadEpisode(episode);
    }

    public final void loadEpisode(Episode episode) {
        if (episode == null) {
            notifyView(null);
        } else if (isFreeEpisode(episode)) {
            renderEpisode(tiCourse, episode, null);
        } else if (memberViewModel.getMemberState(tiCourse) != null) {
            renderEpisode(tiCourse, episode, memberViewModel.getMemberState(tiCourse));
        } else {
            // Only requests the state; the result is rendered through the observer that createView
            // registers.
            memberViewModel.requestMemberState(tiCourse);
        }
    }

    @SensorsDataInstrumented
    private void onPlayClick(Episode episode, View v) {
        // Passes true with no callback, so a type 0 episode is opened through Router with isTrail
        // false.
        requestPlayAuth(episode, true, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }



    @SensorsDataInstrumented
    private void onFreeClaimClick(String tiCourse, UserMemberState userMemberState, View v) {
        // Opens the member center to claim the free membership, then reports and tracks the click.
        openMemberCenter(tiCourse, bizId);
        questionVideoCallback.accept(userMemberState.isMember(), false);
        ExerciseAnalytics.logVideoAnalysisClick(activity, bizId, userMemberState.isMember(), false);
        AnalyticsTracker.trackById(10012925L, "member_type", tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onFreeTrialClick(FreeTrialVM vm, Episode episode, int trialCount, View v) {

        // The observer is removed before decrementing so the lower count does not redraw the cover
        // at once; retryFreeTrial redraws it when the video page returns.
        if (trialCountObserver != null) {
            vm.getTrialCountLiveData().removeObserver(trialCountObserver);
        }
        vm.decrementTrialCount();
        requestPlayAuth(episode, false, () -> retryFreeTrial(vm, episode, trialCount));
        AnalyticsTracker.trackById(10012924L, "member_type", tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public final void requestPlayAuth(Episode episode, boolean isTrial, @Nullable Runnable callback) {
        // Type 1 plays inline after choosing a meta by mediaPriority; type 0 routes to the lecture
        // video page. Other types make no request, but the reporting below still runs.
        if (1 == episode.getMediaType()) {
            ApiServiceProvider.getApiService().getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<List<MediaMeta>>() {
                        @Override
                        public void onRspData(@NonNull List<MediaMeta> metas) {
                            // An empty list or no matching meta leaves the cover in place.
                            if (CollectionUtils3.isEmpty(metas)) {
                                return;
                            }
                            MediaMeta meta = MediaMetaSelector.selectMediaMeta(metas, mediaPriority);
                            if (meta == null) {
                                return;
                            }
                            tipContainer.setVisibility(View.GONE);
                            playVideoMeta(meta);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }
                    });
        } else if (episode.getMediaType() == 0) {

            // isTrail is true only when isTrial is false and a callback is given, which is the
            // free-trial click path.
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/lecture/%s/episode/%s/video",
                            "gwy", 0, episode.getId()))
                    .putParam("downloadEnable", false)
                    .putParam("isTrail", !isTrial && callback != null)
                    .putParam("bizId", episode.getBizId())
                    .putParam("bizType", episode.getBizType())
                    .build();

            // Only a BaseActivity can deliver the result, so the callback, and with it the cover
            // refresh, runs only there.
            if (callback != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).getHelper().startForResult(activity, request, result -> {
                    callback.run();
                });
            } else {
                Router.getInstance().open(activity, request);
            }
        }

        questionVideoCallback.accept(isTrial, callback != null);
        ExerciseAnalytics.logVideoAnalysisClick(activity, bizId, isTrial, callback != null);

        // Marks that playback was requested, so the next resume with a started player resets the
        // block.
        resumePending = true;
    }

    public final void openMemberPay(String tiCourse, long id) {

        // fb_source joins the course and the id to record where the purchase came from.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/member/pay").putParam("tiCourse", tiCourse)
                .putParam("fb_source", String.format("member_video_%s_%s", tiCourse, id))
                .build();
        Router.getInstance().open(activity, request);

        // A null member state is reported as non-member.
        questionVideoCallback.accept(memberState != null && memberState.isMember(), false);
        ExerciseAnalytics.logVideoAnalysisClick(activity, id, memberState != null && memberState.isMember(), false);
    }


    public final void openMemberCenter(String tiCourse, long id) {

        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/center", tiCourse))
                .putParam("fb_source", String.format("member_paper_%s_%s", tiCourse, id))
                .build();
        Router.getInstance().open(activity, request);
    }

    public final void releasePlayer() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    /**
     * Clears every flag including retryCount; the error handler saves and restores that count
     * itself.
     */
    public final void resetPlayer() {
        releasePlayer();
        renderEpisode(tiCourse, episode, memberState);
        resumePending = false;
        retrying = false;
        retryCount = 0;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        // The disposable is disposed but not set to null here.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        releasePlayer();

    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Example: once play was tapped, resumePending is true, so returning to this screen with a
        // started player discards it and shows the play cover again.
        if (resumePending && videoView != null && videoView.isStarted()) {
            resetPlayer();
        }
    }

    /**
     * One instance per activity through factory, so covers rendered for several questions share
     * the same cached data.
     */
    public static class FreeTrialVM extends ViewModel {

        public final MutableLiveData<Integer> trialCountLiveData;

        public final MutableLiveData<TrailMember> trailMemberLiveData;

        public final MutableLiveData<AssistantEntranceInfo> assistantLiveData;

        /**
         * Despite the names these fields hold Observables and act as in-flight markers: non-null
         * while a request runs, cleared when data or an error arrives.
         */
        public Observable trialCountDisposable;

        public Observable trailMemberDisposable;

        public Observable assistantDisposable;

        public void decrementTrialCount() {
            // Does nothing before a count is loaded, and stops at zero: 1 goes to 0, and 0 stays
            // 0.
            if (trialCountLiveData.getValue() == null) {
                return;
            }
            int trialCount = trialCountLiveData.getValue() - 1;
            if (trialCount < 0) {
                trialCount = 0;
            }
            trialCountLiveData.setValue(trialCount);
        }


        private FreeTrialVM() {
            trialCountLiveData = new MutableLiveData<>();
            trailMemberLiveData = new MutableLiveData<>();
            assistantLiveData = new MutableLiveData<>();
        }

        /**
         * Ignores modelClass and always builds a FreeTrialVM.
         */
        public static ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new FreeTrialVM();
            }
        };

        public synchronized void loadAssistantEntrance(String tiCourse, boolean isRenew) {
            // Skips a request while one is in flight or once a value is cached, so a later isRenew
            // has no effect after the first result.
            if (assistantDisposable != null) {
                return;
            }

            if (assistantLiveData.getValue() != null) {
                return;
            }

            assistantDisposable = CoursePopupApi.getInstance().fetchAssistantEntrance(tiCourse, isRenew);
            assistantDisposable.subscribe(new BaseRspObserver<AssistantEntranceInfo>() {

                @Override
                public void onHttpError(int type, Throwable error) {
                    super.onHttpError(type, error);
                    assistantDisposable = null;
                }

                @Override
                public void onRspData(@NonNull AssistantEntranceInfo assistantEntranceInfo) {
                    assistantLiveData.setValue(assistantEntranceInfo);
                    assistantDisposable = null;
                }
            });

        }

        public synchronized void loadTrailMember(String tiCourse) {
            // Same guards as loadAssistantEntrance; the result is delivered only through
            // trailMemberLiveData.
            if (trailMemberDisposable != null) {
                return;
            }

            if (trailMemberLiveData.getValue() != null) {
                return;
            }

            trailMemberDisposable = MemberRepository.getInstance().fetchTrailMemberByPrefix(tiCourse);
            trailMemberDisposable.subscribe(new BaseObserver<TrailMember>() {

                @Override
                public void onData(@NonNull TrailMember trailMember) {
                    trailMemberLiveData.setValue(trailMember);
                    trailMemberDisposable = null;
                }
            });
        }

        public synchronized void loadTrialCount(int memberType) {
            if (trialCountDisposable != null) {
                return;
            }

            if (trialCountLiveData.getValue() != null) {
                return;
            }
            trialCountDisposable = PathUtils.getConfig().getTrialInfo(memberType).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());

            trialCountDisposable.subscribe(new ApiObserver<BaseRsp<FreeTrialInfo>>() {

                @Override
                public void handleApiException(ApiException exception) {
                    super.handleApiException(exception);
                    trialCountDisposable = null;
                }

                @Override
                public void onData(BaseRsp<FreeTrialInfo> baseRsp) {
                    // A failed response or missing data returns without setting the count.
                    if (!baseRsp.isSuccess()) {
                        return;
                    }

                    FreeTrialInfo freeTrialInfo = baseRsp.getData();
                    if (freeTrialInfo == null) {
                        return;
                    }

                    // Only this count is published; the returned info object itself is not kept.
                    int trialCount = freeTrialInfo.getTrialCount(1);
                    trialCountLiveData.setValue(trialCount);
                    trialCountDisposable = null;
                }
            });

        }

        /**
         * Renders observe through these getters and remove their own observers before re-adding.
         */
        public MutableLiveData<AssistantEntranceInfo> getAssistantLiveData() {
            return assistantLiveData;
        }

        public MutableLiveData<TrailMember> getTrailMemberLiveData() {
            return trailMemberLiveData;
        }

        public MutableLiveData<Integer> getTrialCountLiveData() {
            return trialCountLiveData;
        }

    }

}
