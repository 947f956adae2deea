/*
 * Drives the submit and exit flow of a subjective exercise screen through its
 * ExerciseStateListener callbacks. onHide turns a user's submit request into answer-count checks
 * and confirm dialogs, onShow forces submission when time runs out, onProgress writes answers into
 * the shared UserAnswerState, and onFinish installs the back-press handler. Each confirmed
 * submission ends in onReset, which sends the answers and then either opens the report and closes
 * the answer sheet or passes the HTTP error code to handleSubmitError. The submitted flag starts
 * from the exercise, is set by a successful submit, stops answer recording and lets back press
 * close the sheet at once.
 */
package com.vallenix.android.exercise.sujective;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.business.vip.data.UniUser;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ActivityScopedObject;
import unnamed.AnswerFactory;
import unnamed.CollectionUtils;
import unnamed.ErrorReporter2;
import unnamed.ElapsedTimer;
import unnamed.ExerciseStateListener;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.SheetTypes2;
import unnamed.StringUtils5;
import unnamed.TouristLoginManager;
import unnamed.UnaryFunction;
import unnamed.ApiRequest;
import unnamed.UserAnswerState;
import unnamed.UserSession;
import org.jetbrains.annotations.NotNull;

public class SubjectiveSubmitter implements LifecycleObserver, ExerciseStateListener {
  public final String exerciseId;
  public final Exercise exercise;
  public final SubjectExerciseEvents exerciseEvents;
  public final List<Solution> solutions;
  public final UserAnswerState userAnswerState;
  public final OpenReport openReport;
  public final ActivityScopedObject answerSheetNavigator;
  public final ElapsedTimer serverClock;
  public final TimerParam timerParam;
  public final DialogManager dialogManager;
  public final ConflictHandler conflictChecker;
  public final ErrorReporter2 submitErrorHandler;
  public final BaseActivity activity;

  /**
   * Starts from exercise.isSubmitted() and is overwritten with the server's result in onReset;
   * while true, onProgress ignores edits and back press closes without asking.
   */
  public boolean submitted;
  /**
   * Set through onConfirm; onShow calls it with true and ignores the result, onHide calls it with
   * false and stops its own submit flow when it returns true.
   */
  public UnaryFunction<Boolean, Boolean> submitInterceptor;

  public SubjectiveSubmitter(
      String exerciseId,
      Exercise exercise,
      UserAnswerState userAnswerState,
      List<Solution> solutions,
      OpenReport openReport,
      ActivityScopedObject answerSheetNavigator,
      SubjectExerciseEvents exerciseEvents,
      ElapsedTimer serverClock,
      TimerParam timerParam,
      DialogManager dialogManager,
      ConflictHandler conflictChecker,
      ErrorReporter2 submitErrorHandler,
      BaseActivity activity) {
    this.exerciseId = exerciseId;
    this.exercise = exercise;
    this.userAnswerState = userAnswerState;
    this.solutions = solutions;
    this.openReport = openReport;
    this.answerSheetNavigator = answerSheetNavigator;
    this.exerciseEvents = exerciseEvents;
    this.serverClock = serverClock;
    this.timerParam = timerParam;
    this.dialogManager = dialogManager;
    this.conflictChecker = conflictChecker;
    this.submitErrorHandler = submitErrorHandler;
    this.activity = activity;

    this.submitted = exercise.isSubmitted();
  }

  /**
   * Has no negative button, so confirming is the only way out and it always runs onConfirm.
   */
  public static void showGradedElsewhereDialog(BaseActivity activity, Runnable onConfirm) {
    new AlertDialog2.AlertDialogBuilder(activity)
        .setManager(activity.getDialogManager3())
        .setMessage("该套试卷已在其它设备上完成批改，请在批改历史中查看报告")
        .setNegativeText(null)
        .setPositiveText("确定")
        .setListener(
            new AlertDialog2.AlertListener() {
              @Override
              public void onPositive() {
                onConfirm.run();
              }
            })
        .build()
        .show();
  }

