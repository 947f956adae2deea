package com.zalbezo.app.dialog;

import com.blankj.utilcode.util.g;

/**
 * Reuses RecordDialog's layout and views; only the texts differ.
 */
public class OutShareDialog extends RecordDialog {

    /**
     * Named create because the inherited static newInstance would return a plain RecordDialog.
     */
    public static OutShareDialog create() {
        OutShareDialog dialog = new OutShareDialog();
        dialog.b(true);
        dialog.a(true);
        dialog.e(-1);
        dialog.f(g.a(20.0F));
        dialog.setTitle("你被淘汰了");
        dialog.setMessage("邀请好友注册\n你和Ta都将获得一个额外复活卡");

        return dialog;
    }
}
