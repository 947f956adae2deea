/*
 * Renders one member-course episode card and wires its clicks. bind is the entry point: it checks
 * the data, sets the tag image, title and trial marker itself, and hands the play icon, member and
 * score tags, watch progress, teacher avatar, material button and comment count to helper methods.
 * The play status of the nested Episode drives three of these: the play icon, whether a score row
 * appears and the progress text. ButterKnife fills the view fields in init, so every bind method
 * assumes init has already run. Each click reports itself to the SensorsData helper.
 */
package com.vallenix.android.module.vip.course.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.CourseRouter;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrlBuilder2;
import unnamed.MaterialDownloadTask;
import unnamed.StringUtils4;

/**
 * Desc: 会员课 课节卡片
 */
public class MemberEpisodeItemView extends FbLinearLayout {
    /**
     * These fields are assigned by MemberEpisodeItemView_ViewBinding when ButterKnife.bind runs in
     * init; they stay null before that.
     */
    @BindView(R.id.play_btn)
    public ImageView playBtn;
    @BindView(R.id.watch_progress)
    public TextView watchProgressView;
    @BindView(R.id.comment)
    public TextView commentView;
    @BindView(R.id.member_tag)
    public MemberTagFlowLayout memberTagView;
    @BindView(R.id.episode_tag)
    public ImageView episodeTagView;
    @BindView(R.id.episode_name)
    public TextView episodeNameView;

