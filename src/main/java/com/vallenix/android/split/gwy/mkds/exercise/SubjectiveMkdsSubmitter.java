/*
 * Handles answering and submitting a subjective mock-exam sheet. onAnswerChanged caches each
 * answer edit in the answer store. submit asks the user to confirm, then doSubmit syncs all cached
 * answers and shows a non-cancelable notice that finishes the activity. The submitted flag starts
 * from the exercise and is later set from the sync result; once it is true, answer edits are no
 * longer cached. An optional interceptor, set through setSubmitInterceptor, receives true on
 * time-up and false on a manual submit, and can cancel a manual submit by returning true.
 */
package com.vallenix.android.split.gwy.mkds.exercise;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.AlertDialog2.AlertDialogBuilder;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.split.gwy.mkds.R;

import java.util.List;

import unnamed.ActivityResultCallback2;
import unnamed.AnswerUtils4;
import unnamed.ExerciseReporter;
import unnamed.Logger4;
import unnamed.TouristLoginManager;
import kotlin.jvm.functions.Function1;
import unnamed.UserAnswerRepository2;
import unnamed.UserSession;
import org.jetbrains.annotations.NotNull;

public class SubjectiveMkdsSubmitter
        implements ExerciseReporter {

    public final String sheetId;
    public final Exercise exercise;
    public final UserAnswerRepository2 answerStore;
    public final List<Solution> solutions;
    public final ActivityResultCallback2 finisher;
    public final ConflictHandler conflictHandler;
    public final Logger4 errorHandler;
    /**
     * Starts as exercise.isSubmitted() and is overwritten by the sync result in doSubmit; while it
     * is true, onAnswerChanged caches nothing.
     */
    public boolean submitted;
    public QuestionStateSyncer stateSyncer;
    public final DialogManager dialogManager;
    public final BaseActivity activity;
    /**
     * Stays null until setSubmitInterceptor is called, so every use checks for null first.
     */
    public Function1<Boolean, Boolean> onSubmitCallback;

    public SubjectiveMkdsSubmitter(String sheetId,
                                   Exercise exercise,
                                   UserAnswerRepository2 answerStore,
                                   List<Solution> solutions,
                                   ActivityResultCallback2 finisher,
                                   ConflictHandler conflictHandler,
                                   Logger4 errorHandler,
                                   QuestionStateSyncer stateSyncer,
                                   DialogManager dialogManager,
                                   BaseActivity activity) {
        this.sheetId = sheetId;
        this.exercise = exercise;
        this.answerStore = answerStore;
        this.solutions = solutions;
        this.finisher = finisher;
        this.errorHandler = errorHandler;
        this.stateSyncer = stateSyncer;
        this.dialogManager = dialogManager;
        this.conflictHandler = conflictHandler;
        this.activity = activity;

        submitted = exercise.isSubmitted();
    }

    @Override
    public void hookBackPress() {
    }

    @Override
    public void onTimeUp() {
        // The interceptor receives true to signal time-up. Its return value is ignored here, so
        // time-up cannot be vetoed, and this method starts no sync itself.
        if (onSubmitCallback != null) {
            onSubmitCallback.invoke(true);
        }
        // The dialog cannot be cancelled and has no negative button, so the only way out is the
        // confirm button, which finishes with RESULT_OK.
        new AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setMessage("考试时间到，申论模考报告将在全部考试结束约30分钟内完成，可在“模考报告”中查看。")
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        finisher.finish(Activity.RESULT_OK, -1);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void submit() {
        // A tourist session gets a login prompt, and no confirmation dialog or sync follows.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(activity, false);
            return;
        }

        // The interceptor receives false for a manual submit; if it returns true, the submit stops
        // before any dialog appears.
        if (onSubmitCallback != null && onSubmitCallback.invoke(false)) {
            return;
        }

        // Only the first element of the count pair is used. For example, 3 answered out of 4
        // solutions picks the unfinished-questions warning, while 4 of 4 picks the plain final
        // confirmation; both dialogs call doSubmit on confirm.
        int answerCount = SubjectiveSubmitter.countAnswers(solutions, answerStore).first;
        if (answerCount < solutions.size()) {
            new AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("你还有题目未做完，确定交卷吗？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            doSubmit();
                        }
                    })
                    .build()
                    .show();
        } else {
            new AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("确定提交答案？交卷后将无法修改")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            doSubmit();
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void doSubmit() {
        // The progress dialog is dismissed on both the error path and the data path before any
        // follow-up dialog is shown.
        dialogManager.show2(activity, activity.getString(R.string.submitting));
        answerStore.syncAll(new BaseRspObserver<Boolean>() {
            @Override
            public void onHttpError(int errCode, Throwable e) {
                dialogManager.dismissCurrent();
                handleSubmitError(errCode, e);
            }

            @Override
            public void onRspData(@NonNull Boolean done) {
                dialogManager.dismissCurrent();
                // The pending-report dialog follows whether done is true or false; only the flag
                // reflects the value.
                submitted = done;
                showReportPendingDialog();
            }
        });
    }

    public final void handleSubmitError(int code, Throwable e) {
        switch (code) {
            // A 409 shows the same notice as a successful sync, but submitted is left unchanged.
            case 409:
                showReportPendingDialog();
                break;
            case 423:
                // A 423 passes the code, the error and the answer store to the error handler, with
                // no toast or dialog here.
                errorHandler.log(code, e, answerStore);
                break;
            default:
                BaseObserver.showErrorToast(code, e, "交卷失败");
                BaseObserver.handleHttpError(code, e);
        }
    }

    public final void showReportPendingDialog() {
        new AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setMessage("申论模考报告将在全部考试结束约30分钟内完成，可在“模考报告”中查看。")
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        finisher.finish(Activity.RESULT_OK, -1);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onAnswerChanged(int index) {
        // Caching is skipped when the syncer is disabled, the sheet is already submitted, or the
        // conflict handler reports continue-answer mode.
        if (!stateSyncer.getEnabled() || submitted || conflictHandler.isContinueAnswer()) {
            return;
        }

        // index must be a valid position in solutions; the solution id keys both the lookup and
        // the cache write.
        long solutionId = solutions.get(index).getId();
        UserAnswer oldUserAnswer = answerStore.getAnswer(solutionId);
        Answer oldAnswer = oldUserAnswer == null ? null : oldUserAnswer.getAnswer();
        // The previous answer, or null when none is cached, is passed in so the new answer is
        // resolved from it. The new UserAnswer is then built from the old record plus index and
        // sheetId.
        Answer newAnswer = AnswerUtils4.resolveExerciseAnswer(exercise, solutions.get(index), oldAnswer);
        UserAnswer newUserAnswer = AnswerUtils4.withAnswerForSubject(solutionId, index, sheetId, oldUserAnswer,
                newAnswer);
        answerStore.cacheAnswer(solutionId, newUserAnswer);
    }

    @Override
    public void setSubmitInterceptor(@NotNull Function1<Boolean, Boolean> callback) {
        this.onSubmitCallback = callback;
    }
}
