/*
 * Shows a course video inside a supplied wrapper view, with a cover over it whose content depends
 * on the user's membership. refresh() takes the next episode, loads its media metadata if needed,
 * then queries member, trial-member and free-trial state, storing each result in shared fields.
 * updateCover() reads those fields to pick one of four covers: play, claim trial, trial listen or
 * buy. Buttons on the covers either play the episode or open the pay page. Returning from the pay
 * page re-runs the member query and redraws the cover.
 */
package com.vallenix.android.split.question.common.component;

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
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoBuyCoverViewBinding;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoFreeTrialCoverViewBinding;
import com.vallenix.android.split.question.common.databinding.SplitSolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.split.question.common.render.MemberVideoRender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.ApiServiceProvider;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaMetaSelector;
import unnamed.MemberRepository;
import unnamed.PathUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.Router;
import unnamed.ViewHelper;
import unnamed.OrientationUtils;

/**
 * 会员课程视频组件
 */
public class MemberVideoComponent {
    /**
     * Taken from the wrapper view; used to open routes for the pay page and the play page.
     */
    public Context context;
    public ViewGroup memberContainer;

    /**
     * Written by checkMember, checkTrailMember and parseFreeTrialInfo as the query chain runs,
     * then read by updateCover; values from an earlier query stay until overwritten.
     */
    public UserMemberState memberState;
    public TrailMember trailMember;
    public FreeTrialInfo freeTrialInfo;

    public String courseId;
    public String tiCourse;
    public int courseType;
    public boolean autoPlay;

    public FbDefaultVideoView videoView;
    /**
     * Supplies the episode that refresh() works on; each emission re-runs the metadata and member
     * queries.
     */
    public Observable<Episode> episodeObservable;
    public LifecycleOwner lifecycleOwner;
    /**
     * Set by verifyMediaMeta and read by playEpisode to choose the URL to play; episodes of type 0
     * leave the previous list unchanged.
     */
    public List<MediaMeta> mediaMetas;

    /**
     * Set by loadMediaMeta before any network call, so the error path in refresh can still draw a
     * cover for it.
     */
    public Episode currentEpisode;

    public FbActivity activity;
    /**
     * Built on the first openPayPage call and reused after that, so each call registers the same
     * listener instance.
     */
    public FbActivity.ActivityResultListener activityResultListener;

    /**
     * Defaults to keeping the 16:9 ratio and not starting playback automatically.
     */
    public MemberVideoComponent(ViewGroup wrapperView,
                                LifecycleOwner lifecycleOwner,
                                Observable<Episode> episodeObservable,
                                String courseId,
                                String tiCourse,
                                int courseType) {
        this(wrapperView, lifecycleOwner, episodeObservable, courseId, tiCourse, courseType, true, false);
    }

