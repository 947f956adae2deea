/*
 * A LateDialog variant with a fixed title and message plus its own icon and layout. newInstance
 * presets those texts and the window style, and both the close and up buttons dismiss the dialog.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;

public class ReviveDialog extends LateDialog {

    /**
     * The dialog can be cancelled by back press or an outside touch. The background is -1, which
     * as a colour int is opaque white (0xFFFFFFFF), and the 20dp corner radius is converted to
     * pixels.
     */
    public static ReviveDialog newInstance() {
        ReviveDialog dialog = new ReviveDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setTitle("已为你自动复活");
        dialog.setMessage("已使用掉你的一个额外复活卡。你现在可以继续答题了。");
        return dialog;
    }


    @Override
    public int getIconResId() {
        return R.drawable.img_reborn;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(R.layout.dialog_revive, rootView, false);
    }

    /**
     * Both bound ids lead to dismiss, so the id check only keeps other views routed here from
     * closing the dialog.
     */
    @Override
    @OnClick({R.id.btnClose, R.id.btnUp})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnUp || id == R.id.btnClose) {
            dismiss();
        }
    }


    /**
     * Supplies the up-button action to LateDialog; here it closes the dialog, the same as the
     * bound click handler.
     */
    @Override
    public View.OnClickListener getUpListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

}
