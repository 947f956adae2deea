/*
 * Runs the answer-entry flows for written answers to one exercise's questions. Each flow waits for
 * the question's Solution from SolutionRepository, asks for confirmation through
 * confirmBeforeEdit, opens a text or smartpen dialog, and writes the result into UserAnswerState.
 * After a confirmed save it runs the report task from events.createReportTask. Text answers can
 * also get an image URL appended via pickShenlunImage, and the writing dialog's smartpen switch
 * restarts the choice through openSolutionEditor. Each LiveData observer here removes itself after
 * its first value, so one call reacts to one Solution.
 */
package unnamed;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.accessory.WritingAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.question.common.dialog.SmartpenAnswerEditDialog;
import com.vallenix.android.question.common.dialog.WritingInputDialog;
import com.vallenix.android.question.common.fragment.BaseInputFragment;
import io.reactivex.Observable;
import androidx.lifecycle.Observer;

/**
 * 申论作答处理器
 */
public class WritingAnswerHandler {
	/**
	 * Passed to the writing dialog, the image picker and AnswerFactory.
	 */
	public final String sheetId;
	public final Exercise exercise;
	public final BaseActivity activity;
	public final SubjectExerciseEvents events;
	public final SolutionRepository solutionSource;
	public final UserAnswerState answerStore;
	/**
	 * Serves recognition requests raised by the writing dialog.
	 */
	public final OcrCameraLauncher helper;

	public WritingAnswerHandler(String sheetId, Exercise exercise, BaseActivity activity,
	                     SubjectExerciseEvents events, SolutionRepository solutionSource,
	                     UserAnswerState answerStore, OcrCameraLauncher helper) {
		this.sheetId = sheetId;
		this.exercise = exercise;
		this.activity = activity;
		this.events = events;
		this.solutionSource = solutionSource;
		this.answerStore = answerStore;
		this.helper = helper;
	}

	/**
	 * 打开申论答案编辑器
	 * @param questionId 题目ID
	 * @param index 题目索引
	 */
	public void openSolutionEditor(long questionId, int index, boolean voiceEnabled, boolean smartpenEnabled) {
		// Config for the text path: input type 0, empty title and text, and no word minimum. It
		// carries the caller's smartpen and voice flags, with keyboard input on.
		WritingInputDialog.InputConfig inputConfig = new WritingInputDialog.InputConfig(0, "", "", 0, smartpenEnabled, voiceEnabled, true);
		LiveData<Solution> solutionLiveData = solutionSource.observeSolution(questionId);
		solutionLiveData.observe(activity, new Observer<Solution>() {
			@Override
			public void onChanged(Solution solution) {
				// 先选择输入方式：文本输入或智能笔输入
				BaseInputFragment.SmartpenStateView.showSmartpenTip(
						getActivity(WritingAnswerHandler.this),
						getExercise(WritingAnswerHandler.this),
						() -> runTextInput(index, solution, questionId, inputConfig),
						() -> runSmartpenInput(index, solution, questionId)
				);

				// Removing itself after the first Solution stops later emissions from showing the
				// tip again.
				solutionLiveData.removeObserver(this);
			}

			private void runTextInput(int index, Solution solution, long questionId, WritingInputDialog.InputConfig inputConfig) {
				showTextInputFor(WritingAnswerHandler.this, index, solution, questionId, inputConfig);
			}

			private void runSmartpenInput(int index, Solution solution, long questionId) {
				showSmartpenDialogFor(WritingAnswerHandler.this, index, solution, questionId);
			}
		});
	}

	/**
	 * These static accessors let the anonymous observers reach the handler's fields through an
	 * explicit instance.
	 */
	public static BaseActivity getActivity(WritingAnswerHandler handler) {
		return handler.activity;
	}

	public static Exercise getExercise(WritingAnswerHandler handler) {
		return handler.exercise;
	}

	public static SubjectExerciseEvents getEvents(WritingAnswerHandler handler) {
		return handler.events;
	}

