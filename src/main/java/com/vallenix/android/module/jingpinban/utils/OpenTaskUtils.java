/*
 * Turns a Task into the screen it should open: resolveOpener picks a TaskOpener and openTask runs
 * it at once with the given context. Task sets always go to RouterTask; otherwise the task type
 * number selects one of the nested openers, and an unknown type gets an opener that only shows an
 * upgrade toast. Most openers read a typed task-info object, return quietly when it is missing,
 * and open a route path through Router. The interview tutorship openers add a choice dialog that
 * enrolls the user through an RxJava request before routing, and the episode opener may first show
 * a confirm dialog about an associated task.
 */
package com.vallenix.android.module.jingpinban.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbInterviewTutorshipInteractiveChoiceDialogBinding;
import com.vallenix.android.module.jingpinban.interview.EnrollRequest;
import com.vallenix.android.module.jingpinban.interview.InterviewTutorshipRouter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ApiRequest;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PrimeLectureCache;
import unnamed.Router;
import unnamed.ShareUrls;
import unnamed.TaskOpener;
import unnamed.TransitionOptions;

public class OpenTaskUtils {

    /**
     * Resolves and opens in one step; view is only used by the study room opener for its
     * shared-element transition and may be null.
     */
    public static void openTask(Context context, long tiCourseId, Task task, @Nullable View view) {
        resolveOpener(task, tiCourseId, view).open(context, task);
    }

    /**
     * The result is never null: an unmapped task type falls back to an opener that only shows a
     * toast.
     */
    @NonNull
    public static TaskOpener resolveOpener(Task task, long tiCourseId, @Nullable View view) {
        // The task-set check comes before the type lookup, so a task set opens through RouterTask
        // whatever its task type is.
        if (task.isTaskSet()) {
            return new RouterTask(tiCourseId);
        }
        // The map is rebuilt on every call, so openers holding tiCourseId or view always see this
        // call's values; one lookup uses one entry.
        Map<Integer, TaskOpener> taskDispatch = new HashMap<>();
        taskDispatch.put(2, new StudyRoomTask(view, tiCourseId));
        // Types 1 and 9 behave the same: status 1 shows a "live class not started yet" toast, any
        // other status falls through to OpenEpisode.
        taskDispatch.put(1, new TaskOpener() {
            @Override
            public void open(Context context, Task task) {
                if (task.getStatus() == 1) {
                    ToastUtils.showShort("直播课暂未开始");
                } else {
                    new OpenEpisode().open(context, task);
                }
            }
        });
        taskDispatch.put(9, new TaskOpener() {
            @Override
            public void open(Context context, Task task) {
                if (task.getStatus() == 1) {
                    ToastUtils.showShort("直播课暂未开始");
                } else {
                    new OpenEpisode().open(context, task);
                }
            }
        });
        taskDispatch.put(6, new OpenEpisode());
        taskDispatch.put(3, new JamAnalysisTask());
        // Type 5 hands the task to RouterUtils.openTask without reading its task info here.
        taskDispatch.put(5, new TaskOpener() {
            @Override
            public void open(Context context, Task task) {
                RouterUtils.openTask(context, task);
            }
        });
        taskDispatch.put(23, new AnalysisTrainingTask());
        taskDispatch.put(7, new PdfMaterialTask());
        taskDispatch.put(4, new ShuatibanTask(tiCourseId));
        taskDispatch.put(8, new PrimeManualTask());
        taskDispatch.put(10, new EvaluationTask());
        taskDispatch.put(11, new WeekReportTask());
        taskDispatch.put(25, new MonthReportTask());
        taskDispatch.put(12, new ChallengeTask());
        taskDispatch.put(13, new RefineTrainingTask());
        taskDispatch.put(14, new InterviewJamTask());
        // Both tutorship openers receive tiCourseId as their interviewTutorshipId, so it becomes
        // the first path segment of the tutorship route.
        taskDispatch.put(17, new InterviewTutorshipDirectTask(tiCourseId));
        taskDispatch.put(15, new InterviewTutorshipDialogTask(tiCourseId));
        taskDispatch.put(16, new InterviewMnmsTask());
        taskDispatch.put(18, new ArticleTrainingType1Task());
        taskDispatch.put(24, new ArticleTrainingType2Task());
        taskDispatch.put(19, new KeypointReciteTask());
        taskDispatch.put(20, new WordReciteTask(tiCourseId));
        taskDispatch.put(21, new EBookTask());
        taskDispatch.put(22, new MorningReadTask());
        // getTaskType is looked up as an Integer key; a type with no entry yields null and picks
        // the toast fallback below.
        TaskOpener opener = taskDispatch.get(task.getTaskType());
        return opener == null ? new TaskOpener() {
            @Override
            public void open(Context context, Task task) {
                // The toast text asks the user to upgrade the app to the latest version before
                // entering.
                ToastUtils.showShort("需要升级应用到最新版本，才能进入~");
            }
        } : opener;
    }


