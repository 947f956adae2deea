/*
 * Shows a full-screen text input dialog where the user can type, dictate, photograph text for OCR
 * or pick a smartpen image, and streams the text back through resultCallback. onCreate sets up the
 * window, binds views with ButterKnife and calls applyConfig, which wires listeners, enforces
 * maxLength and loads the initial text. After the slide-in transition, applyInputType picks the
 * starting input mode. Every edit reports the text paired with false. Dismissal runs a slide-out
 * transition, then the real dismiss, whose listener releases the smartpen presenter, unregisters
 * the keyboard listener and reports the final text paired with true.
 */
package com.vallenix.android.question.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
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
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.fragment.BaseInputFragment;
import com.vallenix.android.question.common.view.speech.SpeechInputView;
import com.vallenix.android.smartpen.pair.PenConnStatePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ValueConsumer;
import androidx.arch.core.util.Function;
import unnamed.StringUtils5;
import unnamed.TwoArgConsumer;
import unnamed.WindowStyleUtils;

public class WritingInputDialog extends BaseDialog {
    public final FbActivity activity;
    public final long id;
    public final String key;
    public final InputConfig config;
    /**
     * Copied from config.editMaxCount; zero or less means no length limit and hides the counter.
     */
    public final int maxLength;
    /**
     * Receives the text and a flag: false after each edit, true once after the dialog has been
     * dismissed.
     */
    public final ValueConsumer<Pair<String, Boolean>> resultCallback;
    /**
     * When set, takes over camera OCR: it gets the id and a callback that inserts the recognised
     * text.
     */
    public final TwoArgConsumer<Long, ValueConsumer<String>> ocrLauncher;

    public PenConnStatePresenter smartpenPresenter;

    /**
     * Returning true from it consumes a smartpen click before the default image picker runs.
     */
    public Function<WritingInputDialog, Boolean> interceptor;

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

    /**
     * Root that TransitionManager animates; senceView is the panel that slides in and out inside
     * it.
     */
    @BindView(R.id.content_container)
    public ViewGroup scenceRoot;
    @BindView(R.id.content)
    public View senceView;

    public WritingInputDialog(
            @NonNull FbActivity activity,
            String key, long id,
            InputConfig config,
            ValueConsumer<Pair<String, Boolean>> resultCallback,
            Function<WritingInputDialog, Boolean> interceptor,
            TwoArgConsumer<Long, ValueConsumer<String>> ocrLauncher) {
        super(activity, activity.getDialogManager3(), null, R.style.Dialog_Transparent);
        this.activity = activity;
        this.key = key;
        this.id = id;
        this.config = config;
        this.resultCallback = resultCallback;
        maxLength = config != null ? config.editMaxCount : 0;
        this.interceptor = interceptor;
        this.ocrLauncher = ocrLauncher;
    }

    public final void applyConfig(final InputConfig config) {
        titleView.setText(config.title);
        speechView.setVisibility(config.enableSpeechInput ? View.VISIBLE : View.INVISIBLE);
        cameraView.setVisibility(config.enableOrcInput ? View.VISIBLE : View.INVISIBLE);
        statusView.setVisibility(View.GONE);

        confirmView.setOnClickListener(this::onConfirmClick);
        closeView.setOnClickListener(this::onCloseClick);

        // 字数限制
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the text without a just-inserted underlined run, so text still being
                // composed does not trip the limit.
                int textLength = getLimitedLength(s, start, count);
                // Cutting the text re-enters this watcher with exactly maxLength characters, which
                // passes this check, so the truncation runs once per overflow.
                if (maxLength > 0 && textLength > maxLength) {
                    editView.setText(s.subSequence(0, maxLength));
                    editView.setSelection(maxLength);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            // Returns start when the last UnderlineSpan begins at the change point and covers
            // exactly the count changed characters, so only characters before it count. Example:
            // five characters with the last two underlined and just typed (start 3, count 2) give
            // 3. Text that is not Spannable counts in full, and null counts as 0.
            public final int getLimitedLength(CharSequence s, int start, int count) {
                if (s == null) {
                    return 0;
                }
                int length = s.length();
                if (!(s instanceof Spannable)) {
                    return length;
                }
                Spannable spannable = (Spannable) s;
                UnderlineSpan[] spans = spannable.getSpans(0, s.length(), UnderlineSpan.class);
                if (spans != null && spans.length > 0) {
                    UnderlineSpan lastSpan = spans[spans.length - 1];
                    int spanStart = spannable.getSpanStart(lastSpan);
                    int spanEnd = spannable.getSpanEnd(lastSpan);
                    if (spanStart == start && spanEnd - spanStart == count) {
                        return start; // 排除下划线
                    }
                }
                return length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (resultCallback != null && s != null) {
                    String text = s.toString();
                    // Clamped again, so the callback never receives more than maxLength characters
                    // while a limit is set.
                    if (maxLength > 0 && text.length() > maxLength) {
                        text = text.substring(0, maxLength);
                    }
                    if (StringUtils5.isEmpty(text)) {
                        text = "";
                    }
                    resultCallback.accept(new Pair<>(text, Boolean.FALSE));
                    updateLengthLabel();
                }
            }
        });

