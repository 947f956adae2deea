/*
 * Drives the end of a subjective exercise. Submission is gated behind login, an optional
 * interceptor and confirmation dialogs, then answers are uploaded through the
 * UserAnswerRepository2; on success the result route opens and the activity finishes with
 * RESULT_OK. onAnswerChanged feeds edits into the same repository. The submitted flag, seeded from
 * the exercise and overwritten by the upload response, stops that caching and makes back press
 * finish at once. After a failed upload, codes 409, 423 and 402 branch into report, logging or
 * membership-purchase flows. Back-press dialogs only take effect once hookBackPress has registered
 * its callback.
 */
package com.vallenix.android.split.exercise.sujective;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.business.vip.data.UniUser;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.question.R;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ElapsedTimer;
import unnamed.ExerciseReporter;
import unnamed.ActivityResultCallback2;
import unnamed.AnswerUtils4;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import unnamed.Logger4;
import unnamed.MemberRepository;
import unnamed.RouteOpener;
import unnamed.Router;
import unnamed.SheetTypes2;
import unnamed.StringUtils5;
import unnamed.TouristLoginManager;
import kotlin.jvm.functions.Function1;
import unnamed.ApiRequest;
import unnamed.UserAnswerRepository2;
import unnamed.UserSession;
import org.jetbrains.annotations.NotNull;

public class SubjectiveSubmitter implements LifecycleObserver, ExerciseReporter {
    public final BaseActivity activity;
    public final ActivityResultCallback2 finishController;
    public final RouteOpener resultNavigator;
    public final DialogManager dialogManager;
    public final ConflictHandler conflictHandler;
    public final Logger4 errorHandler;
    public final ElapsedTimer clock;
    public final TimerParam timerParam;
    public final SubjectExerciseEvents exerciseEvents;
    public final String exerciseKey;
    public final Exercise exercise;
    public final List<Solution> solutions;
    public final UserAnswerRepository2 answerState;
    /**
     * Seeded from exercise.isSubmitted() and overwritten by the Boolean from a successful syncAll.
     * While true, onAnswerChanged caches nothing and back press finishes with RESULT_OK without
     * prompting.
     */
    public boolean submitted;
    /**
     * Set through setSubmitInterceptor. It is invoked with true on time-up, where its result is
     * ignored, and with false on manual submit, where a true result cancels the submit.
     */
    public Function1<Boolean, Boolean> beforeSubmitCallback;

    public SubjectiveSubmitter(String exerciseKey, Exercise exercise, UserAnswerRepository2 answerState,
                               List<Solution> solutions,
                               RouteOpener resultNavigator, ActivityResultCallback2 finishController,
                               SubjectExerciseEvents exerciseEvents, ElapsedTimer clock, TimerParam timerParam, DialogManager dialogManager, ConflictHandler conflictHandler, Logger4 errorHandler, BaseActivity activity
    ) {
        this.exerciseKey = exerciseKey;
        this.exercise = exercise;
        this.answerState = answerState;
        this.solutions = solutions;
        this.resultNavigator = resultNavigator;
        this.finishController = finishController;
        this.exerciseEvents = exerciseEvents;
        this.clock = clock;
        this.timerParam = timerParam;
        this.dialogManager = dialogManager;
        this.conflictHandler = conflictHandler;
        this.errorHandler = errorHandler;
        this.activity = activity;
        this.submitted = exercise.isSubmitted();
    }

    @Override
    public void setSubmitInterceptor(@NotNull Function1<Boolean, Boolean> beforeSubmitCallback) {
        this.beforeSubmitCallback = beforeSubmitCallback;
    }

    @Override
    public void onTimeUp() {
        // Unlike submit(), no login or answer-count checks run on time-up; the interceptor is only
        // notified before the forced dialog.
        if (this.beforeSubmitCallback != null) {
            this.beforeSubmitCallback.invoke(true);
        }

        final AlertDialog2.AlertListener al = new AlertDialog2.AlertListener() {
            @Override
            public void onPositive() {
                doSubmit();
            }
        };
        // The dialog cannot be cancelled and has no negative button, so confirming, which runs
        // doSubmit, is the only way out.
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setMessage("考试时间到")
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(al)
                .build().show();
    }

    @Override
    public void submit() {
        // Tourists are sent to login instead, and nothing else in this method runs for them, not
        // even the interceptor.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(activity, false);
            return;
        }
        if (this.beforeSubmitCallback != null) {
            boolean cancel = this.beforeSubmitCallback.invoke(false);
            if (cancel) {
                return;
            }
        }
        // first is the number of solutions with a counted answer, second the number counted by
        // countAnswers as photo-style answers.
        Pair<Integer, Integer> pair = countAnswers(solutions, answerState);
        int answeredCount = pair.first;
        int photoAnswerCount = pair.second;

