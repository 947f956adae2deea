/*
 * Renders the member-only video explanation under a question: a rounded 16:9 wrapper whose tip
 * area shows a play cover, a free-claim cover, a trial-count cover or a buy cover, followed by a
 * score bar. Content is either passed in through the second constructor or loaded: fetchEpisode
 * reads the activity-scoped EpisodeLoader, showEpisodeCover decides whether member state is
 * needed, and MemberViewModel's live data feeds onMemberStateChanged, and all of these end in
 * renderCover. Tapping play goes through requestPlayback, which either fetches media metadata and
 * plays inline through playVideo or routes to a separate video page. The inline player's error
 * listener can retry once automatically after a renderer error and otherwise asks the user to
 * retry, tracked by retrying and retryType, and resetPlayer returns to the cover. Lifecycle
 * callbacks pause on pause, refresh on resume after a playback request, and dispose the request
 * and the player on destroy.
 */
package com.vallenix.android.split.question.common.render;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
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
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoBuyCoverViewBinding;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoFreeTrialCoverViewBinding;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListenTrainingHost;
import unnamed.ApiServiceProvider;
import unnamed.CoursePopupApi;
import androidx.lifecycle.ViewModel;
import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.EpisodeLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import unnamed.AnalysisVideoLogger;
import unnamed.CollectionUtils3;
import unnamed.EpisodeTransitionListener;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeViewHolder;
import unnamed.PlayerEventListener3;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.TwoArgConsumer;
import unnamed.LifecycleListener;
import unnamed.ViewUtils5;
import unnamed.MemberRepository;
import unnamed.MediaMetaSelector;
import unnamed.Router;
import unnamed.ViewHelper2;
import androidx.arch.core.util.Function;
import unnamed.QuestionManager2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.ExerciseHost3;
import unnamed.PathUtils;
import androidx.media3.common.util.UnstableApi;

/**
 * Acts as a content render and as a lifecycle observer; container is the single root view handed
 * out by createView and rebuilt in place by renderCover.
 */
public class MemberVideoRender extends ContentRender implements ListenTrainingHost, LifecycleListener, EpisodeViewHolder {
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    public long exerciseId;

    /**
     * Activity-scoped loader shared with other renders in the same activity; only the older
     * constructor creates it, and fetchEpisode depends on it.
     */
    @Deprecated
    public EpisodeLoader episodeViewModel;
    @Deprecated
    public MemberViewModel memberViewModel;

    /**
     * Subscription of the media-metadata request started by requestPlayback; renderCover and
     * onDestroy dispose it so a late response cannot start playback on a discarded layout.
     */
    public Disposable playSubscription;

    public Episode episode;
    public UserMemberState memberState;
    public String tiCourse;

    public LinearLayout container;

    /**
     * Rebound by ButterKnife every time renderCover inflates a fresh layout, so it always points
     * at the current wrapper.
     */
    @BindView(R.id.member_video_wrapper)
    public ViewGroup memberVideoWrapper;
    /**
     * Created lazily by playVideo and set back to null whenever it is released, so null means no
     * inline player exists.
     */
    public FbDefaultVideoView videoView;
    /**
     * The play button of the latest play cover; the error listener clicks it to start the
     * automatic retry.
     */
    public View playCoverView;
    /**
     * Host of the cover variants; each variant clears it with removeAllViews before inflating
     * itself, so only one cover is shown at a time.
     */
    @BindView(R.id.solution_member_container)
    public FrameLayout tipContainer;

    /**
     * Kept so the same observer can be removed before it is registered again or before a trial tap
     * changes the count.
     */
    public Observer<Integer> trialCountObserver;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeMapObserver;

    /**
     * Set by the first seek after a (re)start; while true, a playback error only shows a toast and
     * causes no further retry.
     */
    public boolean retrying = false;
    /**
     * 重试的方式
     * 播放失败之后会自动尝试一次，如果还失败就需要用户手动尝试
     */
    public int retryType = 0;
    /**
     * retryType is 0 before any error, AUTO_RETRY_OPERATION after the automatic retry is launched
     * and MANUAL_RETRY_OPERATION once the user must retry; resetPlayer sets it back to 0.
     */
    private final static int AUTO_RETRY_OPERATION = 1;
    private final static int MANUAL_RETRY_OPERATION = 2;

