/*
 * Builds the member-only group of a question solution: a demo-answer media player followed by
 * collapsible text sections taken from label/content accessories, unlocked by member state,
 * purchase result or episode permission. load() first registers observers for member state and
 * purchase result, then calls loadEpisode. That resolves the episode and goes through
 * fetchMediaMeta, which ends in checkMemberState. From there the code renders at once, requests
 * member state (the answer arrives through onMemberStateChanged), or falls to applyNonMemberState,
 * which reads or requests the purchase result (the answer arrives through onMemberPaidChanged).
 * Each renderMemberHead call refills the one reused head view and hands it, or null when nothing
 * was added, to notifyView.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ListenTrainingHost;
import unnamed.ApiServiceProvider;
import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.EpisodeLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import unnamed.AccessoryUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ResultCheckViewModel;
import unnamed.AbstractBaseComponent;
import unnamed.BaseItemView;
import unnamed.UbbSectionRender;
import unnamed.LifecycleListener;
import unnamed.ViewUtils5;
import unnamed.Router;
import unnamed.ViewHelper2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;
import unnamed.ExerciseHost3;
import unnamed.FragmentCallback;

public class MemberGroupRender extends ContentRender implements ListenTrainingHost {
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    public Accessory[] accessories;
    public String courseId;
    public long episodeId;
    public boolean memberAccess;
    public ViewGroup container;

    /**
     * Set only by the deprecated constructor; loadEpisode relies on it to look up the episode when
     * none was supplied.
     */
    @Deprecated
    public EpisodeLoader mediaViewModel;
    public MemberViewModel memberViewModel;
    public ResultCheckViewModel payViewModel;

    public Episode episode;
    public MediaMeta mediaMeta;
    /**
     * Sentinel compared by identity: with it, loadEpisode skips the media lookup and
     * renderMemberHead leaves out the demo-answer section.
     */
    public static final Episode EMPTY_EPISODE = new Episode();

    /**
     * Last state read from memberViewModel or delivered by its observer; null until one is known.
     */
    public UserMemberState memberState;
    /**
     * Inflated once, by whichever of createView or renderMemberHead runs first, and reused; its
     * container child is emptied on every render.
     */
    public View memberHeadView;
    /**
     * Current demo renderer; renderMemberHead releases it before building a new one so old players
     * and lifecycle observers do not linger.
     */
    public SfzdRender sfzdRender;

    @Deprecated
    public MemberGroupRender(FragmentActivity activity, LifecycleOwner lifecycleOwner, Accessory[] accessories, String courseId, long episodeId, boolean memberAccess, ScrollView container) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.courseId = courseId;
        this.episodeId = episodeId;
        this.memberAccess = memberAccess;
        this.accessories = accessories;
        this.container = container;
        mediaViewModel = new ViewModelProvider(activity).get(EpisodeLoader.class);
        memberViewModel = new ViewModelProvider(activity).get(MemberViewModel.class);
        payViewModel = new ViewModelProvider(activity).get(ResultCheckViewModel.class);
        if (!(activity instanceof ExerciseHost3)) {
            return;
        }
        mediaViewModel.setPrefix(courseId);
        mediaViewModel.setKeys(((ExerciseHost3) activity).getQuestionIds());
        payViewModel.setRequestParam(courseId);
    }

    /**
     * Opens the payment route through Router with the course id as tiCourse, tagged with request
     * code 2002.
     */
    public static void startMemberPay(Context context, String courseId) {
        final ApiRequest build = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .addParam("tiCourse", courseId)
                .setRequestCode(2002)
                .build();
        Router.getInstance().open(context, build);
    }

    /**
     * Takes the episode up front, so loadEpisode never reaches its loader branch; this constructor
     * does not create mediaViewModel.
     */
    public MemberGroupRender(FragmentActivity activity, LifecycleOwner lifecycleOwner, Accessory[] accessories, String courseId, long episodeId, boolean memberAccess, ViewGroup container, @NonNull Episode episode) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.courseId = courseId;
        this.episodeId = episodeId;
        this.memberAccess = memberAccess;
        this.accessories = accessories;
        this.container = container;
        this.episode = episode;
        memberViewModel = new ViewModelProvider(activity).get(MemberViewModel.class);
        payViewModel = new ViewModelProvider(activity).get(ResultCheckViewModel.class);
        payViewModel.setRequestParam(courseId);
    }

    /**
     * Member-state observer: a member renders straight away, while a null or non-member state goes
     * on to the purchase check.
     */
    private void onMemberStateChanged(UserMemberState state) {
        memberState = state;
        if (memberState != null && memberState.isMember()) {
            renderMemberHead(memberState.isMember(), episode, mediaMeta, memberAccess);
        } else {
            applyNonMemberState();
        }
    }

    private void onMemberButtonClick(View view) {
        startMemberPay(view.getContext(), courseId);
    }

    /**
     * Purchase observer: a purchase grants section access even to a non-member, and the vip flag
     * is taken again from the latest memberState.
     */
    private void onMemberPaidChanged(Boolean paid) {
        renderMemberHead(memberState != null && memberState.isMember(), episode, mediaMeta, paid || memberAccess);
    }


    /**
     * A null or empty map goes to the member check with episode still null; otherwise the entry
     * under key 2 becomes the episode.
     */
    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        if (CollectionUtils.isEmptyMap(episodes)) {
            checkMemberState();
            return;
        }
        episode = episodes.get(2);
        fetchMediaMeta(episode);
    }

    /**
     * Created once and reused, so repeated loadEpisode calls pass the same observer instance
     * instead of adding a new one.
     */
    public Observer<Map<Integer, Episode>> episodesCallback;

    /**
     * Three cases: the sentinel skips media and checks membership; a known episode fetches its
     * media meta; null looks the episode up through the loader.
     */
    public final void loadEpisode() {
        if (episode == EMPTY_EPISODE) {
            checkMemberState();
        } else if (episode != null) {
            fetchMediaMeta(episode);
        } else {
            if (episodesCallback == null) {
                episodesCallback = episodes -> onEpisodesLoaded(episodes);
            }
            // A cached entry is read at once; otherwise the observer waits for the loader's
            // LiveData and the loader is asked to prefetch around this id.
            if (mediaViewModel.hasValue(episodeId)) {
                episode = mediaViewModel.getEpisode(episodeId, 2);
                fetchMediaMeta(episode);
            } else {
                mediaViewModel.getLiveData(episodeId).observe(lifecycleOwner, episodesCallback);
                mediaViewModel.prefetchAround(episodeId);
            }
        }
    }

    /**
     * When MemberVideoRender.isEpisodeAvailable accepts the episode, it renders as a member
     * without consulting memberState. With no cached state a request is sent and rendering waits
     * for onMemberStateChanged.
     */
    public final void checkMemberState() {
        if (MemberVideoRender.isEpisodeAvailable(episode)) {
            renderMemberHead(true, episode, mediaMeta, memberAccess);
            return;
        }
        memberState = memberViewModel.getMemberState(courseId);
        if (memberState == null) {
            memberViewModel.requestMemberState(courseId);
        } else {
            if (memberState.isMember()) {
                renderMemberHead(memberState.isMember(), episode, mediaMeta, memberAccess);
            } else {
                applyNonMemberState();
            }
        }
    }

    //用户不是会员时加载是否购买数据
    public final void applyNonMemberState() {
        if (payViewModel == null) {
            return;
        }
        // A cached purchase result renders now; otherwise the request's answer comes back through
        // onMemberPaidChanged.
        if (payViewModel.getResult() != null) {
            renderMemberHead(false, episode, mediaMeta, payViewModel.getResult() || memberAccess);
        } else {
            payViewModel.requestResult();
        }
    }

    /**
     * The memberAccess parameter shadows the field; callers pass the field, or the purchase result
     * OR-ed with it. The container is emptied first so repeated renders do not stack sections.
     */
    public void renderMemberHead(boolean vipState, Episode episode, MediaMeta mediaMeta, boolean memberAccess) {
        if (memberHeadView == null) {
            memberHeadView = LayoutInflater.from(activity).inflate(R.layout.split_solution_member_group_head_view, null);
        }
        ViewHelper2 viewHelper2 = new ViewHelper2(memberHeadView);
        viewHelper2.setImageResource(R.id.pay_member, vipState ? R.drawable.solution_member_paid : R.drawable.solution_member_pay)
                .setOnClickListener(R.id.pay_member, view -> onMemberButtonClick(view));
        LinearLayout container = (LinearLayout) viewHelper2.getView(R.id.container);
        container.removeAllViews();

        // Only an available episode hides member_views_group and shows the container; otherwise
        // visibility stays as the layout or an earlier render left it.
        if (MemberVideoRender.isEpisodeAvailable(episode)) {
            viewHelper2.setVisibility(R.id.member_views_group, View.GONE);
            ViewUtils5.setVisibility(container, View.VISIBLE);
        }

        List<BaseItemView> renders = new LinkedList<>();
        // free decides media permission, whether the note callback is attached, and whether
        // section text is cut short.
        final boolean free = vipState || (episode != null && episode.isHasPermission());

        // Identity check only, so a null episode still adds this section; SfzdRender.createView
        // then returns null and the loop below skips it.
        if (episode != EMPTY_EPISODE) {
            if (sfzdRender != null) {
                sfzdRender.releaseMedia();
            }
            sfzdRender = new SfzdRender(activity, lifecycleOwner, episode, mediaMeta, free, courseId);
            renders.add(new MemberSectionRender(activity, "示范作答", sfzdRender));
        }
        // The fixed key order from addSectionKeys sets the order of the sections below the demo
        // answer.
        List<String> sectionKeys = new ArrayList<>();
        addSectionKeys(sectionKeys);
        for (String key : sectionKeys) {
            final LabelContentAccessory accessory = AccessoryUtils.findLabelContent(this.accessories, key);
            if (accessory == null) {
                continue;
            }
            // The cache key is per section and episode, e.g. key grcs with episodeId 15 gives
            // member_grcs_15.
            UbbMarkProcessor.CacheMarkSource source = new UbbMarkProcessor.CacheMarkSource(String.format("member_%s_%s", key, episodeId));
            UbbMarkProcessor callback = new UbbMarkProcessor(activity, source);
            UbbMarkProcessor.bindNoteCallback(activity, courseId, episodeId, callback);
            // The swdt section keeps its full content and uses visibility collapsing; every other
            // key uses height collapsing and is cut by truncateContent when neither free nor
            // memberAccess holds.
            if (key == "swdt") {
                renders.add(new MemberSectionRender(activity,
                        LabelContentAccessory.getLabelName(key),
                        new UbbSectionRender(activity, accessory.getContent(), free ? callback : null, this.container),
                        new SectionRender.VisibilityCollapseAnimator(),
                        free || memberAccess,
                        true
                ));
            } else {
                String content = accessory.getContent();
                if (!free && !memberAccess) {
                    content = truncateContent(content);
                }
                renders.add(new MemberSectionRender(activity,
                        LabelContentAccessory.getLabelName(key),
                        new UbbSectionRender(activity, content, free ? callback : null, this.container),
                        new SectionRender.HeightCollapseAnimator(),
                        free || memberAccess,
                        true
                ));
            }

        }

        // The container was already emptied above, so with no renders notifyView gets null.
        if (CollectionUtils.isEmptyList(renders)) {
            notifyView(null);
            return;
        }

        // Gaps are 8dp between items, with none above the first or below the last: three renders
        // get top/bottom 0/8, 8/8, 8/0. A skipped null view still counts toward the index.
        for (int i = 0; i < renders.size(); i++) {
            View view = renders.get(i).createView();
            if (view == null) {
                continue;
            }
            ViewUtils5.addView(container, view);
            ViewUtils5.setMargins(view, 0, i == 0 ? 0 : DimenUtils.dp2px(8), 0, i == renders.size() - 1 ? 0 : DimenUtils.dp2px(8));
        }
        // If every render returned null, nothing was added and null is reported instead of the
        // empty head view.
        if (container.getChildCount() > 0) {
            notifyView(memberHeadView);
        } else {
            notifyView(null);
        }
    }

    /**
     * Content shorter than 40 characters keeps its first half, rounded down; anything of 40 or
     * more keeps its first 40. For example 30 gives 15, 39 gives 19, 40 keeps all 40 and 100 gives
     * 40. A null content throws NullPointerException.
     */
    public static String truncateContent(String content) {
        int len = content.length();
        int halfLen = len / 2;
        boolean halfEnough = len < 40;
        len = halfEnough ? halfLen : 40;
        return content.substring(0, len);
    }

    @Override
    public View createView() {
        if (memberHeadView == null) {
            memberHeadView = LayoutInflater.from(activity).inflate(R.layout.split_solution_member_group_head_view, null);
        }
        return memberHeadView;
    }

    @Override
    public void load() {
        memberViewModel.getLiveData(courseId).observe(lifecycleOwner, state -> onMemberStateChanged(state));
        payViewModel.getResultLiveData().observe(lifecycleOwner, paid -> onMemberPaidChanged(paid));
        loadEpisode();
    }

    /**
     * Looks only at text sections, not at the demo media, and returns at the first accessory whose
     * content CollectionUtils.isNotEmpty accepts.
     */
    public boolean hasAnyContent() {
        List<String> sectionKeys = new ArrayList<>();
        addSectionKeys(sectionKeys);
        for (String key : sectionKeys) {
            final LabelContentAccessory accessory = AccessoryUtils.findLabelContent(this.accessories, key);
            if (accessory == null) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(accessory.getContent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends to the given list without clearing it; the order here is the display order.
     */
    public void addSectionKeys(List<String> sectionKeys) {
        sectionKeys.add("dphy");
        sectionKeys.add("grcs");
        sectionKeys.add("zytl");
        sectionKeys.add("swdt");
        sectionKeys.add("sfdt");
    }

    /**
     * Every outcome ends in checkMemberState: a success with data keeps the first meta, an empty
     * or failed response leaves mediaMeta as it was, and an error goes through doOnError. The
     * request runs on the io scheduler and results are handled on the main thread.
     */
    public final void fetchMediaMeta(Episode episode) {
        if (episode == null) {
            checkMemberState();
            return;
        }
        ApiServiceProvider.getApiService()
                .getMediaMetas("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> checkMemberState())
                .subscribe(new ApiObserver<BaseRsp<List<MediaMeta>>>(lifecycleOwner) {
                    @Override
                    public void onData(BaseRsp<List<MediaMeta>> rsp) {
                        if (rsp.isSuccess() && !CollectionUtils.isListEmpty(rsp.getData())) {
                            mediaMeta = rsp.getData().get(0);
                        }
                        checkMemberState();
                    }
                });
    }

    /**
     * Plays the demo-answer episode as video or audio above a score bar, and owns its player views
     * and lifecycle observers.
     */
    public static class SfzdRender extends AbstractBaseComponent {
        public FragmentActivity activity;
        public final LifecycleOwner lifecycleOwner;
        public Episode episode;
        public MediaMeta mediaMeta;
        /**
         * Enables the audio player, or shows the video instead of the join-member cover.
         */
        public boolean hasPermission;
        public String courseId;
        public FbDefaultAudioView audioView;
        public FbDefaultVideoView videoView;
        private final LifecycleListener ownerListener;
        /**
         * Set only by createAudioView; releaseMedia unregisters it from both lifecycles it was
         * added to.
         */
        private LifecycleListener audioListener;

        public final void pauseMedia() {
            if (audioView != null) {
                audioView.pause();
            }
            if (videoView != null) {
                videoView.pause();
            }
        }

        /**
         * Registers ownerListener at once, so each instance stays observed until releaseMedia runs
         * or the owner is destroyed.
         */
        public SfzdRender(FragmentActivity activity, LifecycleOwner lifecycleOwner, Episode episode, MediaMeta mediaMeta, boolean hasPermission, String courseId) {
            this.activity = activity;
            this.lifecycleOwner = lifecycleOwner;
            this.episode = episode;
            this.mediaMeta = mediaMeta;
            this.hasPermission = hasPermission;
            this.courseId = courseId;
            // Pauses the demo media when the owner pauses. The observer removes itself on destroy,
            // or is removed by releaseMedia when a newer SfzdRender replaces this one.
            ownerListener = new LifecycleListener() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    pauseMedia();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(ownerListener);
        }

        /**
         * Private, but reachable from the enclosing class, which calls it before replacing this
         * renderer.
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

        @Override
        public View createView() {
            if (audioView != null) {
                audioView.release();
            }
            if (videoView != null) {
                videoView.release();
            }
            if (episode == null) {
                return null;
            }
            if (episode.getMediaType() == 1) {
                return createVideoView();
            } else {
                return createAudioView();
            }
        }

        /**
         * The player is first loaded with an empty source and 0, then with the real URL when meta
         * exists; the duration is multiplied by 1000, so 90 becomes 90000.
         */
        public final View createAudioView() {
            View view = LayoutInflater.from(activity).inflate(R.layout.split_question_solution_ypdt, null);
            LinearLayout container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            ViewHelper2 helper = new ViewHelper2(view);
            helper.setText(R.id.audio_title, episode.getTitle());
            audioView = view.findViewById(R.id.audio);
            if (episode != null) {
                audioView.loadMediaFromStart("", 0);
            }
            if (mediaMeta != null) {
                audioView.loadMediaFromStart(mediaMeta.getUrl(), mediaMeta.getDuration() * 1000);
            }
            audioView.setEnabled(hasPermission);
            //音频条
            ViewUtils5.addView(container, view);
            VideoScoreBarView videoScoreBarView = new VideoScoreBarView(activity);
            videoScoreBarView.bindEpisode(episode, hasPermission);
            ViewUtils5.addView(container, videoScoreBarView);
            audioListener = new LifecycleListener() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    if (audioView != null) {
                        audioView.release();
                    }
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    activity.getLifecycle().removeObserver(this);
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    if (audioView != null) {
                        audioView.pause();
                    }
                }
            };
            // Registered on both owners, so pause and release happen when either one pauses or is
            // destroyed. The first destroy unregisters it from both.
            lifecycleOwner.getLifecycle().addObserver(audioListener);
            activity.getLifecycle().addObserver(audioListener);
            return container;
        }

        /**
         * Without permission the video is INVISIBLE, keeping its space, and the cover with its
         * to_member button, which opens payment, is shown instead. A source is set only with
         * permission and media meta.
         */
        public final View createVideoView() {
            LinearLayout videoContainer = new LinearLayout(activity);
            videoContainer.setOrientation(LinearLayout.VERTICAL);
            View view = LayoutInflater.from(activity).inflate(R.layout.split_question_solution_sfzd_video_view, null);
            videoView = view.findViewById(R.id.sfzd_video);
            new ViewHelper2(view)
                    .setVisibility(R.id.sfzd_video, hasPermission ? View.VISIBLE : View.INVISIBLE)
                    .setVisibility(R.id.no_member_cover, hasPermission ? View.INVISIBLE : View.VISIBLE)
                    .setOnClickListener(R.id.to_member, view1 -> onToMemberClick(view1));
            if (hasPermission && mediaMeta != null) {
                videoView.setMedia(episode.getTitle(), mediaMeta.getUrl());
            }
            videoContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            VideoScoreBarView videoScoreBarView = new VideoScoreBarView(activity);
            videoScoreBarView.bindEpisode(episode, hasPermission);
            videoContainer.addView(videoScoreBarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return videoContainer;
        }

        private void onToMemberClick(View view) {
            startMemberPay(activity, courseId);
        }
    }

    /**
     * SectionRender with member styling applied to headView once the super constructor has run.
     * The short constructor gives no animator, starts collapsed and shows no expand head.
     */
    public static class MemberSectionRender extends SectionRender {
        public MemberSectionRender(Context context, String title, BaseItemView content) {
            this(context, title, content, null, false, false);
        }

        public MemberSectionRender(Context context, String title,
                                   BaseItemView content,
                                   CollapseAnimator collapseAnimator,
                                   boolean defaultExpanded,
                                   boolean showExpandHeadView) {
            super(context, title, content, collapseAnimator, defaultExpanded, showExpandHeadView);
            styleHead(headView);
        }

        /**
         * Sets the member title colour, bold face, title background and leading icon on an already
         * built head view.
         */
        static public void styleHead(SectionHeadView headView) {
            int startColor = headView.getResources().getColor(R.color.solution_member_item_title);
            ((ImageView) headView.findViewById(R.id.section_head_tip)).setImageResource(R.drawable.question_solution_member_section_leading);
            TextView titleView = headView.findViewById(R.id.section_head_title);
            titleView.setTextColor(startColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setBackgroundResource(R.drawable.solution_member_group_title_bg);
        }
    }

    @Override
    public void visible() {
        FragmentCallback.visible(this);
    }

    @Override
    public void invisible() {
        if (sfzdRender != null) {
            sfzdRender.pauseMedia();
        }
    }
}