	public static void showTextInputFor(WritingAnswerHandler handler, int index, Solution solution,
	                             long questionId, WritingInputDialog.InputConfig inputConfig) {
		handler.showTextInput(index, solution, questionId, inputConfig);
	}

	public static void showWritingDialogFor(WritingAnswerHandler handler, int index, Solution solution,
	                                 Runnable postAction, WritingInputDialog.InputConfig inputConfig) {
		handler.showWritingDialog(index, solution, postAction, inputConfig);
	}

	public static void showSmartpenDialogFor(WritingAnswerHandler handler, int index, Solution solution,
	                                  long questionId) {
		handler.showSmartpenDialog(index, solution, questionId);
	}

	public void openTextEditor(long questionId,
	                    int index,
	                    int inputType,
	                    boolean showKeyboardInput,
	                    boolean showVoiceCapturer,
	                    boolean showSmartpenCapturer) {

		// The current answer is read now, before confirmation, and this snapshot later supplies
		// the initial text.
		UserAnswer currentAnswer = answerStore.getUserAnswer(questionId);
		// showSmartpenCapturer arrives in the dialog config as showSmartpenStatus.
		Runnable showInputAction = () -> showWritingInputAfterLoad(
				currentAnswer,
				questionId,
				inputType,
				index,
				showSmartpenCapturer,
				showVoiceCapturer,
				showKeyboardInput
		);

		BaseInputFragment.InputController
				.confirmBeforeEdit(
						activity,
						currentAnswer,
						BaseInputFragment.EditMode.TEXT,
						showInputAction
				);
	}

	/**
	 * Same as openTextEditor, with voice and smartpen capture both shown.
	 */
	public void openTextEditorDefault(long questionId, int index, int inputType, boolean showKeyboardInput) {
		openTextEditor(questionId, index, inputType, showKeyboardInput, true, true);
	}

	private void showWritingInputAfterLoad(UserAnswer currentAnswer,
	                                       long questionId,
	                                       int inputType,
	                                       int index,
	                                       boolean showSmartpenStatus,
	                                       boolean showVoiceCapturer,
	                                       boolean showKeyboardInput) {

		String initialText = "";
		// Only a WritingAnswer supplies initial text; any other answer type, or no answer, starts
		// empty.
		if (currentAnswer != null && currentAnswer.getAnswer() instanceof WritingAnswer) {
			initialText = ((WritingAnswer) currentAnswer.getAnswer()).getAnswer();
		}

		LiveData<Solution> solutionLiveData = solutionSource.observeSolution(questionId);
		String finalInitialText = initialText;

		solutionLiveData.observe(activity, new Observer<Solution>() {
			@Override
			public void onChanged(Solution solution) {
				// The minimum word count comes from the solution's accessory of type 182, or 0
				// when there is none.
				WritingAccessory accessory = (WritingAccessory) ListUtils.findByType(solution.getAccessories(), 182);
				int minWordCount = accessory != null ? accessory.getWordCount() : 0;

				// The title is 问题 followed by the formatted 1-based number, so index 0 uses
				// formatNumber(1).
				WritingInputDialog.InputConfig inputConfig = new WritingInputDialog.InputConfig(
						inputType,
						"问题" + ChineseNumberFormatter.formatNumber(index + 1),
						finalInitialText,
						minWordCount,
						showSmartpenStatus,
						showVoiceCapturer,
						showKeyboardInput
				);

				// 执行实际的打开动作
				showWritingDialogFor(WritingAnswerHandler.this, index, solution, 
					events.createReportTask(solution), inputConfig);
				// Removed after the first Solution so that a later update does not open a second
				// dialog.
				solutionLiveData.removeObserver(this);
			}
		});
	}
	/**
	 * 显示文本输入
	 * @param index 题目索引
	 * @param solution 解题信息
	 * @param questionId 题目ID
	 */
	public final void showTextInput(int index, Solution solution, long questionId, WritingInputDialog.InputConfig inputConfig) {
		// Handed to confirmBeforeEdit together with the answer stored now and TEXT mode; the image
		// step starts from it.
		Runnable onConfirmAction = () -> showWritingInput(solution, questionId, index, inputConfig);
		// 确认后检查是否需要切换模式
		UserAnswer currentUserAnswer = answerStore.getUserAnswer(questionId);
		BaseInputFragment.InputController.confirmBeforeEdit(activity, 
			currentUserAnswer,
			BaseInputFragment.EditMode.TEXT, 
			onConfirmAction);
	}

