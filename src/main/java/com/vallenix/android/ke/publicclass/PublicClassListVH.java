/*
 * Renders one episode row in a public-class list and handles its clicks. The constructor fixes the
 * group type and row index used for logging, and wires the label to open the episode's jump URL.
 * bind stores the episode, then fills in the title, time range, comment and material tags, and the
 * teacher, and finally calls bindStatusButton. bindStatusButton and onStatusClick are static and
 * call each other: a reservation response calls bindStatusButton again to refresh the button.
 * Every logging helper also records the current text of materialDownloadStatus.
 */
package com.vallenix.android.ke.publicclass;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KePublicClassItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.ApiServiceProvider;
import unnamed.BindingViewHolder;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodePlayer;
import unnamed.EpisodeTagBinder;
import androidx.arch.core.util.Function;
import unnamed.FreeCourseLogger;
import unnamed.ImageRequestOptions;
import unnamed.Router;
import unnamed.ApiRequest;

public class PublicClassListVH extends BindingViewHolder<KePublicClassItemBinding> {
    /**
     * This value is fixed per holder and is used as the group type in every detail log.
     */
    public final int courseGroupType;
    /**
     * This is the row index passed in at construction and is reported as the position in the
     * detail logs.
     */
    public final int episodeNum;
    public PublicClassEpisode episode;

    public PublicClassListVH(@NonNull ViewGroup parent, int type, int index) {
        super(parent, KePublicClassItemBinding.class);
        courseGroupType = type;
        episodeNum = index;
        // The listener reads the episode field when it fires, so the label always acts on whatever
        // episode was bound most recently.
        binding.label.setOnClickListener(v -> onItemClick(type, index, v));
    }