    /**
     * Ordered media-type list handed to MediaMetaSelector.selectMediaMeta and to the exercise
     * host; only its order is encoded here.
     */
    public static List<Integer> mediaTypePriority = new ArrayList<>();

    static {
        mediaTypePriority.add(3);
        mediaTypePriority.add(0);
        mediaTypePriority.add(2);
        mediaTypePriority.add(1);
    }

    /**
     * Defaults to a no-op so callers never need a null check; the second constructor replaces it
     * with the caller's consumer.
     */
    public TwoArgConsumer<Boolean, Boolean> vipChangeListener = (isMember, menuDialogShown) -> {};

    /**
     * 发起播放后置为 true，回到页面时据此刷新
     */
    public boolean pendingResume = false;

    /**
     * Registers with the given lifecycle and, when the activity is an ExerciseHost3, copies its
     * course prefix and episode source into the activity-scoped EpisodeLoader before any load
     * runs.
     */
    @Deprecated
    public MemberVideoRender(final FragmentActivity activity, LifecycleOwner lifecycleOwner, long exerciseId) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.exerciseId = exerciseId;
        this.container = new LinearLayout(activity);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.lifecycleOwner.getLifecycle().addObserver(this);
        if (activity instanceof ExerciseHost3) {
            ExerciseHost3 host = (ExerciseHost3) activity;
            this.tiCourse = host.getTiCourse();
            episodeViewModel = new ViewModelProvider(activity).get(EpisodeLoader.class);
            episodeViewModel.setPrefix(host.getTiCourse());
            episodeViewModel.setSource(host.getEpisodeSource());
        }
        this.memberViewModel = new ViewModelProvider(activity).get(MemberViewModel.class);
    }

    /**
     * Returns false when QuestionManager2 has no episode filter, so without a filter availability
     * depends on member state or permission instead.
     */
    public static boolean isEpisodeAvailable(Episode episode) {
        return QuestionManager2.getInstance().getEpisodeFilter() != null
                && QuestionManager2.getInstance().getEpisodeFilter().apply(episode);
    }

    /**
     * Takes the episode and member state as ready-made values; it observes both the activity's and
     * the given owner's lifecycles.
     */
    public MemberVideoRender(final String tiCourse, long exerciseId, final FragmentActivity activity, LifecycleOwner lifecycleOwner, Episode episode, UserMemberState userMemberState, @NonNull TwoArgConsumer<Boolean, Boolean> vipChangeListener) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.exerciseId = exerciseId;
        this.container = new LinearLayout(activity);
        this.container.setOrientation(LinearLayout.VERTICAL);
        activity.getLifecycle().addObserver(this);
        lifecycleOwner.getLifecycle().addObserver(this);
        this.tiCourse = tiCourse;
        this.episode = episode;
        memberState = userMemberState;
        this.vipChangeListener = vipChangeListener;
    }

    /**
     * Renders at once when the episode passes the filter or a member state is known; otherwise it
     * subscribes to member-state updates and starts loading the episode, returning the still-empty
     * container either way.
     */
    @Override
    public View createView() {
        if (episode != null && (isEpisodeAvailable(episode) || memberState != null)) {
            renderCover(tiCourse, episode, memberState);
        } else {
            memberViewModel.getLiveData(tiCourse).observe(lifecycleOwner, this::onMemberStateChanged);
            load();
        }
        return container;
    }

    @Override
    public void load() {
        fetchEpisode();
    }

    /**
     * Only pauses; the player keeps its source so playback can resume.
     */
    @Override
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * pendingResume is set by requestPlayback; if the player's presenter was released while away,
     * resetPlayer rebuilds the cover and clears the flag.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        if (this.pendingResume) {
            if (videoView != null && videoView.getMediaPresenter() != null && videoView.getMediaPresenter().isReleased()) {
                // 更新状态
                resetPlayer();
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        pauseVideo();
    }

    /**
     * Disposes the pending metadata request before releasing the player so no callback reaches a
     * released view.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (playSubscription != null && !playSubscription.isDisposed()) {
            playSubscription.dispose();
        }
        releasePlayer();
    }

    /**
     * Fetches the assistant-entrance banner for this course and membership and wires it into the
     * views found through viewHelper.
     */
    public final void loadAssistantNotice(ViewHelper2 viewHelper, boolean isMember) {
        Function<AssistantEntranceInfo, AnalyticsEventBuilder> bannerEvent = MemberVideoRender::buildBannerEvent;
        CoursePopupApi
                .getInstance()
                .getAssistantEntrance(tiCourse, isMember)
                .subscribe(new BaseRspObserver<AssistantEntranceInfo>() {
                    @Override
                    public void onRspData(@NonNull AssistantEntranceInfo info) {
                        // Visibility follows isShow on every response, while the text is replaced
                        // only when the message is non-empty, so an empty message keeps the
                        // layout's text.
                        viewHelper.setVisible(com.vallenix.android.split.question.common.R.id.assistant_notice_group, info.isShow());
                        if (!TextUtils.isEmpty(info.getMsg())) {
                            viewHelper.setText(com.vallenix.android.split.question.common.R.id.assistant_notice_text, info.getMsg());
                        }
                        // The click opens the banner link, then logs a click event built from the
                        // same info.
                        viewHelper.setOnClickListener(com.vallenix.android.split.question.common.R.id.assistant_notice_text, view -> {
                            Router.getInstance().openUrl(view.getContext(), info.getLink());
                            bannerEvent.apply(info).submitRaw("fb_banner_click");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        // Exposure is watched only for a shown banner, with a 100 ms delay before
                        // the exposure event fires.
                        if (info.isShow()) {
                            ViewExposureManager.forView(container)
                                    .watchWithDelay(viewHelper.getView(com.vallenix.android.split.question.common.R.id.assistant_notice_text),
                                            view -> bannerEvent.apply(info).submitRaw("fb_banner_exposure"), 100L);
                        }
                    }
                });
    }

    /**
     * Both banner_id and jump_url carry the banner link, so click and exposure events for one
     * banner share an id.
     */
    public static AnalyticsEventBuilder buildBannerEvent(AssistantEntranceInfo info) {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", "practice.explanation")
                .putString("banner_source", "人工配置")
                .putString("banner_belong_area", "题目视频解析")
                .putString("banner_name", "视频解析-加辅导员")
                .putString("banner_id", info.getLink())
                .putString("jump_url", info.getLink())
                .putCourseSet();
    }

    /**
     * Uses the episode field as it is now, so a state that arrives before the episode only renders
     * once fetchEpisode has set it.
     */
    private void onMemberStateChanged(UserMemberState userMemberState) {
        memberState = userMemberState;
        renderCover(tiCourse, episode, userMemberState);
    }


    /**
     * The map is keyed by index; entry 0 is shown, and an empty or null map hides the render.
     */
    private void onEpisodeMapChanged(Map<Integer, Episode> episodeMap) {
        if (CollectionUtils.isEmpty(episodeMap)) {
            notifyView(null);
        } else {
            episode = episodeMap.get(0);
            showEpisodeCover(episode);
        }
    }

    /**
     * A null episode hides the render; an episode that passes the filter renders with a null
     * state, which renderCover accepts in that case; otherwise a cached member state is used, or
     * one is requested, and the answer arrives through the live data observed in createView.
     */
    public final void showEpisodeCover(Episode episode) {
        if (episode == null) {
            notifyView(null);
        } else if (isEpisodeAvailable(episode)) {
            renderCover(tiCourse, episode, null);
        } else {
            if (memberViewModel.getMemberState(tiCourse) != null) {
                renderCover(tiCourse, episode, memberViewModel.getMemberState(tiCourse));
            } else {
                memberViewModel.requestMemberState(tiCourse);
            }
        }
    }

    /**
     * For tiCourse "abc" and exercise 7 this opens "/abc/member/center" with fb_source
     * "member_paper_abc_7".
     */
    public final void openMemberCenter(String tiCourse, long exerciseId) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/center", tiCourse))
                .putParam("fb_source", String.format("member_paper_%s_%s", tiCourse, exerciseId))
                .build();
        Router.getInstance().open(activity, builder);
    }

    /**
     * Hides the render first, so stale content never shows while a new episode loads.
     */
    public final void fetchEpisode() {
        notifyView(null);
        // Drops the previous observer so repeated loads do not stack observers that would each
        // call onEpisodeMapChanged.
        if (episodeMapObserver != null) {
            episodeViewModel.getLiveData(exerciseId).removeObserver(episodeMapObserver);
        }
        // A cached value is shown synchronously; otherwise the observer is attached before loadKey
        // so the loaded map is delivered to it.
        if (episodeViewModel.hasValue(exerciseId)) {
            this.episode = episodeViewModel.getEpisode(exerciseId, 0);
            showEpisodeCover(this.episode);
        } else {
            episodeMapObserver = this::onEpisodeMapChanged;
            episodeViewModel.getLiveData(exerciseId).observe(lifecycleOwner, episodeMapObserver);
            episodeViewModel.loadKey(exerciseId);
        }
    }

    /**
     * Holds the remaining free-trial count per activity, so every render in the activity shows and
     * decrements the same number.
     */
    public static class FreeTrialVM extends ViewModel {
        /**
         * Always returns a new FreeTrialVM whatever class is asked for, because the constructor is
         * private and only this factory can call it.
         */
        public static ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                return (T) new FreeTrialVM();
            }
        };

        public final MutableLiveData<Integer> trialCount = new MutableLiveData<>();
        public Observable trialRequest;

        private FreeTrialVM() {
        }

        public MutableLiveData<Integer> getTrialCountLiveData() {
            return trialCount;
        }

        /**
         * A null count is left untouched; otherwise it drops by one but never below zero, so 1
         * becomes 0 and 0 stays 0; postValue delivers the change asynchronously to observers.
         */
        public void decrementTrialCount() {
            if (trialCount.getValue() == null) {
                return;
            }
            int count = trialCount.getValue();
            count -= 1;
            if (count < 0) {
                count = 0;
            }
            trialCount.postValue(count);
        }

        /**
         * Synchronized so only one request is in flight; a count that is already loaded is never
         * fetched again.
         */
        public synchronized void loadTrialInfo(int memberType) {
            if (trialRequest != null) {
                return;
            }
            if (trialCount.getValue() != null) {
                return;
            }
            // Both subscription and observation run on the io scheduler, which is why the count is
            // published with postValue instead of setValue.
            trialRequest = PathUtils.getConfig().getTrialInfo(memberType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
            trialRequest.subscribe(new ApiObserver<BaseRsp<FreeTrialInfo>>() {
                @Override
                public void handleApiException(ApiException ex) {
                    super.handleApiException(ex);
                    // Clearing the request after an API error lets the next loadTrialInfo call try
                    // again.
                    trialRequest = null;
                }

                @Override
                public void onData(BaseRsp<FreeTrialInfo> rsp) {
                    if (!rsp.isSuccess()) {
                        return;
                    }

                    FreeTrialInfo trialInfo = rsp.getData();
                    if (trialInfo == null) {
                        return;
                    }
                    // trialRequest is cleared only here on the success path, after a count has
                    // been posted.
                    int count = trialInfo.getTrialCount(1);
                    trialCount.postValue(count);
                    trialRequest = null;
                }
            });
        }
    }

    /**
     * A count above zero shows the trial cover with a "N次试听" label and two buttons; zero or less
     * shows the buy cover plus the assistant banner for non-members.
     */
    public final void showTrialCover(FreeTrialVM freeTrialVM, Episode episode, int trialCount) {
        tipContainer.removeAllViews();
        if (trialCount > 0) {
            SplitSolutionMemberVideoFreeTrialCoverViewBinding coverViewBinding =
                    SplitSolutionMemberVideoFreeTrialCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            coverViewBinding.memberTip.setText("会员专享，开通会员上万视频免费看");
            coverViewBinding.freeTrialNumber.setText(String.format("%s次试听", trialCount));
            // The lambda captures trialCount as it was when the cover was built, which the return
            // callback later uses to compute the next label.
            coverViewBinding.freeTrialButton.setOnClickListener(view -> onTrialListenClick(freeTrialVM, episode, trialCount, view));
            coverViewBinding.buyButton.setText("开通会员");
            coverViewBinding.buyButton.setOnClickListener(this::onOpenMemberClickAlt);
        } else {
            SplitSolutionMemberVideoBuyCoverViewBinding coverViewBinding =
                    SplitSolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            coverViewBinding.coverMemberTip.setText("会员专享，观看解析视频请开通会员");
            coverViewBinding.coverBuyButton.setText("开通会员");
            coverViewBinding.coverBuyButton.setOnClickListener(this::onOpenMemberClick);
            ViewHelper2 viewHelper = new ViewHelper2(tipContainer);
            loadAssistantNotice(viewHelper, false);
        }
        // Tells the owner that the container's content changed so it can re-measure or re-layout.
        if (callback != null) {
            callback.onContentChanged(container);
        }
    }

    @SensorsDataInstrumented
    private void onOpenMemberClick(View v) {
        openMemberPay(tiCourse, exerciseId);
        AnalyticsTracker.trackById(10012926L, "member_type", tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOpenMemberClickAlt(View v) {
        openMemberPay(tiCourse, exerciseId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The observer is removed before decrementing so the posted lower count does not redraw the
     * cover while the trial video opens; the callback then redraws it on return, e.g. a cover
     * showing 3 becomes 2 after one trial.
     */
    @SensorsDataInstrumented
    private void onTrialListenClick(FreeTrialVM freeTrialVM, Episode episode, int trialCount, View view) {
        if (trialCountObserver != null) {
            freeTrialVM.getTrialCountLiveData().removeObserver(trialCountObserver);
        }
        freeTrialVM.decrementTrialCount();
        requestPlayback(episode, false,
                () -> showPreviousTrialCover(freeTrialVM, episode, trialCount));
        AnalyticsTracker.trackById(10012924L, "member_type", tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showPreviousTrialCover(FreeTrialVM freeTrialVM, Episode episode, int trialCount) {
        showTrialCover(freeTrialVM, episode, trialCount - 1);
    }

    /**
     * For tiCourse "abc" and exercise 7 this opens "/member/pay" with fb_source
     * "member_video_abc_7", then reports the current membership and false to the listener and the
     * event log.
     */
    public final void openMemberPay(String tiCourse, long exerciseId) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .putParam("fb_source",
                        String.format("member_video_%s_%s", tiCourse, exerciseId))
                .build();

        Router.getInstance().open(this.activity, builder);

        vipChangeListener.accept(memberState != null && memberState.isMember(), false);

        // 发送事件日志
        ExerciseEventUtils.trackVideoAnalysisClick(activity, exerciseId, memberState != null && memberState.isMember(), false);
    }

    /**
     * Media type 1 plays inline after fetching metadata; media type 0 opens a separate video page;
     * for other types nothing opens, but the listener, the event log and pendingResume are still
     * updated.
     */
    public final void requestPlayback(Episode episode, boolean isFullVideo, @Nullable final Runnable callback) {
        if (1 == episode.getMediaType()) {
            ApiServiceProvider.getApiService().getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<List<MediaMeta>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The disposable is captured at subscription time so renderCover or
                            // onDestroy can cancel the request before the response arrives.
                            playSubscription = d;
                        }


                        @Override
                        public void onRspData(@NonNull List<MediaMeta> medias) {
                            // An empty list or no matching meta leaves the cover as it is and
                            // nothing plays.
                            if (CollectionUtils3.isEmpty(medias)) {
                                return;
                            }
                            MediaMeta targetMediaMeta =
                                    MediaMetaSelector.selectMediaMeta(medias, mediaTypePriority);
                            if (targetMediaMeta != null) {
                                // The cover is hidden before playback so the player under it
                                // becomes visible.
                                tipContainer.setVisibility(View.GONE);
                                playMedia(targetMediaMeta);
                            }
                        }
                    });
        } else if (episode.getMediaType() == 0) {
            // For episode id 42 this builds "/gwy/lecture/0/episode/42/video".
            String url = String.format("/%s/lecture/%s/episode/%s/video",
                    "gwy",
                    0,
                    episode.getId());

            // 是否是试听
            ApiRequest.Builder builder = new ApiRequest.Builder()
                    .setUrl(url)
                    .putParam("downloadEnable", false)
                    .putParam("isTrail", !isFullVideo && callback != null)
                    .putParam("bizId", episode.getBizId())
                    .putParam("bizType", episode.getBizType());

            // With a callback and a BaseActivity the page is started for a result and the callback
            // runs when it returns; otherwise it is opened without a return hook.
            if (callback != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).getHelper().startForResult(activity, builder.build(),
                        (ActivityResult result) -> callback.run());
            } else {
                Router.getInstance().open(activity, builder.build());
            }
        }

        // Passes isFullVideo as the first argument and whether this is a trial, that is, whether a
        // callback was given, as the second.
        vipChangeListener.accept(isFullVideo, callback != null);

        // 发送事件日志
        ExerciseEventUtils.trackVideoAnalysisClick(activity, exerciseId, isFullVideo, callback != null);

        // 后续回来需要刷新
        pendingResume = true;
    }

    public final void playMedia(MediaMeta media) {
        playVideo(media, 0);
    }

    /**
     * The view and its listener are created only once per player; the listener keeps the media of
     * the call that created it, and renderCover releases the view so the next play builds a new
     * one.
     */
    public void playVideo(MediaMeta media, final @DrawableRes int playIconRes) {

        if (videoView == null) {
            videoView = new FbDefaultVideoView(container.getContext());
            videoView.setShowErrorToast(false);
            videoView.addMediaListener(new PlayerEventListener3() {
                @Override
                public void onSeekStarted() {
                    // Only the first seek after a reset counts; it logs a successful retry only
                    // when an automatic or manual retry had been triggered.
                    if (!retrying) {
                        retrying = true;
                        if (retryType == AUTO_RETRY_OPERATION ||
                                retryType == MANUAL_RETRY_OPERATION) {
                            Map<String, String> props = new HashMap<>();
                            props.put("url", media.getUrl());
                            if (retryType == AUTO_RETRY_OPERATION) {
                                props.put("retry_type", "auto");
                            } else if (retryType == MANUAL_RETRY_OPERATION) {
                                props.put("retry_type", "manual");
                            }
                            AnalysisVideoLogger.INSTANCE.logRetrySuccessAfterPlayError(props);
                        }
                    }
                }

                @Override
                @OptIn(markerClass = UnstableApi.class)
                public void onPlayerError(@NonNull PlaybackException error) {
                    // Once a seek has happened after the last reset, errors just show their text
                    // and keep the current player.
                    if (retrying) {
                        ToastUtils.showShort(error.toString());
                        return;
                    }
                    Map<String, String> props = new HashMap<>();
                    props.put("url", media.getUrl());
                    if (retryType == AUTO_RETRY_OPERATION) {
                        props.put("retry_type", "auto");
                    } else if (retryType == MANUAL_RETRY_OPERATION) {
                        props.put("retry_type", "manual");
                    }
                    boolean needRefreshM3U8AfterError = false;
                    // Non-Exo errors skip the detail logging but still go through the reset and
                    // retry steps below.
                    if (error instanceof ExoPlaybackException) {
                        ExoPlaybackException exoError = (ExoPlaybackException) error;
                        Exception exception = null;
                        // The cases follow ExoPlaybackException's type constants: source,
                        // renderer, unexpected and remote; only a renderer error marks the stream
                        // for an automatic retry.
                        switch (exoError.type) {
                            case 0: {
                                props.put("exception_type", "SOURCE");
                                exception = exoError.getSourceException();
                                break;
                            }
                            case 1: {
                                needRefreshM3U8AfterError = true;
                                props.put("exception_type", "RENDERER");
                                exception = exoError.getRendererException();
                                break;
                            }
                            case 2: {
                                props.put("exception_type", "UNEXPECTED");
                                exception = exoError.getUnexpectedException();
                                break;
                            }
                            case 3: {
                                props.put("exception_type", "REMOTE");
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        if (exception != null) {
                            props.put("exception_name", exception.getClass().getSimpleName());
                            props.put("exception_message", exception.getMessage());
                        }
                        AnalysisVideoLogger.INSTANCE.logOnPlayError(props);
                    }
                    // resetPlayer clears retryType, so the value is saved and restored to keep the
                    // retry stage across the reset.
                    int previousRetryType = retryType;
                    resetPlayer();
                    retryType = previousRetryType;
                    // Retries automatically only for a renderer error with no retry yet, by
                    // re-clicking the play cover; e.g. a second renderer error arrives with
                    // retryType 1 and takes the manual path instead.
                    if (needRefreshM3U8AfterError &&
                            retryType == 0) {
                        retryType = AUTO_RETRY_OPERATION;
                        if (tipContainer != null) {
                            // INVISIBLE rather than GONE keeps the tip area's space while the
                            // retried playback starts.
                            tipContainer.setVisibility(View.INVISIBLE);
                        }
                        if (playCoverView != null) {
                            playCoverView.callOnClick();
                        }
                    } else {
                        ToastUtils.showShort("播放失败，请重试");
                        retryType = MANUAL_RETRY_OPERATION;
                    }
                }
            });
            // Height 0 with ratio 16:9 makes ConstraintLayout derive height from width, e.g. a
            // 1600 px wide wrapper gives a 900 px tall player.
            ViewGroup groupView = container.findViewById(R.id.member_video_wrapper);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    0);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.dimensionRatio = "16:9";
            groupView.addView(videoView, params);
        }
        // The title comes from the episode field, not from the media argument.
        videoView.setVideoSource(episode.getTitle(), media.getUrl(), true);
        videoView.startPlayback();
    }

    public final void releasePlayer() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    /**
     * Rebuilds the cover before clearing the flags; renderCover does not read them, so the order
     * only matters to callers that save retryType around this call.
     */
    public final void resetPlayer() {
        releasePlayer();
        renderCover(tiCourse, episode, memberState);
        pendingResume = false;
        retrying = false;
        retryType = 0;
    }

    @SensorsDataInstrumented
    private void onPlayClick(Episode episode, View v) {
        requestPlayback(episode, true, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void renderCover(String tiCourse, final Episode episode, final UserMemberState userMemberState) {
        // Past this guard, either the episode passes the filter or userMemberState is non-null,
        // which keeps the later isMember calls from seeing a null state.
        if (episode == null || (!isEpisodeAvailable(episode) && userMemberState == null)) {
            notifyView(null);
            return;
        }

        // Cancels a pending metadata request and drops the player, because the views they would
        // use are removed just below.
        if (playSubscription != null && !playSubscription.isDisposed()) {
            playSubscription.dispose();
            playSubscription = null;
        }
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }

        container.removeAllViews();

        String prefix = tiCourse;
        // 视频容器
        LayoutInflater.from(activity).inflate(R.layout.split_solution_member_video_view, container);

        // @BindView
        ButterKnife.bind(this, container);

        View membershipVideoView = container.findViewById(R.id.member_video_wrapper);
        // Clips the wrapper, and the player inside it, to a rounded rectangle with an 8 dp corner
        // radius.
        membershipVideoView.setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(
                                0,
                                0,
                                view.getWidth(),
                                view.getHeight(),
                                DimenUtils.dpToPx(8)
                        );
                    }
                });
        membershipVideoView.setClipToOutline(true);
        // 过滤器放行、拥有权限(包括会员)
        boolean isExercise = activity instanceof EpisodeTransitionListener;
        boolean hasAccess = isEpisodeAvailable(episode)
                || userMemberState.isMember()
                || episode.isHasPermission();
        if (isExercise || hasAccess) {
            tipContainer.removeAllViews();
            SplitSolutionMemberVideoPlayCoverViewBinding coverViewBinding = SplitSolutionMemberVideoPlayCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
            playCoverView = coverViewBinding.playButton;
            // The host receives the wrapper, tip container, play button, member flag, episode and
            // the media order, and decides how playback starts.
            if (isExercise) {
                ((EpisodeTransitionListener) activity).onEpisodeTransition(this, memberVideoWrapper, tipContainer, coverViewBinding.playButton, coverViewBinding.memberFlag, episode, mediaTypePriority, exerciseId);
            } else {
                coverViewBinding.playButton.setOnClickListener((v) -> onPlayClick(episode, v));
                // The member flag and assistant banner appear only when access comes from
                // membership or permission rather than from the filter.
                coverViewBinding.memberFlag.setVisibility(isEpisodeAvailable(episode) ? View.GONE : View.VISIBLE);
                if (!isEpisodeAvailable(episode)) {
                    ViewHelper2 viewHelper = new ViewHelper2(tipContainer);
                    loadAssistantNotice(viewHelper, userMemberState.isMember());
                }
            }

            if (callback != null) {
                callback.onContentChanged(container);
            }
        } else {
            // Without access, a claimable free member period is offered first; failing that, the
            // shared trial count decides between the trial cover and the buy cover.
            MemberRepository.getInstance()
                    .fetchTrailMemberByPrefix(prefix)
                    .subscribe(new ApiObserverNew<TrailMember>(lifecycleOwner) {

                        @SensorsDataInstrumented
                        private void onTrialClaimClick(String prefix, UserMemberState userMemberState, View v) {
                            openMemberCenter(prefix, exerciseId);
                            vipChangeListener.accept(userMemberState.isMember(), false);
                            ExerciseEventUtils.trackVideoAnalysisClick(activity, exerciseId, userMemberState.isMember(), false);
                            AnalyticsTracker.trackById(10012925L, "member_type", prefix);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        @Override
                        public void onData(TrailMember data) {
                            // Both a positive period and canDraw are needed before the free-claim
                            // cover is shown.
                            if (data != null && data.getPeriod() > 0 && data.canDraw()) {
                                tipContainer.removeAllViews();
                                SplitSolutionMemberVideoBuyCoverViewBinding coverViewBinding =
                                        SplitSolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(activity), tipContainer, true);
                                coverViewBinding.coverMemberTip.setText(data == null ? "会员专享，免费体验" : String.format("会员专享，免费赠送你%s天会员体验", data.getPeriod()));
                                coverViewBinding.coverBuyButton.setText("免费领取");
                                coverViewBinding.coverBuyButton.setOnClickListener((v) -> onTrialClaimClick(prefix, userMemberState, v));
                                if (callback != null) {
                                    callback.onContentChanged(container);
                                }
                            } else {
                                FreeTrialVM freeTrialVM = (new ViewModelProvider(activity, FreeTrialVM.factory))
                                        .get(FreeTrialVM.class);
                                // The observer is created once and reused; removing it before
                                // observing again keeps a single registration on the live data.
                                if (trialCountObserver == null) {
                                    trialCountObserver =
                                            trialCount -> showTrialCoverFromLive(freeTrialVM, episode, trialCount);
                                } else {
                                    freeTrialVM.getTrialCountLiveData().removeObserver(trialCountObserver);
                                }
                                freeTrialVM.getTrialCountLiveData().observe(lifecycleOwner, trialCountObserver);
                                // The load is skipped inside loadTrialInfo if a count is already
                                // present, in which case the live data replays its stored value to
                                // the new observer.
                                freeTrialVM.loadTrialInfo(userMemberState.getMemberType());
                            }
                        }

                        private void showTrialCoverFromLive(FreeTrialVM freeTrialVM, Episode episode, Integer trialCount) {
                            showTrialCover(freeTrialVM, episode, trialCount);
                        }
                    });
        }
        // Appended after the cover branch, so it sits below the video wrapper even while the trial
        // lookup is still pending.
        VideoScoreBarView videoScoreBarView = new VideoScoreBarView(activity);
        videoScoreBarView.bindEpisode(episode, hasAccess);
        ViewUtils5.appendView(container, videoScoreBarView);

        container.setVisibility(View.VISIBLE);
        notifyView(container);
    }

}
