/*
 * Dialog where the user types a quick-ask question of at most 140 characters and submits it.
 * onCreate inflates the layout, wires the close and submit buttons and slides the panel in.
 * dismiss is overridden, so each call first slides the panel out and only then really dismisses.
 * Submitting stores the text in the shared QuickAskData, closes the dialog and posts the data
 * through QuickAskApi. A loading dialog is shown on the activity until the server answers.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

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
import androidx.transition.TransitionManager;
import androidx.transition.TransitionListenerAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.QuickAskApiFactory;
import unnamed.ViewHelper2;

public class QuickAskBeforeLiveDialog extends BaseDialog {

    public final FbActivity activity;
    public final QuickAskData data;
    /**
     * contentView is the sliding panel and container is the transition root. Both are set in
     * onCreate, so the animation methods work only after it has run.
     */
    public View contentView;
    public ViewGroup container;

    public QuickAskBeforeLiveDialog(@NonNull FbActivity activity,
                                    DialogManager dialogManager, Listener listener, QuickAskData data) {
        super(activity, dialogManager, listener);
        this.activity = activity;
        this.data = data;
    }

    /**
     * Calls super.dismiss because this class's dismiss starts the hide animation, which would loop
     * back here. Nothing is dismissed once the activity is finishing or destroyed, and an open
     * keyboard is hidden first.
     */
    private void dismissIfAlive() {
        if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            if (isKeyboardVisible() && getWindow() != null) {
                KeyboardUtils.hideSoftInput(getWindow());
            }
            super.dismiss();
        }
    }

    public final boolean isKeyboardVisible() {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(EditText inputArea, View v) {
        // Empty or whitespace-only input, such as three spaces, only shows a toast and keeps the
        // dialog open; otherwise the untrimmed text is stored.
        if (inputArea.getText().toString().length() == 0 || inputArea.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("提问内容为空，请输入问题！");
        } else {
            this.data.askContent = inputArea.getText().toString();
            // The dialog closes before the post starts; submitQuestion works through the activity,
            // so the request and its loading dialog outlive this dialog.
            dismiss();
            submitQuestion(this.activity, this.data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void focusInput(EditText inputArea) {
        inputArea.requestFocus();
        if (!isKeyboardVisible()) {
            KeyboardUtils.showSoftInput(inputArea);
        }
    }

    private void showContentWithTransition(Transition transition) {
        // The transition must begin before the visibility change so that the change is what gets
        // animated.
        TransitionManager.beginDelayedTransition(container, transition);
        contentView.setVisibility(View.VISIBLE);
    }

    public final void submitQuestion(FbActivity activity, QuickAskData data) {
        // Tracks the submission by the data's tikuId before the request is sent.
        AnalyticsTracker.trackById(10060017L, "quick_ask_tiku_id", data.tikuId);

        activity.getDialogManager3().show2(activity, "");
        QuickAskApiFactory.createDefault().postQuestion(data)
                .subscribe(new BaseRspObserver<JSONObject>(activity) {
                    @Override
                    public void onRspData(@NonNull JSONObject result) {
                        ToastUtils.showShort("提问成功");
                        AnalyticsEventBuilder.obtain()
                                .putNumber("primelecture_id", data.userPrimeLectureId)
                                .putString("tiku_prefix", data.tikuPrefix)
                                .putString("quiz_type", data.quickType)
                                .submitRaw("fb_primelecture_quiz_send");
                        // On success the loading dialog shown above is closed here; onHttpError
                        // only delegates to the base observer.
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                    }
                });
    }

    /**
     * Posting to contentView defers the slide-in until the view has been attached and laid out;
     * endCallback runs when the 250 ms transition ends.
     */
    public final void showAnimated(Runnable endCallback) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                endCallback.run();
            }
        });
        contentView.post(() -> showContentWithTransition(transition));
    }

    /**
     * Unlike showAnimated, this starts at once rather than being posted; dismiss passes
     * dismissIfAlive as endCallback.
     */
    public final void hideAnimated(Runnable endCallback) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                endCallback.run();
            }
        });
        TransitionManager.beginDelayedTransition(container, transition);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_RESIZE makes the window shrink above the soft keyboard instead of being covered
        // by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.split_question_quick_ask_collect_dialog, null);
        setContentView(contentView);

        ViewHelper2 viewHelper = new ViewHelper2(contentView);
        EditText inputArea = (EditText) viewHelper.findView(R.id.quick_ask_input_area);

        container = (ViewGroup) viewHelper.findView(R.id.content_container1);
        this.contentView = viewHelper.findView(R.id.content1);
        viewHelper.setClickListener(R.id.close, this::onCloseClicked)
                .setClickListener(R.id.quick_ask_submit, v -> onSubmitClicked(inputArea, v));
        inputArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 150 characters leaves the first 140, with the cursor at the end. setText
                // calls this watcher again with length 140, which passes the check, so it does not
                // loop.
                if (s.length() > 140) {
                    inputArea.setText(s.subSequence(0, 140));
                    inputArea.setSelection(140);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                // Clamped to 140 so the counter never shows more than 140/140.
                if (editStr.length() > 140) {
                    editStr = editStr.substring(0, 140);
                }
                int len = editStr.length();
                viewHelper.setText(R.id.input_len, String.format("%s/140", len));
            }
        });

        // The keyboard is requested at once and again when the slide-in ends; focusInput only
        // shows it if it is not already visible.
        showAnimated(() -> focusInput(inputArea));
        inputArea.requestFocus();
        KeyboardUtils.showSoftInput(inputArea);
    }

    @Override
    public void dismiss() {
        // Each call, including those from the close and submit buttons, slides the panel out first
        // and then calls dismissIfAlive.
        hideAnimated(this::dismissIfAlive);
    }
}
