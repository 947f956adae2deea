/*
 * Shows a slide-in panel where the user types, dictates or photographs a written answer to one
 * question, and saves every edit through the exercise data source with an optional length cap. The
 * fragment reads the course and question from its arguments, then configures the panel once the
 * exercise data is loaded, and slides the panel out before removing itself. Static helpers show a
 * smartpen status icon and a one-time tip dialog, and ask for confirmation before an existing
 * answer is overwritten. Other helpers open OCR camera, image crop and smartpen page-pick routes.
 * Their results return through activity result listeners, each held in an AtomicReference so the
 * listener can unregister itself.
 */
package com.vallenix.android.question.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.image.crop.CropData;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionSmartpenAnswerTipDialogBinding;
import com.vallenix.android.question.common.view.speech.SpeechInputView;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.smartpen.data.Book;
import com.vallenix.android.smartpen.pair.PenConnStatePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ExerciseDataSource2;
import unnamed.ExerciseHost;
import unnamed.FragmentUtils;
import unnamed.InputCallbackAdapter;
import unnamed.InputFocusRunnableWrapper;
import unnamed.JsonUtil2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.OcrApi;
import unnamed.PermissionRequest;
import unnamed.PreferenceStore;
import unnamed.QuestionManager;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.SheetTypes2;
import unnamed.StringUtils;
import unnamed.WindowStyleUtils;

/**
 * 文本、手写输入
 */
@Deprecated
public class BaseInputFragment extends FbFragment {

    @BindView(R.id.content)
    public View senceView;
    @BindView(R.id.content_container)
    public ViewGroup scenceRoot;
    @BindView(R.id.input_speech_input)
    public SpeechInputView speechInputView;
    @BindView(R.id.input_speech)
    public ImageView speechView;
    @BindView(R.id.input_camera)
    public View cameraView;
    @BindView(R.id.input_edit)
    public EditText editView;
    @BindView(R.id.input_len)
    public TextView lenView;
    @BindView(R.id.input_confirm)
    public View confirmView;
    @BindView(R.id.input_status)
    public TextView statusView;
    @BindView(R.id.input_close)
    public ImageView closeView;

    /**
     * Read in onActivityCreated from the arguments, or from saved state when there are no
     * arguments, and not changed afterwards.
     */
    public String courseName;
    /**
     * Key for both the saved answer that is restored and every answer that is written back.
     */
    public long questionId;
    /**
     * Set by applyConfig from InputConfig.editMaxCount. A value of 0 or less turns off clamping,
     * the length label and the limit toast.
     */
    public int maxInputCount = 0;
    /**
     * Cached by onActivityCreated so that the text watcher and applyConfig use the same data
     * source instance.
     */
    public ExerciseDataSource2 questionController;
    public KeyboardUtils.OnSoftInputChangedListener keyboardListener;
    /**
     * Kept as a field so that onDestroy can remove the same handler instance that
     * onActivityCreated added.
     */
    public FbActivity.BackPressHandler activityBackListener;

