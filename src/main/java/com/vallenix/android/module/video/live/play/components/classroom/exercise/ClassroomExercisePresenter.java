/*
 * Drives the in-class exercise feature of a video room: engine callbacks call scheduleExercise,
 * which remembers the sheet and, after a 300 ms delay on the UI thread, calls loadExercise to
 * fetch it and bind a practice or report entry through the action helper. When results are
 * published, loadStatistics fetches statistics and opens one result dialog. All dialogs share
 * dialogRef with the action helper. The presenter also keeps the last fetched exercise and the
 * latest scheduled sheet, which later callbacks reuse. Callbacks are registered once in the
 * constructor.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.StatResult;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog.StatisticsDialog;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AndroidApi;
import unnamed.ApiServiceProvider;
import unnamed.BarStateListener;
import unnamed.ClassroomExerciseLogger;
import unnamed.ExerciseApi;
import unnamed.GroupStatDialog;
import unnamed.KeyWordCloudDialog;
import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import unnamed.UserSession;
import unnamed.VideoLogger;
import unnamed.ViewUtils5;
import unnamed.WordRatioDialog;

public class ClassroomExercisePresenter implements BarStateListener {

    /**
     * Shared with the action helper and every statistics dialog opened here, so they all read and
     * replace the same dialog slot.
     */
    public final AtomicReference<Dialog> dialogRef = new AtomicReference<>();

    public final FbActivity activity;
    public final ViewGroup container;
    public final BaseEngine engine;

    public final ClassroomExerciseActionHelper actionHelper;
    public final long roomId;
    public final String tikuPrefix;
    public final int courseId;
    public final boolean isLive;

    /**
     * Last exercise returned by loadExercise; it stays null until a fetch succeeds, and
     * reloadExercise and onExerciseEnd do nothing with it while it is null.
     */
    public ClassroomExercise exercise;
    /**
     * Latest non-null sheet passed to scheduleExercise; callbacks without a sheet of their own
     * reuse it.
     */
    public TrumanZixiRoomInfo.SheetInfo sheetInfo;

    public ClassroomExercisePresenter(@NonNull FbActivity activity,
                                      @NonNull ViewGroup actionContainer, boolean startEnabled, ViewGroup container,
                                      long roomId, String tikuPrefix, int courseId, boolean isLive,
                                      BaseEngine engine) {
        this.activity = activity;
        this.container = container;
        this.roomId = roomId;
        this.tikuPrefix = tikuPrefix;
        this.courseId = courseId;
        this.isLive = isLive;
        this.engine = engine;

        // The helper is built and initialised before registerCallbacks, because every callback
        // path ends in actionHelper calls.
        actionHelper = new ClassroomExerciseActionHelper(dialogRef);
        actionHelper.init(activity, actionContainer, startEnabled);
        registerCallbacks();
    }

    @Override
    public void onOrientationChanged(int newState) {
        if (actionHelper != null) {
            // Passes a landscape flag derived from the new bar state so the helper can update its
            // group rank entry.
            actionHelper.updateGroupRankEntry(ViewUtils5.isLandscape(newState));
        }
    }

    /**
     * A null sheet returns without a request and without touching the entry; scheduleExercise
     * hides the entry itself before it gets here.
     */
    public final void loadExercise(final TrumanZixiRoomInfo.SheetInfo sheet, final int status, final boolean autoStart) {
        if (sheet == null) {
            return;
        }
        // The request runs on the IO scheduler and the observer runs on the main thread, so the
        // helper binds views on the UI thread.
        ApiServiceProvider.getApiService()
                .fetchExercise(roomId, tikuPrefix, courseId, sheet.tiCourse, sheet.sheetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<ClassroomExercise>() {
                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        // The toast appears only when the shared HTTP error handler returns false
                        // for this error.
                        if (!BaseObserver.handleHttpError(errCode, throwable)) {
                            ToastUtils.showShort("获取练习信息失败");
                        }
                    }

                    @Override
                    public void onRspData(@NonNull ClassroomExercise exercise) {
                        if (isLive) {
                            ClassroomExerciseLogger.logExercise(exercise);
                        }
                        // Stored before binding so reloadExercise and onExerciseEnd see the newest
                        // exercise.
                        ClassroomExercisePresenter.this.exercise = exercise;
                        // status 1: the exercise is over and its result is shown
                        if (status == 1) {
                            actionHelper.bindReportEntry(isLive, sheet.tiCourse, exercise,
                                    container, roomId, tikuPrefix, courseId, sheet.sheetId);
                        } else {
                            // Auto-start applies only to an unfinished exercise: with autoStart
                            // true and isFinished() true, the helper gets false.
                            actionHelper.bindPracticeEntry(isLive, sheet.tiCourse, exercise,
                                    container, roomId, tikuPrefix, courseId, sheet.sheetId, autoStart && !exercise.isFinished());
                        }
                    }
                });
    }

    /**
     * The observer is built with the activity, unlike the one in loadExercise.
     */
    public final void loadStatistics(TrumanZixiRoomInfo.SheetInfo sheet) {
        if (sheet == null) {
            return;
        }
        ApiServiceProvider.getApiService()
                .getStatistics(roomId, tikuPrefix, courseId, sheet.tiCourse, sheet.sheetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<StatResult>(activity) {
                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        if (!BaseObserver.handleHttpError(errCode, throwable)) {
                            ToastUtils.showShort("获取练习统计信息失败");
                        }
                    }

                    @Override
                    public void onRspData(@NonNull final StatResult result) {
                        // Only the first non-null part of the result gets a dialog, checked in the
                        // order tiku keyword sheet, statistics, word ratios, group stat, keyword
                        // sheet. A result with both statistics and wordRatios shows only the
                        // statistics dialog.
                        if (result.tikuKeyWordSheet != null) {
                            KeyWordCloudDialog.showDialog(activity, result.tikuKeyWordSheet, dialogRef);
                            return;
                        }
                        if (result.statistics != null) {
                            // Statistics are logged only in live mode, as exercises are in
                            // loadExercise.
                            if (isLive) {
                                ClassroomExerciseLogger.logStatistics(result.statistics);
                            }
                            StatisticsDialog.show(activity, result.statistics, dialogRef);
                            return;
                        }
                        if (result.wordRatios != null) {
                            WordRatioDialog.showDialog(activity, result.wordRatios, dialogRef);
                            return;
                        }
                        if (result.liveGroupStat != null) {
                            GroupStatDialog.showDialog(activity, result.liveGroupStat, dialogRef);
                            return;
                        }
                        if (result.keyWordSheet != null) {
                            KeyWordCloudDialog.showDialog(activity, result.keyWordSheet, dialogRef);
                        }
                    }
                });
    }

    /**
     * Needs an exercise from an earlier load; it then fetches the stored sheet again with status 0
     * and no auto-start.
     */
    public void reloadExercise() {
        if (exercise == null) {
            return;
        }
        loadExercise(sheetInfo, 0, false);
    }

    /**
     * A null sheet hides the entry and leaves the stored sheetInfo as it was.
     */
    public final void scheduleExercise(final TrumanZixiRoomInfo.SheetInfo sheet, final int status, final boolean autoStart) {
        if (sheet == null) {
            actionHelper.hideEntry();
            return;
        }
        sheetInfo = sheet;
        // The delayed task reads the sheetInfo field when it runs, not the sheet argument. If two
        // calls come within 300 ms, both tasks load the later sheet, each with its own status and
        // autoStart.
        ThreadUtils.runOnUiThreadDelayed(() -> ClassroomExercisePresenter.this
                .loadExercise(ClassroomExercisePresenter.this.sheetInfo, status, autoStart), 300);
    }

    public final void registerCallbacks() {
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onExerciseStart(TrumanZixiRoomInfo zxInfo) {
                if (zxInfo == null) {
                    return;
                }
                // Auto-start is requested only when the engine is a LiveEngine.
                scheduleExercise(zxInfo.getSheetInfo(), 0, engine instanceof LiveEngine);
            }

            @Override
            public void onPublishExerciseResult() {
                // Rebinds the stored sheet as a report (status 1). Statistics are loaded on a
                // second 300 ms delay.
                scheduleExercise(sheetInfo, 1, false);
                ThreadUtils.runOnUiThreadDelayed(() -> loadStatistics(sheetInfo), 300);
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo userInfo) {
                // Ignores end events for other students: only the signed-in user's own end rebinds
                // the practice entry.
                if (userInfo == null || userInfo.getUserId() != UserSession.getInstance().getUserId()) {
                    return;
                }
                scheduleExercise(sheetInfo, 0, false);
                VideoLogger.INSTANCE.logStudentEndExercise("classroom");
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo euInfo) {
                if (euInfo == null) {
                    return;
                }
                // The room info's own status chooses between the report entry (1) and the practice
                // entry.
                scheduleExercise(euInfo.getSheetInfo(), euInfo.getStatus(), false);
            }

            @Override
            public void onExerciseEnd() {
                // The force-submit broadcast is sent on every exercise end, even when the local
                // submit below is skipped.
                LocalBroadcastHelper.getInstance(Utils.getApp()).sendBroadcast(new Intent("video.force.submit"));
                // In a live class an unfinished exercise is submitted when the teacher collects papers
                if (exercise != null && !exercise.isFinished() && engine instanceof LiveEngine) {
                    // The submit call depends on the exercise's tiku prefix: "shenlun" uses the
                    // service from fetchService with an extra argument of 1, and other prefixes
                    // build an ExerciseApi for the prefix URL. Both success and error handlers are
                    // empty, so the outcome changes nothing here.
                    ToastUtils.showShort("老师开始收卷");
                    (TextUtils.equals(exercise.getTikuPrefix(), "shenlun") ? AndroidApi
                            .fetchService(exercise.getTikuPrefix())
                            .submitExercise(exercise.getTikuExerciseId(), 1, 1) : ServiceProvider
                            .getDefault().getService(AndroidApi.buildUrl(exercise.getTikuPrefix()), ExerciseApi.class)
                            .submitExercise(exercise.getTikuExerciseId(), 1))
                            .subscribeOn(Schedulers.io())
                            .subscribe(result -> {
                            }, throwable -> {
                            });
                }

                // Whether or not a submit was sent, the stored sheet is rebound as a report after
                // the usual 300 ms delay.
                scheduleExercise(sheetInfo, 1, false);
            }
        });
    }
}
