/*
 * Drives answer entry for writing questions at a list position, by typed text or by smartpen.
 * questionIds turns a position into a question id, answerRepository holds the answers, and
 * solutionProvider supplies each Solution through LiveData that is observed once and then dropped.
 * Each entry path first goes through checkOverwriteAnswer with the current answer, and only its
 * callback opens a dialog. Text answers end in showWritingDialog and saveWritingAnswer, and
 * smartpen answers in SmartpenAnswerEditDialog and saveSmartpenAnswer. The writing dialog can also
 * switch over to the smartpen path.
 */
package unnamed;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.question.common.dialog.SmartpenAnswerEditDialog;
import com.vallenix.android.split.question.common.dialog.WritingInputDialog;
import com.vallenix.android.split.question.common.fragment.BaseInputFragment;

import java.util.List;
import io.reactivex.Observable;
import androidx.lifecycle.Observer;

public class WritingInputHelper {
    public final String courseName;
    public final Exercise exercise;
    public final BaseActivity activity;
    public final SubjectExerciseEvents events;
    public final List<Long> questionIds;
    public final UserAnswerRepository2 answerRepository;
    public final SolutionDataSource3 solutionProvider;
    public final QuestionOcrLauncher statusProvider;

    public WritingInputHelper(String courseName,
                              Exercise exercise,
                              BaseActivity activity,
                              SubjectExerciseEvents events,
                              List<Long> questionIds,
                              SolutionDataSource3 solutionProvider,
                              UserAnswerRepository2 answerRepository,
                              QuestionOcrLauncher statusProvider) {
        this.courseName = courseName;
        this.exercise = exercise;
        this.activity = activity;
        this.events = events;
        this.questionIds = questionIds;
        this.solutionProvider = solutionProvider;
        this.answerRepository = answerRepository;
        this.statusProvider = statusProvider;
    }

    /**
     * Shows the input choice with both the smartpen and the text button.
     */
    public void inputSmartpen(int position) {
        // 智能笔接口封装使用
        showInputChoice(position, true, true);
    }

    /**
     * Opens the text path with both buttons shown.
     */
    public void editText(int position, int enableEdit, boolean enableSmartpen) {
        // 文字编辑接口封装使用
        editTextInput(position, enableEdit, enableSmartpen, true, true);
    }

    public void editTextInput(int position, int enableEdit, boolean canSubmitEmpty,
                              boolean showSmartpenButton, boolean showTextButton) {
        // position must be a valid index into questionIds. The current answer is read before the
        // overwrite check and later supplies the dialog's starting text.
        long questionId = questionIds.get(position).longValue();
        UserAnswer oldUserAnswer = answerRepository.getAnswer(questionId);
        Runnable openDialog = () -> openWritingDialog(oldUserAnswer, questionId, enableEdit, position,
                showTextButton, showSmartpenButton, canSubmitEmpty);
        BaseInputFragment.InputController.checkOverwriteAnswer(activity, oldUserAnswer,
                BaseInputFragment.EditMode.TEXT, openDialog);
    }

    private Boolean onSmartpenSwitch(WritingInputDialog.InputConfig config, int position, WritingInputDialog dialog) {
        // Returns true after closing the dialog and opening the input choice, and false when the
        // config does not enable the smartpen.
        if (config.enableSmartpen) {
            dialog.dismiss();
            inputSmartpen(position);
            return true;
        }
        return false;
    }

    private void saveWritingAnswer(long questionId, int position, Runnable onSubmit,
                                   Pair<String, Boolean> inputResult) {
        UserAnswer oldUserAnswer = answerRepository.getAnswer(questionId);
        // An existing WritingAnswer is updated in place; a missing answer or one of another type
        // is replaced by a new WritingAnswer.
        WritingAnswer answer = (oldUserAnswer != null && oldUserAnswer.getAnswer() instanceof WritingAnswer) ?
                (WritingAnswer) oldUserAnswer.getAnswer() : new WritingAnswer();
        answer.setAnswer(inputResult.first);

        // 新答案对象
        UserAnswer newAnswer = AnswerUtils4.withAnswerForSubject(questionId, position, courseName, oldUserAnswer, answer);
        // inputResult.second is passed as the save flag and also decides whether onSubmit runs, so
        // onSubmit runs only when second is true.
        answerRepository.saveAnswer(questionId, newAnswer, inputResult.second);
        if (inputResult.second) {
            onSubmit.run();
        }
    }

