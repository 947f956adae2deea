package unnamed;

import android.content.res.Configuration;

/**
 * The shared part of MutableItemList hosts: a listener is held once, and a configuration change
 * reaches every held listener.
 */
public class MutableItemListUtils {

    public static void addItem(MutableItemList host, ConfigurationChangeListener item) {
        if (item != null && !host.getItems().contains(item)) {
            host.getItems().add(item);
        }
    }

    public static void removeItem(MutableItemList host, ConfigurationChangeListener item) {
        host.getItems().remove(item);
    }

    public static void dispatchConfigurationChanged(MutableItemList host, Configuration configuration) {
        for (ConfigurationChangeListener listener : host.getItems()) {
            listener.onConfigurationChanged(configuration);
        }
    }
}
