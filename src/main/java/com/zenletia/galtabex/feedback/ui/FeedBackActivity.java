/*
 * Feedback form screen with three text inputs, an upload list, a submit button and a full-screen
 * upload progress popup. The presenter drives the screen through the view methods: it reads and
 * fills the inputs, enables or disables submit, shows, updates and dismisses the popup, and gets
 * success or failure back as toasts. Edits to the first two inputs are reported to the presenter
 * after each change, while the third input is only tracked for focus. The last focused input is
 * remembered so the keyboard can be hidden on submit and on pause.
 */
package com.zenletia.galtabex.feedback.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.FeedBackBinding;
import com.zenletia.galtabex.databinding.UploadProgressBinding;
import com.zenletia.galtabex.feedback.presenter.FeedBackPresenter;
import com.zenletia.galtabex.utils.PopupWindowHelper;
import com.zenletia.galtabex.util.ToastUtils;

/**
 * 反馈
 */

public class FeedBackActivity extends BaseDatabindingActivity<FeedBackPresenter> implements FeedBackView {

    private static final String TAG = "FeedBackActivity";

    private FeedBackBinding binding;

    private PopupWindow uploadPopup;
    private UploadProgressBinding uploadProgressBinding;

    /**
     * Last input that gained focus; its window token is used to hide the keyboard. Null until some
     * input is focused.
     */
    private View focusedView;

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                // Only gaining focus updates the field; losing focus keeps the old view.
                focusedView = view;
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit of the first or second input so the presenter can react to
            // each change.
            getPresenter().onInputChanged();
        }
    };

    @Override
    protected PresenterFactory<FeedBackPresenter> createDelegate() {
        return new PresenterFactory() {

            @Override
            public int getContentLayout() {
                return R.layout.layout_acty_feed_back;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding viewBinding, Bundle savedInstanceState) {
                // Every later view method uses this binding, so they rely on this setup having run
                // first.
                binding = (FeedBackBinding) viewBinding;
                binding.uploadList.setAdapter(getPresenter().getAdapter());
                binding.submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before submitting so it does not stay over the
                        // screen during the upload.
                        hideKeyboard();
                        getPresenter().submit();
                    }
                });
                // Initial value shown until the presenter calls setCacheSize.
                binding.setCacheSize("0.00M");
                binding.firstInput.setOnFocusChangeListener(focusChangeListener);
                binding.secondInput.setOnFocusChangeListener(focusChangeListener);
                binding.thirdInput.setOnFocusChangeListener(focusChangeListener);
                // The third input has no text watcher, so its edits do not reach onInputChanged.
                binding.firstInput.addTextChangedListener(textWatcher);
                binding.secondInput.addTextChangedListener(textWatcher);
                // Inflated without a parent because it becomes the popup's content; setProgress is
                // later called on this binding.
                uploadProgressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_popup_upload_progress, null, false);
                uploadPopup = PopupWindowHelper.create(FeedBackActivity.this, uploadProgressBinding.getRoot());
                // Both dimensions are match-parent, so the popup covers the whole window while
                // uploading.
                uploadPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                uploadPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            }

            @Override
            public Object createPresenter() {
                return createFeedBackPresenter();
            }

            private FeedBackPresenter createFeedBackPresenter() {
                return new FeedBackPresenter(FeedBackActivity.this);
            }
        };
    }

    @Override
    public TitleInfo createTitleInfo() {
        TitleInfo ti = new TitleInfo();
        ti.setTitle("技术反馈");
        return ti;
    }


    @Override
    public void refreshList() {
        // Only requests a new layout of the list; no adapter change is signalled here.
        binding.uploadList.requestLayout();
    }

    @Override
    public void showUploadPopup() {
        // Progress is reset to 0 each time, so a second upload does not start from the last value.
        uploadProgressBinding.setProgress(0);
        // Anchored to the form's root at offset 0,0 with no gravity, i.e. the top-left corner of
        // the window.
        uploadPopup.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void dismissUploadPopup() {
        uploadPopup.dismiss();
    }

    @Override
    public String getFirstInputText() {
        return binding.firstInput.getText().toString();
    }

    @Override
    public String getSecondInputText() {
        return binding.secondInput.getText().toString();
    }

    @Override
    public String getThirdInputText() {
        return binding.thirdInput.getText().toString();
    }

    @Override
    public void onSubmitSuccess() {
        // Uses the application context because the activity finishes right after showing the
        // toast.
        ToastUtils.show(KcApplicationDelegate.instance.getContext(), "反馈成功");
        onEvent("PersonalCenter_Feedback_SubmitSuccess");
        finish();
    }

    @Override
    public void onSubmitFail() {
        ToastUtils.show(KcApplicationDelegate.instance.getContext(), "反馈失败,请重试。");
        // Unlike success, the screen stays open with its inputs so the user can retry.
        onEvent("PersonalCenter_Feedback_SubmitFail");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(KcApplicationDelegate.instance.getContext(), msg);
    }

    @Override
    public void setCacheSize(String cacheSize) {
        binding.setCacheSize(cacheSize);
    }

    @Override
    public void setFirstInputText(String text) {
        binding.firstInput.setText(text);
    }

    @Override
    public void setSecondInputText(String text) {
        binding.secondInput.setText(text);
    }

    @Override
    public void setThirdInputText(String text) {
        binding.thirdInput.setText(text);
    }

    @Override
    public void enableSubmit() {
        binding.submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void updateUploadProgress(float progress) {
        Logger.d(TAG, "progress=" + progress);
        // The cast truncates toward zero: 42.9 shows as 42.
        uploadProgressBinding.setProgress((int)progress);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        hideKeyboard();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that may still be showing so its window does not outlive the activity;
        // the field stays null if binding setup never ran.
        if (uploadPopup != null) {
            uploadPopup.dismiss();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs both the input method service and a focused input; if no input has gained focus
        // yet, nothing is hidden.
        if (imm != null && focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

}