    public MemberEpisodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MemberEpisodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberEpisodeItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflates with attachToRoot true, so the layout's views become children of this view.
        // ButterKnife.bind has to come after this, because its lookups need those children to
        // exist.
        inflater.inflate(R.layout.vip_member_episode_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * ketiId selects how member tags are built: 1 lists the membership labels and 2 clears the
     * row. materialScope and materialClickGuard pass through to bindMaterial, and isPlaying
     * controls the trial marker.
     */
    public void bind(int ketiId, MemberEpisode episode, String materialScope, ClickGuard materialClickGuard, boolean isPlaying) {
        // Returns without touching any view, so a reused card keeps whatever an earlier bind set.
        if (episode == null || episode.getEpisodeDetail() == null) {
            return;
        }
        Episode episodeDetail = episode.getEpisodeDetail();

        if (episode.getTag() == null) {
            episodeTagView.setVisibility(GONE);
        } else {
            episodeTagView.setVisibility(VISIBLE);
            Glide.with(this).load(episode.getTag().url).into(episodeTagView);
        }

        bindPlayButton(episodeDetail);
        updateMemberTags(ketiId, episode, episodeDetail);

        // Prefers the member episode's own title and falls back to the Episode title when that one
        // is null or empty; for example, "" and "Lesson 3" gives "Lesson 3".
        String title = !TextUtils.isEmpty(episode.getTitle()) ? episode.getTitle() : episodeDetail.getTitle();

        episodeNameView.setText(title);

        trial.setVisibility(isPlaying ? VISIBLE : GONE);

        bindWatchProgress(episodeDetail);
        bindTeacher(episodeDetail);
        bindMaterial(materialScope, episodeDetail, materialClickGuard);
        bindComment(episodeDetail);
    }

    /**
     * The tag row is rebuilt first and the score view is added afterwards at index 0, so the score
     * sits before the labels. Any ketiId other than 1 or 2 leaves the current children in place.
     */
    public final void updateMemberTags(int ketiId, MemberEpisode episode, Episode episodeDetail) {
        // A score is shown for every play status except 0 (awaiting live) and 1 (live), the two
        // states bindWatchProgress labels as such.
        boolean showScore = episodeDetail.getPlayStatus() != 0 && episodeDetail.getPlayStatus() != 1;

        if (1 == ketiId) {
            String[] validMemberInfos = episode.getValidMemberInfos();

            MemberTagFlowLayout.TagItem[] members = new MemberTagFlowLayout.TagItem[validMemberInfos.length];

            for (int i = 0; i < validMemberInfos.length; i++) {
                // Every label gets the same round member-tag background.
                members[i] = new MemberTagFlowLayout.TagItem(validMemberInfos[i], R.drawable.vip_bg_round_member_tag);
            }

            memberTagView.setItems(members);
        } else if (2 == ketiId) {
            memberTagView.removeAllViews();
        }

        // Stats are also required, because createScoreView reads the average score from them.
        if (showScore && episodeDetail.getEpisodeStat() != null) {
            View view = createScoreView(episodeDetail);
            memberTagView.addView(view, 0);
        }
    }

    /**
     * Inflates the score layout with no parent and fills its RatingBar and text from the
     * five-grade average. The text keeps one decimal, so 4.66 becomes "4.7分".
     */
    public final View createScoreView(Episode episodeDetail) {
        float fiveGradeAvgScore = episodeDetail.getEpisodeStat().getFiveGradeAvgScore();
        View view = inflate(getContext(), R.layout.vip_member_episode_item_score, null);
        ((RatingBar) view.findViewById(R.id.episode_score_bar)).setScore(fiveGradeAvgScore);
        ((TextView)view.findViewById(R.id.episode_score)).setText(String.format("%.1f分",fiveGradeAvgScore));
        return view;
    }

    public final void bindComment(final Episode episode) {
        // The listener is replaced on each bind, so a click opens the episode passed most
        // recently.
        commentView.setOnClickListener(view -> onCommentClick(episode, view));

        // Shows the score count only when stats exist and the count is positive. Zero or missing
        // stats show the no-comment string instead.
        if (episode.getEpisodeStat() != null && episode.getEpisodeStat().getScoreCount() > 0) {
            commentView.setText(String.valueOf(episode.getEpisodeStat().getScoreCount()));
        } else {
            commentView.setText(R.string.ke_episode_no_comment_tip);
        }
    }


    @SensorsDataInstrumented
    private void onCommentClick(Episode episode, View v) {
        CourseRouter.openEpisodeCommentList(getContext(), episode, true, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @BindView(R.id.avatar)
    public ImageView teacherAvatarView;
    @BindView(R.id.material_container)
    public ViewGroup materialContainer;
    @BindView(R.id.episode_material_icon)
    public ImageView materialIconView;
    @BindView(R.id.episode_material_desc)
    public TextView materialDescView;
    /**
     * Visible only while bind receives isPlaying true.
     */
    @BindView(R.id.trial)
    public View trial;// 试听标签

    /**
     * Hides the material area when the episode has no material id. Otherwise the label and icon
     * reflect whether the file is ready at bind time: "open" if it is ready, "download" if it is
     * not.
     */
    public final void bindMaterial(final String materialScope, Episode episode, final ClickGuard clickGuard) {
        if (StringUtils4.isEmpty(episode.getMaterialId())) {
            materialContainer.setVisibility(GONE);
        } else {
            materialContainer.setVisibility(VISIBLE);
            materialContainer.setEnabled(true);
            // A new task is made on each bind and captured by the click listener, so a click acts
            // on this episode's material.
            MaterialDownloadTask materialDownloadTask = new MaterialDownloadTask(materialScope, episode);
            if (materialDownloadTask.isFileReady()) {
                materialDescView.setText(R.string.ke_episode_material_open);
                materialIconView.setImageResource(R.drawable.vip_member_view_material);
            } else {
                materialDescView.setText(R.string.ke_episode_material_download);
                materialIconView.setImageResource(R.drawable.vip_member_material_download);
            }

            materialContainer.setOnClickListener(v -> onMaterialClick(clickGuard, materialDownloadTask, v));
        }
    }

    @SensorsDataInstrumented
    private void onMaterialClick(ClickGuard clickGuard, MaterialDownloadTask materialDownloadTask, View v) {
        // A null guard lets every click through. A guard that returns false stops the click, but
        // it is still reported to SensorsData, so both exits record it.
        if (clickGuard != null && !clickGuard.check()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Readiness is checked again at click time instead of reusing the state from bind, so a
        // file that became ready after bind opens directly. Opening sends two analytics events;
        // downloading sends one.
        if (materialDownloadTask.isFileReady()) {
            AnalyticsTracker.getInstance().trackEvent(getContext(), "fb_episode_browse_handouts");
            AnalyticsTracker.getInstance().trackEvent(getContext(), "fb_episode_browse_handouts_others");
            materialDownloadTask.openFile(v.getContext());
        } else {
            AnalyticsTracker.getInstance().trackEvent(getContext(), "fb_episode_download_handouts");
            materialDownloadTask.startDownload();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Status 0 gets the coming-soon icon; every other status, live included, gets the play icon.
     */
    public final void bindPlayButton(Episode episode) {
        if (episode.getPlayStatus() == 0) {// 待直播
            playBtn.setImageResource(R.drawable.vip_member_episode_coming);
        } else {
            playBtn.setImageResource(R.drawable.vip_member_episode_play);
        }
    }

    /**
     * With no teacher, the avatar is hidden and no image is requested.
     */
    public final void bindTeacher(Episode episode) {
        if (episode.getTeacher() == null) {
            teacherAvatarView.setVisibility(GONE);
            return;
        }
        teacherAvatarView.setVisibility(VISIBLE);

        // Loads a thumbnail of the avatar URL with circleCrop and uses user_avatar_default as both
        // the placeholder and the error image.
        Glide.with(this)
                .load(ImageUrlBuilder2.getThumbnailUrl(episode.getTeacher().getAvatar()))
                .apply(new ImageRequestOptions().circleCrop()
                        .placeholder(R.drawable.user_avatar_default)
                        .error(R.drawable.user_avatar_default))
                .into(teacherAvatarView);
    }

    /**
     * Checks in this order and stops at the first match: status 0 shows awaiting live in gray;
     * status 1 shows live in yellow; no watch record shows not watched in yellow; a percent
     * between 0 and 1 shows progress in yellow; zero or less defers to watchedTimes; 1.0 or more
     * shows finished in gray.
     */
    public final void bindWatchProgress(final Episode episode) {

        if (episode.getPlayStatus() == 0) {
            watchProgressView.setText("待直播");
            watchProgressView.setTextColor(getResources().getColor(R.color.new_text_gray));
        } else if (episode.getPlayStatus() == 1) {
            watchProgressView.setText("直播中");
            watchProgressView.setTextColor(getResources().getColor(R.color.fb_yellow));
        } else if (episode.getEpisodeWatch() == null) {
            watchProgressView.setText("未观看");
            watchProgressView.setTextColor(getResources().getColor(R.color.fb_yellow));
        } else if (episode.getEpisodeWatch().getWatchedPercent() > 0
                && episode.getEpisodeWatch().getWatchedPercent() < 1.0) {
            // Truncates to a whole percent and raises anything below 1 up to 1. So 0.004 shows
            // "观看至1%" instead of 0%, and 0.999 shows 99%.
            int percent = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100);
            percent = percent < 1 ? 1 : percent;
            watchProgressView.setText(String.format("观看至%s%%", percent));
            watchProgressView.setTextColor(getResources().getColor(R.color.fb_yellow));
        } else if (episode.getEpisodeWatch().getWatchedPercent() <= 0) {
            if (episode.getEpisodeWatch().getWatchedTimes() > 0) {
                watchProgressView.setText("已看完");
                watchProgressView.setTextColor(getResources().getColor(R.color.new_text_gray));
            } else {
                watchProgressView.setText("未观看");
                watchProgressView.setTextColor(getResources().getColor(R.color.fb_yellow));
            }
        } else {
            watchProgressView.setText("已看完");
            watchProgressView.setTextColor(getResources().getColor(R.color.new_text_gray));
        }
    }

    /**
     * Lets the caller veto a material click; returning false blocks both the open and the
     * download.
     */
    public interface ClickGuard {
        boolean check();
    }
}
