/*
 * Keeps a timed subjective mock exam's answers in step with the server and controls how the exam
 * is handed in, reacting to callbacks from the exercise screen. onProgress saves and syncs the
 * answer at a position, onShow hands in automatically when time is up, and onHide asks the user to
 * confirm before onReset submits and opens the report. The submitted flag and the interceptor
 * stored by onConfirm are shared across these callbacks. The interceptor should be set through
 * onConfirm before onShow or onHide run, or they proceed without it.
 */
package com.vallenix.android.gwy.mkds.exercise;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ActivityScopedObject;
import unnamed.AnswerFactory;
import unnamed.ErrorReporter2;
import unnamed.ExerciseStateListener;
import unnamed.ReportOpener;
import unnamed.TouristLoginManager;
import unnamed.UnaryFunction;
import unnamed.UserAnswerState;
import unnamed.UserSession;
import org.jetbrains.annotations.NotNull;

public class SubjectiveMkdsSubmitter implements ExerciseStateListener {
    public final String exerciseId;
    public final Exercise exercise;
    public final UserAnswerState answerRepository;
    public final List<Solution> solutions;
    public final ActivityScopedObject navigator;
    public ReportOpener reportOpener;
    public final ConflictHandler conflictHandler;
    public final ErrorReporter2 errorHandler;
    public final DialogManager dialogManager;
    public QuestionStateSyncer stateSyncer;
    public final BaseActivity activity;
    /**
     * Starts from the exercise's own state, becomes true on the timed hand-in and takes the
     * server's result after a manual submit; once true, onProgress stops saving answers.
     */
    public boolean submitted;
    /**
     * Stays null until onConfirm stores it; onShow calls it with true and ignores the result,
     * while onHide calls it with false and cancels the submit if it returns true.
     */
    public UnaryFunction<Boolean, Boolean> submitInterceptor;

    public SubjectiveMkdsSubmitter(String exerciseId,
                                   Exercise exercise,
                                   UserAnswerState answerRepository,
                                   List<Solution> solutions,
                                   ActivityScopedObject navigator,
                                   ReportOpener reportOpener,
                                   ConflictHandler conflictHandler,
                                   ErrorReporter2 errorHandler,
                                   QuestionStateSyncer stateSyncer,
                                   DialogManager dialogManager,
                                   BaseActivity activity) {
        this.exerciseId = exerciseId;
        this.exercise = exercise;
        this.answerRepository = answerRepository;
        this.solutions = solutions;
        this.navigator = navigator;
        this.reportOpener = reportOpener;
        this.errorHandler = errorHandler;
        this.stateSyncer = stateSyncer;
        this.dialogManager = dialogManager;
        this.conflictHandler = conflictHandler;
        this.activity = activity;
        submitted = exercise.isSubmitted();
    }

    public final void openReportPage() {
        reportOpener.open(activity);
        navigator.finish(-1, -1);
    }

    @Override
    public void onProgress(int position) {
        // Answers are saved only while answering is enabled, the exam has not been submitted and
        // the conflict handler is not in its continued state.
        if (!stateSyncer.isAnswerEnabled()) {
            return;
        }

        if (submitted || conflictHandler.isContinued()) {
            return;
        }

        // position indexes solutions directly, so it must lie between 0 and solutions.size() - 1
        // or get throws IndexOutOfBoundsException.
        long solutionId = solutions.get(position).getId();
        UserAnswer answerView = answerRepository.getUserAnswer(solutionId);
        // The answer is rebuilt from any stored answer for this solution; with nothing stored, the
        // factory gets null.
        Answer answer = AnswerFactory.createAnswer(
                exercise,
                solutions.get(position),
                answerView != null ? answerView.getAnswer() : null);

        UserAnswer userAnswer = AnswerFactory.createUserAnswer(
                solutionId,
                position,
                exerciseId,
                answerView,
                answer);

        // The answer is stored locally before the sync, so the sync uploads the latest value; the
        // sync result is ignored.
        answerRepository.setAnswer(solutionId, userAnswer);
        answerRepository.sync(new BaseRspObserver<Boolean>() {
            @Override
            public void onRspData(@NonNull Boolean success) {

            }
        });
    }

    // 到达限定时间，自动交卷
    @Override
    public void onShow() {
        // The interceptor is only notified here; whatever it returns, the hand-in goes on.
        if (submitInterceptor != null) {
            submitInterceptor.invoke(true);
        }
        ToastUtils.showShort("已到限定时间，系统为您自动交卷");

        // Marks the report and this object as submitted, then opens the report and closes the
        // current screen, without calling the repository's submit.
        reportOpener.setSubmitted(true);
        submitted = true;
        reportOpener.open(activity);
        navigator.finish(-1, -1);
    }

    public final void handleSubmitError(int code, Throwable throwable) {
        switch (code) {
            // A 409 goes straight to the report page, as after a successful submit.
            case 409:
                openReportPage();
                return;
            case 423:
                // A 423 is passed to the error reporter together with the answer state.
                errorHandler.report(code, throwable, answerRepository);
                return;
            default:
                // Any other code shows a toast with the submit-failed text and then runs the
                // shared HTTP error handling.
                BaseObserver.showErrorToast(code, throwable, "交卷失败");
                BaseObserver.handleHttpError(code, throwable);
        }
    }

    @Override
    public void onHide() {
        // Tourists are asked to log in and cannot submit from here.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(activity, false);
            return;
        }
        boolean shouldForbid = false;
        if (submitInterceptor != null) {
            shouldForbid = submitInterceptor.invoke(false);
        }

        if (shouldForbid) {
            return;
        }

        // Counts answered questions; for example, 3 of 5 gives 3 >= 5 as false, so the warning
        // about unfinished questions is shown.
        int answerNum = SubjectiveSubmitter.countAnswers(solutions, answerRepository).first;

        boolean allAnswered = answerNum >= solutions.size();
        if (allAnswered) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("确定提交答案？交卷后将无法修改")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            // Both confirm dialogs reach the same submit path in onReset; the two
                            // branches differ only in their message.
                            onReset();
                        }
                    }).build().show();
        } else {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("你还有题目未做完，确定交卷吗？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            onReset();
                        }
                    }).build().show();
        }
    }

    @Override
    public void onReset() {
        // A blocking progress dialog stays up until either callback dismisses it.
        dialogManager.show2(activity, activity.getString(R.string.submitting));
        answerRepository.submit(new BaseRspObserver<Boolean>() {
            @Override
            public void onRspData(@NonNull Boolean success) {
                dialogManager.dismissCurrent();
                // The report opens even when the server returns false, and submitted then stays
                // false.
                submitted = success;
                openReportPage();
            }

            @Override
            public void onHttpError(int errorCode, Throwable throwable) {
                dialogManager.dismissCurrent();
                handleSubmitError(errorCode, throwable);
            }
        });
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onConfirm(@NotNull UnaryFunction<Boolean, Boolean> forbid) {
        // Only the most recent interceptor is kept; a later call replaces the earlier one.
        submitInterceptor = forbid;
    }
}
