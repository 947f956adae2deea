/*
 * Process-wide holder for one Listener that the settings screens read. Its getters return the same
 * field, typed as the about-page item info, the feedback code supplier or the listener itself.
 * That field is null until setListener is called.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.setting.about.AboutActivity;
import com.vallenix.android.setting.feedback.FeedbackActivity;

/**
 * 单例设置
 */
public class SettingsHolder {

    public Listener listener;

    public static SettingsHolder instance;

    /**
     * The first call creates the instance under the class lock, with a second null check inside
     * it; later calls return the same object.
     */
    public static SettingsHolder getInstance() {
        if (instance == null) {
            synchronized (SettingsHolder.class) {
                if (instance == null) {
                    instance = new SettingsHolder();
                }
            }
        }
        return instance;
    }

    public FeedbackActivity.CodeSupplier getFeedbackListener() {
        return listener;
    }

    public AboutActivity.ItemInfo getAboutListener() {
        return listener;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener content) {
        listener = content;
    }

    /**
     * Subclasses must supply showUpgrade in addition to the two screen interfaces, so one object
     * can serve all three getters.
     */
    public static abstract class Listener implements AboutActivity.ItemInfo, FeedbackActivity.CodeSupplier {

        abstract public void showUpgrade(Context context, VersionInfo versionInfo);
    }
}
