/*
 * Shows a dialog for typing a follow-up question, with a live "n/200" character counter under the
 * input. Text that passes the blank check goes to the caller's callback together with the dialog
 * itself. onCreate wires every listener, and it reads binding, so binding must be populated by the
 * time super.onCreate returns. Tapping the root view or the close button only dismisses the
 * dialog. The submit button validates the text first, and onSubmitClick itself never calls
 * dismiss.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailAppendQuestionDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AppendQuestionDialog extends BaseDialog {

    /**
     * Receives this dialog and the entered text; it is invoked only after the null and blank
     * checks in onSubmitClick pass.
     */
    public final TwoArgConsumer<BaseDialog, String> callback;

    @ViewBinding
    public JpbOfflineAskDetailAppendQuestionDialogBinding binding;

    public AppendQuestionDialog(@NonNull Context context, DialogManager dialogManager, TwoArgConsumer<BaseDialog, String> callback) {
        super(context, dialogManager, null, R.style.JpbOfflineDialog);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.getRoot().setOnClickListener(this::onCloseClick);
        binding.close.setOnClickListener(this::onBackClick);

        // The counter starts at 0 because the field begins empty; 200 appears only in the
        // displayed text and is not enforced anywhere in this class.
        binding.inputTextNum.setText("0/200");
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length in UTF-16 chars, so typing "abc" shows "3/200"; a null
                // Editable shows "0/200".
                binding.inputTextNum.setText(String.format("%s/200", s == null ? 0 : s.length()));
            }
        });
        binding.submitAppend.setOnClickListener(this::onSubmitClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        CharSequence questionContent = binding.inputText.getText();
        // Null text, or text that StringUtils5.isBlank reports as blank, shows a toast and returns
        // without calling the callback; the click is tracked on both paths.
        if (questionContent == null || StringUtils5.isBlank(questionContent.toString())) {
            ToastUtils.showShort("请输入追问内容");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog stays open here; it is handed to the callback as the first argument.
        callback.accept(this, questionContent.toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