    public MemberVideoComponent(ViewGroup wrapperView,
                                LifecycleOwner lifecycleOwner,
                                Observable<Episode> episodeObservable,
                                String courseId,
                                String tiCourse,
                                int courseType,
                                boolean keepRatio,
                                boolean autoPlay) {
        this.context = wrapperView.getContext();
        this.courseId = courseId;
        this.tiCourse = tiCourse;
        this.courseType = courseType;
        this.lifecycleOwner = lifecycleOwner;
        this.episodeObservable = episodeObservable;
        this.autoPlay = autoPlay;

        // The layout must be inflated first, because every findViewById below looks up its views.
        OrientationUtils.inflate(wrapperView, R.layout.split_solution_member_video_view);
        // 圆角裁剪容器
        View videoWrapper = wrapperView.findViewById(R.id.member_video_wrapper);
        videoWrapper.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the wrapper corners with an 8dp radius; clipping to this outline also
                // rounds the video surface inside it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(8));
            }
        });
        videoWrapper.setClipToOutline(true);
        // Adds the player to the wrapper, below any view already there.
        videoView = createVideoView(wrapperView.findViewById(R.id.member_video_wrapper));

        // 会员视频封面页面容器，需要放在视频层前
        memberContainer = wrapperView.findViewById(R.id.solution_member_container);
        // The cover container must draw above the video view that was just added, or the cover
        // would be hidden behind it.
        memberContainer.bringToFront();

        if (!keepRatio) {
            // 匹配父布局
            OrientationUtils.setSize(wrapperView.findViewById(R.id.member_video_wrapper), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 取消应用比例
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            // Clearing the 16:9 ratio set in createVideoView and setting MATCH_PARENT height lets
            // the video fill the whole wrapper.
            layoutParams.dimensionRatio = null;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }

        // Kept only when the host is an FbActivity; if not, activity stays null, so openPayPage
        // registers no result listener and a return from payment triggers no refresh.
        Activity gottenAct = ActivityUtils.getActivity(videoView);
        if (gottenAct != null && gottenAct instanceof FbActivity) {
            this.activity = (FbActivity) gottenAct;
        }

        // Frees the player when the owner is destroyed, so no caller has to release it by hand.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleListener() {

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                videoView.release();
            }
        });
    }

    /**
     * Handles only the request code set in openPayPage and returns false for any other, so other
     * listeners can handle it; the result code is not checked, so cancelling payment also triggers
     * a re-query.
     */
    private boolean onPayResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 3096) {
            return false;
        }
        queryMemberState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Boolean>(lifecycleOwner) {
                    @Override
                    public void onData(Boolean data) {
                        // 从支付页返回后，重新查询权限并更新视频UI状态
                        updateCover(currentEpisode, memberState);
                    }
                });
        return true;
    }

    /**
     * An empty or unsuccessful metadata list becomes an error, which sends refresh() to its
     * handleError path instead of continuing to the member query.
     */
    private ObservableSource<Boolean> verifyMediaMeta(BaseRsp<List<MediaMeta>> rsp) throws Exception {
        mediaMetas = rsp.getDataWhenSuccess();
        if (CollectionUtils.isEmpty(mediaMetas)) {
            throw new Exception("Media meta do not exists");
        }
        return Observable.just(true);
    }

    /**
     * A null episode ends the chain with an error; episode type 0 skips the metadata request and
     * goes straight to the member query.
     */
    private ObservableSource<Boolean> loadMediaMeta(Episode episode) throws Exception {
        if (episode == null) {
            throw new Exception("Episode do not exists");
        }
        currentEpisode = episode;
        if (episode.getType() == 0) {
            return Observable.just(true);
        } else {
            return ApiServiceProvider.getApiService().getMediaMetas(courseId, episode.getId(), episode.getBizType(), episode.getBizId())
                    .flatMap(rsp -> verifyMediaMeta(rsp));
        }
    }

    /**
     * 查询会员权限
     */
    private ObservableSource<Boolean> chainMemberState(Boolean value) throws Exception {
        return queryMemberState();
    }

    /**
     * Stores the trial info as a side effect; the mapped value is always true, so the caller sees
     * no difference between outcomes.
     */
    private Boolean parseFreeTrialInfo(BaseRsp<FreeTrialInfo> rsp) throws Exception {
        freeTrialInfo = rsp.getDataWhenSuccess();
        return true;
    }

    /**
     * When a trial membership can be claimed, no free-trial info is fetched, and freeTrialInfo
     * keeps any earlier value.
     */
    private ObservableSource<Boolean> checkTrailMember(UserMemberState memberState, TrailMember member) throws Exception {
        this.trailMember = member;
        if (trailMember.canDraw()) {
            return Observable.just(true);
        }
        return PathUtils.getConfig()
                .getTrialInfo(memberState.getMemberType())
                .map(rsp -> parseFreeTrialInfo(rsp));
    }

    /**
     * Members end the chain at once; non-members go on to the trial-member lookup, which can lead
     * to the free-trial lookup.
     */
    private ObservableSource<Boolean> checkMember(UserMemberState state) throws Exception {
        memberState = state;
        if (state.isMember()) { // 会员
            return Observable.just(true);
        } else { // 查询体验会员
            return MemberRepository.getInstance()
                    .fetchTrailMemberByPrefix(tiCourse)
                    .flatMap(member -> checkTrailMember(state, member));
        }
    }

    /**
     * Emits true when the chain completes; the real results go into memberState, trailMember and
     * freeTrialInfo, which updateCover reads.
     */
    public final Observable<Boolean> queryMemberState() {
        return MemberRepository.getInstance()
                .fetchUserMemberState(tiCourse)
                .flatMap(state -> checkMember(state));
    }

    /**
     * Both success and error redraw the cover from whatever fields the chain managed to set before
     * it stopped.
     */
    public void refresh() {
        // 先查询episode的视频信息，再查询会员权限
        episodeObservable.flatMap(episode -> loadMediaMeta(episode))
                .flatMap(value -> chainMemberState(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Boolean>(lifecycleOwner) {
                    @Override
                    public void handleError(Throwable e) {
                        // 出错时也按已有状态更新封面
                        updateCover(currentEpisode, memberState);
                    }

                    @Override
                    public void onData(Boolean data) {
                        updateCover(currentEpisode, memberState);
                    }
                });
    }

    /**
     * 根据会员状态显示视频封面
     */
    public void updateCover(Episode episode, UserMemberState memberState) {
        if (episode == null) {
            return;
        }

        new ViewHelper(memberContainer);

        if (memberState != null && memberState.isMember()) {
            // Each branch clears the container before inflating, so only one cover is ever
            // attached.
            memberContainer.removeAllViews();
            SplitSolutionMemberVideoPlayCoverViewBinding viewBinding = SplitSolutionMemberVideoPlayCoverViewBinding.inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
            memberContainer.setOnClickListener(MemberVideoComponent::onCoverClick);
            memberContainer.setVisibility(View.VISIBLE);
            viewBinding.playButton.setOnClickListener(v -> onPlayClick(episode, v));
            // The automatic click goes through onPlayClick, so it is tracked like a tap and also
            // hides the cover.
            if (autoPlay) {
                // 自动播放
                viewBinding.playButton.performClick();
            }
            return;
        }

        if (trailMember != null && trailMember.canDraw()) {
            memberContainer.removeAllViews();
            SplitSolutionMemberVideoBuyCoverViewBinding viewBinding = SplitSolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);

            // Shows the trial period taken from trailMember; the claim button goes to the same pay
            // page as buying.
            viewBinding.coverMemberTip.setText(String.format("会员专享，免费赠送你%s天会员体验", trailMember.getPeriod()));
            viewBinding.coverBuyButton.setText("免费领取");
            viewBinding.coverBuyButton.setOnClickListener(v -> onFreeTrialClick(v));
            return;
        }

        // Missing free-trial info counts as zero listens, which falls through to the buy cover.
        int trialCount = freeTrialInfo != null ? freeTrialInfo.getTrialCount(courseType) : 0;
        if (trialCount > 0) {
            // 免费试听封面
            memberContainer.removeAllViews();
            SplitSolutionMemberVideoFreeTrialCoverViewBinding viewBinding = SplitSolutionMemberVideoFreeTrialCoverViewBinding.inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
            viewBinding.memberTip.setText("会员专享，开通会员上万视频免费看");
            viewBinding.freeTrialNumber.setText(String.format("%s次试听", trialCount));
            // This click uses the memberState passed in here, which is not always the field of the
            // same name.
            viewBinding.freeTrialButton.setOnClickListener(v -> onTrialListenClick(episode, memberState, v));
            viewBinding.buyButton.setText("开通会员");
            viewBinding.buyButton.setOnClickListener(v -> onOpenMemberClick(v));
            return;
        }

        // Fallback when none of the cases above applies.
        memberContainer.removeAllViews();
        SplitSolutionMemberVideoBuyCoverViewBinding viewBinding = SplitSolutionMemberVideoBuyCoverViewBinding.inflate(LayoutInflater.from(memberContainer.getContext()), memberContainer, true);
        viewBinding.coverMemberTip.setText("会员专享，观看解析视频请开通会员");
        viewBinding.coverBuyButton.setText("开通会员");
        viewBinding.coverBuyButton.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * 打开支付页面
     */
    public final void openPayPage(String tiCourse) {
        if (activityResultListener == null) {
            activityResultListener = (requestCode, resultCode, data) -> onPayResult(requestCode, resultCode, data);
        }
        if (activity != null) {
            activity.addActivityResultListener(activityResultListener);
        }
        // The request code here must match the one checked in onPayResult, or the return from
        // payment would not cause a refresh.
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .setRequestCode(3096)
                .build();

        Router.getInstance().open(context, apiRequest);
    }

    /**
     * Media type 1 plays inline in this component; type 0 opens a separate play page; any other
     * type does nothing.
     */
    public final void playEpisode(Episode episode, boolean goneCover, boolean previewMode) {
        // 视频
        if (1 == episode.getMediaType()) {
            // Picks a source from the stored metadata by the renderer's priority list; if nothing
            // matches, the cover stays and nothing plays.
            MediaMeta videoMeta = MediaMetaSelector.selectMediaMeta(mediaMetas, MemberVideoRender.mediaTypePriority);
            if (videoMeta == null) {
                return;
            }
            videoView.setVideoSource(episode.getTitle(), videoMeta.getUrl(), true);

            videoView.startPlayback();

            // 隐藏封面
            memberContainer.setVisibility(View.GONE);

            return;
        }
        if (episode.getMediaType() == 0) {
            // 跳转播放页
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl(String.format("/%s/episode/%s/play", courseId, episode.getId()))
                    .putParam("bizId", episode.getBizId())
                    .putParam("bizType", episode.getBizType())
                    .putParam("downloadEnable", false)
                    .build()
            );
        }
    }

    /**
     * Each click handler does its work first and then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onBuyClick(View v) {
        openPayPage(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFreeTrialClick(View v) {
        openPayPage(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTrialListenClick(Episode episode, UserMemberState state, View v) {
        playEpisode(episode, false, true);
        PathUtils.getConfig()
                .useTrialCount(state.getMemberType(), courseType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlayClick(Episode episode, View v) {
        playEpisode(episode, true, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOpenMemberClick(View v) {
        openPayPage(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The lookup finds the wrapper itself, since View.findViewById returns the view when its own
     * id matches. The width fills the container and the height follows the 16:9 ratio.
     */
    public final FbDefaultVideoView createVideoView(ViewGroup videoWrapper) {
        FbDefaultVideoView videoView = new FbDefaultVideoView(videoWrapper.getContext());
        ViewGroup container = videoWrapper.findViewById(R.id.member_video_wrapper);
        // 16:9 比例
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.dimensionRatio = "16:9";
        // 添加至视频容器
        container.addView(videoView, layoutParams);
        return videoView;
    }

    @SensorsDataInstrumented
    public static void onCoverClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