  // Returns the pair (answered count, count of answers with gradable content).
  public static Pair<Integer, Integer> countAnswers(
      List<Solution> solutions, UserAnswerState userAnswerState) {
    int answered = 0;
    int filled = 0;
    for (Solution solution : solutions) {
      UserAnswer userAnswer = userAnswerState.getUserAnswer(solution.getId());
      // Questions with no stored answer, or an answer object of null, add to neither count.
      if (userAnswer != null && userAnswer.getAnswer() != null) {
        boolean isSmartpenAnswer =
            userAnswer.getAnswer() instanceof WritingAnswer
                && ((WritingAnswer) userAnswer.getAnswer()).isSmartpenAnswer();
        boolean isSmartPenAnswer = userAnswer.getAnswer() instanceof SmartpenAnswer;
        // Smartpen answers, whether a SmartpenAnswer or a WritingAnswer flagged as smartpen, count
        // as both answered and filled without looking at their content.
        if (isSmartpenAnswer || isSmartPenAnswer) {
          filled++;
        } else if (userAnswer.getAnswer() instanceof ImagesAnswer) {
          // An ImagesAnswer that reports itself unanswered is skipped entirely, so it adds to
          // neither count.
          if (!userAnswer.getAnswer().isAnswered()) {
            continue;
          }
          filled++;
        } else if (userAnswer.getAnswer() instanceof WritingAnswer) {
          WritingAnswer answer = (WritingAnswer) userAnswer.getAnswer();
          // Empty text is skipped and adds to neither count.
          if (StringUtils5.isEmpty(answer.getAnswer())) {
            continue;
          } else if (!StringUtils5.isBlank(answer.getAnswer())) {
            filled++;
          }
        } else {
          // Any other answer type is left out of both counts.
          continue;
        }
        answered++;
      }
    }
    return new Pair<>(answered, filled);
  }

  /**
   * Opens the report, then closes the answer sheet with the same (-1, -1) arguments the successful
   * submit uses.
   */
  private void openReportPage() {
    openReport.open(activity);
    answerSheetNavigator.finish(-1, -1);
  }

  /**
   * The negative button has no listener here, so it only closes the dialog; the positive button
   * opens the membership purchase route and then runs onPaid.
   */
  public static void showMemberPayDialog(
      String exerciseId, BaseActivity activity, int sheetType, long paperId, Runnable onPaid) {
    new AlertDialog2.AlertDialogBuilder(activity)
        .setManager(activity.getDialogManager3())
        .setMessage("当前账号仅可以练习，购买会员后可提交答案并批改")
        .setNegativeText("先保存")
        .setPositiveText("去购买")
        .setListener(
            new AlertDialog2.AlertListener() {
              @Override
              public void onPositive() {
                // Picks a source tag by sheet type: paper types and the final branch include both
                // exercise and paper id, score types only the exercise id.
                String page;
                if (SheetTypes2.isPaperType(sheetType)) {
                  page = String.format("tjpg_jiaojuan_%s_%s", exerciseId, paperId);
                } else if (SheetTypes2.isScoreType(sheetType)) {
                  page = String.format("pdpg_jiaojuan_%s", exerciseId);
                } else {
                  page = String.format("dtpg_jiaojuan_%s_%s", exerciseId, paperId);
                }

                ApiRequest urlBuilder =
                    new ApiRequest.Builder()
                        .setUrl("/member/pay")
                        .putParam("tiCourse", "shenlun")
                        .putParam("fb_source", page)
                        .build();
                Router.getInstance().open(activity, urlBuilder);

                // Runs only after the router call, so the caller's follow-up (closing the sheet in
                // handleSubmitError) happens once navigation has begun.
                onPaid.run();
              }
            })
        .build()
        .show();
  }

  /**
   * Maps the error code of a failed submit to a reaction: 402 offers membership, 409 leads to the
   * report, 423 goes to the shared error reporter, and any other code gets a toast plus generic
   * HTTP handling.
   */
  public final void handleSubmitError(int code, Throwable cause) {
    switch (code) {
      case 402:
        // Membership required to submit
        Sheet sheet = exercise.getSheet();
        // Paper id comes from the sheet when positive, else from the first question id, else -1; a
        // sheet with paperId 0 and questions [77, 78] gives 77.
        long paperId = 0;
        if (sheet.getPaperId() > 0) {
          paperId = sheet.getPaperId();
        } else if (CollectionUtils.isNotEmpty(sheet.getQuestionIds())) {
          paperId = sheet.getQuestionIds()[0];
        } else {
          paperId = -1;
        }
        showMemberPayDialog(exerciseId, activity, sheet.getType(), paperId, this::closeAnswerSheet);
        break;
      case 409:
        // Already graded on another device
        if (serverClock.getDuration() > 0) {
          openReport.open(activity);
          answerSheetNavigator.finish(-1, -1);
        } else {
          showGradedElsewhereDialog(activity, this::openReportPage);
        }
        break;
      case 423:
        // Passes the answer state so the reporter can act on the current answers.
        submitErrorHandler.report(code, cause, userAnswerState);
        break;
      default:
        // Shows a toast whose fallback text means submission failed, then hands the code to the
        // common HTTP handler.
        BaseObserver.showErrorToast(code, cause, "交卷失败");
        BaseObserver.handleHttpError(code, cause);
        break;
    }
  }

