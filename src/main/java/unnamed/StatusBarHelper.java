/*
 * Sets the activity's status bar style from its local night mode, then asks the container to
 * re-apply window insets.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;

/**
 * 对状态栏进行封装
 */
public class StatusBarHelper {

    /**
     * 将 status bar 转化成浮动的
     */
    public static void setFloatingStatusBar(@NonNull BaseActivity activity, @NonNull final ViewGroup container) {
        // An empty container means the content view is not set yet, so the method only logs, shows
        // a toast and returns.
        if (container.getChildCount() <= 0) {
            String content = "设置状态栏浮动前需要先初始化 content view";
            Log.e("Warn", content);
            ToastUtils.showLong("ExerciseUiUtils:" + content);
            return;
        }
        // Only an explicit night mode gets the dark style; every other local mode gets the light
        // one.
        if (activity.getDelegate().getLocalNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtils.applyDarkStyle(activity.getWindow());
        } else {
            // lightStatusBar 通用处理
            StatusBarUtils.applyLightStyle(activity.getWindow());
        }
        container.requestApplyInsets();
    }
}
