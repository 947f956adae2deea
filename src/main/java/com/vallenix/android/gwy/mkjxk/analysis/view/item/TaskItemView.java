/*
 * Shows an analysis lesson's follow-up work as up to three cards: a video task, an exercise task
 * and a reservation. The constructors inflate the layout into this LinearLayout and bind the
 * annotated views. bind() then stores the lesson detail, decides which cards are visible, and
 * fills each visible card through its own bind method. The click handlers read the stored
 * lessonDetail, so they expect bind() to have run. A video click goes through playEpisode, which
 * either opens a play request or shows a hint, depending on the episode's play status.
 */
package com.vallenix.android.gwy.mkjxk.analysis.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.Teacher;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.JamRouter;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewUtils;
import unnamed.ToastUtils2;

public class TaskItemView extends LinearLayout {

    @BindView(R.id.tv_video_time)
    public TextView tvVideoTime;
    @BindView(R.id.iv_task_video_avatar)
    public ImageView ivTaskVideoAvatar;
    @BindView(R.id.tv_status_task_video)
    public TextView tvStatusTaskVideo;
    @BindView(R.id.tv_task_video_tip)
    public TextView tvTaskVideoTip;
    @BindView(R.id.tv_exercise_num)
    public TextView tvExerciseNum;
    @BindView(R.id.iv_task_exercise_avatar)
    public ImageView ivTaskExerciseAvatar;
    @BindView(R.id.tv_status_task_exercise)
    public TextView tvStatusTaskExercise;
    @BindView(R.id.tv_task_exercise_tip)
    public TextView tvTaskExerciseTip;
    @BindView(R.id.task_video_container)
    public View taskVideoContainer;
    @BindView(R.id.task_exercise_container)
    public View taskExerciseContainer;
    @BindView(R.id.reservation_container)
    public View reservationContainer;

    @BindView(R.id.reservation_title)
    public TextView reservationTitle;
    @BindView(R.id.reservation_course_during)
    public TextView reservationCourseDuring;
    @BindView(R.id.reservation_shadow)
    public RoundCornerShadowLayout reservationShadow;
    @BindView(R.id.reservation)
    public TextView reservation;
    @BindView(R.id.reservation_avatar)
    public ImageView reservationAvatar;
    @BindView(R.id.reservation_tip)
    public TextView reservationTip;

    /**
     * Kept for resource lookups, avatar loading and navigation in the bind and click methods.
     */
    public Context context;
    /**
     * Assigned in bind(); every click handler dereferences it and its task or reservation objects
     * without a null check on the detail itself.
     */
    public JamAnalysisLessonDetail lessonDetail;

    public TaskItemView(Context context) {
        this(context, null);
    }

    public TaskItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskItemView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is attached to this view before ButterKnife.bind, so the ids the binding
        // looks up already exist as children.
        LayoutInflater.from(context).inflate(R.layout.mkds_jam_detail_task_item_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Date and weekday come only from startTime, and each end only contributes its clock time. For
     * example, a 09:00 start and a 10:30 end on one day give the date, weekday and "09:00-10:30"
     * joined by dots. A span past midnight still shows the start day.
     */
    public final String formatTaskTime(long startTime, long endTime) {
        SimpleDateFormat timeSdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        SimpleDateFormat hourSdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return DateUtils2.formatDate(startTime, timeSdf) + " · " + DateUtils2
                .getWeekDay(startTime) + " · " + DateUtils2
                .formatDate(startTime, hourSdf) + "-" + DateUtils2
                .formatDate(endTime, hourSdf);
    }

    public void bind(JamAnalysisLessonDetail lessonDetail) {
        this.lessonDetail = lessonDetail;

        // A task card needs both a task object and ExerciseStatus.isFinished true for its status.
        // The reservation card needs a reservation flagged showReservation and assignedTeacher
        // true.
        boolean hasVideoTask = lessonDetail.episodeTask != null && JamAnalysisLessonDetail.ExerciseStatus.isFinished(
                lessonDetail.episodeTask.status);
        boolean hasExerciseTask = lessonDetail.exciseTask != null && JamAnalysisLessonDetail.ExerciseStatus.isFinished(
                lessonDetail.exciseTask.status);
        boolean hasReservation = (lessonDetail.jaUserReservation != null && lessonDetail.jaUserReservation.showReservation)
                && lessonDetail.assignedTeacher;
        // With nothing to show, only this view is hidden, and the child containers keep whatever
        // visibility an earlier bind left them.
        if (!hasVideoTask && !hasExerciseTask && !hasReservation) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Each container is set visible or gone on every pass, so rebinding with different
            // data never leaves a card from the previous lesson.
            if (hasVideoTask) {
                taskVideoContainer.setVisibility(VISIBLE);
                bindVideoTask(lessonDetail);
            } else {
                taskVideoContainer.setVisibility(GONE);
            }
            if (hasExerciseTask) {
                taskExerciseContainer.setVisibility(VISIBLE);
                bindExerciseTask(lessonDetail);
            } else {
                taskExerciseContainer.setVisibility(GONE);
            }
            if (hasReservation) {
                reservationContainer.setVisibility(VISIBLE);
                bindReservation(lessonDetail);
            } else {
                reservationContainer.setVisibility(GONE);
            }
        }
    }