    private Observable<Boolean> saveSmartpenAnswer(long questionId, int position, Runnable onSubmit,
                                                    Answer inputAnswer) {
        UserAnswer oldUserAnswer = answerRepository.getAnswer(questionId);
        UserAnswer newAnswer = AnswerUtils4.withAnswerForSubject(questionId, position, courseName, oldUserAnswer, inputAnswer);
        // Smartpen input is always saved with the flag set and always runs onSubmit. The returned
        // Observable emits true once.
        answerRepository.saveAnswer(questionId, newAnswer, true);
        onSubmit.run();
        return Observable.just(true);
    }

    private void openWritingDialog(UserAnswer oldUserAnswer,
                                   long questionId,
                                   int enableEdit,
                                   int position,
                                   boolean showTextButton,
                                   boolean showSmartpenButton,
                                   boolean canSubmitEmpty) {
        // The starting text is the stored writing answer, or empty when there is no answer or it
        // is not a WritingAnswer.
        String originAnswer = (oldUserAnswer != null && oldUserAnswer.getAnswer() instanceof WritingAnswer) ?
                ((WritingAnswer) oldUserAnswer.getAnswer()).getAnswer() : "";
        LiveData<Solution> liveData = solutionProvider.getSolution(questionId);
        // The observer removes itself after its first value, so each call opens at most one dialog
        // even if the solution updates later.
        liveData.observe(activity, new Observer<Solution>(){
            public void onChanged(Solution solution) {
                // 获取限定的字数要求
                WritingAccessory accessory = (WritingAccessory) AccessoryUtils.getAccessory(solution.getAccessories(), 182);
                // The minimum word count comes from the solution's accessory of type 182 and is 0
                // when that accessory is absent. The dialog title is 问题 (question) plus position +
                // 1 in Chinese numerals, so position 0 is titled question one.
                int minWordCount = accessory != null ? accessory.getWordCount() : 0;
                // 初始化配置信息
                WritingInputDialog.InputConfig config = new WritingInputDialog.InputConfig(enableEdit,
                        "问题" + ChineseNumberFormatter.formatNumber(Integer.valueOf(position + 1)),
                        originAnswer,
                        minWordCount,
                        showTextButton,
                        showSmartpenButton,
                        canSubmitEmpty);
                // 打开弹窗
                showWritingDialog(position, solution, events.questionTimer(solution), config);
                // 自动取消订阅
                liveData.removeObserver(this);
            }
        });
    }

    public final void openSmartpenInput(int position, Solution solution, long questionId) {
        // onSubmit is built from the solution before the overwrite check runs, and is then handed
        // on to the smartpen editor.
        Runnable onSubmit = events.questionTimer(solution);
        BaseInputFragment.InputController.checkOverwriteAnswer(activity, answerRepository.getAnswer(questionId),
                BaseInputFragment.EditMode.SMARTPEN, () -> showSmartpenDialog(solution, questionId, position, onSubmit));
    }

    public final void openTextEditor(int position,
                                     Solution solution,
                                     long questionId,
                                     WritingInputDialog.InputConfig config) {
        BaseInputFragment.InputController.checkOverwriteAnswer(activity, answerRepository.getAnswer(questionId),
                BaseInputFragment.EditMode.TEXT, () -> showInputDialog(solution, questionId, position, config));
    }