        // The watcher is already attached, so the initial text is clamped and reported to
        // resultCallback like any edit.
        editView.setText(config.initInputText);
        if (CollectionUtils.isNotEmpty(editView.getText())) {
            editView.setSelection(editView.getText().length());
        }
        updateLengthLabel();

        cameraView.setOnClickListener(this::onCameraClick);

        speechView.setOnClickListener(this::onSpeechClick);
        speechInputView.setSpeechListener(this::insertText);

        KeyboardUtils.OnSoftInputChangedListener listener = this::onKeyboardHeightChanged;
        // Registered on the dialog window; onDialogDismissed removes it.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), listener);

        setOnDismissListener(this::onDialogDismissed);

        // The smartpen presenter exists only when enabled; its state callbacks swap the pen icon,
        // and onDialogDismissed releases it.
        if (config.enableSmartpen) {
            FbActivity activity = (FbActivity) ActivityUtils.getActivity(this);
            this.smartpenPresenter = new PenConnStatePresenter(activity, true);
            this.smartpenPresenter.setStateListener(new PenConnStatePresenter.StateListener() {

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
            smartpenView.setOnClickListener(view -> {
                onSmartpenClick(activity, view);
            });
            smartpenView.setVisibility(View.VISIBLE);
        } else {
            smartpenView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Confirm and close both just dismiss; each edit has already reached resultCallback, and
        // the final text follows on dismissal.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechKeyboardClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onVoiceResult(String result) {
        if (CollectionUtils.isNotEmpty(result)) {
            insertText(result);
        }
    }

    @SensorsDataInstrumented
    private void onSmartpenClick(FbActivity activity, View view) {
        KeyboardUtils.hideSoftInput(editView);
        // An interceptor that returns true handles the click itself; otherwise the smartpen image
        // picker runs, and its text result goes through onVoiceResult into the editor.
        if (interceptor != null && interceptor.apply(this)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        BaseInputFragment.InputController.pickShenlunImage(activity, key, id, this::onVoiceResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOcrResult(String result) {
        if (CollectionUtils.isNotEmpty(result) && CollectionUtils.isNotEmpty(result) && editView != null) {
            insertText(result);
        }
    }

    @SensorsDataInstrumented
    private void onCameraClick(View view) {
        KeyboardUtils.hideSoftInput(editView);
        ValueConsumer<String> callback = this::onOcrResult;
        // A launcher supplied by the caller takes precedence; otherwise the default OCR camera
        // starts for this key and id.
        if (this.ocrLauncher != null) {
            this.ocrLauncher.accept(id, callback);
        } else {
            BaseInputFragment.InputController.startOcrCamera(activity, key, id, callback::accept);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechToggleClick(View view) {
        showSpeechInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onKeyboardToggleClick(View view) {
        showKeyboardInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showKeyboardInput() {
        speechInputView.pauseSpeech();
        speechInputView.setVisibility(View.GONE);
        speechView.setImageResource(R.drawable.question_input_bar_speech);
        editView.requestFocus();
        KeyboardUtils.showSoftInput(editView);
        // The speech button now switches back to the speech panel.
        speechView.setOnClickListener(this::onSpeechToggleClick);
    }

    public final void showSpeechInput() {
        editView.clearFocus();
        KeyboardUtils.hideSoftInput(editView);
        speechInputView.setVisibility(View.VISIBLE);
        speechView.setImageResource(R.drawable.question_input_bar_keyboard);
        // While the panel is open, the same button brings back the keyboard.
        speechView.setOnClickListener(this::onKeyboardToggleClick);
    }

    private void onKeyboardHeightChanged(int height) {
        // A soft-input height above 100 counts as the keyboard being shown; smaller heights change
        // nothing here.
        final boolean shown = height > 100;
        if (shown && speechInputView != null) {
            speechInputView.pauseSpeech();
            speechInputView.setVisibility(View.GONE);
            speechView.setImageResource(R.drawable.question_input_bar_speech);
            // Focusing the editor can raise the keyboard while speech is open, so the panel is
            // closed and the button is reset to reopen speech.
            speechView.setOnClickListener(this::onSpeechKeyboardClick);
        }
    }

    public final boolean isKeyboardShown() {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        if (smartpenPresenter != null) {
            smartpenPresenter.release();
        }
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        // The final report uses the full editor text, without clamping, and marks it with true.
        if (resultCallback != null) {
            resultCallback.accept(new Pair<>(editView.getText().toString(), Boolean.TRUE));
        }
    }

    @Override
    public void dismiss() {
        if (speechInputView != null) {
            speechInputView.pauseSpeech();
        }
        // The real dismiss waits for the slide-out to finish; speech is paused first so it stops
        // while the panel animates.
        runExitTransition(this::dismissIfAlive);
    }

    private void dismissIfAlive() {
        // The window is dismissed only while the activity is alive, and the keyboard is hidden
        // first if it is showing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (isKeyboardShown() && getWindow() != null) {
                KeyboardUtils.hideSoftInput(getWindow());
            }
            super.dismiss();
        }
    }

    /**
     * Settings for one dialog: inputType picks the starting mode in applyInputType, and the enable
     * flags control which input buttons are shown.
     */
    public static class InputConfig implements Serializable {
        public static final int INPUT_TYPE_TEXT = 0;
        public static final int INPUT_TYPE_CAMERA_OCR = 1;
        public static final int INPUT_TYPE_VOICE = 2;
        public static final int INPUT_TYPE_SMARTPEN_OCR = 3;

        public final String title;
        public final int inputType;
        public final String initInputText;
        public final int editMaxCount;
        public final boolean enableSpeechInput;
        public final boolean enableOrcInput;
        public final boolean enableSmartpen;

        /**
         * Copies the three enable flags from another config, which must not be null.
         */
        public InputConfig(int inputType, String title, String initInputText, int editMaxCount, InputConfig config) {
            this(inputType, title, initInputText, editMaxCount,
                    config.enableSpeechInput, config.enableOrcInput, config.enableSmartpen);
        }

        public InputConfig(int inputType, String title, String initInputText, int editMaxCount,
                           boolean enableSpeechInput, boolean enableOrcInput, boolean enableSmartpen) {
            this.inputType = inputType;
            this.title = title;
            this.initInputText = initInputText;
            this.editMaxCount = editMaxCount;
            this.enableSpeechInput = enableSpeechInput;
            this.enableOrcInput = enableOrcInput;
            this.enableSmartpen = enableSmartpen;
        }
    }

    public final void updateLengthLabel() {
        if (maxLength <= 0) {
            lenView.setVisibility(View.GONE);
            return;
        }
        String value = editView.getEditableText().toString();
        int len = value.length();
        // Example: 120 characters with maxLength 100 show 100/100.
        if (len > maxLength) {
            len = maxLength;
        }
        lenView.setVisibility(View.VISIBLE);
        lenView.setText(String.format("%s/%s", len, maxLength));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Resize mode makes the layout shrink above the keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.InputDialog);
        setContentView(R.layout.question_input_fragment);
        WindowStyleUtils.setupWindow(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setImmersive(getWindow());
        // ButterKnife.bind fills the @BindView fields from the content view. It must come after
        // setContentView and before applyConfig, whose first lines use those fields.
        ButterKnife.bind(this, this);
        applyConfig(config);
        // The starting input mode is applied only after the slide-in ends, so focus and keyboard
        // arrive once the panel is in place.
        runEnterTransition(this::applyInputType);
    }

    private void applyInputType() {
        // Text and any unknown type focus the editor and show the keyboard; voice opens the speech
        // panel; the two OCR types leave input idle until the user taps their button.
        switch (config.inputType) {
            case InputConfig.INPUT_TYPE_TEXT:
                editView.requestFocus();
                if (!isKeyboardShown()) {
                    KeyboardUtils.showSoftInput(editView);
                }
                break;
            case InputConfig.INPUT_TYPE_VOICE:
                showSpeechInput();
                break;
            case InputConfig.INPUT_TYPE_SMARTPEN_OCR:
                break;
            case InputConfig.INPUT_TYPE_CAMERA_OCR:
                break;
            default:
                editView.requestFocus();
                if (!isKeyboardShown()) {
                    KeyboardUtils.showSoftInput(editView);
                }
                break;
        }
    }

    private void beginSceneTransition(Transition transition) {
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.VISIBLE);
    }

    public final void runEnterTransition(Runnable action) {
        final Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                action.run();
            }
        });
        // Posted so the transition starts after the view has been laid out.
        senceView.post(() -> {
            beginSceneTransition(transition);
        });
    }

    public final void runExitTransition(Runnable action) {
        final Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                action.run();
            }
        });
        // The exit starts at once, animating senceView to GONE, and the action runs when the
        // transition ends.
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.GONE);
    }

    public final void insertText(String result) {
        if (CollectionUtils.isEmpty(result)) {
            return;
        }
        if (editView == null || editView.getText() == null) {
            return;
        }
        int start = editView.getSelectionStart();
        int end = editView.getSelectionEnd();
        // Min and max handle a selection whose ends are reversed, and max with 0 covers a -1
        // selection. Example: start 5 and end 2 replace characters 2 to 5; with no selection both
        // are -1, and the text goes in at the start.
        int from = Math.max(0, Math.min(start, end));
        int to = Math.max(0, Math.max(start, end));
        editView.getText().replace(from, to, result);
    }
}