	/**
	 * 显示文字编辑器
	 * @param solution 解题信息
	 * @param questionId 题目ID
	 * @param index 题目索引
	 */
	private void showWritingInput(Solution solution, long questionId, int index, WritingInputDialog.InputConfig inputConfig) {
		// Created before the picker opens, so the same report task reaches the reopened dialog.
		Runnable postAction = events.createReportTask(solution);
		
		BaseInputFragment.InputController.pickShenlunImage(
			activity,
			sheetId,
			solution.id,
			imageUrl -> reopenWritingInput(questionId, solution, index, inputConfig, postAction, imageUrl)
		);
	}

	/**
	 * 重新打开文字编辑器
	 * @param questionId 题目ID
	 * @param solution 解题信息
	 * @param index 题目索引
	 * @param postAction 后续操作
	 * @param imageUrl 图片URL
	 */
	private void reopenWritingInput(long questionId, Solution solution, int index, 
			WritingInputDialog.InputConfig prevInputConfig, Runnable postAction, String imageUrl) {

		// An empty image URL ends the flow without reopening the dialog.
		if (!StringHelper.isNotEmpty(imageUrl)) {
			return;
		}
		UserAnswer currentAnswer = answerStore.getUserAnswer(questionId);
		String text = "";
		if (currentAnswer != null && currentAnswer.getAnswer() != null) {
			if (currentAnswer.getAnswer() instanceof WritingAnswer) {
				text = ((WritingAnswer) currentAnswer.getAnswer()).answer;
			}
		}
		// The URL is appended to the stored text with no separator: "abc" and URL u give "abcu". A
		// null stored text is replaced by the URL.
		if (text != null) {
			text += imageUrl;
		} else {
			text = imageUrl;
		}

		WritingAccessory writingAccessory = (WritingAccessory) ListUtils.findByType(solution.getAccessories(), 182);
		int minWordCount = writingAccessory != null ? writingAccessory.getWordCount() : 0;
		// The input type is reset to 0 and the title, text and word minimum are rebuilt, with the
		// previous config also passed in.
		WritingInputDialog.InputConfig inputConfig = new WritingInputDialog.InputConfig(0, "问题" + ChineseNumberFormatter.formatNumber(index + 1), text, minWordCount, prevInputConfig);

		showWritingDialog(index, solution, postAction, inputConfig);
	}

	/**
	 * 显示文字编辑器弹窗
	 * @param index 题目索引
	 * @param solution 解题信息
	 * @param postAction 后续操作
	 */
	public final void showWritingDialog(int index, Solution solution, Runnable postAction, WritingInputDialog.InputConfig inputConfig) {
		// The id comes from the solution, not from the caller.
		long questionId = solution.getId();

		// Saving, switching to smartpen and recognition each use their own callback; for
		// recognition, helper forwards its result to the dialog's callback.
		new WritingInputDialog(activity, sheetId, questionId, inputConfig,
				result -> saveWritingAnswer(questionId, index, postAction, result),
				dialog -> onSmartpenSwitch(inputConfig, questionId, index, dialog),
				(id, callback) -> helper.requestRecognition(id, callback::accept)).show();
	}

