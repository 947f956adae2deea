package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareInfo;

import java.io.File;

/**
 * Shares a view as an image: the view is captured, saved to the app cache and offered in the share
 * dialog with the given title and description.
 */
public class ShareHelper {

    public static void share(View view, String title, String description) {
        if (!(view.getContext() instanceof FbActivity)) {
            return;
        }
        FbActivity activity = (FbActivity) view.getContext();
        Bitmap bitmap = ViewScreenshot.captureView(view);
        if (bitmap == null) {
            DimenUtils2.toast("图片保存失败");
            return;
        }
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        String imagePath = ViewScreenshot.saveBitmap(bitmap, file);
        if (imagePath == null) {
            DimenUtils2.toast("图片保存失败");
            return;
        }
        ShareInfo info = new ShareInfo();
        info.setTitle(title);
        info.setDescription(description);
        info.setImageUrl(imagePath);
        new ShareDialog(activity, activity.getDialogManager(),
                channel -> com.vallenix.android.module.share.utils.ShareHelper.createConstantTask(info, channel),
                ShareDefaults.DEFAULT_CHANNELS).showDialog(false);
    }
}
