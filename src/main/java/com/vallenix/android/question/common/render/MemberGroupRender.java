/*
 * Builds the member-only group shown under a question's solution: a head view whose container
 * holds an optional demonstration-media section, followed by one collapsible text section for each
 * section key found in the accessories. observeData registers observers for member state and pay
 * result, then calls loadEpisode. That resolves the episode and fetches its media meta through
 * loadMediaMeta, and both end in loadMemberState, which either renders at once or requests state
 * whose LiveData result re-renders later. renderSections rebuilds the container on each call and
 * passes the head view, or null when nothing was added, to notifyView. SfzdRender owns the audio
 * or video player and pauses or releases it from lifecycle callbacks.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.SolutionMemberVideoPlayCoverViewBinding;
import com.vallenix.android.question.common.utils.SaveScreenShotUtil;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.VideoScoreBarView;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.Acceptor;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.EpisodeLoader;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ResultCheckViewModel;
import unnamed.ListenTrainingHost;
import unnamed.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.SubjectUtil;
import unnamed.UbbContentRender;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import androidx.arch.core.util.Function;

public class MemberGroupRender extends CallbackRender implements ListenTrainingHost {
    /**
     * Sentinel compared by identity. An episode equal to this instance means there is no
     * demonstration media, so loading goes straight to member state and renderSections adds no
     * media section.
     */
    public static final Episode EMPTY_EPISODE = new Episode();

    /**
     * Last member state seen, set either by the LiveData observer or by reading the view model in
     * loadMemberState; null until one arrives.
     */
    public UserMemberState memberState;
    public ResultCheckViewModel courseViewModel;
    public Accessory[] accessories;
    public String courseId;
    public ViewGroup container;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * Maps a key of the form member_<key>_<ownerId> to the markup processor for that section's
     * content.
     */
    public Function<String, UbbMarkProcessor> processorMap;
    public Acceptor<Boolean> payCallback;
    public MemberViewModel memberViewModel;
    public View headView;
    /**
     * When true, sections are expanded and untruncated even for users without permission.
     */
    public boolean previewable;
    @Deprecated
    public EpisodeLoader episodeRepository;
    public Episode episode;
    /**
     * Current demonstration-media render; each renderSections call releases the previous one's
     * players before replacing it.
     */
    public SfzdRender sfzdRender;
    /**
     * Created once and reused, so repeated loadEpisode calls observe the repository LiveData with
     * the same observer instance.
     */
    public Observer<Map<Integer, Episode>> episodesListener;
    /**
     * Holds the questionId passed to the constructor; used as the repository key and inside the
     * processor keys.
     */
    public long ownerId;
    public int sourceType;
    /**
     * First media meta returned for the episode; stays null if the request fails or returns an
     * empty list.
     */
    public MediaMeta mediaMeta;

    /**
     * Both view models come from the activity's ViewModelProvider, so they are shared with
     * anything else in the same activity. The course id is set as the request parameter before any
     * result is requested.
     */
    public MemberGroupRender(FragmentActivity activity,
                             LifecycleOwner lifecycleOwner,
                             Accessory[] accessories,
                             String courseId,
                             long questionId,
                             int sourceType,
                             boolean previewingFree,
                             ViewGroup container,
                             @NonNull Episode episode,
                             Acceptor<Boolean> payCallback,
                             Function<String, UbbMarkProcessor> map) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.courseId = courseId;
        this.ownerId = questionId;
        this.sourceType = sourceType;
        this.previewable = previewingFree;
        this.accessories = accessories;
        this.container = container;
        this.episode = episode;
        this.processorMap = map;
        this.payCallback = payCallback;
        this.memberViewModel = new ViewModelProvider(activity)
                .get(MemberViewModel.class);
        this.courseViewModel = new ViewModelProvider(activity)
                .get(ResultCheckViewModel.class);
        this.courseViewModel.setRequestParam(courseId);
    }

    @Override
    public View createView() {
        // Inflated lazily with a null parent; renderSections makes the same check, so either
        // method may run first.
        if (headView == null) {
            headView = LayoutInflater.from(activity).inflate(
                    R.layout.solution_member_group_head_view, null);
        }
        return headView;
    }

    /**
     * Keys are appended in display order, and hasAnyContent and renderSections both iterate this
     * list, so this order is the order of the sections.
     */
    public void collectSectionKeys(List<String> keyList) {
        keyList.add("dphy");
        keyList.add("grcs");
        keyList.add("zytl");
        keyList.add("swdt");
        keyList.add("sfdt");
    }

    /**
     * Both observers are registered before loading starts, so a state or result published while
     * loading still triggers a re-render.
     */
    public void observeData() {
        memberViewModel.getLiveData(courseId).observe(lifecycleOwner, this::onMemberStateChanged);
        courseViewModel.getResultLiveData().observe(lifecycleOwner, this::onPayResult);
        loadEpisode();
    }

    /**
     * Returns true as soon as one key has an accessory with non-empty content; the demonstration
     * media is not considered.
     */
    public boolean hasAnyContent() {
        List<String> keyList = new ArrayList<>();
        collectSectionKeys(keyList);
        for (String key : keyList) {
            LabelContentAccessory accessory = ListUtils.findLabelContent(accessories, key);
            if (accessory == null) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(accessory.getContent())) {
                return true;
            }
        }
        return false;
    }

    private void onMemberStateChanged(UserMemberState memberState) {
        this.memberState = memberState;
        // A null state is treated the same as a non-member.
        if (this.memberState == null || !this.memberState.isMember()) {
            renderNonMember();
        } else {
            renderSections(this.memberState.isMember(), episode, mediaMeta, previewable);
        }
    }

    /**
     * Member status comes from the last stored state; a positive pay result only widens
     * showLongAnalysis and does not grant hasPermission.
     */
    private void onPayResult(Boolean paid) {
        renderSections(memberState != null && memberState.isMember(), episode, mediaMeta,
                paid || previewable);
    }

    /**
     * Handles three cases. The sentinel skips media entirely. A known episode goes straight to
     * fetching its media meta. A null episode is resolved from the repository under ownerId,
     * either directly when the repository already holds a value, or once loadKey publishes the map
     * to the observer. Every path ends in loadMemberState.
     */
    public final void loadEpisode() {
        if (episode == EMPTY_EPISODE) {
            loadMemberState();
            return;
        }
        if (episode != null) {
            loadMediaMeta(episode);
            return;
        }
        if (episodesListener == null) {
            episodesListener = this::onEpisodesLoaded;
        }
        if (episodeRepository.hasValue(ownerId)) {
            // The repository is queried with 2, the same key that onEpisodesLoaded reads from the
            // map.
            episode = episodeRepository.getEpisode(ownerId, 2);
            loadMediaMeta(episode);
        } else {
            episodeRepository.getLiveData(ownerId).observe(lifecycleOwner, episodesListener);
            episodeRepository.loadKey(ownerId);
        }
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodeMap) {
        // An empty or missing map leaves episode null and continues to the permission check
        // without media.
        if (CollectionUtils.isMapEmpty(episodeMap)) {
            loadMemberState();
            return;
        }
        episode = episodeMap.get(2);
        loadMediaMeta(episode);
    }

    /**
     * A free episode renders at once as if member. Otherwise the state cached in the view model
     * decides. When none is cached, a request is sent and the observer registered in observeData
     * renders once the state arrives.
     */
    public final void loadMemberState() {
        boolean needNoPermission = MemberVideoRender.isFreeEpisode(episode);
        if (needNoPermission) {
            renderSections(true, episode, mediaMeta, previewable);
        } else {
            memberState = memberViewModel.getMemberState(courseId);
            if (memberState == null) {
                memberViewModel.requestMemberState(courseId);
            } else if (memberState.isMember()) {
                renderSections(memberState.isMember(), episode, mediaMeta, previewable);
            } else {
                renderNonMember();
            }
        }
    }

    /**
     * The request runs on the io scheduler and results are delivered on the main thread. A success
     * with a non-empty list stores the first meta. Both the data path and the error path continue
     * to loadMemberState, so sections still render when the request fails.
     */
    public final void loadMediaMeta(Episode episode) {
        if (episode != null) {
            ApiServiceProvider.getApiService().getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> loadMemberState())
                    .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(lifecycleOwner) {
                        @Override
                        public void onData(BaseRsp<List<MediaMeta>> metaListRet) {
                            if (metaListRet.isSuccess() && !CollectionUtils.isListEmpty(metaListRet.getData())) {
                                mediaMeta = metaListRet.getData().get(0);
                            }
                            loadMemberState();
                        }
                    });
        } else {
            loadMemberState();
        }
    }

    /**
     * Uses a cached pay result when one exists; otherwise it requests one, and onPayResult renders
     * once the result is published.
     */
    public final void renderNonMember() {
        if (courseViewModel == null) {
            return;
        }
        if (courseViewModel.getResult() != null) {
            renderSections(false, episode, mediaMeta, courseViewModel.getResult() || previewable);
        } else {
            courseViewModel.requestResult();
        }
    }

    /**
     * Rebuilds everything from scratch. The pay button image and click handler reflect isMember,
     * the container is emptied, and then section renders are collected and added. hasPermission is
     * isMember or the episode's own permission flag. showLongAnalysis only controls expansion and
     * truncation when permission is missing.
     */
    public void renderSections(boolean isMember,
                               Episode episode,
                               MediaMeta mediaMeta,
                               boolean showLongAnalysis) {
        if (headView == null) {
            headView = LayoutInflater.from(activity).inflate(
                    R.layout.solution_member_group_head_view, null);
        }
        ViewHelper2 helper = new ViewHelper2(headView);
        helper.setImageResource(R.id.pay_member, isMember
                ? R.drawable.solution_member_paid
                : R.drawable.solution_member_pay)
                .setOnClickListener(R.id.pay_member, this::onMemberClick);
        LinearLayout contentContainer = (LinearLayout) helper.getView(R.id.container);
        contentContainer.removeAllViews();

        // For a free episode the member-only views are hidden and the content container is forced
        // visible.
        boolean needNoPermission = MemberVideoRender.isFreeEpisode(episode);
        if (needNoPermission) {
            helper.setVisibility(R.id.member_views_group, View.GONE);
            ViewUtils5.setVisibility(contentContainer, View.VISIBLE);
        }
        List<BaseItemView> renders = new LinkedList<>();
        boolean hasPermission = isMember || (episode != null && episode.isHasPermission());
        // Releasing the previous render first stops its players and removes its lifecycle
        // observers before a new one is created.
        if (episode != EMPTY_EPISODE) {
            // 示范作答
            if (sfzdRender != null) {
                sfzdRender.releaseMedia();
            }
            sfzdRender = new SfzdRender(activity, lifecycleOwner, episode, mediaMeta,
                    hasPermission, payCallback, courseId, ownerId, sourceType);
            renders.add(new MemberSectionRender(activity, "示范作答", sfzdRender));
        }
        List<String> accessoryKeys = new ArrayList<>();
        collectSectionKeys(accessoryKeys);
        for (String key : accessoryKeys) {
            LabelContentAccessory accessory = ListUtils.findLabelContent(accessories, key);
            if (accessory == null) {
                continue;
            }
            // For example, key "grcs" with ownerId 42 gives "member_grcs_42". The processor is
            // passed to the content render only with permission; otherwise null is passed.
            UbbMarkProcessor processor = processorMap.apply(String.format("member_%s_%s", key, ownerId));
            // This section keeps its full content and uses the simple collapse style. The other
            // sections use height collapsing and are truncated unless permission or
            // showLongAnalysis applies.
            if (key == "swdt") {
                UbbContentRender render = new UbbContentRender(activity, accessory.getContent(),
                        hasPermission ? processor : null, container);
                boolean expand = hasPermission || showLongAnalysis;
                MemberSectionRender sectionRender = new MemberSectionRender(activity,
                        LabelContentAccessory.getLabelName(key), render,
                        new SectionRender.SimpleCollapseStyle(), expand, true);
                renders.add(sectionRender);
            } else {
                String content = hasPermission ? accessory.getContent() :
                        (showLongAnalysis ? accessory.getContent() : truncate(accessory.getContent()));
                UbbContentRender render = new UbbContentRender(activity, content,
                        hasPermission ? processor : null, container);
                boolean expand = hasPermission || showLongAnalysis;
                MemberSectionRender sectionRender = new MemberSectionRender(activity,
                        LabelContentAccessory.getLabelName(key), render,
                        new SectionRender.HeightCollapseStyle(), expand, true);
                renders.add(sectionRender);
            }
        }
        // With no section renders, notifying null lets the host leave the group out.
        if (CollectionUtils.isListEmpty(renders)) {
            notifyView(null);
            return;
        }
        // Gives an 8dp top margin to all but the first view and an 8dp bottom margin to all but
        // the last, so neighbouring sections sit 16dp apart. Renders that return a null view are
        // skipped, but i still counts them, so first and last are judged by position in the
        // renders list.
        for (int i = 0; i < renders.size(); i++) {
            BaseItemView assetsRender = renders.get(i);
            View render = assetsRender.createView();
            if (render == null) {
                continue;
            }
            ViewUtils5.addView(contentContainer, render);
            ViewUtils5.setMargins(render, 0, (i == 0 ? 0 : DimenUtils.dpToPx(8)),
                    0, (i == renders.size() - 1 ? 0 : DimenUtils.dpToPx(8)));
        }

        // Checked again because every render may have returned a null view.
        if (contentContainer.getChildCount() <= 0) {
            notifyView(null);
        } else {
            notifyView(headView);
        }
    }

    /**
     * Keeps the first 40 characters, or half the content when it is shorter than 40: 100
     * characters give 40, 30 give 15, and 1 gives 0.
     */
    public static String truncate(String content) {
        int len = content.length();
        return content.substring(0, len < 40 ? len / 2 : 40);
    }

    /**
     * Opens the member pay page through the router, passing the course id and request code 2002.
     */
    public static void gotoMemberPage(Context context, String courseId) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", courseId)
                .setRequestCode(2002)
                .build();
        Router.getInstance().open(context, urlBuilder);
    }

    private void onMemberClick(View view) {
        gotoMemberPage(view.getContext(), courseId);
    }

    @Override
    public void pause() {
        if (sfzdRender != null) {
            sfzdRender.pauseMedia();
        }
    }

    /**
     * Section render whose constructors restyle the head view inherited from SectionRender with
     * the member colour, leading icon, bold title and title background.
     */
    public static class MemberSectionRender extends SectionRender {

        /**
         * Delegates with no collapse style, collapsed, and without a bottom collapse bar.
         */
        public MemberSectionRender(Context context, String title, BaseItemView itemView) {
            this(context, title, itemView, null, false, false);
        }

        public MemberSectionRender(Context context, String title,
                                   BaseItemView itemView, CollapseStyle collapseStyle,
                                   boolean shouldExpand, boolean showBottomCollapseBar) {
            super(context, title, itemView, collapseStyle, shouldExpand, showBottomCollapseBar);
            styleHead(headView);
        }

        /**
         * Looks up the tip image and the title text by id in the given head, so both ids must
         * exist in its layout.
         */
        public static void styleHead(SectionHeadView head) {
            int color = head.getResources().getColor(R.color.solution_member_item_title);
            ImageView imageView = head.findViewById(R.id.section_head_tip);
            imageView.setImageResource(R.drawable.question_solution_member_section_leading);
            TextView textView = head.findViewById(R.id.section_head_title);
            textView.setTextColor(color);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setBackgroundResource(R.drawable.solution_member_group_title_bg);
        }
    }

    /**
     * Renders the demonstration media as video when the episode's media type is 1 and as audio
     * otherwise, each followed by a score bar bound to the episode and permission.
     */
    public static class SfzdRender extends BaseItemView {
        public FragmentActivity activity;
        public final LifecycleOwner lifecycleOwner;
        public Episode episode;
        public boolean hasPermission;
        public Acceptor<Boolean> payCallback;
        /**
         * Holds the course id; used for the subject check, the screenshot callback and the member
         * page.
         */
        public String videoUrlKey;
        public FbDefaultAudioView audioView;
        public FbDefaultVideoView videoView;
        public long questionId;
        /**
         * Holds the sourceType passed in and forwards it to the screenshot callback.
         */
        public int position;
        public MediaMeta mediaMeta;
        /**
         * Pauses the players when the owner pauses and unregisters itself when the owner is
         * destroyed.
         */
        private final LifecycleListener ownerListener;
        /**
         * Set by createAudioView and registered on both the owner and the activity.
         */
        private LifecycleListener audioListener;

        public SfzdRender(FragmentActivity context,
                          LifecycleOwner lifecycleOwner,
                          Episode episode,
                          MediaMeta mediaMeta,
                          boolean hasPermission,
                          Acceptor<Boolean> payCallback,
                          String courseId,
                          long questionId,
                          int sourceType) {
            this.activity = context;
            this.lifecycleOwner = lifecycleOwner;
            this.episode = episode;
            this.mediaMeta = mediaMeta;
            this.hasPermission = hasPermission;
            this.videoUrlKey = courseId;
            this.payCallback = payCallback;
            this.questionId = questionId;
            this.position = sourceType;

            ownerListener = new LifecycleListener() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner w) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                }

                @Override
                public void onPause(@NonNull LifecycleOwner w) {
                    pauseMedia();
                }
            };
            this.lifecycleOwner.getLifecycle().addObserver(ownerListener);
        }

        /**
         * Called from renderSections before this render is replaced. Removes both lifecycle
         * observers and releases whichever players exist.
         */
        private void releaseMedia() {
            lifecycleOwner.getLifecycle().removeObserver(ownerListener);
            if (audioListener != null) {
                lifecycleOwner.getLifecycle().removeObserver(audioListener);
                activity.getLifecycle().removeObserver(audioListener);
            }
            if (audioView != null) {
                audioView.release();
            }
            if (videoView != null) {
                videoView.release();
            }
        }

        /**
         * Forwards only a positive result to payCallback.
         */
        private void notifyPayResult(Boolean paid) {
            if (paid) {
                payCallback.accept(true);
            }
        }

        public final void pauseMedia() {
            if (audioView != null) {
                audioView.pause();
            }
            if (videoView != null) {
                videoView.pause();
            }
        }

        @Override
        public View createView() {
            // Players from an earlier createView call are released before new ones are built.
            if (audioView != null) {
                audioView.release();
            }
            if (videoView != null) {
                videoView.release();
            }

            // Without an episode it returns null, and renderSections skips that render.
            if (episode == null) {
                return null;
            }
            if (episode.getMediaType() == 1) {
                return createVideoView();
            }
            return createAudioView();
        }

        private View createAudioView() {
            View audioPane = LayoutInflater.from(activity).inflate(R.layout.question_solution_ypdt, null);
            LinearLayout result = new LinearLayout(activity);
            result.setOrientation(LinearLayout.VERTICAL);
            ViewHelper2 helper = new ViewHelper2(audioPane);
            helper.setText(R.id.audio_title, episode.getTitle());
            audioView = audioPane.findViewById(R.id.audio);
            if (episode != null) {
                // First loads the episode duration with an empty URL, then replaces it with the
                // meta's URL and duration when a meta exists. Durations are scaled by 1000, so 90
                // becomes 90000.
                audioView.loadMediaFromStart("", episode.getDuration() * 1000L);
            }
            if (mediaMeta != null) {
                audioView.loadMediaFromStart(mediaMeta.getUrl(), mediaMeta.getDuration() * 1000L);
            }
            // Playback is gated by hasPermission, while the pane itself is always shown.
            audioView.setAudioPlayable(hasPermission);
            ViewUtils5.addView(result, audioPane);
            VideoScoreBarView view = new VideoScoreBarView(activity);
            view.bindEpisode(episode, hasPermission);
            ViewUtils5.addView(result, view);
            audioListener = new LifecycleListener() {
                @Override
                public void onPause(@NonNull LifecycleOwner w) {
                    if (audioView != null) {
                        audioView.pause();
                    }
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner w) {
                    if (audioView != null) {
                        audioView.release();
                    }
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    activity.getLifecycle().removeObserver(this);
                }
            };
            // Registered on both owners, so the player is paused or released by whichever
            // lifecycle ends first; that destroy unregisters it from both.
            lifecycleOwner.getLifecycle().addObserver(audioListener);
            activity.getLifecycle().addObserver(audioListener);
            return result;
        }

        private View createVideoView() {
            LinearLayout result = new LinearLayout(activity);
            result.setOrientation(LinearLayout.VERTICAL);
            View pane = LayoutInflater.from(activity).inflate(R.layout.question_solution_sfzd_video_view, null);
            View videoWrapper = pane.findViewById(R.id.member_video_wrapper);
            // Clips the wrapper to a rounded rectangle with an 8dp radius, using the view's
            // current size.
            videoWrapper.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(8));
                }
            });
            videoWrapper.setClipToOutline(true);
            videoView = pane.findViewById(R.id.sfzd_video);
            // For subjects that are not essay subjects, screenshots get a callback that reports
            // pay results through notifyPayResult; the cast requires the video view's context to
            // be an FbActivity. Other subjects enable screenshots without a callback.
            if (SubjectUtil.isNotEssaySubject(this.videoUrlKey)) {
                videoView.setScreenshotConfig(true, SaveScreenShotUtil.INSTANCE.createScreenshotCallback((FbActivity) videoView.getContext(),
                        this.videoUrlKey, questionId, position,
                        videoView, this::notifyPayResult));
            } else {
                videoView.setScreenshotEnabled(true);
            }
            ViewHelper2 helper = new ViewHelper2(pane);
            // Without permission the video is made invisible, keeping its space, and the cover
            // with the member button is shown instead.
            helper.setVisibility(R.id.sfzd_video, hasPermission ? View.VISIBLE : View.INVISIBLE)
                    .setVisibility(R.id.no_member_cover, hasPermission ? View.INVISIBLE : View.VISIBLE)
                    .setOnClickListener(R.id.to_member, this::onMemberClick);
            // Media and the clickable cover are set only with both permission and a meta;
            // otherwise the player gets no media.
            if (hasPermission && mediaMeta != null) {
                videoView.setMedia(episode.getTitle(), mediaMeta.getUrl());
                SolutionMemberVideoPlayCoverViewBinding binding =
                        SolutionMemberVideoPlayCoverViewBinding.inflate(LayoutInflater.from(activity));
                videoView.setCoverViewWithClick(binding.getRoot());
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            result.addView(pane, layoutParams);
            VideoScoreBarView view = new VideoScoreBarView(activity);
            view.bindEpisode(episode, hasPermission);
            LinearLayout.LayoutParams scoreBarParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            result.addView(view, scoreBarParams);
            return result;
        }

        private void onMemberClick(View view) {
            // Opens the member page for the course id held in videoUrlKey.
            MemberGroupRender.gotoMemberPage(activity, videoUrlKey);
        }
    }
}
