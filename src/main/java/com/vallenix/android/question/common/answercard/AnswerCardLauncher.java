/*
 * Runs answer-sheet OCR and turns its result into answers. AnswerCardLauncher sends the
 * "/ocr/answer/sheet" request through a ResultLauncher, parses the JSON returned in EXTRA_TEXT of
 * an OK result into OcrAnswerSheetResult, and passes it to the callback, such as an
 * AnswerSheetResultHandler. The handler maps each question's OCR selections to ChoiceAnswers and
 * records questions needing manual checking in AnswerCardViewModel.errorIds. It then hands the
 * answers to AnswerCardCallback and has RecognitionResultDialog report the counts.
 * ViewModelProvider keeps one AnswerCardViewModel per owner, so containsQuestionId and a handler
 * given the view model from forOwner on the same activity share one error set.
 */
package com.vallenix.android.question.common.answercard;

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
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.data.OcrAnswerSheetResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiRequest;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.JsonUtil2;
import unnamed.ResultLauncher;

public class AnswerCardLauncher {
    public final ComponentActivity activity;
    public final AnswerCardViewModel viewModel;
    public final Consumer<OcrAnswerSheetResult> callback;

    public AnswerCardLauncher(ComponentActivity activity, Consumer<OcrAnswerSheetResult> callback) {
        this.activity = activity;
        // ViewModelProvider returns the instance already stored for the activity when one exists;
        // the factory only runs when none is stored yet.
        this.viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AnswerCardViewModel();
            }
        }).get(AnswerCardViewModel.class);
        this.callback = callback;
    }

    private void onOcrResult(ActivityResult result) {
        // Cancelled or failed OCR results are dropped without invoking the callback.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        String json = data.getStringExtra(Intent.EXTRA_TEXT);
        OcrAnswerSheetResult ocrResult = JsonUtil2.fromJson5(json, OcrAnswerSheetResult.class);
        callback.accept(ocrResult);
    }

    public void launchOcrSheet(ResultLauncher launcher) {
        launcher.launch(
                activity,
                new ApiRequest.Builder().setUrl("/ocr/answer/sheet").build(),
                r -> onOcrResult(r)
        );
    }

    /**
     * True when the last handled OCR result flagged this question for manual checking.
     */
    public boolean containsQuestionId(Long qid) {
        return AnswerCardViewModel.getErrorIds(viewModel).contains(qid);
    }

    /**
     * getQuestions defines the numbering: the question at list index i is matched to OCR answer
     * key i + 1.
     */
    public interface AnswerCardCallback {

        List<Question> getQuestions();

        void onAnswersRecognized(@NonNull Map<Long, Answer> dict);
    }

    public static class AnswerCardViewModel extends ViewModel {
        /**
         * Ids of questions whose recognized answer was rejected or missing; the handler rebuilds
         * it on each successful result.
         */
        public final Set<Long> errorIds = new HashSet<>();

        public static AnswerCardViewModel forOwner(ViewModelStoreOwner owner) {
            return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) new AnswerCardViewModel();
                }
            }).get(AnswerCardViewModel.class);
        }

        /**
         * Returns the live set itself, so callers see and can change the view model's state
         * directly.
         */
        public static Set getErrorIds(AnswerCardViewModel viewModel) {
            return viewModel.errorIds;
        }
    }

    public static class AnswerSheetResultHandler implements Consumer<OcrAnswerSheetResult> {

        public final AnswerCardCallback callback;
        public final AnswerCardViewModel viewModel;
        public final RecognitionResultDialog dialog;

        public AnswerSheetResultHandler(
                AnswerCardCallback callback,
                AnswerCardViewModel viewModel,
                RecognitionResultDialog dialog
        ) {
            this.callback = callback;
            this.viewModel = viewModel;
            this.dialog = dialog;
        }

        @Override
        public void accept(OcrAnswerSheetResult result) {
            // A null or unsuccessful result leaves the previous error ids untouched and reports
            // nothing.
            if (result == null || !result.success) {
                return;
            }
            // Cleared first so that flags from an earlier scan do not survive a new one.
            AnswerCardViewModel.getErrorIds(viewModel).clear();

            List<Question> questions = callback.getQuestions();
            int total = questions.size();
            int goodCount = 0;
            Map<Long, Answer> dict = new HashMap<>();
            for (int i = 0; i < questions.size(); ++i) {
                Question question = questions.get(i);
                long qid = question.getId();
                // Answers are keyed by the 1-based question number
                int[] selections =
                        CollectionUtils.isNotEmpty(result.answers) ? result.answers.get(String.valueOf(i + 1)) : null;
                // Missing or empty selections flag the question and store a blank ChoiceAnswer for
                // it in the result map.
                if (CollectionUtils.isEmpty(selections)) {
                    AnswerCardViewModel.getErrorIds(viewModel).add(qid);
                    dict.put(qid, new ChoiceAnswer(""));
                    continue;
                }
                switch (question.getType()) {
                    // Type 1 accepts only exactly one selection; several marks flag the question.
                    case 1: {
                        if (selections.length != 1) {
                            AnswerCardViewModel.getErrorIds(viewModel).add(qid);
                            dict.put(qid, new ChoiceAnswer(""));
                            continue;
                        } else {
                            dict.put(qid, new ChoiceAnswer(selections));
                            break;
                        }
                    }
                    // Types 2 and 3 accept any non-empty set of selections.
                    case 2:
                    case 3: {
                        dict.put(qid, new ChoiceAnswer(selections));
                        break;
                    }
                    case 5: {
                        // Type 5 needs one selection that is 0 or 1, so [2] or [0, 1] flags the
                        // question.
                        if (selections.length != 1 || selections[0] < 0 || selections[0] > 1) {
                            AnswerCardViewModel.getErrorIds(viewModel).add(qid);
                            dict.put(qid, new ChoiceAnswer(""));
                            continue;
                        } else {
                            dict.put(qid, new ChoiceAnswer(selections));
                            break;
                        }
                    }
                    default: {
                        // 缺省情况下，看正确答案是否是选择题
                        Answer correct = question.correctAnswer;
                        // When the correct answer is a single choice, several marks are rejected;
                        // otherwise the marks are taken as given.
                        if (correct instanceof ChoiceAnswer) {
                            if (((ChoiceAnswer) correct).getChoiceArr().length == 1 && selections.length > 1) {
                                AnswerCardViewModel.getErrorIds(viewModel).add(qid);
                                dict.put(qid, new ChoiceAnswer(""));
                                continue;
                            } else {
                                dict.put(qid, new ChoiceAnswer(selections));
                                break;
                            }
                        } else {
                            // 对于非选择题，明确收到画答题卡选择，则标记为需要手动检查
                            if (selections.length > 0) {
                                AnswerCardViewModel.getErrorIds(viewModel).add(qid);
                            }
                            // Questions whose correct answer is not a choice get no entry in the
                            // map and are never counted as recognized.
                            continue;
                        }
                    }
                }
                // Reached only through a break, since each continue skips it. With 10 questions, 2
                // blank and 1 non-choice, goodCount ends at 7.
                ++goodCount;
            }
            // The map is handed over even when it is empty.
            callback.onAnswersRecognized(dict);
            dialog.showRecognitionResult(goodCount, total);
        }
    }

    public static class RecognitionResultDialog {
        public final Context context;
        public final DialogManager dialogManager;

        public RecognitionResultDialog(Context context, DialogManager dialogManager) {
            this.context = context;
            this.dialogManager = dialogManager;
        }

        public void showRecognitionResult(int goodCount, int total) {
            // Any unrecognized question shows a dialog with both counts and a request to check the
            // marked questions by hand. Full success, including zero questions, shows only a short
            // toast.
            if (goodCount < total) {
                new AlertDialog2.AlertDialogBuilder(context)
                        .setManager(dialogManager)
                        .setMessage(
                                String.format(
                                        "成功识别%s题、未识别%s题。请手动检查带有“！标记”的未识别题目",
                                        goodCount, total - goodCount
                                )
                        )
                        .setNegativeText(null)
                        .build()
                        .show();
            } else {
                ToastUtils.showShort("识别成功");
            }
        }
    }
}
