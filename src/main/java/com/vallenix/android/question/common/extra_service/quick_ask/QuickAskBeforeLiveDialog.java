/*
 * A dialog where the user types a quick ask question and posts it. onCreate inflates the layout,
 * wires the close and submit buttons, limits the input to 140 characters with a live counter, and
 * slides the content in, focusing the input when the slide ends. Closing goes through dismiss,
 * which slides the content out and only then runs closeDialog to hide the keyboard and dismiss for
 * real. On submit, text that is not blank is written into quickAskData, the dialog starts closing
 * and sendQuestion posts the data.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsLogger;
import unnamed.QuickAskApis;
import unnamed.ViewHelper2;

public class QuickAskBeforeLiveDialog extends BaseDialog {


    /**
     * Used to check the lifecycle before dismissing, to read the keyboard state and to post the
     * question.
     */
    public final FbActivity activity;
    /**
     * The same object the caller passed in. Submit writes askContent into it before sending, so
     * the caller sees the change.
     */
    public final QuickAskData quickAskData;

    /**
     * Both views are set in onCreate. slideIn, slideOut and beginTransition use them, so none of
     * these may run before onCreate.
     */
    public ViewGroup contentContainer;
    public View contentView;

    public QuickAskBeforeLiveDialog(@NonNull FbActivity activity, DialogManager dialogManager, BaseDialog.Listener listener,
                                    QuickAskData quickAskData) {
        super(activity, dialogManager, listener);
        this.activity = activity;
        this.quickAskData = quickAskData;

    }

    /**
     * Last step of closing, run when the slide-out ends. It does nothing once the activity is
     * finishing or destroyed. Otherwise it hides a visible keyboard and calls the base dismiss
     * directly, because this class's own dismiss would start another slide.
     */
    private void closeDialog() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isKeyboardVisible() && getWindow() != null) {
            KeyboardUtils.hideSoftInput(getWindow());
        }
        super.dismiss();
    }

    private void focusInput(EditText editText) {
        editText.requestFocus();
        // Shows the keyboard only when it is not already up.
        if (!isKeyboardVisible()) {
            KeyboardUtils.showSoftInput(editText);
        }
    }

    /**
     * The delayed transition has to start before the visibility change, so that Slide animates the
     * switch to VISIBLE.
     */
    private void beginTransition(Transition transition) {
        TransitionManager.beginDelayedTransition(contentContainer, transition);
        contentView.setVisibility(View.VISIBLE);
    }

    public final boolean isKeyboardVisible() {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE makes the dialog window resize when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.question_quick_ask_collect_dialog, null);
        setContentView(dialogView);

        ViewHelper2 viewHolder = new ViewHelper2(dialogView);
        EditText inputEditText = (EditText) viewHolder.getView(R.id.quick_ask_input_area)
                ;
        contentContainer = (ViewGroup) viewHolder.getView(R.id.content_container1);
        contentView = viewHolder.getView(R.id.content1);

        viewHolder.setOnClickListener(R.id.close, v -> onCloseClicked(v))
                .setOnClickListener(R.id.quick_ask_submit, v -> onSubmitClicked(inputEditText, v))
        ;

        // onTextChanged cuts text over 140 characters, moves the cursor to the end and shows a
        // warning. afterTextChanged updates the counter; for example, pasting 150 characters
        // leaves 140 and the counter reads 140/140.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int maxLength = 140;
                if (s.length() > maxLength) {
                    inputEditText.setText(s.subSequence(0, maxLength));
                    inputEditText.setSelection(maxLength);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int maxLength = 140;
                if (content.length() > maxLength) {
                    content = content.substring(0, maxLength);
                }
                viewHolder.setText(R.id.input_len, String.format("%s/140", content.length()));
            }
        });

        // Focus and the keyboard are requested now and again when the slide-in ends. The second
        // request goes through focusInput, which skips the keyboard call if it is already shown.
        slideIn(() -> focusInput(inputEditText));
        inputEditText.requestFocus();
        KeyboardUtils.showSoftInput(inputEditText);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(EditText inputEditText, View view) {
        // Empty or whitespace-only text, such as three spaces, shows a toast and keeps the dialog
        // open. Otherwise the untrimmed text is sent.
        if (inputEditText.getText().toString().length() == 0 || inputEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("提问内容为空，请输入问题！");
        } else {
            quickAskData.askContent = inputEditText.getText().toString();
            // dismiss only starts the slide-out, so the request below is sent while the dialog is
            // still animating away.
            dismiss();
            sendQuestion(activity, quickAskData);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Logs an event with the tiku id, shows a loading dialog through the activity's dialog
     * manager, then posts askData. onStart dismisses the manager's current dialog when the
     * subscription starts. On success it shows a toast and submits an analytics event with the
     * lecture id, prefix and quick type. HTTP errors are passed to the base observer.
     */
    public final void sendQuestion(FbActivity activity, QuickAskData askData) {
        AnalyticsLogger.trackById(10060017L, "quick_ask_tiku_id", askData.tikuId);
        activity.getDialogManager3().show2(activity, "");
        QuickAskApis.getDefaultQuickAskApi()
                .askQuestion(askData)
                .subscribe(new BaseRspObserver<Boolean>(activity) {
                    @Override
                    public void onRspData(@NonNull Boolean result) {
                        ToastUtils.showShort("提问成功");
                        AnalyticsEventBuilder
                                .obtain()
                                .putNumber("primelecture_id", askData.userPrimeLectureId)
                                .putString("tiku_prefix", askData.tikuPrefix)
                                .putString("quiz_type", askData.quickType)
                                .submitRaw("fb_primelecture_quiz_send");
                    }

                    @Override
                    public void onStart() {
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable cause) {
                        super.onHttpError(errorCode, cause);
                    }
                });
    }

    @Override
    public void dismiss() {
        // Overridden so every dismissal slides out first; closeDialog runs from the listener when
        // the transition ends.
        slideOut(this::closeDialog);
    }

    /**
     * Posting to contentView makes the slide start on a later pass of the UI thread, after
     * onCreate has set up the views. onEnd runs when the 250 ms slide finishes.
     */
    public final void slideIn(Runnable onEnd) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onEnd.run();
            }
        });
        contentView.post(() -> beginTransition(transition));
    }

    /**
     * Unlike slideIn, this starts at once. Hiding contentView inside the transition animates it
     * out, and onEnd runs when the slide ends.
     */
    public final void slideOut(Runnable onEnd) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onEnd.run();
            }
        });

        TransitionManager.beginDelayedTransition(contentContainer, transition);
        contentView.setVisibility(View.GONE);
    }
}
