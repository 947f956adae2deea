/*
 * Runs OCR on a paper answer sheet and applies the result to the current questions. The helper
 * launches the OCR request through a ResultLauncher, parses the returned JSON into an
 * OcrAnswerSheetResult and passes it to a callback. OcrResultConsumer is such a callback: it
 * matches recognized choices to questions by their 1-based order, submits them through an
 * AnswerSheetTarget and shows a summary. The ids of questions left unrecognized live in an
 * activity-scoped OcrViewModel, so isSelected can report them later when both sides use the same
 * activity's instance.
 */
package com.vallenix.android.split.question.common.answercard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.data.OcrAnswerSheetResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ExerciseQuestionHost;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.JsonUtil2;
import unnamed.ApiRequest;
import unnamed.ResultLauncher;
import androidx.core.util.Consumer;

/**
 * OCR识别答题卡的帮助类
 */
public class OcrAnswerSheetHelper {
    public final ComponentActivity activity;
    public final OcrViewModel viewModel;
    public final Consumer<OcrAnswerSheetResult> resultCallback;

    public OcrAnswerSheetHelper(ComponentActivity activity, Consumer<OcrAnswerSheetResult> resultCallback) {
        this.activity = activity;
        // The factory ignores modelClass and always builds an OcrViewModel, which works because it
        // is only asked for OcrViewModel.class. Being owned by the activity, the instance survives
        // configuration changes and matches what OcrViewModel.create returns for the same
        // activity.
        this.viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new OcrViewModel();
            }
        }).get(OcrViewModel.class);

        this.resultCallback = resultCallback;
    }

    /**
     * A result that is not RESULT_OK, such as a cancel, is dropped and the callback never runs.
     */
    private void onOcrResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        // The JSON comes from the result intent's EXTRA_TEXT; OcrResultConsumer ignores a null
        // result.
        OcrAnswerSheetResult ocrResult = JsonUtil2.fromJson5(data.getStringExtra(Intent.EXTRA_TEXT), OcrAnswerSheetResult.class);
        resultCallback.accept(ocrResult);
    }

    public void registerOcrLauncher(ResultLauncher launcher) {
        // The result arrives asynchronously through onOcrResult, not through this call.
        launcher.launch(activity, new ApiRequest.Builder().setUrl("/ocr/answer/sheet").build(),
                result -> onOcrResult(result));
    }

    public boolean isSelected(Long id) {
        // True for questions the last OcrResultConsumer run flagged, if it used this same view
        // model.
        return OcrViewModel.getSelectedIds(viewModel).contains(id);
    }

    /**
     * 提供题目列表并写入识别答案的接口
     */
    public interface AnswerSheetTarget {
        List<Question> getQuestions();

        void submitAnswers(@NonNull Map<Long, Answer> answers);
    }

    /**
     * 基于ExerciseQuestionHost的实现
     */
    public static class ExerciseAnswerSheetTarget implements AnswerSheetTarget {
        public final ExerciseQuestionHost dataSource;

        public ExerciseAnswerSheetTarget(ExerciseQuestionHost dataSource) {
            this.dataSource = dataSource;
        }

        public static Integer toKey(UserAnswer it) {
            return 0;
        }

        @Override
        public List<Question> getQuestions() {
            return dataSource.getQuestions2();
        }

        @Override
        public void submitAnswers(@NonNull Map<Long, Answer> answers) {
            dataSource.loadAnswers(answers,
                    it -> toKey(it));
        }
    }

    /**
     * OCR结果处理类
     */
    public static class OcrResultConsumer implements Consumer<OcrAnswerSheetResult> {
        public final AnswerSheetTarget target;
        public final OcrViewModel viewModel;
        public final OcrResultDialog resultDialog;

        public OcrResultConsumer(AnswerSheetTarget target, OcrViewModel viewModel, OcrResultDialog resultDialog) {
            this.target = target;
            this.viewModel = viewModel;
            this.resultDialog = resultDialog;
        }

        @Override
        public void accept(OcrAnswerSheetResult result) {
            // Returning before the clear keeps the previous run's marks when a run fails or yields
            // nothing.
            if (result == null || !result.success) {
                return;
            }

            // 清空上次OCR识别的结果
            OcrViewModel.getSelectedIds(viewModel).clear();

            // Questions are matched by list order, so the question at index i reads the entry
            // keyed String.valueOf(i + 1); the third question reads "3".
            List<Question> questions = target.getQuestions();
            int total = questions.size();
            int successCount = 0;
            Map<Long, Answer> answers = new HashMap<>();
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                long qid = question.getId();
                Answer officialAnswer = question.correctAnswer;
                // 非选择题无法识别，直接标记
                if (!(officialAnswer instanceof ChoiceAnswer)) {
                    // Non-choice questions count toward total but are neither submitted nor
                    // counted as successes.
                    OcrViewModel.getSelectedIds(viewModel).add(qid);
                    continue;
                }

                int[] accepted = null;
                if (CollectionUtils.isNotEmpty(result.answers)) {
                    accepted = result.answers.get(String.valueOf(i + 1));
                }
                // A missing or empty entry flags the question and submits an empty ChoiceAnswer
                // for it.
                if (CollectionUtils.isEmpty(accepted)) {
                    OcrViewModel.getSelectedIds(viewModel).add(qid);
                    answers.put(qid, new ChoiceAnswer(""));
                    continue;
                }
                // 识别结果不符合题型要求时标记为未识别
                switch (question.getType()) {
                    // 单选
                    case 1: {
                        // Single choice accepts exactly one recognized option; the continue
                        // targets the enclosing for loop and so skips the success path below.
                        if (accepted.length != 1) {
                            OcrViewModel.getSelectedIds(viewModel).add(qid);
                            answers.put(qid, new ChoiceAnswer(""));
                            continue;
                        }
                    }
                    break;
                    // 判断
                    case 5: {
                        // A judgement question needs exactly one option whose value is 0 or 1; [2]
                        // or [0, 1] is rejected.
                        if (accepted.length != 1) {
                            OcrViewModel.getSelectedIds(viewModel).add(qid);
                            answers.put(qid, new ChoiceAnswer(""));
                            continue;
                        }

                        if (accepted[0] < 0 || accepted[0] > 1) {
                            OcrViewModel.getSelectedIds(viewModel).add(qid);
                            answers.put(qid, new ChoiceAnswer(""));
                            continue;
                        }
                    }
                    break;
                    // Types 2 and 3 accept any non-empty set of options as recognized.
                    case 2:
                    case 3:
                        break;
                    default: {
                        // 正确答案只有一个选项却识别出多个选项
                        if (((ChoiceAnswer) officialAnswer).getChoiceArr().length == 1 && accepted.length > 1) {
                            OcrViewModel.getSelectedIds(viewModel).add(qid);
                            answers.put(qid, new ChoiceAnswer(""));
                            continue;
                        }
                    }
                }
                // Reached only when no check above continued, so the recognized choices are
                // accepted.
                successCount++;
                answers.put(qid, new ChoiceAnswer(accepted));
            }

            // All answers go in one submission after the loop, including the empty ones for
            // flagged choice questions.
            target.submitAnswers(answers);

            // total includes non-choice questions, so any such question makes successCount smaller
            // and forces the dialog.
            resultDialog.showResult(successCount, total);
        }
    }

    public static class OcrResultDialog {
        public final Context context;
        public final DialogManager dialogManager;

        public OcrResultDialog(Context context, DialogManager dialogManager) {
            this.context = context;
            this.dialogManager = dialogManager;
        }

        /**
         * With 18 of 20 recognized, the dialog reports 18 and 2 and has no negative button; when
         * every question succeeds, only a short toast appears.
         */
        public void showResult(int successCount, int totalCount) {
            if (successCount < totalCount) {
                new AlertDialog2.AlertDialogBuilder(context)
                        .setManager(dialogManager)
                        .setMessage(String.format("成功识别%s题、未识别%s题。请手动检查带有“！标记”的未识别题目", successCount, totalCount - successCount))
                        .setNegativeText(null)
                        .build()
                        .show();
            } else {
                ToastUtils.showShort("识别成功");
            }
        }
    }

    public static class OcrViewModel extends ViewModel {
        public static OcrViewModel create(ViewModelStoreOwner activity) {
            return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) new OcrViewModel();
                }
            }).get(OcrViewModel.class);
        }

        /**
         * Ids flagged as unrecognized by the latest consumer run; each successful run replaces the
         * previous contents.
         */
        public final Set<Long> selectedIds;

        public OcrViewModel() {
            selectedIds = new HashSet<>();
        }

        public static Set<Long> getSelectedIds(OcrViewModel viewModel) {
            return viewModel.selectedIds;
        }
    }
}