        // Only oral or practice sheets require every question to have a photo-style answer. For
        // example, 5 solutions with 4 photo-style answers blocks the submit with an info dialog
        // here, while on other sheet types the same counts fall through to the unfinished prompt
        // below.
        boolean hasPhotoAnswerQuestion = exercise.getSheet() != null
                && (SheetTypes2.isOralType(exercise.getSheet().type) || SheetTypes2.isPracticeType(exercise.getSheet().type));
        if (hasPhotoAnswerQuestion && photoAnswerCount < solutions.size()) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
                    .setPositiveText("我知道了").setNegativeText(null)
                    .build().show();
            return;
        }
        // With 5 solutions and 3 counted answers this is false, so the user gets a prompt that
        // still allows submitting. Equality with the list size counts as all answered.
        boolean allQuestionAnswered = answeredCount >= solutions.size();
        if (!allQuestionAnswered) {
            // 没有做完，允许交卷，提示
            AlertDialog2.AlertListener al = new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    doSubmit();
                }
            };

            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("你还有题目未做完，确定交卷吗？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(al)
                    .build().show();
        } else {
            AlertDialog2.AlertListener al = new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    // Only sheet type 3 goes through the membership check before uploading; every
                    // other type uploads straight away.
                    if (exercise.getSheet().getType() == 3) {
                        checkMemberAndSubmit();
                    } else {
                        doSubmit();
                    }
                }
            };

            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("确定提交答案？交卷后将无法修改")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(al)
                    .build().show();
        }
    }

    public final void checkMemberAndSubmit() {
        // The progress dialog stays up during the member fetch and is dismissed on both success
        // and HTTP error. On error nothing is submitted and no further dialog follows here.
        dialogManager.show2(activity, "");
        MemberRepository.getInstance().fetchEssayMember().subscribe(new BaseApiObserver<EssayMemberWithCount>() {
            @Override
            public void onHttpError(int errorCode, Throwable throwable) {
                super.onHttpError(errorCode, throwable);
                dialogManager.dismissCurrent();
            }

            @Override
            public void onApiData(@NonNull EssayMemberWithCount essayMember) {
                dialogManager.dismissCurrent();
                boolean isMember = essayMember.isMember;
                UniUser uniUser = essayMember.uniUser;
                // Non-members with a free count above zero must confirm spending one. Members, and
                // non-members with a zero count, go straight to doSubmit, where any 402 response
                // is then handled by handleSubmitError.
                if (!isMember && uniUser.getPdpgCorrectCount() > 0) {
                    String msg = "你的免费片段批改次数为" + uniUser.getPdpgCorrectCount() + "，提交将消耗1次次数";
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setMessage(msg)
                            .setNegativeText("取消")
                            .setPositiveText("确认提交")
                            .setManager(dialogManager)
                            .setListener(new AlertDialog2.AlertListener() {
                                @Override
                                public void onPositive() {
                                    doSubmit();
                                }
                            }).build().show();
                } else {
                    doSubmit();
                }
            }
        });
    }


    @Override
    public void doSubmit() {
        // doSubmit is the single upload path shared by time-up, manual submit, the member check
        // and the forbidden-quit back press.
        dialogManager.show2(activity, activity.getString(R.string.submitting));
        // syncAll delegates to the repository's loadAnswers. On success the progress dialog
        // closes, the result route opens, the activity finishes with RESULT_OK and the submit
        // event is reported, in that order.
        answerState.syncAll(new BaseRspObserver<Boolean>() {

            @Override
            public void onRspData(@NonNull Boolean rst) {
                dialogManager.dismissCurrent();
                // The response value, not a fixed true, decides whether later edits and back
                // presses treat the exercise as submitted.
                submitted = rst;
                resultNavigator.open(activity);
                finishController.finish(Activity.RESULT_OK, -1);
                exerciseEvents.submitAnswers();
            }

            @Override
            public void onHttpError(int errorCode, Throwable throwable) {
                dialogManager.dismissCurrent();
                handleSubmitError(errorCode, throwable);
            }
        });
    }

    /**
     * Dispatches on the HTTP status of a failed upload; doSubmit has already dismissed the
     * progress dialog before calling this.
     */
    public final void handleSubmitError(int errorCode, Throwable throwable) {
        switch (errorCode) {
            case 409:
                // On 409 with time still left on the clock, the report opens straight away. With
                // no time left, the user first sees the graded-elsewhere dialog, and the report
                // opens only on confirm.
                if (clock.getRemainingTime() > 0) {
                    resultNavigator.open(activity);
                    finishController.finish(Activity.RESULT_OK, -1);
                } else {
                    showGradedElsewhereDialog(activity, () -> openReportPage());
                }
                break;
            case 423:
                // A 423 is only passed to the error logger together with the answer state; the
                // activity stays open.
                errorHandler.log(errorCode, throwable, answerState);
                break;
            case 402:
                // 需要购买会员才能提交答案，弹出对话框引导到支付页面
                Sheet sheet = exercise.getSheet();
                // sourceId prefers the paper id, then the first question id, and stays -1 when the
                // sheet has neither. For example, paper id 0 with question ids [12, 15] gives 12.
                long sourceId = -1;
                if (sheet.getPaperId() > 0) {
                    sourceId = sheet.getPaperId();
                } else if (CollectionUtils.isNotEmpty(sheet.getQuestionIds())) {
                    sourceId = sheet.getQuestionIds()[0];
                }

                // closeWithoutReport is handed over as the callback that showBuyMemberDialog runs
                // after opening the pay route.
                showBuyMemberDialog(exerciseKey, activity, sheet.getType(), sourceId, () -> closeWithoutReport());
                break;
            default:
                // Any other code shows an error toast first and then goes to the shared HTTP error
                // handling; the activity stays open.
                BaseObserver.showErrorToast(errorCode, throwable, "交卷失败");
                BaseObserver.handleHttpError(errorCode, throwable);
                break;
        }
    }

    /**
     * Finishes with RESULT_CANCELED and 0 without opening the result route.
     */
    private void closeWithoutReport(){
        finishController.finish(Activity.RESULT_CANCELED, 0);
    }

    /**
     * Uses the same sequence as a successful submit: result route first, then RESULT_OK with -1.
     */
    private void openReportPage() {
        resultNavigator.open(activity);
        finishController.finish(Activity.RESULT_OK, -1);
    }

    @Override
    public void onAnswerChanged(int questionIndex) {
        // 交卷后不会再产生变化
        if (submitted || conflictHandler.isContinueAnswer()) {
            return;
        }
        // questionIndex indexes solutions, and the solution id keys the repository. The previously
        // stored answer, if any, feeds both resolveExerciseAnswer and withAnswerForSubject to
        // build the replacement.
        long id = solutions.get(questionIndex).getId();
        UserAnswer answer = answerState.getAnswer(id);
        Answer resolvedAnswer = AnswerUtils4.resolveExerciseAnswer(exercise, solutions.get(questionIndex),
                answer == null ? null : answer.getAnswer());
        UserAnswer newUserAnswer = AnswerUtils4.withAnswerForSubject(id, questionIndex,
                exerciseKey, answer, resolvedAnswer);
        answerState.cacheAnswer(id, newUserAnswer);
    }

    @Override
    public void hookBackPress() {
        // The callback is created enabled, so it takes back presses as soon as it is added.
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (submitted) {
                    finishController.finish(Activity.RESULT_OK, -1);
                    return;
                }
                // With forbiddenQuit, confirming exit runs the full doSubmit, so leaving hands in
                // the exam; the other button keeps the user answering.
                if (timerParam.forbiddenQuit) {
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setManager(dialogManager)
                            .setMessage("答题过程中不可中途退出，否则将自动收卷")
                            .setPositiveText("确认退出")
                            .setNegativeText("继续做题")
                            .setListener(new AlertDialog2.AlertListener() {
                                @Override
                                public void onPositive() {
                                    doSubmit();
                                }
                            }).build().show();
                    return;
                }
                showQuitDialog();
            }

            public final void showQuitDialog() {
                AlertDialog2.AlertListener al = new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Leaving saves through submitAll, which flushes the cached answers
                        // without the final sync. The activity finishes with RESULT_CANCELED only
                        // after the flush succeeds.
                        dialogManager.show2(activity, "正在保存答案");
                        answerState.submitAll(new BaseRspObserver<Boolean>() {

                            @Override
                            public void onHttpError(int errorCode, Throwable throwable) {
                                // Codes 409 and 423 go to the error logger instead of the retry
                                // dialog, and the activity is not finished on this path.
                                boolean examScene = errorCode == 423 || errorCode == 409;
                                if (examScene) {
                                    SubjectiveSubmitter.this.errorHandler.log(errorCode, throwable, answerState);
                                } else {
                                    showFailedDialog(errorCode);
                                }
                            }

                            void showFailedDialog(int errorCode) {
                                AlertDialog2.AlertListener failedListener = new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        // Giving up finishes even though the save failed; the
                                        // other button leaves the activity open so the user can
                                        // retry later.
                                        finishController.finish(Activity.RESULT_CANCELED, 0);
                                    }
                                };
                                new AlertDialog2.AlertDialogBuilder(activity)
                                        .setManager(dialogManager)
                                        .setMessage("保存答案失败，请检查网络")
                                        .setNegativeText("继续答题")
                                        .setPositiveText("放弃保存")
                                        .setListener(failedListener)
                                        .build().show();
                            }

                            @Override
                            public void onStart() {
                                // The progress dialog is dismissed in onStart, when the request
                                // begins, not when it completes.
                                dialogManager.dismissCurrent();
                            }

                            @Override
                            public void onRspData(@NonNull Boolean rstStatus) {
                                finishController.finish(Activity.RESULT_CANCELED, 0);
                            }
                        });
                    }
                };
                new AlertDialog2.AlertDialogBuilder(activity)
                        .setManager(dialogManager)
                        .setMessage("退出后答案将会保存，确定退出？")
                        .setNegativeText("取消")
                        .setPositiveText("确定")
                        .setListener(al).build().show();
            }
        });
    }


    /**
     * Static and bound to the activity's own dialog manager, so it can be shown without a
     * submitter instance. runnable runs only on confirm.
     */
    public static void showGradedElsewhereDialog(final BaseActivity activity, Runnable runnable) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage("该套试卷已在其它设备上完成批改，请在批改历史中查看报告")
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        runnable.run();
                    }
                })
                .build().show();
    }


    /**
     * paperId receives whatever source id the caller chose, which may be a question id or -1.
     */
    public static void showBuyMemberDialog(String exerciseKey, final BaseActivity activity, final int sheetType, final long paperId,
                                           Runnable closeFn) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage("当前账号仅可以练习，购买会员后可提交答案并批改")
                .setNegativeText("先保存")
                .setPositiveText("去购买")
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        String fbSource;
                        // The fb_source format depends on the sheet type. The paper and fallback
                        // branches include both exerciseKey and paperId; the score branch includes
                        // only exerciseKey.
                        if (SheetTypes2.isPaperType(sheetType)) {
                            fbSource = String.format("tjpg_jiaojuan_%s_%s", exerciseKey, paperId);
                        } else if (SheetTypes2.isScoreType(sheetType)) {
                            fbSource = String.format("pdpg_jiaojuan_%s", exerciseKey);
                        } else {
                            fbSource = String.format("dtpg_jiaojuan_%s_%s", exerciseKey, paperId);
                        }
                        ApiRequest urlBuilder = new ApiRequest.Builder()
                                .setUrl("/member/pay")
                                .putParam("tiCourse", "shenlun")
                                .putParam("fb_source", fbSource)
                                .build();
                        Router.getInstance().open(activity, urlBuilder);
                        // closeFn runs right after the pay route is opened, so the exercise screen
                        // closes behind it.
                        closeFn.run();
                    }
                })
                .build().show();
    }

    /**
     * Returns (answerCount, photoAnswerCount). A solution with no stored answer, or with a null
     * inner answer, adds to neither.
     */
    public static Pair<Integer, Integer> countAnswers(List<Solution> solutions, UserAnswerRepository2 answerState) {
        int answerCount = 0;
        int photoAnswerCount = 0;
        for (Solution solution : solutions) {
            UserAnswer answer = answerState.getAnswer(solution.getId());
            if (answer == null || answer.getAnswer() == null) {
                continue;
            }
            // A smartpen-flagged WritingAnswer or a SmartpenAnswer counts toward both totals
            // without any emptiness check.
            boolean handWritingAnswer = (answer.getAnswer() instanceof WritingAnswer &&
                    ((WritingAnswer) answer.getAnswer()).isSmartpenAnswer());
            boolean smartPenAnswer = answer.getAnswer() instanceof SmartpenAnswer;
            if (handWritingAnswer || smartPenAnswer) {
                photoAnswerCount += 1;
            } else if (answer.getAnswer() instanceof ImagesAnswer) {
                if (!answer.getAnswer().isAnswered()) {
                    continue;
                }
                photoAnswerCount += 1;
            } else if (answer.getAnswer() instanceof WritingAnswer) {
                WritingAnswer writingAnswer = (WritingAnswer) answer.getAnswer();
                if (StringUtils5.isEmpty(writingAnswer.getAnswer())) {
                    continue;
                }
                if (!StringUtils5.containsImage(writingAnswer.getAnswer())) {
                    photoAnswerCount += 1;
                }
            } else {
                // Any other answer type is left out of both counts.
                continue;
            }
            answerCount += 1;
        }
        return new Pair<>(answerCount, photoAnswerCount);
    }
}
