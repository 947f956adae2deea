/*
 * Drives one entry button, inflated into a live classroom layout, that switches between a practice
 * action and a report action for a ClassroomExercise, with an optional group-rank entry beside it.
 * init must run first, because it sets activity and entryViewHolder, which every bind and hide
 * method uses. Binding practice stores the exercise in the shared exercise view model, while
 * binding report or hiding the entry clears it. Clicking the group-rank entry fetches the rank on
 * an io thread and renders it on the main thread into a GroupRankView that is created once and
 * then reused.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.ClassroomExerciseUtil;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.GroupRank;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExerciseGroupDialogHelper;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import unnamed.GroupRankView;
import unnamed.ServiceFactory4;
import unnamed.ViewHelper2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.util.Consumer;

public class ClassroomExerciseActionHelper {
    /**
     * Supplied by the caller and passed unchanged to ExerciseGroupDialogHelper.showGroupDialog, so
     * the caller and the dialog helper hold the same reference.
     */
    public final AtomicReference<Dialog> dialogRef;
    public FbActivity activity;
    /**
     * Created on the first showGroupRank call and bound to that call's parent; later calls reuse
     * it even when a different parent is passed.
     */
    public GroupRankView groupRankPresenter;
    public ViewHelper2 entryViewHolder;

    /**
     * Starts from init's canEdit and is changed by updateGroupRankEntry; the rank entry shows only
     * when this and hasGroupRank are both true.
     */
    public boolean groupRankVisible;
    /**
     * Set by bindGroupRankEntry: true only when the last bound exercise has sheet type 2.
     */
    public boolean hasGroupRank;

    public ClassroomExerciseActionHelper(AtomicReference<Dialog> dialogRef) {
        this.dialogRef = dialogRef;
    }

    public static void openExerciseDetail(String keCourse, ClassroomExercise exercise, long episodeId, Context context) {
        // Passes the exercise's tiku id and finished flag, so the util can choose what to open for
        // a finished or an unfinished exercise.
        ClassroomExerciseUtil.openClassroomExercise(context, keCourse, exercise.getTikuExerciseId(), exercise.isFinished(), episodeId);
    }

    @SensorsDataInstrumented
    public static void onPracticeClick(Consumer<Context> openExercise, View v) {
        openExercise.accept(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onReportClick(String keCourse, ClassroomExercise exercise, View v) {
        ClassroomExerciseUtil.openExerciseAnalysis(v.getContext(), keCourse, exercise.getTikuExerciseId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshGroupRankIfVisible(ViewGroup parent, String keCourse, long episodeId,
                                           String requirementId, int sheetId, long userId) {
        // Runs 2000 ms after bindReportEntry, so it checks visibility again in case the container
        // was hidden during the wait.
        if (parent.getVisibility() == View.VISIBLE)
            loadGroupRank(parent, keCourse, episodeId, requirementId, sheetId, userId);
    }

    @SensorsDataInstrumented
    private void onGroupRankClick(ViewGroup parent, String keCourse, long episodeId,
                                  String requirementId, int sheetId, long userId, boolean fromMember, View v) {
        loadGroupRank(parent, keCourse, episodeId, requirementId, sheetId, userId);
        // fromMember is logged under "is_live" as the string "true" or "false".
        AnalyticsEventBuilder.obtain()
                .putNumber("episode_id", episodeId)
                .putString("is_live", String.valueOf(fromMember))
                .submitRaw("fb_member_group_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * @param checkGroupDialog whether need pop up
     */
    public void bindPracticeEntry(boolean fromMember, String keCourse, ClassroomExercise exercise,
                                  ViewGroup exerciseGroupRankContainer, long episodeId, String requirementId,
                                  int sheetId, long userId, boolean checkGroupDialog) {
        // Publishes the current exercise to the activity-scoped view model; bindReportEntry and
        // hideEntry reset it to null.
        ClassroomExerciseUtil.obtainExerciseViewModel(activity)
                .setExercise(exercise);
        // One deferred opener shared by the click listener, the immediate open and the group
        // dialog callback.
        Consumer<Context> openExercise = context
                -> openExerciseDetail(keCourse, exercise, episodeId, context);
        entryViewHolder.setVisibility(R.id.action, View.VISIBLE)
                .setText(R.id.text, "练习")
                .setImageResource(R.id.icon, R.drawable.video_classroom_exercise_question_video_exercise_step)
                .setOnClickListener(R.id.action, v -> onPracticeClick(openExercise, v));

        if (exerciseGroupRankContainer != null) {
            // Hides any rank still showing from an earlier bind before the entry is rebound.
            exerciseGroupRankContainer.setVisibility(View.GONE);
        }
        bindGroupRankEntry(fromMember, exerciseGroupRankContainer, keCourse, exercise, episodeId, requirementId, sheetId, userId);

        // Without a live group, a check request opens the exercise at once, using the action
        // view's context. With a group, it shows the group dialog instead, and the dialog callback
        // opens the exercise with the activity as context.
        if (exercise.getLiveGroup() == null) {
            if (checkGroupDialog) {
                openExercise.accept(entryViewHolder.getView(R.id.action).getContext());
            }
            return;
        }
        if (checkGroupDialog)
            ExerciseGroupDialogHelper.showGroupDialog(activity, exercise,
                    () -> this.runWithActivity(openExercise), this.dialogRef);
    }

    public void bindReportEntry(boolean fromMember, String keCourse, ClassroomExercise exercise,
                                ViewGroup exerciseGroupRankContainer, long episodeId,
                                String requirementId, int sheetId, long userId) {
        // A report entry has no current exercise, so the view model is cleared.
        ClassroomExerciseUtil.obtainExerciseViewModel(activity).setExercise(null);
        entryViewHolder.setVisibility(R.id.action, View.VISIBLE)
                .setText(R.id.text, "报告")
                .setImageResource(R.id.icon, R.drawable.video_classroom_exercise_question_video_report_step)
                .setOnClickListener(R.id.action, v -> onReportClick(keCourse, exercise, v));

        bindGroupRankEntry(fromMember, exerciseGroupRankContainer, keCourse, exercise, episodeId, requirementId, sheetId, userId);

        // Refreshes the rank only if it was already visible, and waits 2000 ms first;
        // refreshGroupRankIfVisible checks visibility again when the delay ends.
        if (exerciseGroupRankContainer != null && exerciseGroupRankContainer.getVisibility() == View.VISIBLE)
            new Handler().postDelayed(() -> this.refreshGroupRankIfVisible(
                    exerciseGroupRankContainer, keCourse, episodeId, requirementId, sheetId, userId), 2000L);
    }

    public void hideEntry() {
        entryViewHolder.setVisibility(R.id.action, View.INVISIBLE);
        ClassroomExerciseUtil.obtainExerciseViewModel(activity).setExercise(null);
    }

    public void init(@NonNull FbActivity activity, @NonNull ViewGroup root, boolean canEdit) {
        this.activity = activity;
        this.groupRankVisible = canEdit;
        // Inflated with attachToRoot false and then added explicitly, so root's layout params are
        // used while the view is still returned.
        View container = LayoutInflater.from(activity).inflate(R.layout.video_classroom_exercise_entry, root, false);
        root.addView(container);

        entryViewHolder = new ViewHelper2(container);
        // INVISIBLE keeps the button's layout space, unlike GONE, until a bind makes it visible.
        entryViewHolder.setVisibility(R.id.action, View.INVISIBLE);
    }

    public final void loadGroupRank(ViewGroup parent, String keCourse, long episodeId,
                                    String requirementId, int sheetId, long userId) {
        ServiceFactory4.create()
                .getGroupRank(episodeId, requirementId, sheetId, keCourse, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<GroupRank>>() {
                    @Override
                    public void onHttpError(int code, Throwable t) {
                        // On an HTTP error the view is still bound, with a null rank.
                        showGroupRank(parent, null);
                    }

                    @Override
                    public void onApiData(BaseRsp<GroupRank> rsp) {
                        showGroupRank(parent, rsp.getData());
                    }
                });
    }

    public void updateGroupRankEntry(boolean groupRankVisible) {
        this.groupRankVisible = groupRankVisible;
        // Example: with groupRankVisible true but a last bound sheet type other than 2,
        // hasGroupRank is false, so the entry stays hidden.
        entryViewHolder.setVisible(R.id.group_rank_entry, this.groupRankVisible && this.hasGroupRank);
    }

    public final void bindGroupRankEntry(boolean fromMember, ViewGroup parent, String keCourse,
                                         ClassroomExercise exercise, long episodeId, String requirementId,
                                         int sheetId, long userId) {
        // Only sheet type 2 gets a rank entry. Its click listener captures this bind's arguments,
        // so a later click loads the rank for this exercise.
        if (exercise.getEpisodeSheetType() == 2) {
            entryViewHolder.setVisible(R.id.group_rank_entry, this.groupRankVisible);
            entryViewHolder.setOnClickListener(R.id.group_rank_entry, v -> onGroupRankClick(
                    parent, keCourse, episodeId, requirementId, sheetId, userId, fromMember, v)
            );
            this.hasGroupRank = true;
        } else {
            // The flag is cleared here as well, so updateGroupRankEntry cannot reveal an entry for
            // an exercise of another type.
            entryViewHolder.setVisible(R.id.group_rank_entry, false);
            this.hasGroupRank = false;
        }
    }

    public final void showGroupRank(ViewGroup parent, GroupRank rank) {
        if (groupRankPresenter == null) {
            groupRankPresenter = new GroupRankView(parent);
        }
        groupRankPresenter.bindRank(rank);
    }

    private void runWithActivity(Consumer<Context> action) {
        // Uses the stored activity as context, so this relies on init having run.
        action.accept(this.activity);
    }
}