  /**
   * Shows a loading dialog, fetches the essay membership, and dismisses the dialog on both success
   * and HTTP error before going on.
   */
  public final void checkMemberAndSubmit() {
    dialogManager.show2(activity, "");
    MemberRepository.getInstance()
        .fetchEssayMember()
        .subscribe(
            new BaseApiObserver<EssayMemberWithCount>() {
              @Override
              public void onHttpError(int code, Throwable cause) {
                super.onHttpError(code, cause);
                dialogManager.dismissCurrent();
              }

              @Override
              public void onApiData(@NonNull EssayMemberWithCount data) {
                dialogManager.dismissCurrent();
                boolean member = data.isMember;
                UniUser uniUser = data.uniUser;
                // Only a non-member with free grading count left is asked to confirm spending one;
                // members and non-members with no count go straight to onReset, so any refusal
                // arrives later through handleSubmitError.
                if (!member && uniUser.getPdpgCorrectCount() > 0) {
                  String tipMsg;
                  tipMsg =
                      "\u4f60\u7684\u514d\u8d39\u7247\u6bb5\u6279"
                          + "改"
                          + "\u6b21\u6570\u4e3a"
                          + uniUser.getPdpgCorrectCount()
                          + "\uff0c\u63d0\u4ea4\u5c06\u6d88\u8017"
                          + "1"
                          + "\u6b21\u6b21\u6570";
                  new AlertDialog2.AlertDialogBuilder(activity)
                      .setMessage(tipMsg)
                      .setNegativeText("取消")
                      .setPositiveText("确认提交")
                      .setManager(dialogManager)
                      .setListener(
                          new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                              onReset();
                            }
                          })
                      .build()
                      .show();
                } else {
                  onReset();
                }
              }
            });
  }

  /**
   * Called when time runs out: informs the interceptor, then shows a non-cancelable dialog with a
   * single button, so the only way out is submitting through onReset.
   */
  @Override
  public void onShow() {
    if (submitInterceptor != null) {
      submitInterceptor.invoke(true);
    }
    new AlertDialog2.AlertDialogBuilder(activity)
        .setManager(dialogManager)
        .setMessage("考试时间到")
        .setCancelable2(false)
        .setNegativeText(null)
        .setPositiveText("确定")
        .setListener(
            new AlertDialog2.AlertListener() {
              @Override
              public void onPositive() {
                onReset();
              }
            })
        .build()
        .show();
  }

  /**
   * Handles a user's submit request; tourists are sent to login first, and an interceptor
   * returning true ends the flow here.
   */
  @Override
  public void onHide() {
    if (UserSession.getInstance().isTourist()) {
      TouristLoginManager.showLoginWithCancel(activity, false);
      return;
    }
    if (submitInterceptor != null && submitInterceptor.invoke(false)) {
      return;
    }
    // first is the answered count and second the filled count, both from countAnswers.
    Pair<Integer, Integer> answerAndFilled = countAnswers(solutions, userAnswerState);
    int answered = answerAndFilled.first;
    int filled = answerAndFilled.second;
    // Practice and oral sheets need real content in every question; with 3 solutions and 2 filled,
    // an info dialog with no submit action is shown and nothing is sent.
    if (exercise.getSheet() != null
        && (SheetTypes2.isPracticeType(exercise.getSheet().type)
            || SheetTypes2.isOralType(exercise.getSheet().type))
        && filled < solutions.size()) {
      new AlertDialog2.AlertDialogBuilder(activity)
          .setManager(dialogManager)
          .setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
          .setPositiveText("我知道了")
          .setNegativeText(null)
          .build()
          .show();
    } else if (answered < solutions.size()) {
      // Other sheets may be submitted with gaps, but only after an extra confirmation.
      new AlertDialog2.AlertDialogBuilder(activity)
          .setManager(dialogManager)
          .setMessage("你还有题目未做完，确定交卷吗？")
          .setNegativeText("取消")
          .setPositiveText("确定")
          .setListener(
              new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                  onReset();
                }
              })
          .build()
          .show();
    } else {
      new AlertDialog2.AlertDialogBuilder(activity)
          .setManager(dialogManager)
          .setMessage("确定提交答案？交卷后将无法修改")
          .setNegativeText("取消")
          .setPositiveText("确定")
          .setListener(
              new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                  // Sheet type 3 checks membership and free grading count before submitting; every
                  // other type submits directly.
                  if (exercise.getSheet().getType() == 3) {
                    checkMemberAndSubmit();
                  } else {
                    onReset();
                  }
                }
              })
          .build()
          .show();
    }
  }

  /**
   * Performs the actual submission for every path in this class, showing a progress dialog until
   * the request answers.
   */
  @Override
  public void onReset() {
    dialogManager.show2(activity, activity.getString(R.string.submitting));
    userAnswerState.submit(
        new BaseRspObserver<Boolean>() {
          @Override
          public void onRspData(@NonNull Boolean data) {
            dialogManager.dismissCurrent();
            // Takes the server's boolean rather than forcing true, so a false result leaves later
            // edits recordable.
            submitted = data;
            openReport.open(activity);
            answerSheetNavigator.finish(-1, -1);
            // Runs after the report is opened and the sheet is closed.
            exerciseEvents.saveAnswers();
          }

          @Override
          public void onHttpError(int code, Throwable cause) {
            dialogManager.dismissCurrent();
            handleSubmitError(code, cause);
          }
        });
  }

  /**
   * Records the answer of the solution at solutionIndex, building it from the stored one so
   * earlier fields carry into the new UserAnswer; does nothing once submitted or while the
   * conflict handler reports continued.
   */
  @Override
  public void onProgress(int solutionIndex) {
    if (submitted || conflictChecker.isContinued()) {
      return;
    }
    Solution solution = solutions.get(solutionIndex);
    long questionId = solution.getId();
    UserAnswer oldAnswer = userAnswerState.getUserAnswer(questionId);
    Answer question = oldAnswer != null ? oldAnswer.getAnswer() : null;
    Answer formAnswer = AnswerFactory.createAnswer(exercise, solutions.get(solutionIndex), question);
    UserAnswer userAnswer =
        AnswerFactory.createUserAnswer(questionId, solutionIndex, exerciseId, oldAnswer, formAnswer);
    userAnswerState.setAnswer(questionId, userAnswer);
  }

  /**
   * Registers an enabled back-press callback on the activity, so from here on back press is always
   * handled by this class.
   */
  @Override
  public void onFinish() {
    activity
        .getOnBackPressedDispatcher()
        .addCallback(
            new OnBackPressedCallback(true) {
              @Override
              public void handleOnBackPressed() {
                if (submitted) {
                  answerSheetNavigator.finish(-1, -1);
                } else if (timerParam.forbiddenQuit) {
                  new AlertDialog2.AlertDialogBuilder(activity)
                      .setManager(dialogManager)
                      .setMessage("答题过程中不可中途退出，否则将自动收卷")
                      .setPositiveText("确认退出")
                      .setNegativeText("继续做题")
                      .setListener(
                          new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                              onReset();
                            }
                          })
                      .build()
                      .show();
                } else {
                  confirmQuit();
                }
              }

              // Saves answers with sync and closes the sheet with (0, 0) on success, unlike the
              // (-1, -1) used after submission.
              public final void confirmQuit() {
                new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(dialogManager)
                    .setMessage("退出后答案将会保存，确定退出？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setListener(
                        new AlertDialog2.AlertListener() {
                          @Override
                          public void onPositive() {
                            dialogManager.show2(activity, "正在保存答案");
                            userAnswerState.sync(
                                new BaseRspObserver<Boolean>() {
                                  @Override
                                  public void onHttpError(int code, Throwable error) {
                                    // Locked (423) and conflict (409) codes go to the shared
                                    // reporter and skip the retry dialog.
                                    if (code == 423 || code == 409) {
                                      submitErrorHandler.report(
                                          code, error, userAnswerState);
                                      return;
                                    }

                                    new AlertDialog2.AlertDialogBuilder(activity)
                                        .setManager(dialogManager)
                                        .setMessage("保存答案失败，请检查网络")
                                        .setNegativeText("继续答题")
                                        .setPositiveText("放弃保存")
                                        .setListener(
                                            new AlertDialog2.AlertListener() {
                                              @Override
                                              public void onPositive() {
                                                // Chosen by the user after a failed save, so the
                                                // sheet closes without the answers having been
                                                // saved.
                                                answerSheetNavigator.finish(0, 0);
                                              }
                                            })
                                        .build()
                                        .show();
                                  }

                                  @Override
                                  public void onStart() {
                                    dialogManager.dismissCurrent();
                                  }

                                  @Override
                                  public void onRspData(@NonNull Boolean data) {
                                    answerSheetNavigator.finish(0, 0);
                                  }
                                });
                          }
                        })
                    .build()
                    .show();
              }
            });
  }

  /**
   * Used as the follow-up of the membership dialog, closing the sheet with (0, 0).
   */
  private void closeAnswerSheet() {
    answerSheetNavigator.finish(0, 0);
  }

  /**
   * Stores the interceptor used by onShow and onHide; a later call replaces the previous one.
   */
  @Override
  public void onConfirm(@NotNull UnaryFunction<Boolean, Boolean> confirm) {
    this.submitInterceptor = confirm;
  }
}
