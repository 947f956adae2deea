/*
 * Fills a custom status bar with the current hour and minute, an icon for the network type, and
 * the battery level with its charging state. bindStatusBar runs the three binders once; nothing
 * refreshes them later, so callers must call again to update.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.ui.BatteryView;

public final class StatusBarBinder {


    public static void bindStatusBar(@NonNull Context context, @NonNull TextView time,
            @NonNull ImageView networkType, @NonNull BatteryView battery) {
        bindTime(time);
        bindNetworkIcon(networkType);
        bindBattery(context, battery);
    }

    public static void bindBattery(@NonNull Context context, @NonNull BatteryView battery) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The capacity is read as a percentage from the system BatteryManager service.
        final int percentage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        boolean change = false;
        // isCharging needs API 23, so older devices always report not charging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            change = batteryManager.isCharging();
        }
        battery.updateBattery(change, percentage);
    }

    public static void bindNetworkIcon(@NonNull ImageView networkType) {
        // The cast requires the icon's parent to be a ConstraintLayout, and the width is changed
        // in place on those params.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) networkType.getLayoutParams();
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                // Each icon gets its own width: 34dp for Wi-Fi, 26dp for every cellular type and
                // 43dp for anything else.
                params.width = DimenUtils.dpToPx(34);
                networkType.setImageResource(R.drawable.video_network_type_wifi);
                break;
            case NETWORK_2G:
                params.width = DimenUtils.dpToPx(26);
                networkType.setImageResource(R.drawable.video_network_type_2g);
                break;
            case NETWORK_3G:
                params.width = DimenUtils.dpToPx(26);
                networkType.setImageResource(R.drawable.video_network_type_3g);
                break;
            case NETWORK_4G:
                params.width = DimenUtils.dpToPx(26);
                networkType.setImageResource(R.drawable.video_network_type_4g);
                break;
            case NETWORK_5G:
                params.width = DimenUtils.dpToPx(26);
                networkType.setImageResource(R.drawable.video_network_type_5g);
                break;
            // Any other type, including unknown or no network, shows the no-network icon.
            default:
                params.width = DimenUtils.dpToPx(43);
                networkType.setImageResource(R.drawable.video_network_type_no);
                break;
        }
    }

    public static void bindTime(@NonNull TextView time) {
        // Sets a snapshot of the current time; the text does not tick on its own.
        time.setText(DateTimeUtils.formatHourMinute(System.currentTimeMillis()));
    }

}