    /**
     * Opens a task set by passing the whole task plus the stored course id to
     * RouterUtils.openTaskSet.
     */
    public static class RouterTask extends TaskOpener {
        public final long courseId;

        public RouterTask(long courseId) {
            this.courseId = courseId;
        }

        @Override
        public void open(Context context, Task task) {
            RouterUtils.openTaskSet(context, task, courseId);
        }
    }

    /**
     * Opens the study room home route, optionally with a shared-element transition started from
     * the tapped item view.
     */
    public static class StudyRoomTask extends TaskOpener {
        public final long courseId;
        @Nullable
        public final View view;

        public StudyRoomTask(@Nullable View view, long courseId) {
            this.view = view;
            this.courseId = courseId;
        }

        @Override
        public void open(Context context, Task task) {
            // The plain cast expects StudyRoom info; null info ends the call with nothing opened.
            Task.StudyRoom taskInfo = (Task.StudyRoom) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // With a view, context is cast to Activity and the child with id transition_view is
            // paired with the name "studyroom_transition"; without one, options stays null and the
            // route opens with no transition.
            TransitionOptions options = (view != null) ? TransitionOptions.create(
                    (Activity) context,
                    view.findViewById(R.id.transition_view),
                    "studyroom_transition") : null;
            // tiCourse is looked up from the course id through PrimeLectureCache; the transition
            // options travel as the request callback.
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/studyroom/home")
                    .putParam("tiCourse", PrimeLectureCache.getTiCourseByPrime(courseId))
                    .putParam("roomId", taskInfo.getStudyRoomId())
                    .putParam("hideHistory", true)
                    .setCallback(options)
                    .build());
        }
    }

    /**
     * Plays the task's episode, unless an associated task is pending, in which case a confirm
     * dialog is shown instead.
     */
    public static class OpenEpisode extends TaskOpener {
        @Override
        public void open(Context context, Task task) {
            Task.EpisodeTask taskInfo = (Task.EpisodeTask) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // The dialog path returns early below, so the episode never starts playing while an
            // associated task is present.
            if (taskInfo.getAssociateTaskInfo() != null) {
                new AlertDialog2.AlertDialogBuilder(context)
                        .setManager(((FbActivity) context).getDialogManager3())
                        .setMessage(taskInfo.getAssociateTaskInfo().getHint())
                        .setCancelable2(false)
                        .setNegativeText("取消")
                        .setPositiveText(taskInfo.getAssociateTaskInfo().getButtonText())
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                // The positive button asks the server to remove the associated
                                // task for this user prime lecture and the originating associate
                                // task id, and the response Task carries the exercise to do next.
                                ShareUrls.getShareConfig()
                                        .removeAssociateTask(task.getUserPrimeLectureId(), taskInfo.getAssociateTaskInfo().getFromAssociateTaskId())
                                        .subscribe(new RspObserver<Task>() {
                                            @Override
                                            public void onRspData(@NonNull Task rspTask) {
                                                if (rspTask != null) {
                                                    // The response must carry Exercise info with a
                                                    // TikuExercise; if either is missing the flow stops
                                                    // silently.
                                                    Task.Exercise exerciseInfo = rspTask.getTaskInfo(Task.Exercise.class);
                                                    if (exerciseInfo == null) {
                                                        return;
                                                    }
                                                    Task.TikuExercise tikuExercise = exerciseInfo.getTikuExercise();
                                                    if (tikuExercise == null) {
                                                        return;
                                                    }
                                                    // The sub-section dialog's callback clears the
                                                    // associate info on the original task info, so the
                                                    // next open of the same Task skips this dialog and
                                                    // plays the episode.
                                                    new RouterUtils.SubSectionDialog(context, true, task1 -> taskInfo.setAssociateTaskInfo(null), tikuExercise.getId(), task.getUserPrimeLectureId()).show();
                                                }
                                            }
                                        });
                            }
                        })
                        .build().show();
                return;
            }
            RouterUtils.openEpisodePlay(context, taskInfo.getEpisode());
        }
    }

    public static class PdfMaterialTask extends TaskOpener {
        @Override
        public void open(Context context, Task task) {
            // getTaskInfo with a class argument is used here instead of a cast; a null result ends
            // the call.
            Task.Material taskInfo = task.getTaskInfo(Task.Material.class);
            if (taskInfo == null) {
                return;
            }
            // The material id is appended as a path segment, e.g. id 37 gives
            // "/jingpinban/viewPdf/37"; sharing is enabled on that viewer.
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/jingpinban/viewPdf/" + taskInfo.getUserStudyMaterialId())
                    .putParam("enableShare", true)
                    .build());
        }
    }

    public static class ShuatibanTask extends TaskOpener {
        public final long courseId;

        public ShuatibanTask(long courseId) {
            this.courseId = courseId;
        }

        @Override
        public void open(Context context, Task task) {
            // The module id goes in as targetTaskId, so the home screen of that shuatiban can move
            // to that module.
            Task.ShuatibanTask taskInfo = (Task.ShuatibanTask) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/shuatiban/home")
                    .putParam("tiCourse", PrimeLectureCache.getTiCourseByPrime(courseId))
                    .putParam("id", taskInfo.getUserPrimeShuatiId())
                    .putParam("targetTaskId", taskInfo.getUserPrimeShuatiModuleId())
                    .build());
        }
    }

    public static class PrimeManualTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            Task.PrimeManual taskInfo = (Task.PrimeManual) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // fromJingpinban marks the entry point for the manual review screen.
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/prime_manual/home")
                    .putParam("id", taskInfo.getUserPrimeManualReviewId())
                    .putParam("fromJingpinban", true)
                    .build());
        }
    }

    public static class EvaluationTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            Task.EvaluationTask taskInfo = (Task.EvaluationTask) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // %d needs an integral evaluation id; e.g. 120 gives "/jingpinban/evaluation/120", and
            // the fixed locale keeps the digits plain.
            Router.getInstance().openUrl(context, String.format(Locale.CHINA, "/jingpinban/evaluation/%d", taskInfo.getUserEvaluationId()));
        }
    }

    public static class JamAnalysisTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            Task.JamAnalysis taskInfo = (Task.JamAnalysis) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // Same pattern with the jam analysis id, e.g. 9 gives "/mkds/jamAnalysis/vip/9".
            Router.getInstance().openUrl(context, String.format(Locale.CHINESE, "/mkds/jamAnalysis/vip/%d", taskInfo.getJamAnalysisId()));
        }
    }

    public static class AnalysisTrainingTask extends TaskOpener {
        @Override
        public void open(Context context, Task task) {
            Task.AnalysisTrainingTask taskInfo = task.getTaskInfo(Task.AnalysisTrainingTask.class);
            if (taskInfo == null) {
                return;
            }
            // %s formats the training id with its toString, so any id type is accepted.
            String url = String.format("/jingpinban/analysistraining/%s", taskInfo.getUserTrainingId());
            Router.getInstance().open(
                    context,
                    new ApiRequest.Builder()
                            .setUrl(url)
                            .build()
            );
        }
    }

    public static class WeekReportTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            Task.WeekReport taskInfo = (Task.WeekReport) task.getTaskInfo();
            if (taskInfo == null) {
                return;
            }
            // The app flavor is added as a query parameter, with '&' if the URL already has a
            // query and '?' if not; e.g. "/r/7?id=3" becomes "/r/7?id=3&app=" plus the flavor,
            // while "/r/7" becomes "/r/7?app=" plus the flavor.
            String reportUrl = taskInfo.getReportUrl();
            if (reportUrl.contains("?")) {
                reportUrl = reportUrl + "&app=" + FbAppConfig.getInstance().getFlavor();
            } else {
                reportUrl = reportUrl + "?app=" + FbAppConfig.getInstance().getFlavor();
            }
            String url = reportUrl;
            // The report opens inside the in-app browser route with dark mode on; MonthReportTask
            // does the same with dark mode off.
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/jingpinban/browser")
                    .putParam("url", url)
                    .putParam("darkMode", true)
                    .build());
        }
    }

    public static class MonthReportTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            // Unlike WeekReportTask this reads the info through the typed getter, but the URL
            // building is the same.
            Task.MonthReport taskInfo = task.getTaskInfo(Task.MonthReport.class);
            if (taskInfo == null) {
                return;
            }
            String reportUrl = taskInfo.getReportUrl();
            if (reportUrl.contains("?")) {
                reportUrl = reportUrl + "&app=" + FbAppConfig.getInstance().getFlavor();
            } else {
                reportUrl = reportUrl + "?app=" + FbAppConfig.getInstance().getFlavor();
            }
            String url = reportUrl;
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/jingpinban/browser")
                    .putParam("url", url)
                    .putParam("darkMode", false)
                    .build());
        }
    }

    public static class ChallengeTask extends TaskOpener {
        @Override
        public void open(Context context, Task task) {
            // An instanceof check also covers null info, so a missing or differently typed info
            // opens nothing.
            if (task.getTaskInfo() instanceof Task.ChallengeTask) {
                Task.ChallengeTask taskInfo = (Task.ChallengeTask) task.getTaskInfo();
                Router.getInstance().openUrl(context, String.format("/jingpinban/challenge/%s", taskInfo.getUserChallengeId()));
            }
        }
    }

    public static class RefineTrainingTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.RefineTraining) {
                Task.RefineTraining taskInfo = (Task.RefineTraining) task.getTaskInfo();
                // The training id is used twice, as a path segment and as the userTrainingId
                // parameter.
                Router.getInstance().open(
                        context,
                        new ApiRequest.Builder()
                                .setUrl(String.format("/jingpinban/training/%s", taskInfo.getUserTrainingId()))
                                .putParam("userTrainingId", taskInfo.getUserTrainingId())
                                .build()
                );
            }
        }
    }

    public static class InterviewJamTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.InterviewJam) {
                Router.getInstance().openUrl(context, String.format("/jingpinban/interviewJam/%s", ((Task.InterviewJam) task.getTaskInfo()).getUserInterviewJamId()));
            }
        }
    }

    /**
     * Opens the tutorship route straight away, with no enroll dialog and no use of the task info.
     */
    public static class InterviewTutorshipDirectTask extends TaskOpener {
        public final long interviewTutorshipId;

        public InterviewTutorshipDirectTask(long interviewTutorshipId) {
            this.interviewTutorshipId = interviewTutorshipId;
        }

        @Override
        public void open(Context context, Task task) {
            // The route is the tutorship id followed by the task id, e.g. 5 and 88 give
            // "/jingpinban/interviewTutorship/5/88".
            Router.getInstance().openUrl(context, String.format("/jingpinban/interviewTutorship/%s/%s", interviewTutorshipId, task.getId()));
        }
    }

    /**
     * Like InterviewTutorshipDirectTask, but before the first open it asks the user to pick
     * interactive or non-interactive mode and enrolls that choice.
     */
    public static class InterviewTutorshipDialogTask extends TaskOpener {
        public final long interviewTutorshipId;

        public InterviewTutorshipDialogTask(long interviewTutorshipId) {
            this.interviewTutorshipId = interviewTutorshipId;
        }

        /**
         * Builds the same route as InterviewTutorshipDirectTask.
         */
        private void openTutorship(Context context, Task task) {
            Router.getInstance().openUrl(context, String.format("/jingpinban/interviewTutorship/%s/%s", interviewTutorshipId, task.getId()));
        }

        @Override
        public void open(Context context, Task task) {
            Runnable openTutorship = () -> openTutorship(context, task);
            // hasEnroll is read from the task info; when the info is not InterviewTutorship the
            // dialog is shown.
            if (task.getTaskInfo() instanceof Task.InterviewTutorship && ((Task.InterviewTutorship) task.getTaskInfo()).hasEnroll) {
                // 之前选过，就不再次提示选择
                openTutorship.run();
                return;
            }
            // The dialog gets a dialog manager only when context is a BaseActivity, and null
            // otherwise.
            BaseDialog dialog = new InterViewTutorshipInteractiveChoiceDialog(context, context instanceof BaseActivity ? ((BaseActivity) context).getDialogManager3() : null, enrolled -> {
                // Setting hasEnroll on the same task info object makes the next open of this Task
                // skip the dialog and route directly.
                if (task.getTaskInfo() instanceof Task.InterviewTutorship) {
                    ((Task.InterviewTutorship) task.getTaskInfo()).hasEnroll = true;
                }
                // The route opens only from this callback, after the enroll request returned data,
                // not when the dialog is cancelled.
                openTutorship.run();
            }, interviewTutorshipId, task);
            dialog.show();
        }
    }

    /**
     * Two-option dialog: the user selects with or without interaction, confirms, and the choice is
     * sent as an enroll request.
     */
    public static class InterViewTutorshipInteractiveChoiceDialog extends BaseDialog {
        @ViewBinding
        private JpbInterviewTutorshipInteractiveChoiceDialogBinding binding;

        /**
         * Called with the chosen interactive flag once the enroll response arrives.
         */
        public final Consumer<Boolean> callback;
        public final long interviewTutorshipId;
        public final Task task;

        public InterViewTutorshipInteractiveChoiceDialog(@NonNull Context context, DialogManager dialogManager, Consumer<Boolean> callback, long interviewTutorshipId, Task task) {
            super(context, dialogManager, null);
            this.callback = callback;
            this.interviewTutorshipId = interviewTutorshipId;
            this.task = task;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            binding.withInteractive.setOnClickListener(this::onPositiveClick);
            binding.withoutInteractive.setOnClickListener(this::onNegativeClick);
            // Interactive is selected by default each time the dialog is created.
            updateChoice(binding, true);
            binding.cancelButton.setOnClickListener(this::onCancelClick);
            binding.okButton.setOnClickListener(this::onConfirmClick);
        }

        private void onPositiveClick(View view) {
            updateChoice(binding, true);
        }

        private void onNegativeClick(View view) {
            updateChoice(binding, false);
        }

        private void onCancelClick(View view) {
            dismiss();
        }

        private void onConfirmClick(View view) {
            // The selected state of the withInteractive view, kept by updateChoice, is the only
            // record of the user's choice.
            enroll(binding.withInteractive.isSelected());
        }

        /**
         * Highlights exactly one option: the chosen side gets the fb_blue title and description,
         * the other gets fb_black titles and the fixed ARGB description color, and the selected
         * flags are set opposite to each other.
         */
        public final void updateChoice(JpbInterviewTutorshipInteractiveChoiceDialogBinding binding, boolean interactive) {
            binding.withInteractiveTitle.setTextColor(ColorUtils3.getColor(interactive ? R.color.fb_blue : R.color.fb_black));
            binding.withInteractiveDesc.setTextColor(interactive ? ColorUtils3.getColor(R.color.fb_blue) : 0xFF919DAE);
            binding.withInteractive.setSelected(interactive);

            binding.withoutInteractiveTitle.setTextColor(ColorUtils3.getColor(!interactive ? R.color.fb_blue : R.color.fb_black));
            binding.withoutInteractiveDesc.setTextColor(!interactive ? ColorUtils3.getColor(R.color.fb_blue) : 0xFF919DAE);
            binding.withoutInteractive.setSelected(!interactive);
        }

        /**
         * The request runs on the io scheduler and is observed on the main thread, so dismiss and
         * the callback touch the UI from the main thread.
         */
        public final void enroll(boolean enableInteractive) {
            ShareUrls.getShareConfig()
                    .enrollTask(
                            EnrollRequest.create(
                                    interviewTutorshipId,
                                    task.getId(),
                                    new EnrollRequest.EnrollPayload(enableInteractive)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<InterviewTutorshipRouter.TutorshipEpisode>() {

                        // onFinish dismisses the dialog after the request completes.
                        @Override
                        public void onFinish() {
                            dismiss();
                        }

                        @Override
                        public void onRspData(@NonNull InterviewTutorshipRouter.TutorshipEpisode episode) {
                            callback.accept(enableInteractive);
                        }
                    });
        }
    }

    public static class InterviewMnmsTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            // The ke prefix and the exercise id form two path segments, e.g.
            // "/jingpinban/simulateInterview/" plus prefix, '/', and the id.
            if (task.getTaskInfo() instanceof Task.InterviewMnms) {
                Task.InterviewMnms taskInfo = (Task.InterviewMnms) task.getTaskInfo();
                Router.getInstance().openUrl(context, String.format("/jingpinban/simulateInterview/%s/%s", taskInfo.getKePrefix(), taskInfo.getUserInterviewExerciseId()));
            }
        }
    }

    /**
     * Types 18 and 24 share the same route and info type and differ only in the trainingType
     * parameter, 1 here and 2 in ArticleTrainingType2Task.
     */
    public static class ArticleTrainingType1Task extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.ArticleTraining) {
                Task.ArticleTraining taskInfo = (Task.ArticleTraining) task.getTaskInfo();
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl("/shenlun/articleTraining/task/" + taskInfo.getUserArticleTrainingTaskId())
                        .putParam("trainingType", 1)
                        .build());
            }
        }
    }

    public static class ArticleTrainingType2Task extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.ArticleTraining) {
                Task.ArticleTraining taskInfo = (Task.ArticleTraining) task.getTaskInfo();
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl("/shenlun/articleTraining/task/" + taskInfo.getUserArticleTrainingTaskId())
                        .putParam("trainingType", 2)
                        .build());
            }
        }
    }

    public static class KeypointReciteTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.KeypointRecite) {
                Task.KeypointRecite taskInfo = (Task.KeypointRecite) task.getTaskInfo();
                // The recite exercise id becomes the path segment, and fromJingpinban marks the
                // entry point.
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl(String.format("/reciteExercise/%s", taskInfo.getReciteExerciseId()))
                        .putParam("fromJingpinban", true)
                        .build());

            }
        }
    }

    public static class WordReciteTask extends TaskOpener {

        /**
         * Only used as a fallback source of tiCourse when the task info has none.
         */
        public final long courseId;

        public WordReciteTask(long courseId) {
            this.courseId = courseId;
        }

        @Override
        public void open(Context context, Task task) {
            if (task.getTaskInfo() instanceof Task.WordRecite) {

                Task.WordRecite taskInfo = (Task.WordRecite) task.getTaskInfo();
                // The task's own tiCourse wins; an empty or missing one is replaced by the course
                // looked up through PrimeLectureCache.
                String tiCourse = taskInfo.getTiCourse();
                if (!CollectionUtils.hasText(tiCourse)) {
                    tiCourse = PrimeLectureCache.getTiCourseByPrime(courseId);
                }
                // e.g. tiCourse "abc" and word id 42 give "/abc/word2/jpb/task/42"; %d requires an
                // integral id.
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl(String.format(Locale.ROOT, "/%s/word2/jpb/task/%d", tiCourse, taskInfo.getUserReciteWordId()))
                        .putParam("fromJpb", true)
                        .build());
            }
        }
    }

    public static class EBookTask extends TaskOpener {
        @Override
        public void open(Context context, Task task) {
            // Unlike most openers, missing EBook info shows a toast asking the user to contact
            // customer service instead of returning silently.
            Task.EBook taskInfo = task.getTaskInfo(Task.EBook.class);
            if (taskInfo == null) {
                ToastUtils.showShort("电子书数据错误，请联系客服");
                return;
            }
            String url = String.format("/prime/ebook/%s/detail", taskInfo.ebookContentId);
            // With a callback set on this opener and a BaseActivity context, the route opens
            // through the activity's helper so the callback is passed along; otherwise it opens by
            // URL with no callback.
            if (getCallback() != null && context instanceof BaseActivity) {
                ((BaseActivity) context).getHelper().open(context, new ApiRequest.Builder()
                        .setUrl(url)
                        .build(), getCallback());

            } else {
                Router.getInstance().openUrl(context, url);
            }
        }
    }

    public static class MorningReadTask extends TaskOpener {

        @Override
        public void open(Context context, Task task) {
            Task.MorningRead taskInfo = task.getTaskInfo(Task.MorningRead.class);
            if (taskInfo == null) {
                return;
            }
            String url = String.format("/moment/article/detail/%s", taskInfo.getArticleId());
            // The same user prime lecture id is sent under both primeLectureId and lectureId, and
            // actionEnable is false.
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(url)
                    .putParam("primeLectureId", task.getUserPrimeLectureId())
                    .putParam("actionEnable", false)
                    .putParam("lectureId", task.getUserPrimeLectureId())
                    .build();
            // The activity comes from ActivityUtils.getActivity rather than from context itself,
            // so the helper path is checked and used on that Activity.
            Activity activity = ActivityUtils.getActivity(context);
            if (getCallback() != null && activity instanceof FbActivity) {
                ((FbActivity) activity).getHelper().open(activity, request, getCallback());
            } else {
                Router.getInstance().open(context, request);
            }
        }
    }
}
