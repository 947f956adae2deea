/*
 * Reuses RecordDialog's layout and behaviour, with a fixed elimination title and a message
 * inviting a friend to register for an extra revive card. Use create rather than the inherited
 * newInstance, which returns a plain RecordDialog.
 */
package com.zalbezo.app.dialog;

import com.blankj.utilcode.util.SizeUtils;

public class OutShareDialog extends RecordDialog {

    public static OutShareDialog create() {
        OutShareDialog dialog = new OutShareDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setTitle("你被淘汰了");
        dialog.setMessage("邀请好友注册\n你和Ta都将获得一个额外复活卡");

        return dialog;
    }
}
