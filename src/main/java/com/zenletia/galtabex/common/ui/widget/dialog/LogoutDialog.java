/*
 * Shows a full-width logout confirmation anchored to the bottom of the screen, with an animation.
 * It keeps the Activity only through a WeakReference. onCreate builds the layout through that
 * Activity's inflater when it is still reachable and dismisses itself otherwise. Each button calls
 * the optional OnLogoutClickListener and then dismisses. The back key and outside touches are both
 * ignored, so the buttons are the only way out.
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

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DialogLogoutBinding;

import java.lang.ref.WeakReference;

public class LogoutDialog extends Dialog {

    /**
     * Weak so that the dialog does not keep the Activity reachable on its own.
     */
    private WeakReference<Activity> mContextWef;
    private OnLogoutClickListener mListener;

    public LogoutDialog(Activity context, OnLogoutClickListener listener) {
        super(context, R.style.common_dialog_display_style);
        mContextWef = new WeakReference<>(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Activity has been collected, no content is set and the dialog dismisses during
        // its own creation.
        if (mContextWef.get() != null) {
            DialogLogoutBinding binding = DataBindingUtil.inflate(mContextWef.get().getLayoutInflater(), R.layout.dialog_logout_layout, null, false);
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                    dismiss();
                }
            });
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
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so outside touches stop closing the dialog only once it is
        // showing.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Bottom gravity, the slide style and MATCH_PARENT width together make it span the screen
        // at the bottom edge.
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }


    public interface OnLogoutClickListener {

        void onCancel();

        void onConfirm();
    }

    /**
     * The empty body swallows the back key, so neither cancel nor dismiss happens here.
     */
    @Override
    public void onBackPressed() {
        //防止点击手机上的返回键退出
    }
}
