/*
 * A LateDialog that presets a fixed title and message, can be cancelled by back press or an
 * outside touch, and supplies its own layout and icon to the parent dialog. Unlike ReviveDialog it
 * adds no click handling of its own.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;

public class WelcomeBackDialog extends LateDialog {

    public static WelcomeBackDialog newInstance() {
        WelcomeBackDialog dialog = new WelcomeBackDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setTitle("欢迎回来");
        dialog.setMessage("你错过了答题时间\n只能围观和发弹幕呦~");
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(R.layout.dialog_welcome_back, rootView, false);
    }

    /**
     * Drawable id handed to LateDialog through this override.
     */
    @Override
    public int getIconResId() {
        return R.drawable.img_welcomeback;
    }

}
