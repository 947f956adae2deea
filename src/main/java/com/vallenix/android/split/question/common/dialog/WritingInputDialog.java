/*
 * Shows an input dialog where the user types or adds text from speech, the OCR camera or a smart
 * pen, and streams that text back through resultCallback. onCreate binds the views, applyConfig
 * wires the listeners and loads the initial text, and a slide-in transition then runs
 * applyInputType to open the starting mode. Each edit reports the capped, blank-normalized text
 * with a false flag. Dismissal slides the content out, closes the window, and the dismiss listener
 * releases the pen presenter and keyboard listener before reporting the text with true. Speech,
 * camera and pen results all go through insertText, which replaces the current selection.
 */
package com.vallenix.android.split.question.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.smartpen.pair.PenConnStatePresenter;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.fragment.BaseInputFragment;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import unnamed.ActivityUtils;
import androidx.core.util.Consumer;
import unnamed.CollectionUtils;
import androidx.arch.core.util.Function;
import unnamed.StringHelper;
import unnamed.TwoArgConsumer;
import unnamed.WindowStyleUtils;

public class WritingInputDialog extends BaseDialog {

    /**
     * bizKey and bizId are only forwarded to the OCR camera and page-picking flows;
     * cameraInputHandler, when set, gets bizId and is used instead of the default camera.
     */
    public final String bizKey;
    public final long bizId;
    /**
     * Copied from config at construction and 0 when config is null; any value of 0 or less turns
     * off truncation and hides the length counter.
     */
    public final int editMaxCount;
    public final InputConfig config;
    public final TwoArgConsumer<Long, Consumer<String>> cameraInputHandler;
    /**
     * Receives (text, false) after each edit and (full editor text, true) once the dialog has been
     * dismissed.
     */
    public final Consumer<Pair<String, Boolean>> resultCallback;
    public final FbActivity activity;
    /**
     * When it returns true for this dialog, a smart pen click stops there and the default page
     * picker is not opened.
     */
    public Function<WritingInputDialog, Boolean> smartpenInterceptor;
    public PenConnStatePresenter penConnStatePresenter;

