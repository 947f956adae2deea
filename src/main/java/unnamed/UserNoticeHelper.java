package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.home.data.PopEntry;
import com.vallenix.android.module.notification_center.list.Notice;

/**
 * Shows a lecture's pop-up user notice (PopEntry.userNoticeEntry): its title and brief, with a
 * button that opens the notice's page. Without a notice nothing is shown and the listener hears
 * onDismiss at once, so whatever waits for the dialog still runs.
 */
public class UserNoticeHelper {

    public static void showUserNotice(FbActivity activity, long lectureId,
            @Nullable PopEntry.UserNoticeEntry entry, @Nullable BaseDialog.Listener listener) {
        Notice notice = entry == null ? null : entry.userNotice;
        if (notice == null || !ContextUtils2.isValid(activity)) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager())
                .setTitle(notice.getTitle())
                .setMessage(notice.getBrief())
                .setPositiveText("查看")
                .setNegativeText("知道了")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        if (!TextUtils.isEmpty(notice.getJumpUrl())) {
                            Router.getInstance().openUrl(activity, notice.getJumpUrl());
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                })
                .build()
                .show();
    }
}