    public void bind(@NonNull PublicClassEpisode episode) {
        // The episode is stored first, so onItemClick can use it even when getEpisode() returns
        // null.
        this.episode = episode;
        binding.label.setText(episode.getContentTitle());
        Episode baseClass = episode.getEpisode();
        // When there is no base episode, the title, time, tags and teacher views are left as they
        // were and may still show a previously bound row.
        if (baseClass != null) {
            binding.title.setText(baseClass.getTitle());
            binding.episodeTime.setText(
                    DateUtils.formatDateRange(
                            episode.getEpisode().getStartTime(), episode.getEpisode().getEndTime()));
            EpisodeTagBinder.bindComment(
                    baseClass, binding.commentContainer, false, () -> openComment(episode));
            // The material callback receives a count, but openHandouts only logs and does not use
            // that count.
            EpisodeTagBinder.bindMaterial(
                    episode.getKePrefix(),
                    baseClass,
                    binding.materialDownloadStatus,
                    (count) -> openHandouts(episode, count));
            Teacher teacher = baseClass.getTeacher();
            // When there is no teacher, the name and avatar views are not updated.
            if (teacher != null) {
                binding.teacherName.setText(teacher.getName());
                // The avatar URL is requested at 25 dp in pixels and cropped to a circle, with the
                // default avatar used both as a placeholder and on error.
                Glide.with(itemView.getContext())
                        .load(teacher.getAvatarUrl(DensityUtils.dp2px(25.0F)))
                        .circleCrop()
                        .apply(
                                new ImageRequestOptions()
                                        .placeholder(R.drawable.user_avatar_default)
                                        .error(R.drawable.user_avatar_default))
                        .into(binding.teacherAvatar);
            }
        }
        // This call runs even without a base episode, but bindStatusButton returns early in that
        // case, so the button and the item click listener are left unchanged.
        bindStatusButton(
                itemView, binding.playStatusButton, episode, (v) -> openCourseCard(episode, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(int groupType, int position, View v) {
        // With no episode bound, the click is only tracked and nothing is opened or logged.
        if (episode == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The episode's jump URL is opened with an added source=free_course parameter.
        ApiRequest urlBuilder =
                new ApiRequest.Builder()
                        .setUrl(episode.getJumpUrl())
                        .putParam("source", "free_course")
                        .build();
        Router.getInstance().open(itemView.getContext(), urlBuilder);
        FreeCourseLogger.logFreeCourseClickDetail(
                ActivityUtils.getActivity(itemView.getContext()).getIntent(),
                "course.detail",
                groupType,
                position,
                episode,
                binding.materialDownloadStatus.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onStatusClick(
            Episode episode,
            PublicClassEpisode publicClassEpisode,
            PlayStatusButton playStatusButton,
            View itemView,
            Function<Boolean, Boolean> onClickListener,
            View v) {
        // not started and not yet reserved: reserve, otherwise play
        if (episode.getPlayStatus() == 0
                && !publicClassEpisode.isHasReserved()) {
            // The reservation uses the public-class episode's own biz type and biz id together
            // with the inner episode's id. The play branch below uses the inner episode's biz type
            // and biz id instead.
            ApiServiceProvider.getApiService()
                    .reserveEpisode(
                            publicClassEpisode.getBizType(),
                            publicClassEpisode.getBizId(),
                            publicClassEpisode.getEpisode().getId())
                    .subscribe(
                            new BaseRspObserver<Boolean>() {
                                private void disposeSubscription(Disposable disposable) {
                                    // This guard skips disposal when the subscription has already
                                    // been disposed.
                                    if (!disposable.isDisposed()) disposable.dispose();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The subscription is disposed when the button detaches from
                                    // the window, so a late response does not update a row that is
                                    // no longer attached.
                                    playStatusButton.setDetachFromWindowListener(
                                            () -> disposeSubscription(d));
                                    super.onSubscribe(d);
                                }

                                @Override
                                public void onRspData(@NonNull Boolean data) {
                                    // A true result marks the episode as reserved and a false
                                    // result marks it as not reserved. Rebinding then switches the
                                    // status-0 button between the reserve look and the reserved
                                    // look.
                                    ToastUtils.showLong(data ? "预约成功" : "预约失败");
                                    publicClassEpisode.setHasReserved(data);
                                    bindStatusButton(
                                            itemView,
                                            playStatusButton,
                                            publicClassEpisode,
                                            onClickListener);
                                }
                            });
        } else {
            EpisodePlayer.playEpisodeFromContext(
                    itemView.getContext(),
                    publicClassEpisode.getKePrefix(),
                    publicClassEpisode.getEpisode().getId(),
                    publicClassEpisode.getEpisode().getBizType(),
                    publicClassEpisode.getEpisode().getBizId());
        }
        // The listener runs in both branches and does not wait for the reservation response; the
        // value true is passed no matter what the outcome is.
        if (onClickListener != null) {
            onClickListener.apply(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clicking the comment tag only logs a "comment" detail event with this holder's group type
     * and index.
     */
    private void openComment(PublicClassEpisode episode) {
        FreeCourseLogger.logFreeCourseClickDetail(
                ActivityUtils.getActivity(itemView.getContext()).getIntent(),
                "comment",
                courseGroupType,
                episodeNum,
                episode,
                binding.materialDownloadStatus.getText().toString());
    }

    /**
     * Clicking the material tag only logs a "handouts" detail event.
     */
    private void openHandouts(PublicClassEpisode episode, int count) {
        FreeCourseLogger.logFreeCourseClickDetail(
                ActivityUtils.getActivity(itemView.getContext()).getIntent(),
                "handouts",
                courseGroupType,
                episodeNum,
                episode,
                binding.materialDownloadStatus.getText().toString());
    }

    /**
     * This is the Function passed to bindStatusButton. It logs "course.card" and ignores its
     * argument, and onStatusClick ignores the returned value.
     */
    private Boolean openCourseCard(PublicClassEpisode episode, Boolean data) {
        FreeCourseLogger.logFreeCourseClickDetail(
                ActivityUtils.getActivity(itemView.getContext()).getIntent(),
                "course.card",
                courseGroupType,
                episodeNum,
                episode,
                binding.materialDownloadStatus.getText().toString());
        return true;
    }

    public static void bindStatusButton(
            View itemView,
            PlayStatusButton playStatusButton,
            @NonNull PublicClassEpisode publicClassEpisode,
            Function<Boolean, Boolean> onClickListener) {
        Episode baseClass = publicClassEpisode.getEpisode();
        // Without a base episode there is no play status to show, so both the button and the click
        // listener are left untouched.
        if (baseClass == null) return;
        // These defaults stand for any status not handled in the switch: live background, white
        // text and null text. Status 1 also keeps them.
        int statusDrawableId = R.drawable.play_status_button_bg_live;
        int textColor = Color.WHITE;
        String text = null;
        // The animation is hidden up front, so only status 1 shows it, even on a recycled button.
        playStatusButton.setAnimVisibility(View.GONE);
        // Status 0 is not started (reserve, or reserved in grey), 1 is live with the animation, 2
        // and 3 show replay, and 4 shows expired on the "coming" background.
        switch (baseClass.getPlayStatus()) {
            case 0:
                text = publicClassEpisode.isHasReserved() ? "已预约" : "预约直播";
                if (publicClassEpisode.isHasReserved()) {
                    statusDrawableId = R.drawable.play_status_button_bg_coming;
                    textColor = Color.parseColor("#B1B5B9");
                } else {
                    statusDrawableId = R.drawable.play_status_button_bg_reserve;
                }
                break;
            case 1:
                playStatusButton.setAnimVisibility(View.VISIBLE).startLiveAnimation();
                text = "直播中";
                break;
            case 2:
            case 3:
                text = "观看回放";
                statusDrawableId = R.drawable.play_status_button_bg_replay;
                break;
            case 4:
                text = "已过期";
                statusDrawableId = R.drawable.play_status_button_bg_coming;
                break;
        }
        playStatusButton.setStatusContent(statusDrawableId, textColor, 12, text);
        // This replaces the whole row's click listener, using the base episode captured at this
        // bind, so the row reserves or plays according to the current status.
        itemView.setOnClickListener(
                v -> onStatusClick(baseClass, publicClassEpisode, playStatusButton, itemView, onClickListener, v));
    }
}
