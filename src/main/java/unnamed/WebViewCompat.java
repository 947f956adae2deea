/*
 * On Android 8.1 only, clears the WebView preference file and deletes its GPU cache directory
 * under the app data dir, logging every deletion and any exception through Analytics.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

public final class WebViewCompat {

  public static void applyArm64Fix() {
    // 仅在 Android 8.1 (API 27) 上清理 WebView 的配置与 GPU 缓存
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
      try {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        // 清除 WebView 的 SharedPreferences
        context.getSharedPreferences("WebViewChromiumPrefs", Context.MODE_PRIVATE).edit().clear().apply();
        String dataDir = context.getDataDir() + File.separator + "app_webview" + File.separator + "GPUCache";
        File pathToDelete = new File(dataDir);
        deleteRecursively(pathToDelete);
      } catch (Exception e) {
        Analytics.getInstance().log("webview", null,
        String.format("arm64 WebView compat failed:%s", e.getMessage()));
      }
    }
  }

  public static void deleteRecursively(@NonNull File parentFile) {
    if (parentFile.isDirectory()) {
      // listFiles returns null on an I/O error; requireNonNull then throws, which applyArm64Fix
      // catches and logs.
      for (File child : Objects.requireNonNull(parentFile.listFiles())) {
        deleteRecursively(child);
      }
    }
    // Children are deleted first because a directory must be empty to delete; a missing path just
    // logs failed.
    boolean result = parentFile.delete();
    Analytics.getInstance().log("webview", null,
    String.format("arm64 WebView compat delete %s %s", parentFile.getPath(), result ? "success" : "failed"));
  }
}