    /**
     * Looks the data source up again on every call. Code in this class reads the cached
     * questionController field instead.
     */
    public ExerciseDataSource2 getQuestionController() {
        return BaseQuestionFragment.findPresenter(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.question_input_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowStyleUtils.applyStyle(getActivity().getWindow());
        activityBackListener = this::onBackPressed;
        presenter.addBackPressHandler(activityBackListener);
        Bundle arg = getArguments();
        // Arguments take priority. The saved instance state is only used when no arguments were
        // set.
        Bundle bundle = arg == null ? savedInstanceState : arg;
        if (bundle != null) {
            courseName = bundle.getString("key.ti.course");
            questionId = bundle.getLong("key.question.id");
        }
        statusView.setVisibility(View.GONE);
        lenView.setVisibility(View.VISIBLE);

        // The config may be absent. applyConfig treats null as no limit with both the speech and
        // camera buttons visible.
        InputConfig config = (InputConfig) getArguments().getSerializable(InputConfig.class.getName());
        questionController = getQuestionController();
        // If the exercise is already loaded, the panel is configured now. Otherwise the code waits
        // for the result flow, which is observed for the fragment's lifecycle.
        if (questionController.getExercise() != null) {
            applyConfig(config);
        } else {
            questionController
                    .getResultFlow()
                    .observe(this, status -> onDataReady(config, status));
        }
    }

    private void onDataReady(InputConfig config, ResourceStatus status) {
        // Only a successful load configures the panel. Loading and failure statuses are ignored.
        if (status.isSuccess()) {
            applyConfig(config);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                String result = data.getStringExtra("recognition_result");
                if (!StringUtils.isEmpty(result)) {
                    // Appending goes through the text watcher, so OCR text is clamped, saved and
                    // counted exactly like typed text.
                    editView.append(result);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(activityBackListener != null){
            presenter.removeBackPressHandler(activityBackListener);
        }
        if (getActivity() != null && keyboardListener != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (speechInputView != null) {
            speechInputView.pauseSpeech();
        }
    }

    /**
     * A null config gives no limit and shows both buttons. A config with enableSpeechInput false
     * hides the speech button with INVISIBLE, which keeps its layout space, while the camera
     * button stays visible unless enableOrcInput is also false.
     */
    public final void applyConfig(InputConfig config) {
        maxInputCount = null == config ? 0 : config.editMaxCount;
        speechView.setVisibility(null != config && !config.enableSpeechInput ? View.INVISIBLE : View.VISIBLE);
        cameraView.setVisibility(null != config && !config.enableOrcInput ? View.INVISIBLE : View.VISIBLE);
        // The saved answer is shown before the watcher is added, so showing it does not save it again.
        UserAnswer userAnswer = questionController.getSettings().getUserAnswer(questionId);
        // Only a WritingAnswer is restored. Any other answer type leaves the edit field as the
        // layout created it.
        if (userAnswer != null && userAnswer.answer instanceof WritingAnswer) {
            String answerText = ((WritingAnswer) userAnswer.answer).getAnswer();
            editView.setText(answerText);
            if (!StringUtils.isEmpty(answerText)) {
                // Puts the cursor after the restored text so that new typing continues the answer.
                editView.setSelection(answerText.length());
            }
        }
        // Confirm and close do the same thing. No extra save is needed because each edit is
        // already saved by the watcher.
        confirmView.setOnClickListener(v -> hideSceneWithTransition());
        closeView.setOnClickListener(v -> hideSceneWithTransition());
        // A limit of 0 or less means no limit and no length label.
        lenView.setVisibility(maxInputCount > 0 ? View.VISIBLE : View.GONE);
        // Sets the label once from the restored text. After this, the watcher keeps it current.
        updateLengthLabel();
        editView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cutting the text runs the watcher again, and that pass saves the cut text.
                if (maxInputCount > 0 && s.length() > maxInputCount) {
                    // With a limit of 500, pasting to a length of 520 replaces the text with its
                    // first 500 characters, places the cursor at 500 and shows the limit toast.
                    editView.setText(s.subSequence(0, maxInputCount));
                    editView.setSelection(maxInputCount);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                String text = s.toString();
                // This second clamp means that even the pass that sees the over-long text saves at
                // most maxInputCount characters. With a limit of 10 and 12 characters, it saves
                // the first 10.
                if (maxInputCount > 0 && text.length() > maxInputCount) {
                    text = text.substring(0, maxInputCount);
                }
                // Saves on every change, deletions included. Clearing the field saves a
                // WritingAnswer with an empty string.
                questionController.saveAnswer(questionId, new WritingAnswer(text));
                updateLengthLabel();
            }
        });
    }

    private void updateLengthLabel() {
        // Without a limit the label is hidden, so it is not updated.
        if (maxInputCount <= 0) {
            return;
        }
        // Math.min keeps the label from showing more than the limit while the editable briefly
        // holds extra text. With 520 characters and a limit of 500, the label reads 500/500.
        int curLen = Math.min(editView.getEditableText().length(), maxInputCount);
        lenView.setText(String.format("%s/%s", curLen, maxInputCount));
    }

    private void closeInput() {
        // Hides the soft keyboard before the fragment is removed, so the keyboard does not stay on
        // screen over the activity.
        if (getActivity() != null && KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        FragmentUtils.removeFragment(this, 0);
    }

    public final void hideSceneWithTransition() {
        // Stops dictation before the slide starts, so no speech text arrives while the panel is
        // leaving.
        if (speechInputView != null) {
            speechInputView.pauseSpeech();
        }
        hideScene(this::closeInput);
    }

    // Slides the input scene out and runs the action once the transition has finished.
    public final void hideScene(Runnable onHidden) {
        // A 250 ms slide. The callback runs only when the transition ends, so the fragment stays
        // attached while the panel animates out.
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition endedTransition) {
                super.onTransitionEnd(endedTransition);
                onHidden.run();
            }
        });
        // beginDelayedTransition must be called before the visibility change. Otherwise the change
        // to GONE would apply at once without animating.
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.GONE);
    }

    private boolean onBackPressed() {
        // Returns true to consume the back press, so the activity does not handle it. The panel
        // animates out instead.
        hideSceneWithTransition();
        return true;
    }

    /**
     * Manages a pen-connection icon. The icon is hidden for non-smartpen answers. For smartpen
     * answers it follows the pen state and runs the supplied click listener, pairing first when
     * needed.
     */
    public static class SmartpenStateView {
        public FbActivity activity;
        public ImageView statusIcon;
        public View.OnClickListener clickListener;

        public SmartpenStateView(FbActivity activity, ImageView statusIcon, boolean isSmartpenAnswer, View.OnClickListener clickCallback) {
            this.activity = activity;
            this.statusIcon = statusIcon;
            this.clickListener = clickCallback;
            if (!isSmartpenAnswer) {
                statusIcon.setVisibility(View.GONE);
            } else {
                // Each state callback swaps the icon drawable, so the icon always shows the last
                // state the presenter reported.
                PenConnStatePresenter presenter = new PenConnStatePresenter(activity, true);
                presenter.setStateListener(new PenConnStatePresenter.StateListener() {
                    @Override
                    public void onConnected() {
                        statusIcon.setImageResource(R.drawable.smartpen_state_pen_pair);
                    }

                    @Override
                    public void onPaired() {
                        statusIcon.setImageResource(R.drawable.smartpen_state_pen_connected);
                    }

                    @Override
                    public void onNotPaired() {
                        statusIcon.setImageResource(R.drawable.smartpen_state_pen_unpair);
                    }
                });
                // Forwards the click to the caller's listener, with the icon as the clicked view.
                Runnable clickAction = () -> notifyClick(statusIcon);
                statusIcon.setOnClickListener(v -> onStateIconClick(presenter, activity, clickAction, v));
                statusIcon.setVisibility(View.VISIBLE);
            }
        }

        @SensorsDataInstrumented
        public static void onStateIconClick(PenConnStatePresenter presenter, FbActivity activity, Runnable clickAction, View view) {
            if (PenConnStatePresenter.PennConnState.NOT_PAIR == presenter.getConnState()) {
                presenter.startPairing(activity, paired -> runIfTrue(clickAction, paired));
            } else {
                clickAction.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public static void showSmartpenTip(FbActivity activity, Exercise exercise, Runnable clickCallback, Runnable smartpenCallback) {
            // After the tip, practice and oral sheets take the smartpen callback and all other
            // sheets take the click callback.
            Runnable runnable = () -> {
                runByExerciseType(exercise, smartpenCallback, clickCallback);
            };
            // The tip is shown only when the exercise does not support the old smartpen design and
            // the tip has not been turned off. Otherwise the dispatch runs immediately.
            if (!exercise.isSupportOldSmartpenDesign() && !SmartpenTipDialog.isTipShown()) {
                // The runnable is passed to the dialog as its listener, so it runs when the dialog
                // calls onDismissed from dismissWithCallback.
                SmartpenTipDialog dialog = new SmartpenTipDialog(activity, activity.getDialogManager3(), new InputCallbackAdapter(runnable));
                dialog.show();
            } else {
                runnable.run();
            }
        }

        public static void runIfTrue(Runnable clickAction, Boolean b) {
            // Runs the click only when pairing reports success.
            if (b) {
                clickAction.run();
            }
        }

        public static void runAction(Runnable clickAction) {
            runNow(clickAction);
        }

        public static void runByExerciseType(Exercise exercise, Runnable smartpenCallback, Runnable clickCallback) {
            // For example, a practice or oral sheet type runs smartpenCallback, while any other
            // type runs clickCallback.
            int type = exercise.sheet.type;
            if (!SheetTypes2.isPracticeType(type) && !SheetTypes2.isOralType(type)) {
                clickCallback.run();
            } else {
                smartpenCallback.run();
            }
        }

        public static void runNow(Runnable smartpenCallback) {
            smartpenCallback.run();
        }

        private void notifyClick(ImageView iconView) {
            clickListener.onClick(iconView);
        }
    }

    /**
     * A dialog that explains smartpen answering. Its "never show again" choice is stored in
     * preferences and read by showSmartpenTip.
     */
    public static class SmartpenTipDialog extends BaseDialog {
        public QuestionSmartpenAnswerTipDialogBinding binding;

        public SmartpenTipDialog(@NonNull Context context, DialogManager dialogManager, TipDialogListener listener) {
            super(context, dialogManager, listener);
        }

        public static boolean isTipShown() {
            // Defaults to false, so the first call to showSmartpenTip shows the dialog.
            return PreferenceStore.getValue("question.common", "exercise.smartpen.tip", Boolean.FALSE).booleanValue();
        }

        public static void setTipShown(boolean tipShown) {
            PreferenceStore.putValue("question.common", "exercise.smartpen.tip", tipShown);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding = QuestionSmartpenAnswerTipDialogBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(binding.getRoot());
            // A tap on the root outside the content cancels the dialog. Taps on the content are
            // only tracked, so they do not cancel. Confirm and the "never show" text both dismiss
            // the dialog and notify the listener.
            binding.dialogRoot.setOnClickListener(this::onCancelClick);
            binding.dialogContent.setOnClickListener(BaseInputFragment.SmartpenTipDialog::onViewClicked);
            binding.confirm.setOnClickListener(this::onCloseClick);
            binding.forbiddenText.setOnClickListener(this::onNeverShowClick);
        }

        @SensorsDataInstrumented
        private void onNeverShowClick(View view) {
            // The flag is stored before dismissing, so later calls to showSmartpenTip skip the
            // dialog and run the dispatch directly.
            setTipShown(true);
            dismissWithCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismissWithCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public final void dismissWithCallback() {
            // The listener is notified before dismiss(). A null listener simply closes the dialog.
            if (listener != null) {
                ((TipDialogListener) listener).onDismissed();
            }
            dismiss();
        }

        @SensorsDataInstrumented
        private void onCancelClick(View v) {
            // Calls cancel() rather than dismissWithCallback, so this path does not call
            // onDismissed itself.
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Swallows clicks on the content so they do not reach the cancelling root view.
        @SensorsDataInstrumented
        public static void onViewClicked(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public interface TipDialogListener extends Listener {
            void onDismissed();
        }
    }

    /**
     * Stateless helpers for the answer-input flows. Each route opener pairs a request code with
     * the matching result handler.
     */
    public static class InputController {
        public static void confirmBeforeEdit(final FbActivity activity, UserAnswer userAnswer, EditMode editMode, final Runnable action) {
            // With no saved answer there is nothing to overwrite, so the action runs without
            // asking.
            if (userAnswer == null || userAnswer.answer == null) {
                action.run();
                return;
            }

            // In smartpen mode, the dialog appears only when the saved answer has type code 204,
            // is done, and is not already a smartpen writing answer. For example, a finished typed
            // answer asks first, while a smartpen answer continues at once.
            if (EditMode.SMARTPEN == editMode) {
                if (204 == userAnswer.answer.getType() && userAnswer.answer.isDone()&& !(userAnswer.answer instanceof WritingAnswer && ((WritingAnswer) userAnswer.answer).isSmartpenAnswer())) {
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setManager(activity.getDialogManager3())
                            .setTitle("你已经保存过这道题的答案")
                            .setMessage("提交智慧笔答案后将覆盖原答案，是否确认继续？")
                            .setListener(new AlertDialog2.AlertListener() {
                                @Override
                                public void onNegative() {
                                    DialogCallbackHelper.onNegativeClick(this);
                                }

                                @Override
                                public void onPositive() {
                                    // Only the positive button runs the action. The negative,
                                    // neutral, cancel and dismiss callbacks go to shared helpers
                                    // and never run it.
                                    action.run();
                                }

                                @Override
                                public void onNeutral() {
                                    DialogCallbackHelper.onNeutralClick(this);
                                }

                                @Override
                                public void onCancel() {
                                    DialogCallbacks.onCancel(this);
                                }

                                @Override
                                public void onDismiss() {
                                    DialogCallbacks.onDismiss(this);
                                }
                            })
                            .build()
                            .show();
                    // Returns here so the action waits for the user's choice instead of running
                    // below.
                    return;
                }
            } else {
                // In the other modes, a saved answer with type code 222 or a smartpen writing
                // answer requires confirmation before the answer method is switched.
                boolean hasText = userAnswer.answer.getType() == 222;
                boolean hasPen = (userAnswer.answer instanceof WritingAnswer) && ((WritingAnswer) userAnswer.answer).isSmartpenAnswer();
                // Only logs the mismatch. It does not change which branch is taken.
                if (userAnswer.answer.getType() == 204 && !(userAnswer.answer instanceof WritingAnswer)) {
                    Logs.logger.debug(QuestionManager.logMarker, String.format("Answer type is 204 but object is not WritingAnswer. %s", JsonUtil2.toJsonString(userAnswer)));
                }
                if (hasText || hasPen) {
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setManager(activity.getDialogManager3())
                            .setTitle("你已经保存过这道题的手写答案")
                            .setMessage("切换答题方式将覆盖原答案，是否确认继续？")
                            .setListener(new AlertDialog2.AlertListener() {
                                @Override
                                public void onNegative() {
                                    DialogCallbackHelper.onNegativeClick(this);
                                }

                                @Override
                                public void onPositive() {
                                    action.run();
                                }

                                @Override
                                public void onNeutral() {
                                    DialogCallbackHelper.onNeutralClick(this);
                                }

                                @Override
                                public void onCancel() {
                                    DialogCallbacks.onCancel(this);
                                }

                                @Override
                                public void onDismiss() {
                                    DialogCallbacks.onDismiss(this);
                                }
                            })
                            .build()
                            .show();
                    return;
                }
            }

            // Reached only when neither mode found an answer that needs confirmation.
            action.run();
        }

        public static Observable<ShenlunRecognitionResult> uploadImageForOcr(FbActivity activity, String courseName, long questionId, String path) throws Exception {
            // Compresses to JPEG at quality 100, then lowers the quality by 5 while the output
            // exceeds 1 MiB and the quality is above 50. For example, 1.4 MiB at 90 and 0.9 MiB at
            // 85 stop at 85. The quality never drops below 50, so the result can still exceed 1
            // MiB.
            Bitmap origin = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int opt = 100;

            origin.compress(Bitmap.CompressFormat.JPEG, opt, output);
            while (output.toByteArray().length > (1024 * 1024) && opt > 50) {
                output.reset();
                opt -= 5;
                origin.compress(Bitmap.CompressFormat.JPEG, opt, output);
            }

            byte[] bytes = output.toByteArray();
            final MultipartBody.Part file = MultipartBody.Part.createFormData(
                    "file",
                    "file",
                    RequestBody.create(MediaType.parse("image/jpeg"), bytes));
            long exerciseId = 0;
            long jamId = 0;
            // JAM and FORCAST businesses send the business id as jamId, and every other business
            // sends it as exerciseId. For an activity that is not an exercise host, both ids stay
            // 0.
            if (activity instanceof ExerciseHost) {
                ExerciseFeature feature = ((ExerciseHost) activity).getExerciseFeature();
                if (ExerciseFeature.BusinessType.JAM == feature.businessType || ExerciseFeature.BusinessType.FORCAST == feature.businessType) {
                    jamId = ((ExerciseHost) activity).getBusinessId();
                } else {
                    exerciseId = ((ExerciseHost) activity).getBusinessId();
                }
            }
            return OcrApi.getInstance().recognizeShenlun(file, courseName, questionId, exerciseId, jamId);
        }

        public static SmartpenAnswer buildSmartpenAnswer(long bookId, List<Integer> pageIndexList, SmartpenAnswer smartpenAnswer, List<CropData> infos) throws Exception {
            // pageIndexList must be index-matched to infos and at least as long. Each crop is
            // stored as fractions of its page. With a 2000x3000 origin and a clip from (200, 600)
            // to (1800, 1500), the stored values are 0.1, 0.2, 0.9 and 0.5.
            List<SmartpenAnswer.SmartpenInfo> smartpenInfoList = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                SmartpenAnswer.SmartpenInfo smartpenInfo = new SmartpenAnswer.SmartpenInfo();
                smartpenInfo.bookId = bookId;
                smartpenInfo.pageIndex = pageIndexList.get(i);
                CropData info = infos.get(i);
                smartpenInfo.startX = info.clipRect.left * 1.0D / info.originRect.width();
                smartpenInfo.startY = info.clipRect.top * 1.0D / info.originRect.height();
                smartpenInfo.endX = info.clipRect.right * 1.0D / info.originRect.width();
                smartpenInfo.endY = info.clipRect.bottom * 1.0D / info.originRect.height();
                smartpenInfoList.add(smartpenInfo);
            }
            smartpenAnswer.smartpenInfoList = smartpenInfoList;
            // The crops are stacked vertically on a canvas 1080 px wide, with each page width
            // scaled to 1080. For the same 2000-wide origin, a clip 1600 wide and 900 high at left
            // 200 becomes a rectangle from (108, 0) to (972, 486), and the next crop starts at y
            // 486.
            int bitmapWidth = 1080;
            List<Rect> destRectList = new ArrayList<>();
            int y = 0;
            for (CropData info : infos) {
                int top = y;
                float originWidth = info.originRect.width();
                float originHeight = info.originRect.height();
                float left = info.clipRect.left * 1.0f / originWidth * 1080.0f;
                float width = info.clipRect.width() * 1.0f / originWidth * 1080.0f;
                float height = 1080.0f / (originWidth * 1.0f / originHeight) * (info.clipRect.height() * 1.0f / originHeight);
                Rect dst = new Rect((int) left
                        , top
                        , (int) (left + width)
                        , (int) (top + height)
                );
                destRectList.add(dst);
                y = dst.bottom;
            }
            // The canvas height is the sum of the stacked heights. The white fill covers the
            // margins left and right of narrower crops.
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, y, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(0xffffffff);
            canvas.drawRect(new Rect(0, 0, bitmapWidth, y), paint);
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            for (int i = 0; i < infos.size(); i++) {
                CropData cropData = infos.get(i);
                // Each crop file is decoded, scaled into its rectangle, and then deleted. The
                // files in the CropData list are used up by this call.
                Bitmap srcBitmap = BitmapFactory.decodeFile(cropData.filePath, bitmapOptions);
                canvas.drawBitmap(srcBitmap, new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()), destRectList.get(i), paint);
                new File(cropData.filePath).delete();
            }
            smartpenAnswer.bitmap = bitmap;

            return smartpenAnswer;
        }

        public static boolean onSmartpenPickResult(Consumer<SmartpenAnswer> callback, FbActivity activity, AtomicReference<FbActivity.ActivityResultListener> listenerRef, int requestCode, int resultCode, Intent data) {
            // Other request codes return false and leave this listener registered for later
            // results.
            if (2010 != requestCode) {
                return false;
            }
            // Builds the composite on an IO thread and delivers it on the main thread. The
            // listener is removed after request 2010 whether or not the result was OK.
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<CropData> infoList = data.getParcelableArrayListExtra("crop.data");
                long bookId = data.getLongExtra("smartpen.pick.page.bookId", 0L);
                List<Integer> pageIndexList = data.getIntegerArrayListExtra("smartpen.pick.page.pageIndex");
                // Created on the calling thread and filled in by buildSmartpenAnswer on the IO
                // thread.
                SmartpenAnswer smartpenAnswer = new SmartpenAnswer();
                Observable
                        .just(infoList)
                        .map(infos -> buildSmartpenAnswer(bookId, pageIndexList, smartpenAnswer, infos))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(InputController::printError)
                        .subscribe(new BaseObserver<SmartpenAnswer>() {
                            @Override
                            public void onData(@NonNull SmartpenAnswer answer) {
                                if (callback != null) {
                                    callback.accept(answer);
                                }
                            }
                        });
            }
            activity.removeActivityResultListener(listenerRef.get());
            return true;
        }

        public static boolean onOcrCameraResult(
                FbActivity activity,
                AtomicReference<FbActivity.ActivityResultListener> listenerRef,
                Consumer<String> finishCallback,
                int requestCode,
                int resultCode,
                Intent data) {
            // The listener removes itself before the request code is checked, so after any result
            // it no longer receives results.
            activity.removeActivityResultListener(listenerRef.get());
            if (requestCode != 831) {
                return false;
            }

            if (Activity.RESULT_OK != resultCode) {
                return false;
            }

            // The callback may receive null when the intent or its recognition extra is missing.
            String result = null == data ? null : data.getStringExtra("recognition_result");
            if (finishCallback != null) {
                finishCallback.accept(result);
            }
            return true;
        }

        public static void startOcrCapture(FbActivity activity, AtomicReference<FbActivity.ActivityResultListener> listenerRef, String courseName, long questionId) {
            // Same business-id rule as in uploadImageForOcr.
            long exerciseId = 0;
            long jamId = 0;
            if (activity instanceof ExerciseHost) {
                ExerciseFeature feature = ((ExerciseHost) activity).getExerciseFeature();
                if (ExerciseFeature.BusinessType.JAM == feature.businessType || ExerciseFeature.BusinessType.FORCAST == feature.businessType) {
                    jamId = ((ExerciseHost) activity).getBusinessId();
                } else {
                    exerciseId = ((ExerciseHost) activity).getBusinessId();
                }
            }

            // Registered just before the route opens, so the 831 result reaches onOcrCameraResult.
            activity.addActivityResultListener(listenerRef.get());
            // For a course "abc" and question 42, the route is "/abc/ocr/question/42".
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/ocr/question/%s", courseName, questionId))
                    .putParam("extraExerciseId", exerciseId)
                    .putParam("extraJamId", jamId)
                    .setRequestCode(831)
                    .build();
            Router.getInstance().open(activity, request);
        }

        public static void runIfPermissionGranted(Runnable runnable, boolean granted) {
            // Denied permission only shows a toast asking the user to enable camera permission in
            // settings.
            if (granted) {
                runnable.run();
                return;
            }
            ToastUtils.showShort("请在设置中开启拍照权限");
        }

        public static boolean onCropResult(
                FbActivity activity,
                AtomicReference<FbActivity.ActivityResultListener> listenerRef,
                String courseName,
                long questionId,
                Consumer<String> finishCallback,
                int requestCode,
                int resultCode,
                Intent data) {
            activity.removeActivityResultListener(listenerRef.get());
            if (requestCode != 832) {
                return false;
            }

            // A cancelled crop is still reported as handled, but nothing is recognised.
            if (Activity.RESULT_OK != resultCode) {
                return true;
            }

            ArrayList<CropData> infoList = data.getParcelableArrayListExtra("crop.data");
            // Paths keep the order of the crop list. Unlike buildSmartpenAnswer, this path does
            // not delete the files.
            List<String> pathList = new ArrayList<>();
            for (CropData info : infoList) {
                pathList.add(info.filePath);
            }

            recognizeImages(activity, courseName, questionId, pathList, finishCallback);
            return true;
        }

        public static void recognizeImages(
                FbActivity activity,
                String courseName,
                long questionId,
                List<String> pathList,
                Consumer<String> finishCallback) {
            // Shows a progress dialog. onFinish dismisses it once the upload stream is done.
            activity.getDialogManager3().show2(activity, "");
            // Each image is uploaded separately, and the callback is called once per result.
            // Because flatMap can interleave the uploads, the texts may arrive in a different
            // order from pathList. An empty list completes without calling the callback.
            Observable
                    .fromIterable(pathList)
                    .flatMap(path -> uploadImageForOcr(activity, courseName, questionId, path))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ShenlunRecognitionResult>() {
                        @Override
                        public void onData(@NonNull ShenlunRecognitionResult result) {
                            if (finishCallback != null) {
                                finishCallback.accept(result.getText());
                            }
                        }

                        @Override
                        public void onFinish() {
                            activity.getDialogManager3().dismissCurrent();
                        }
                    });
        }

        public static void pickSmartpen(FbActivity activity, Consumer<SmartpenAnswer> callback) {
            // The AtomicReference lets the lambda pass its own instance to the handler, which can
            // then unregister it.
            AtomicReference<FbActivity.ActivityResultListener> listenerRef = new AtomicReference<>();
            listenerRef.set((requestCode, resultCode, data) -> BaseInputFragment.InputController.onSmartpenPickResult(callback, activity, listenerRef, requestCode, resultCode, data));
            activity.addActivityResultListener(listenerRef.get());
            ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl("/smartpen/page/pick")
                .putParam("bookType", Book.TYPE.TYPE_SHENLUN_ANSWER_CARD.type)
                .putParam("onlyPoint", Boolean.TRUE)
                .setRequestCode(2010);
            Router.getInstance().open(activity, builder.build());
        }

        public static void startOcrCamera(
                FbActivity activity,
                String courseName,
                long questionId,
                Consumer<String> finishCallback) {
            AtomicReference<FbActivity.ActivityResultListener> listenerRef = new AtomicReference<>();
            // The listener is built here but registered only by startOcrCapture, which runs inside
            // the camera permission request.
            listenerRef.set((requestCode, resultCode, data) -> BaseInputFragment.InputController.onOcrCameraResult(activity, listenerRef, finishCallback, requestCode, resultCode, data));

            Runnable process = () -> startOcrCapture(activity, listenerRef, courseName, questionId);
            PermissionRequest.with(activity)
                    .addPermissions(Manifest.permission.CAMERA)
                    .start(new InputFocusRunnableWrapper(process));
        }

        public static void pickShenlunImage(
                FbActivity activity,
                String courseName,
                long questionId,
                Consumer<String> callback) {

            AtomicReference<FbActivity.ActivityResultListener> listenerRef = new AtomicReference<>();
            // Opens the same page-pick route as pickSmartpen, without onlyPoint and with request
            // code 832, so onCropResult handles the result.
            listenerRef.set((requestCode, resultCode, data) -> BaseInputFragment.InputController.onCropResult(activity, listenerRef, courseName, questionId, callback, requestCode, resultCode, data));
            activity.addActivityResultListener(listenerRef.get());
            ApiRequest.Builder builder = new ApiRequest.Builder()
                    .setUrl("/smartpen/page/pick")
                    .putParam("bookType", Book.TYPE.TYPE_SHENLUN_ANSWER_CARD.type)
                    .setRequestCode(832);
            Router.getInstance().open(activity, builder.build());
        }

        public static void onPermissionResult(Runnable runnable, boolean granted) {
            runIfPermissionGranted(runnable, granted);
        }

        /**
         * Passed to doOnError in onSmartpenPickResult, which prints the build failure before the
         * observer sees it.
         */
        public static void printError(Throwable error) throws Exception {
            error.printStackTrace();
        }
    }

    /**
     * confirmBeforeEdit gives SMARTPEN its own rule, and treats IDLE and TEXT the same way.
     */
    public enum EditMode {
        IDLE, TEXT, SMARTPEN
    }

    /**
     * Serializable so it can be stored in the fragment arguments under its class name, where
     * onActivityCreated reads it.
     */
    public static class InputConfig implements Serializable {
        public boolean enableOrcInput;
        public boolean enableSpeechInput;
        public int editMaxCount;
    }
}