    public final void bindVideoTask(JamAnalysisLessonDetail lessonDetail) {
        // Status 10 gets the first color and every other status the second, while the label text
        // comes from getStatusText for the same code.
        if (lessonDetail.episodeTask.status == 10) {
            tvStatusTaskVideo.setTextColor(context.getResources().getColor(R.color.mkds_color_667bff));
        } else {
            tvStatusTaskVideo.setTextColor(context.getResources().getColor(R.color.mkds_color_ff8800));
        }
        JamAnalysisLessonDetail.EpisodeTask.Episode episode = lessonDetail.episodeTask.episode;
        tvStatusTaskVideo.setText(
                JamAnalysisLessonDetail.ExerciseStatus.getStatusText(lessonDetail.episodeTask.status));
        // Without an episode the time text is not touched, so on rebinding it keeps its previous
        // value; the avatar behaves the same when teacher is null.
        if (episode != null) {
            tvVideoTime.setText(formatTaskTime(episode.startTime, episode.endTime));
        }
        Teacher teacher = lessonDetail.teacher;
        if (teacher != null) {
            ViewUtils.loadTeacherAvatar(ivTaskVideoAvatar, teacher.avatar);
        }
        tvTaskVideoTip.setText(lessonDetail.episodeTask.tip);
    }

    public final void bindExerciseTask(JamAnalysisLessonDetail lessonDetail) {
        if (lessonDetail.exciseTask.status == 10) {
            tvStatusTaskExercise.setTextColor(context.getResources().getColor(R.color.mkds_color_667bff));
        } else {
            tvStatusTaskExercise.setTextColor(context.getResources().getColor(R.color.mkds_color_ff8800));
        }
        tvStatusTaskExercise.setText(
                JamAnalysisLessonDetail.ExerciseStatus.getStatusText(lessonDetail.exciseTask.status));
        // Reads lessonDetail.subject without a null check, so a visible exercise card requires a
        // subject to be present.
        tvExerciseNum.setText(lessonDetail.subject.title + " · 共" + lessonDetail.exciseTask.questionCount + "题");
        Teacher teacher = lessonDetail.teacher;
        if (teacher != null) {
            ViewUtils.loadTeacherAvatar(ivTaskExerciseAvatar, teacher.avatar);
        }
        tvTaskExerciseTip.setText(lessonDetail.exciseTask.tip);
    }

