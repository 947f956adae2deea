/*
 * Shows a payment outcome in three modes: pending, success and fail. The content view is built in
 * the constructor, so the mode methods can change views straight away. Each mode method updates
 * icon, texts and button, and calls show() only if the dialog is not already showing and the
 * Activity is not finishing. Success starts a Handler countdown that rewrites the button label
 * every second. When the countdown ends, or when the button is pressed, the countdown is dropped,
 * the optional OnClickListener is notified and the dialog is dismissed.
 */
package com.zenletia.galtabex.common.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;

public class PayResultDialog extends Dialog implements DialogInterface.OnCancelListener,
        View.OnClickListener {
    private View mView;
    private ImageView mResultIcon;
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mMainButton;

    private Activity mActivity;

    /**
     * When true, onBackPressed ignores the back key whatever the cancelable state is.
     */
    private boolean disablePress = false;

    private static final int WHAT_COUNT_DOWN = 1;
    /**
     * Countdown length in milliseconds; the handler steps it down by 1000 each tick.
     */
    private static final int TOTAL_COUNT_DOWN = 3000;

    private PayResultDialog.OnClickListener mOnClickListener;

    public PayResultDialog(Activity context) {
        this(context, false);
    }

    public PayResultDialog(Activity context, boolean disablePress) {
        super(context, R.style.Dialog);
        this.disablePress = disablePress;
        mActivity = context;
        Window window = this.getWindow();
        // Clearing the decor padding lets the content fill the window width that show() later
        // sets.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_dialog_pay_result, null);
        mResultIcon = (ImageView) mView.findViewById(R.id.iv_result_icon);
        mTitle = mView.findViewById(R.id.tv_title);
        mSubTitle = mView.findViewById(R.id.tv_subtitle);
        mMainButton = mView.findViewById(R.id.btn_main);
        mMainButton.setOnClickListener(this);

        setContentView(mView);
        setCanceledOnTouchOutside(false);
        // Starts not cancelable; showSuccess and showFail enable cancelling, and showPending
        // disables it again.
        setCancelable(false);
        // Cancelling runs onCancel, which stops any pending countdown.
        setOnCancelListener(this);
    }

    private void setDialogResultIcon(int resRedId) {
        mResultIcon.setImageResource(resRedId);
    }

    private void setDialogResultIconVisiable(int visiable) {
        mResultIcon.setVisibility(visiable);
    }

    private void setDialogTitle(String title) {
        mTitle.setText(title);
    }

    private void setDialogTitleVisiable(int visiable) {
        mTitle.setVisibility(visiable);
    }

    private void setDialogSubtitle(String title) {
        mSubTitle.setText(title);
    }

    private void setDialogSubtitleVisiable(int visiable) {
        mSubTitle.setVisibility(visiable);
    }

    private void setBtnText(String title) {
        mMainButton.setText(title);
    }

    private void setBtnVisable(int visable) {
        mMainButton.setVisibility(visable);
    }

    public void showSuccess(String title, String subTitle) {
        setDialogResultIcon(R.drawable.img_pay_success);
        setDialogTitle(title);
        setDialogSubtitle(subTitle);
        setBtnVisable(View.VISIBLE);

        Message msg = Message.obtain();
        msg.what = WHAT_COUNT_DOWN;
        msg.arg1 = TOTAL_COUNT_DOWN;
        // Sent with no delay, so the first label update happens at once.
        mHandler.sendMessage(msg);

        setCancelable(true);
        // Calling the method again while the dialog is up only refreshes its content, and nothing
        // is shown over a finishing Activity.
        if (!isShowing() && !mActivity.isFinishing()) {
            show();
        }
    }

    public void showFail(String title, String subTitle) {
        setCancelable(true);

        setDialogResultIcon(R.drawable.img_pay_fail);
        setDialogTitle(title);
        setDialogSubtitle(subTitle);
        setBtnVisable(View.GONE);

        if (!isShowing() && !mActivity.isFinishing()) {
            show();
        }
    }

    public void showPending() {
        // A pending payment cannot be closed by back or by cancelling.
        setCancelable(false);

        setDialogResultIconVisiable(View.GONE);
        setDialogTitle(mActivity.getString(R.string.pay_pending_title));
        setDialogSubtitle(mActivity.getString(R.string.pay_pending_subtitle));
        setBtnVisable(View.GONE);

        if (!isShowing() && !mActivity.isFinishing()) {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the display width minus 25 dp on each side, so it scales with the screen,
        // unlike the fixed-width dialogs.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth()
                - DisplayUtils.dp2px(getContext(), 25) * 2;
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Removes every queued countdown message so that gotoMain does not fire after the dialog
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnClickListener(PayResultDialog.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_main:
                // Drops the countdown first so that it cannot call gotoMain a second time after
                // this press.
                mHandler.removeCallbacksAndMessages(null);
                gotoMain(view);
                break;
        }
    }

    private void gotoMain(View v) {
        // On the automatic path the listener receives a null view.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
        dismiss();
    }

    /**
     * 倒计时 Handler，每秒更新按钮文字，结束后跳转
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_COUNT_DOWN) {
                Message copyMsg = Message.obtain();
                // Each tick posts a fresh message carrying 1000 ms less. Trace from 3000: the
                // label reads 3, 2 and 1 for arg1 values 2000, 1000 and 0. The next value is
                // -1000, which ends the countdown about three seconds after the start.
                copyMsg.arg1 = msg.arg1 - 1000;
                // 1 matches WHAT_COUNT_DOWN, so the chain keeps being recognised.
                copyMsg.what = 1;
                if (copyMsg.arg1 >= 0) {
                    setBtnText(getContext().getResources().getString(R.string.pay_btn_count_down_text, copyMsg.arg1 / 1000 + 1));
                    sendMessageDelayed(copyMsg, 1000);
                } else {
                    // The auto-close is skipped if the Activity is finishing.
                    if (!mActivity.isFinishing()) {
                        gotoMain(null);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (disablePress) {
            return;
        }
        // Reaches Dialog's default handling, which cancels only while the dialog is cancelable.
        super.onBackPressed();
    }
}
