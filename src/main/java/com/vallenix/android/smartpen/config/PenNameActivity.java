/*
 * A rename screen for a pen. It prefills an edit box with the name route parameter and returns the
 * entered text as the "name" extra with RESULT_OK. Blank input shows a toast and keeps the screen
 * open. Views are bound through PenNameActivity_ViewBinding.
 */
package com.vallenix.android.smartpen.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;

/**
 * 画笔命名界面
 */
@Route("/smartpen/config/name")
public class PenNameActivity
        extends BaseActivity {

    @BindView(R.id.edit)
    public EditText editTextView;
    @BindView(R.id.confirm)
    public View confirmView;

    @RequestParam
    public String name;

    @Override
    public int getLayoutId() {
        return R.layout.smartpen_config_name_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CollectionUtils.isNotEmpty(name)) {
            editTextView.setText(name);
            // Selecting the whole prefilled name means typing replaces it instead of appending.
            editTextView.setSelection(0, name.length());
        }
        hideKeyboard();
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDestroy() {
        // Hides the soft keyboard as the screen is destroyed.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Input made only of whitespace counts as blank, so nothing is returned and the activity
        // stays open.
        if (CollectionUtils.isBlank(getInputText())) {
            ToastUtils.showShort("名字为空");
            hideKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("name", getInputText());
        // setResult must come before finish for the caller to receive RESULT_OK and the name.
        setResult(RESULT_OK, intent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final String getInputText() {
        // Reads the current editable text without trimming, so the returned name keeps any leading
        // or trailing spaces.
        return editTextView.getEditableText().toString();
    }

    public final void hideKeyboard() {
        KeyboardUtils.showSoftInput(editTextView);
    }
}