    public final void bindReservation(JamAnalysisLessonDetail lessonDetail) {
        reservationTitle.setText(lessonDetail.jaUserReservation.title);
        reservationCourseDuring.setText(lessonDetail.jaUserReservation.subTitle);
        reservationTip.setText(lessonDetail.jaUserReservation.tip);
        Teacher teacher = lessonDetail.teacher;
        if (teacher != null) {
            ViewUtils.loadTeacherAvatar(reservationAvatar, teacher.avatar);
        }
        // Status 1 gets the expired label, a faded fill and a transparent shadow. Status 3 and
        // every other value share the solid fill and light shadow and differ only in label.
        int reservationStatus = lessonDetail.jaUserReservation.reservationStatus;
        if (reservationStatus == 1) {
            reservation.setText(R.string.mkds_reservation_expire);
            reservationShadow.setFillColor(getResources().getColor(R.color.mkds_color_3c7cfc_alpha40));
            // The shadow geometry is identical in all three branches; only its color varies.
            reservationShadow.setShadow(DensityUtils.dpToPx(10.0F),
                    0,
                    0,
                    DensityUtils.dpToPx(5.0F),
                    getResources().getColor(R.color.transparent));
        } else if (reservationStatus == 3) {
            reservation.setText(R.string.mkds_has_reservation);
            reservationShadow.setFillColor(getResources().getColor(R.color.mkds_color_3c7cfc));
            reservationShadow.setShadow(DensityUtils.dpToPx(10.0F),
                    0,
                    0,
                    DensityUtils.dpToPx(5.0F),
                    getResources().getColor(R.color.mkds_color_3c7cfc_alpha20));
        } else {
            reservation.setText(R.string.mkds_go_reservation);
            reservationShadow.setFillColor(getResources().getColor(R.color.mkds_color_3c7cfc));
            reservationShadow.setShadow(DensityUtils.dpToPx(10.0F),
                    0,
                    0,
                    DensityUtils.dpToPx(5.0F),
                    getResources().getColor(R.color.mkds_color_3c7cfc_alpha20));
        }
    }

    @OnClick(R.id.task_video_container)
    public void onTaskVideoContainerClicked() {
        // A task without an episode makes the click do nothing.
        JamAnalysisLessonDetail.EpisodeTask.Episode episode = lessonDetail.episodeTask.episode;
        if (episode != null) {
            playEpisode(episode);
        }
    }

    @OnClick(R.id.task_exercise_container)
    public void onTaskExerciseContainerClicked() {
        JamAnalysisLessonDetail lessonDetail = this.lessonDetail;
        // No exercise means the click is ignored; otherwise the exercise opens together with the
        // lesson's jamInfo.
        JamAnalysisLessonDetail.JamExercise exercise = lessonDetail.exciseTask.exercise;
        if (exercise == null) {
            return;
        }
        JamRouter.openExercise(context, exercise, lessonDetail.jamInfo);
    }

    @OnClick(R.id.reservation)
    public void onReservationClicked() {
        JamAnalysisLessonDetail.UserReservation userReservation = lessonDetail.jaUserReservation;
        // Status 1 matches the expired state drawn in bindReservation, and the click only shows
        // the stored reason. Any other status opens the reservation route, for example id 42 gives
        // /mkds/userJamAnalysisLesson/reservation/42. The %d needs an integer-typed id.
        if (userReservation.reservationStatus == 1) {
            ToastUtils.showShort(userReservation.notReservationReason);
        } else {
            Router.getInstance()
                    .openUrl(getContext(),
                            String.format("/%s/userJamAnalysisLesson/reservation/%d", "mkds",
                                    lessonDetail.userJamAnalysisLessonId));
        }
    }

    public final void playEpisode(JamAnalysisLessonDetail.EpisodeTask.Episode episode) {
        // kePrefix becomes the first path segment of the play URL.
        final String kePrefix = episode.kePrefix;
        // play status 1 and 3 can be played, the others only show a hint
        switch (episode.playStatus) {
            case 1:
            case 3:
                // Builds the play request with the episode's type, bizType and bizId as
                // parameters; prefix p and id 7 give the path /p/episode/7/play.
                ApiRequest urlBuilder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/episode/%s/play", kePrefix, episode.id))
                        .putParam("episodeType", episode.type)
                        .putParam("bizType", episode.bizType)
                        .putParam("bizId", episode.bizId)
                        .build();
                Router.getInstance().open(context, urlBuilder);
                break;
            // Each non-playable status has its own string resource, and any status not listed
            // falls to the generic jump-failure message.
            case 4:
                ToastUtils2.show8(context.getString(R.string.mkds_video_expire));
                break;
            case 0:
                ToastUtils2.show8(context.getString(R.string.mkds_video_coming));
                break;
            case 2:
                ToastUtils2.show8(context.getString(R.string.mkds_video_converting));
                break;
            default:
                ToastUtils2.show8(context.getString(R.string.mkds_jump_fail));
                break;
        }
    }
}