	/**
	 * 保存文字答案
	 * @param questionId 题目ID
	 * @param index 题目索引
	 * @param postAction 后续操作
	 * @param result 答案结果
	 */
	private void saveWritingAnswer(long questionId, int index, Runnable postAction, Pair result) {
		// An existing WritingAnswer is updated in place; otherwise a new WritingAnswer is made.
		UserAnswer currentUserAnswer = answerStore.getUserAnswer(questionId);
		WritingAnswer answer = (currentUserAnswer != null && currentUserAnswer.getAnswer() instanceof WritingAnswer) 
				? (WritingAnswer) currentUserAnswer.getAnswer() : new WritingAnswer();
		answer.setAnswer((String) result.first);

		UserAnswer userAnswer = AnswerFactory.createUserAnswer(questionId, index, sheetId, currentUserAnswer, answer);
		// result.first is the text and result.second is the flag handed to updateAnswer. The
		// success toast and report task run only when that flag is true.
		answerStore.updateAnswer(questionId, userAnswer, (Boolean) result.second);
		
		if ((Boolean) result.second) {
			ToastUtils.showShort("保存成功");
			postAction.run();
		}
	}

	/**
	 * 打开申论智能笔编辑器
	 */
	private void openSmartpenInput(Solution solution, long questionId, int index, Runnable postAction) {
		// pickSmartpen hands its SmartpenAnswer to the edit dialog, which saves through
		// saveSmartpenAnswer.
		BaseInputFragment.InputController.pickSmartpen(
				activity,
				smartpenAnswer -> showSmartpenEditDialog(solution, questionId, index, postAction, smartpenAnswer));
	}

	/**
	 * 显示智能笔编辑器
	 * @param index 题目索引
	 * @param solution 解题信息
	 * @param questionId 题目ID
	 */
	public final void showSmartpenDialog(int index, Solution solution, long questionId) {
		// The report task is built before confirmation and carried through to the save.
		Runnable postAction = events.createReportTask(solution);

		// Confirmation uses SMARTPEN mode against the stored answer, then opens the smartpen
		// picker.
		BaseInputFragment.InputController.confirmBeforeEdit(activity,
				answerStore.getUserAnswer(questionId),
				BaseInputFragment.EditMode.SMARTPEN,
				() -> openSmartpenInput(solution, questionId, index, postAction));
	}

	/**
	 * 显示智能笔答案编辑弹窗
	 * @param solution 解题信息
	 * @param questionId 题目ID
	 * @param index 题目索引
	 * @param postAction 后续操作
	 * @param answer 智能笔答案
	 */
	private void showSmartpenEditDialog(Solution solution, long questionId, int index, Runnable postAction, SmartpenAnswer answer) {
		// Unlike the writing dialog, this one is keyed by the exercise id and the solution id, not
		// the sheet id.
		new SmartpenAnswerEditDialog(activity, activity.getDialogManager3(),
				exercise.getId(), solution.id, answer,
				smartpenAnswer -> saveSmartpenAnswer(questionId, index, postAction, smartpenAnswer))
			.show();
	}

	/**
	 * 保存智能笔答案
	 * @param questionId 题目ID
	 * @param index 题目索引
	 * @param postAction 后续操作
	 * @param answer 智能笔答案
	 */
	private Observable<Boolean> saveSmartpenAnswer(long questionId, int index, Runnable postAction, Answer answer) {
		// Stores the answer with flag true, runs the report task, and always returns a single
		// true, whatever the store did.
		UserAnswer userAnswer = AnswerFactory.createUserAnswer(
				questionId, index, sheetId, answerStore.getUserAnswer(questionId), answer);
		answerStore.updateAnswer(questionId, userAnswer, true);
		
		postAction.run();
		return Observable.just(true);
	}

	private Boolean onSmartpenSwitch(WritingInputDialog.InputConfig inputConfig, long questionId, int index, WritingInputDialog writingDialog) {
		// Only a config with smartpen enabled closes the writing dialog and restarts the choice
		// with voice and smartpen on, returning true. Otherwise it returns false and does nothing.
		if (inputConfig.enableSmartpen) {
			writingDialog.dismiss();
			openWritingEditor(questionId, index);
			return true;
		}
		return false;
	}

	/**
	 * Restarts the input choice with voice and smartpen both enabled.
	 */
	public void openWritingEditor(long questionId, int index) {
		openSolutionEditor(questionId, index, true, true);
	}
}
