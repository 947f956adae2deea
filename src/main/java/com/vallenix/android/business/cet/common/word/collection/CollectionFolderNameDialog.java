/*
 * Shows a dialog where the user types a collection folder name, with a live counter against ten
 * characters, and can toggle a default-folder box. It then hands the trimmed name and a 1/0
 * default flag to OnSubmitListener. Callers set dialogTitle, initialContent, contentHeight and the
 * listener before the dialog is created, because onCreate reads them once. onCreate wires the
 * buttons, fills the input and registers a soft-keyboard listener, which dismiss unregisters.
 * postBodyTopMargin places the body either centered or just above the keyboard. It uses the
 * activity's content height, which is measured on first show when the caller left it at 0.
 */
package com.vallenix.android.business.cet.common.word.collection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.word.R;

import java.util.Locale;

import unnamed.CollectionUtils;
import com.blankj.utilcode.util.BarUtils;
import unnamed.TextViewDrawableUtils;
import unnamed.SimpleTextWatcher;

public class CollectionFolderNameDialog extends BaseDialog {
    /**
     * Receives the submit callback. When it is null, submitting only dismisses the dialog.
     */
    public OnSubmitListener listener2;
    public String dialogTitle;
    public String initialContent; // 初始内容，用于编辑修改
    public View bodyView;
    /**
     * Height of the activity content view, used in the margin math. The value 0 makes onCreate
     * measure it after layout.
     */
    public int contentHeight;
    public Activity activity;
    /**
     * Flipped by the default toggle. Submit sends it as isDefault 1 when true and 0 when false.
     */
    public boolean defaultChecked = false;

    public interface OnSubmitListener {
        void onSubmit(String name, int isDefault);
    }

    public CollectionFolderNameDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
        // The cast requires an Activity context and throws ClassCastException otherwise. The
        // activity supplies the content view and the window for the keyboard listener.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_common_my_collection_word_input_dialog);
        EditText inputView = findViewById(R.id.inputView);
        TextView inputLengthView = findViewById(R.id.inputLengthView);
        TextView tipText = findViewById(R.id.titleView);
        bodyView = findViewById(R.id.bodyLayout);

        tipText.setText(dialogTitle);

        findViewById(R.id.cancelView).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.submitView).setOnClickListener(v -> onSubmitClicked(inputView, v));


        // Posting to the content view defers the read until after layout. Before layout, getHeight
        // would still return 0.
        if (contentHeight == 0) {
            View content = activity.findViewById(android.R.id.content);
            content.post(() -> onContentMeasured(content));
        }

        TextView defaultBtn = findViewById(R.id.asDefaultBtn);
        defaultBtn.setOnClickListener(v -> onDefaultToggleClicked(defaultBtn, v));

        inputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // s.length() counts chars, so three typed characters show "3/10". This watcher
                // only displays the count and does not limit input.
                inputLengthView.setText(String.format(Locale.getDefault(), "%s/10", s.length()));
            }
        });

        // 如果有初始内容，设置到输入框中
        if (CollectionUtils.isNotEmpty(initialContent)) {
            // The watcher is attached before this setText, so the counter already reflects the
            // initial content; a four-character name shows 4/10.
            inputView.setText(initialContent);
        }

        // The callback receives the keyboard height and feeds it into postBodyTopMargin. dismiss
        // removes it through the activity window.
        KeyboardUtils.registerSoftInputChangedListener(activity, this::postBodyTopMargin);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (activity != null) {
            // Cancel and submit both go through this dismiss, so the keyboard listener is removed
            // on either path.
            KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        }
    }

    private void onSubmitClicked(EditText inputView, View v) {
        // Trimming makes an all-blank entry count as empty.
        String content = inputView.getText().toString().trim();
        // When CollectionUtils.isEmpty reports the trimmed text as empty, a toast asks for a name
        // and the dialog stays open with no callback.
        if (CollectionUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        // Dismissing first unregisters the keyboard listener before the submit listener runs.
        dismiss();
        if (listener2 != null) {
            listener2.onSubmit(content, defaultChecked ? 1 : 0);
        }
    }

    private void onContentMeasured(View content) {
        contentHeight = content.getHeight();
        // A keyboard height of 0 selects the centered branch of adjustBodyTopMargin.
        postBodyTopMargin(0);
    }

    public final void postBodyTopMargin(int keyboardHeight) {
        // Posting to bodyView waits until the body has been laid out, so bodyView.getHeight() in
        // the adjustment is its real height.
        bodyView.post(() -> adjustBodyTopMargin(keyboardHeight));
    }

    private void adjustBodyTopMargin(int keyboardHeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bodyView.getLayoutParams();
        // Heights above 100 px count as an open keyboard, and the body is placed directly above
        // it. Example: content 2000, status bar 80, keyboard 800, body 400 gives 2000+80-800-400 =
        // 880. With the keyboard closed (0), the result is centered: (2000+80-0-400)/2 = 840. The
        // result depends on contentHeight having been set by the caller or by onContentMeasured.
        if (keyboardHeight > 100) {
            layoutParams.topMargin = contentHeight + BarUtils.getStatusBarHeight() - keyboardHeight - bodyView.getHeight();
        } else {
            layoutParams.topMargin = (contentHeight + BarUtils.getStatusBarHeight() - keyboardHeight - bodyView.getHeight()) / 2;
        }
        bodyView.setLayoutParams(layoutParams);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener2 = listener;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    private void onDefaultToggleClicked(TextView defaultBtn, View v) {
        // Each tap inverts the flag and swaps the left drawable between the selected and normal
        // box images to match.
        defaultChecked = !defaultChecked;
        TextViewDrawableUtils.setLeftDrawable(defaultBtn,
                defaultChecked ? R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_selected :
                        R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_normal);
    }

}
