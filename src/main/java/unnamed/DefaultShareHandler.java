package unnamed;

import android.content.Intent;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

/**
 * Any other channel: the system share sheet with the title and the link as text.
 */
public class DefaultShareHandler extends ShareChannel {

    public DefaultShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle())
                .putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + " " + shareInfo.getJumpUrl());
        Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppRuntime.getInstance().getApplication().startActivity(chooser);
    }
}