    public void showInputChoice(int index, boolean showSmartpenButton, boolean showTextButton) {
        long questionId = questionIds.get(index);
        // Placeholder config that carries only the button flags and canSubmitEmpty;
        // showWritingInput later builds the full config from it.
        WritingInputDialog.InputConfig config = new WritingInputDialog.InputConfig(0, "", "",
                0, showTextButton, showSmartpenButton,true);
        LiveData<Solution> solutionLiveData = solutionProvider.getSolution(questionId);
        // As in openWritingDialog, the observer detaches after the first Solution.
        // checkSmartpenTipThen gets one callback for the text path and one for the smartpen path.
        solutionLiveData.observe(activity, new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                // 检查智能笔提示
                BaseInputFragment.SmartpenStateView.checkSmartpenTipThen(activity, exercise,
                        () -> onTextChosen(index, solution, questionId, config),
                        () -> onSmartpenChosen(index, solution, questionId));
                // 自动取消订阅
                solutionLiveData.removeObserver(this);
            }

            private void onTextChosen(int index, Solution solution, long questionId, WritingInputDialog.InputConfig config) {
                openTextEditor(index, solution, questionId, config);
            }

            private void onSmartpenChosen(int index, Solution solution, long questionId) {
                openSmartpenInput(index, solution, questionId);
            }
        });
    }

    private void showInputDialog(Solution solution, long questionId, int index, WritingInputDialog.InputConfig config) {
        Runnable onSubmit = events.questionTimer(solution);
        // pickShenlunPage supplies the text to add, and showWritingInput ignores an empty result.
        BaseInputFragment.InputController.pickShenlunPage(activity, courseName, solution.id,
                text -> showWritingInput(questionId, solution, index, config, onSubmit, text));
    }

    private void showSmartpenDialog(Solution solution, long questionId, int position, Runnable onSubmit) {
        BaseInputFragment.InputController.pickSmartpen(activity,
                inputAnswer -> openSmartpenEditor(solution, questionId, position, onSubmit, inputAnswer));
    }

    private void openSmartpenEditor(Solution solution, long questionId, int position, Runnable onSubmit,
                                    SmartpenAnswer inputAnswer) {
        // The editor is tied to the exercise and solution ids, and confirming it saves the edited
        // answer through saveSmartpenAnswer.
        new SmartpenAnswerEditDialog(activity, activity.getDialogManager3(), exercise.getId(), solution.id,
                inputAnswer, inputAnswer1 -> saveSmartpenAnswer(questionId, position, onSubmit, inputAnswer1)).show();
    }

    private void showWritingInput(long questionId, Solution solution, int position,
                                  WritingInputDialog.InputConfig config, Runnable onSubmit,
                                  String text) {
        // Nothing opens when the picked text is empty.
        if (CollectionUtils.isNotEmptyText(text)) {
            // 查看答案
            UserAnswer oldUserAnswer = answerRepository.getAnswer(questionId);
            // A missing answer, a non-writing answer or null answer text counts as empty. The
            // picked text is appended to what was there before, e.g. "Hello " plus "world" gives
            // "Hello world".
            String answer = oldUserAnswer != null && (oldUserAnswer.getAnswer() != null && oldUserAnswer.getAnswer() instanceof WritingAnswer) ? ((WritingAnswer)oldUserAnswer.getAnswer()).answer : "";
            answer = answer != null ? answer : "";
            // 答案拼合
            answer += text;
            // 获取限定的字数要求
            WritingAccessory accessory = (WritingAccessory) AccessoryUtils.getAccessory(solution.getAccessories(), 182);
            // Title and word count are built as in openWritingDialog, and the remaining settings
            // are taken over from the passed config.
            int minWordCount = accessory != null ? accessory.getWordCount() : 0;
            // 初始化配置信息
            WritingInputDialog.InputConfig newConfig = new WritingInputDialog.InputConfig(0,
                    "问题" + ChineseNumberFormatter.formatNumber(Integer.valueOf(position + 1)), answer, minWordCount, config);
            // 打开弹窗
            showWritingDialog(position, solution, onSubmit, newConfig);
        }
    }

    public final void showWritingDialog(int index, Solution solution, Runnable save, WritingInputDialog.InputConfig config) {
        // The question id used for saving comes from the solution, not from questionIds.
        long questionId = solution.getId();
        // save becomes the onSubmit of saveWritingAnswer, the smartpen switch goes through
        // onSmartpenSwitch, and OCR requests go to statusProvider.
        new WritingInputDialog(activity, courseName, questionId, config,
                inputResult -> saveWritingAnswer(questionId, index, save, inputResult),
                dialog -> onSmartpenSwitch(config, index, dialog),
                statusProvider::requestCameraForOcr).show();
    }
}
