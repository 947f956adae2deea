/*
 * Saves an image message's picture to the device album once storage permission is granted.
 * requestStoragePermission asks for WRITE_EXTERNAL_STORAGE and passes a ContextCallback built from
 * the same context and message to the request. onPermissionResult then either saves the picture at
 * the message URL through BitmapSaver or shows a toast. The save-started, save-completed and
 * save-failed hooks only pass their arguments to Intrinsics.g. None of the methods that take an
 * ActionCallback use it.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import org.jetbrains.annotations.NotNull;

public final class AlbumSaver {

    public static void onPermissionResult(Context context, ImageViewerDialog.ImageMessage wrapper, boolean permissionResult) {
        Intrinsics.g(context, "$context");
        Intrinsics.g(wrapper, "$wrapper");
        // On true the picture at the URL is saved and showSavedToast runs as the completion
        // callback. On false the toast asks the user to turn on storage permission.
        if (permissionResult) {
            BitmapSaver.saveUrlImage(context, wrapper.getUrl(), AlbumSaver::showSavedToast);
        } else {
            ToastUtils.showShort("请开启存储权限");
        }
    }

    /**
     * The saved File is ignored. The toast only says that the picture was saved to the system
     * album.
     */
    public static void showSavedToast(File file) {
        ToastUtils.showShort("已保存至系统相册");
    }

    public static void requestStoragePermission(ImageViewerDialog.ActionCallback callback, @NotNull Context context, @NotNull ImageViewerDialog.ImageMessage wrapper) {
        Intrinsics.g(context, "context");
        Intrinsics.g(wrapper, "wrapper");
        PermissionRequest.with(context).addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).start(new ContextCallback(context, wrapper));
    }

    public static void onSaveStarted(ImageViewerDialog.ActionCallback callback, @NotNull Context context, @NotNull ImageViewerDialog.ImageMessage wrapper) {
        Intrinsics.g(context, "context");
        Intrinsics.g(wrapper, "wrapper");
    }

    public static void onSaveCompleted(ImageViewerDialog.ActionCallback callback, @NotNull Context context, @NotNull ImageViewerDialog.ImageMessage wrapper) {
        Intrinsics.g(context, "context");
        Intrinsics.g(wrapper, "wrapper");
    }

    public static void onSaveFailed(ImageViewerDialog.ActionCallback callback, @NotNull Context context, @NotNull ImageViewerDialog.ImageMessage wrapper) {
        Intrinsics.g(context, "context");
        Intrinsics.g(wrapper, "wrapper");
    }
}
