/*
 * Shows a centred, fixed-width notice that a subscription succeeded, with one confirm button. The
 * binding is inflated in onCreate through the Activity's layout inflater. The tip text can
 * therefore be set only after the dialog has been created, for example after show(). Confirm calls
 * the optional listener and then dismisses. The back key is ignored.
 */
package com.zenletia.galtabex.common.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DialogSubscribeSuccessBinding;

public class SubscribeSuccessDialog extends Dialog{

    private Activity mContext;
    private OnClickListener mListener;
    private DialogSubscribeSuccessBinding binding;

    public SubscribeSuccessDialog(Activity context) {
        super(context, R.style.common_dialog_display_style);
        this.mContext = context;
    }

    /**
     * Lets the caller choose a theme instead of the shared dialog style.
     */
    public SubscribeSuccessDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this runs, on the first show() or create().
        binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.dialog_subscribe_success_layout, null, false);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Needs onCreate to have run, since binding is assigned there.
     */
    public void setSubscribeSuccessTip(String str) {
        binding.tipText.setText(str);
    }

    @Override
    public void show() {
        // super.show() comes first so the content exists before the width is set to what
        // DisplayUtils.dp2px returns for 275.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DisplayUtils.dp2px(getContext(), 275);
        dialogWindow.setAttributes(lp);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onConfirm();
    }
    /**
     * The empty body keeps the dialog open when back is pressed; confirm is the way to close it.
     */
    @Override
    public void onBackPressed() {
        //防止点击手机上的返回键退出
    }
}