    @BindView(R.id.input_close)
    public ImageView closeView;
    @BindView(R.id.input_confirm)
    public View confirmView;
    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.input_edit)
    public EditText editView;
    @BindView(R.id.input_speech_input)
    public SpeechInputView speechInputView;
    @BindView(R.id.input_status)
    public TextView statusView;
    @BindView(R.id.input_len)
    public TextView lenView;
    @BindView(R.id.input_camera)
    public View cameraView;
    @BindView(R.id.input_speech)
    public ImageView speechView;
    @BindView(R.id.input_smartpen)
    public ImageView smartpenView;
    @BindView(R.id.content_container)
    public ViewGroup scenceRoot;
    @BindView(R.id.content)
    public View senceView;

    /**
     * Caller-chosen settings: inputType picks the mode opened after the slide-in, and the enable
     * flags decide which input buttons are shown.
     */
    public static class InputConfig implements Serializable {

        public static final int INPUT_TYPE_TEXT = 0;
        /**
         * Values for inputType; only applyInputType reads them, and the two OCR types behave the
         * same there.
         */
        public static final int INPUT_TYPE_CAMERA_OCR = 1;
        public static final int INPUT_TYPE_VOICE = 2;
        public static final int INPUT_TYPE_SMARTPEN_OCR = 3;

        public final int inputType;
        public final String title;
        public final String initInputText;
        public final int editMaxCount;
        public final boolean enableSpeechInput;
        public final boolean enableOrcInput;
        public final boolean enableSmartpen;

        /**
         * Copies only the three enable flags from the given config, so the caller can change type,
         * title, text and limit while keeping the same set of buttons.
         */
        public InputConfig(int inputType, String title, String initInputText, int editMaxCount, InputConfig config) {
            this(inputType, title, initInputText, editMaxCount, config.enableSpeechInput, config.enableOrcInput, config.enableSmartpen);
        }

        public InputConfig(int inputType, String title, String initInputText, int editMaxCount, boolean enableSpeechInput, boolean enableOrcInput, boolean enableSmartpen) {
            this.inputType = inputType;
            this.title = title;
            this.initInputText = initInputText;
            this.editMaxCount = editMaxCount;
            this.enableSpeechInput = enableSpeechInput;
            this.enableOrcInput = enableOrcInput;
            this.enableSmartpen = enableSmartpen;
        }
    }

    public WritingInputDialog(@NonNull FbActivity activity,
                              String bizKey,
                              long bizId,
                              InputConfig config,
                              Consumer<Pair<String, Boolean>> resultCallback,
                              Function<WritingInputDialog, Boolean> smartpenInterceptor) {
        this(activity, bizKey, bizId, config, resultCallback, smartpenInterceptor, null);
    }

    public WritingInputDialog(@NonNull FbActivity activity,
                              String bizKey,
                              long bizId,
                              InputConfig config,
                              Consumer<Pair<String, Boolean>> resultCallback,
                              Function<WritingInputDialog, Boolean> smartpenInterceptor,
                              TwoArgConsumer<Long, Consumer<String>> cameraInputHandler) {
        // The transparent style leaves the sliding content view as the only visible part.
        super(activity, activity.getDialogManager(), null, R.style.Dialog_Transparent);
        this.activity = activity;
        this.bizKey = bizKey;
        this.bizId = bizId;
        this.config = config;
        this.resultCallback = resultCallback;
        this.editMaxCount = config != null ? config.editMaxCount : 0;
        this.smartpenInterceptor = smartpenInterceptor;
        this.cameraInputHandler = cameraInputHandler;
    }

    /**
     * Must run after ButterKnife.bind because nearly every line touches bound views; onCreate
     * keeps that order.
     */
    public final void applyConfig(InputConfig config) {
        titleView.setText(config.title);
        speechView.setVisibility(config.enableSpeechInput ? View.VISIBLE : View.INVISIBLE);
        cameraView.setVisibility(config.enableOrcInput ? View.VISIBLE : View.INVISIBLE);
        statusView.setVisibility(View.GONE);

        confirmView.setOnClickListener(this::onConfirmClick);
        closeView.setOnClickListener(this::onCloseClick);
        // The watcher is added before setText(initInputText) below, so the initial text already
        // goes through truncation and is reported to resultCallback with false.
        editView.addTextChangedListener(new TextWatcher() {

            // Length checked against the limit; if the last underline span is exactly the changed range, its start.
            private int getInserPos(CharSequence s, int position, int lenght) {
                if (s == null) {
                    return 0;
                }
                int inputPose = s.length();
                if (s instanceof Spannable) {
                    Spannable spanText = (Spannable) s;
                    UnderlineSpan[] spans = spanText.getSpans(0, s.length(), UnderlineSpan.class);
                    if (spans != null && spans.length > 0) {
                        UnderlineSpan span = spans[spans.length - 1];
                        int start = spanText.getSpanStart(span);
                        int end = spanText.getSpanEnd(span);
                        if (start == position && (end - start) == lenght) {
                            return position;
                        }
                    }
                }
                return inputPose;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with limit 5, pasting into "abc" gives "abcdefg", so pos is 7 > 5 and
                // the text is cut to "abcde" with the cursor at 5. The setText re-enters this
                // watcher, but the new text is at most 5 long, so it is not cut again. If the last
                // underline span covers 3..8 and the change is start 3, count 5, pos is 3 and
                // nothing is cut here.
                int pos = getInserPos(s, start, count);
                if (editMaxCount > 0 && pos > editMaxCount) {
                    editView.setText(s.subSequence(0, editMaxCount));
                    editView.setSelection(editMaxCount);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The reported text is capped at the limit even when onTextChanged did not cut it,
                // and whitespace-only text is sent as "". The counter refresh sits inside this
                // check, so on edits it only updates when resultCallback is set.
                if (resultCallback != null && s != null) {
                    String text = s.toString();
                    if (editMaxCount > 0 && text.length() > editMaxCount) {
                        text = text.substring(0, editMaxCount);
                    }
                    if (StringHelper.isBlank(text)) {
                        text = "";
                    }
                    resultCallback.accept(new Pair<>(text, Boolean.FALSE));
                    updateLengthCounter();
                }
            }
        });
        editView.setText(config.initInputText);
        // Puts the cursor after any initial text.
        if (CollectionUtils.isNotEmpty(editView.getText())) {
            editView.setSelection(editView.getText().length());
        }
        updateLengthCounter();

        cameraView.setOnClickListener(this::onCameraClick);
        speechView.setOnClickListener(this::onSpeechClick);
        speechInputView.setSpeechListener(this::insertText);
        KeyboardUtils.OnSoftInputChangedListener listener = this::onKeyboardHeightChanged;
        // Registered on the dialog's window and unregistered in onDialogDismissed.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), listener);
        setOnDismissListener(this::onDialogDismissed);

        // The presenter exists only when the pen is enabled; onDialogDismissed null-checks it
        // before release. Its listener swaps the pen icon to match each reported state.
        if (config.enableSmartpen) {
            FbActivity activity = (FbActivity) ActivityUtils.getActivity(this);
            penConnStatePresenter = new PenConnStatePresenter(activity, true);
            penConnStatePresenter.setStateListener(new PenConnStatePresenter.StateListener() {
                @Override
                public void onConnected() {
                    smartpenView.setImageResource(R.drawable.smartpen_state_pen_pair);
                }

                @Override
                public void onPaired() {
                    smartpenView.setImageResource(R.drawable.smartpen_state_pen_connected);
                }

                @Override
                public void onNotPaired() {
                    smartpenView.setImageResource(R.drawable.smartpen_state_pen_unpair);
                }
            });
            // The click passes the activity looked up for this dialog, not the activity field.
            smartpenView.setOnClickListener(v -> onSmartpenClick(activity, v));
            smartpenView.setVisibility(View.VISIBLE);
        } else {
            smartpenView.setVisibility(View.GONE);
        }
    }

    public final void insertText(String text) {
        if (CollectionUtils.isEmpty(text)) {
            return;
        }
        // insert text to cursor position
        if (editView != null && editView.getText() != null) {
            int selectionStart = editView.getSelectionStart();
            int selectionEnd = editView.getSelectionEnd();
            int min = 0;
            int max = 0;

            // Start and end are sorted because a selection can run backwards, so start 7 and end 3
            // replace 3..7. Each is clamped to 0, so a -1 from a missing selection inserts at the
            // start.
            min = Math.max(min, Math.min(selectionStart, selectionEnd));
            max = Math.max(max, Math.max(selectionStart, selectionEnd));

            editView.getText().replace(min, max, text);
        }
    }

    @Override
    public void dismiss() {
        if (speechInputView != null) {
            speechInputView.stopRecording();
        }
        animateOut(this::dismissIfAlive);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens instead of being
        // overlapped by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.InputDialog);
        setContentView(R.layout.split_question_input_fragment);
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.applyStatusBarStyle(getWindow());
        // Binding must come before applyConfig, which dereferences the bound views.
        ButterKnife.bind(this, this);
        applyConfig(config);
        // applyInputType runs from the transition's end callback, once the content has finished
        // sliding in.
        animateIn(this::applyInputType);
    }

    private void applyInputType() {
        // Camera and smart pen types open nothing at start. Voice shows the speech panel. Text and
        // any unknown value focus the editor and open the keyboard unless it is already up.
        switch (config.inputType) {
            case InputConfig.INPUT_TYPE_CAMERA_OCR:
            case InputConfig.INPUT_TYPE_SMARTPEN_OCR:
                break;
            case InputConfig.INPUT_TYPE_VOICE:
                showSpeechInput();
                break;
            case InputConfig.INPUT_TYPE_TEXT:
            default:
                editView.requestFocus();
                if (!isKeyboardOpen()) {
                    KeyboardUtils.showSoftInput(editView);
                }
                break;
        }
    }

    /**
     * Runs after the window closes. It reports the editor's raw text with true, without the cap or
     * blank check that afterTextChanged applies.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        if (penConnStatePresenter != null) {
            penConnStatePresenter.release();
        }
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        if (resultCallback != null) {
            resultCallback.accept(new Pair<>(editView.getText().toString(), Boolean.TRUE));
        }
    }

    public final boolean isKeyboardOpen() {
        // Checks the soft input state through the activity, not the dialog's window.
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    private void onKeyboardHeightChanged(int height) {
        // 大于100判定为是弹出键盘
        boolean isKeyboardShowing = height > 100;
        // Once the keyboard is up, recording stops and the speech panel hides. The speech button
        // is rebound so a tap reopens the panel.
        if (isKeyboardShowing && speechInputView != null) {
            speechInputView.stopRecording();
            speechInputView.setVisibility(View.GONE);
            speechView.setImageResource(R.drawable.question_input_bar_speech);
            speechView.setOnClickListener(this::onSpeechRestartClick);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View view) {
        // The result goes to onOcrResult, which inserts non-empty text at the cursor; an injected
        // handler replaces the default OCR camera.
        KeyboardUtils.hideSoftInput(editView);
        Consumer<String> callback = this::onOcrResult;
        if (cameraInputHandler != null) {
            cameraInputHandler.accept(bizId, callback);
        } else {
            BaseInputFragment.InputController.openOcrCamera(activity, bizKey, bizId, callback);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOcrResult(String text) {
        if (CollectionUtils.isNotEmpty(text) && CollectionUtils.isNotEmpty(text) && editView != null) {
            insertText(text);
        }
    }

    @SensorsDataInstrumented
    private void onSmartpenClick(FbActivity activity, View view) {
        KeyboardUtils.hideSoftInput(editView);
        // A true result from the interceptor consumes the click; the click is tracked on both
        // paths.
        if (smartpenInterceptor != null && smartpenInterceptor.apply(this)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The picked page's text comes back through onSpeechResult and is inserted at the cursor.
        BaseInputFragment.InputController.pickShenlunPage(activity, bizKey, bizId, this::onSpeechResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechRestartClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSpeechResult(String text) {
        if (CollectionUtils.isNotEmpty(text)) {
            insertText(text);
        }
    }

    /**
     * speechView toggles modes: showSpeechInput binds it to onSpeechIconClick, which opens the
     * keyboard, and showKeyboardInput binds it to this handler, which reopens the speech panel.
     */
    @SensorsDataInstrumented
    private void onKeyboardIconClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechIconClick(View view) {
        showKeyboardInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: with limit 5 and text "abcdefg", the counter shows "5/5", because the count is
     * capped at the limit.
     */
    public final void updateLengthCounter() {
        if (editMaxCount <= 0) {
            lenView.setVisibility(View.GONE);
            return;
        }
        int lenght = editView.getEditableText().toString().length();
        int curCount =  lenght > editMaxCount ? editMaxCount : lenght;
        lenView.setVisibility(View.VISIBLE);
        lenView.setText(String.format("%s/%s",  curCount, editMaxCount));
    }

    public final void showKeyboardInput() {
        speechInputView.stopRecording();
        speechInputView.setVisibility(View.GONE);
        speechView.setImageResource(R.drawable.question_input_bar_speech);
        speechView.setOnClickListener(this::onKeyboardIconClick);
        editView.requestFocus();
        KeyboardUtils.showSoftInput(editView);
    }

    public final void showSpeechInput() {
        editView.clearFocus();
        // hide keyboard
        KeyboardUtils.hideSoftInput(editView);
        speechInputView.setVisibility(View.VISIBLE);
        speechView.setImageResource(R.drawable.question_input_bar_keyboard);
        speechView.setOnClickListener(this::onSpeechIconClick);
    }

    public final void animateIn(Runnable callback) {
        Transition transition = new Slide();
        transition.setDuration(250);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                callback.run();
            }
        });
        // Posted so the transition starts after the content view is laid out.
        // beginDelayedTransition turns the switch to VISIBLE into a 250 ms slide, and the callback
        // runs when it ends.
        senceView.post(() ->showSceneContent(transition));
    }

    public final void animateOut(Runnable callback) {
        Transition transition = new Slide();
        transition.setDuration(250);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                callback.run();
            }
        });
        // The delayed transition on the root makes hiding the content a slide-out; the callback
        // runs when it ends.
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.GONE);
    }

    private void showSceneContent(Transition transition) {
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.VISIBLE);
    }

    private void dismissIfAlive() {
        // The transition can end after the host activity is finishing or destroyed, and the window
        // is then left as it is.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isKeyboardOpen() && getWindow() != null) {
            // Closes the keyboard before the window goes away.
            KeyboardUtils.hideSoftInput(getWindow());
        }
        super.dismiss();
    }
}
