/*
 * Opens a share dialog for an image URL, building each channel's share item from the URL and the
 * channel number. A successful share reports the channel to an optional consumer. An optional
 * dismiss listener is attached before the dialog is shown. The two interface methods narrow down
 * to showShareDialog, passing null for whichever of these they lack.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import androidx.core.util.Consumer;

public class ShareLauncher implements DialogListenerHolder.DialogListener {

    public static final int[] allChannels = {0, 1, 2, 3, 4};
    public static final int[] basicChannels = {0, 1};

    public static ShareChannel.ShareInfo2 createShareItem(String imageUrl, Integer channels) {
        final ShareInfo shareInfo = new ShareInfo();
        shareInfo.setImageUrl(imageUrl);
        // Only the image URL is set on the ShareInfo, and channels is passed on with it unchanged.
        return ShareHelper.createConstantTask(shareInfo, channels);
    }

    public void showShareDialog(FbActivity activity, DialogManager callback, String imageUrl, Consumer<Integer> consumer3, DialogInterface.OnDismissListener dismissListener) {
        // Each channel number given to the lambda produces a new share item for the imageUrl
        // captured from this call.
        final BaseDialog dialog = new ShareDialog(activity, callback, integer -> createShareItem(imageUrl, integer)) {
            @Override
            public ShareChannel.ShareInfoCallback createShareCallback(int channel) {
                // Each channel callback is wrapped so consumer3 learns the chosen channel after
                // the inherited onShareSucceeded has run; a null consumer3 is skipped.
                return new ShareSelectionWrapper(super.createShareCallback(channel)) {
                    @Override
                    public void onShareSucceeded(ShareInfo shareInfo, @Nullable Object data) {
                        super.onShareSucceeded(shareInfo, data);
                        if (consumer3 != null) {
                            consumer3.accept(channel);
                        }
                    }
                };
            }
        };
        // Attached before show(). showDialogWithCallback passes null here, and that null is handed
        // to setOnDismissListener as it is.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    @Override
    public void showDialogWithCallback(FbActivity activity, DialogManager callback, String imageUrl, Consumer<Integer> consumer3) {
        // No dismiss listener is attached on this path.
        showShareDialog(activity, callback, imageUrl, consumer3, null);
    }

    @Override
    public void showDialog(FbActivity activity, DialogManager callback, String imageUrl) {
        // No consumer is given, so successful shares are not reported back.
        showDialogWithCallback(activity, callback, imageUrl, null);
    }
}
