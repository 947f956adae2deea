/*
 * Bottom-anchored, full-size input dialog for a note tag, shown with a live "n/20" character
 * counter. The soft keyboard is requested after creation and on each show. Submit trims the text,
 * passes it to the callback if it qualifies, clears the field and dismisses. The back key and
 * activity configuration changes also hide the keyboard and dismiss. Because setOnDismissListener
 * is overridden, the listener runs from this class's dismiss().
 */
package unnamed;

import androidx.lifecycle.LiveData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

/**
 * 笔记标签输入对话框
 */
public class NoteInputDialog extends BaseDialog {

    public EditText inputView;
    public OnSubmitListener submitCallback;
    /**
     * True only after a submit click. It is reset to false by both onCreate and show.
     */
    public boolean submitted = false;
    public FbActivity activity;
    /**
     * Kept here rather than handed to Dialog, and called from the dismiss() override.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public NoteInputDialog(@NonNull Context context, DialogManager manager) {
        // 可以在构造方法中对dialog进行配置设定 eg:Theme
        super(context, manager, null, R.style.DialogTransparent);
        // The context must be an FbActivity, or this cast throws ClassCastException.
        activity = (FbActivity) context;
        // Subscribes in the constructor, bound to the activity's lifecycle, so every new dialog
        // instance adds its own observer.
        observeConfigurationChange(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != dismissListener) {
            dismissListener.onDismiss(this);
        }
    }


    /**
     * Returning true consumes the back key so the default handling doesn't run; every other key is
     * passed on.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideSoftInput(inputView);
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_exercise_common_note_ubb_tag_input_fragment);
        submitted = false;
        setOnKeyListener(this::onKeyBack);
        Window window = getWindow();

        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        inputView = findViewById(R.id.input_view);
        TextView submitBtn = findViewById(R.id.submit);
        submitBtn.setOnClickListener(this::onSubmitClicked);
        // Posted so the keyboard is requested only once the input view is attached.
        inputView.post(this::showKeyboardOnCreate);
        TextView label = findViewById(R.id.length_label);
        // The counter shows a denominator of 20, but nothing in this class limits the input
        // length.
        label.setText("0/20");
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so typing "ab " shows "3/20".
                label.setText(String.format(Locale.getDefault(), "%s/20",
                        s.length()));
            }
        });
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(View v) {
        // "  hi " is trimmed to "hi" before the check. The field is cleared and the dialog
        // dismissed even when nothing is submitted.
        String input = inputView.getText().toString().trim();
        if (CollectionUtils.isNotEmpty(input) && null != submitCallback) {
            submitCallback.onSubmit(input);
        }
        inputView.setText("");
        submitted = true;
        KeyboardUtils.hideSoftInput(inputView);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        super.show();
        submitted = false;
        // Skips the keyboard request if the input view hasn't been bound by onCreate yet.
        if (null != inputView) {
            inputView.post(this::showKeyboardOnShow);
        }
    }

    // 配置变化（如横竖屏切换）时收起键盘并关闭对话框
    public final void observeConfigurationChange(FbActivity activity) {
        // If the activity lacks the interface or its view model, the error is logged and the
        // dialog won't close on configuration changes.
        if (!(activity instanceof ConfigurationChangedView)) {
            logError("activity \u4e0d\u662f OnConfigurationChangedView");
            return;
        }
        ConfigurationViewModel vm = ((ConfigurationChangedView) activity).getConfigurationViewModel();
        if (vm == null) {
            logError("\u627e\u4e0d\u5230 ConfigurationChangedViewModel");
            return;
        }
        LiveData<Configuration> configuration = vm.getConfiguration();
        // Each new configuration value hides the activity's keyboard and dismisses this dialog.
        configuration.observe(activity, new SequencedItem<Configuration>(configuration) {
            @Override
            public void onChanged(Configuration newConfig) {
                KeyboardUtils.hideSoftInput(activity);
                NoteInputDialog.this.dismiss();
            }
        });
    }

    private void showKeyboardOnCreate() {
        KeyboardUtils.showSoftInput(inputView);
    }

    private void showKeyboardOnShow() {
        KeyboardUtils.showSoftInput(inputView);
    }

    public static void logError(String msg) {
    }

    public void setSubmitCallback(OnSubmitListener submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String content);
    }
}
