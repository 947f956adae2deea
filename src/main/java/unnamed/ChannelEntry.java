/*
 * Holds a package name, label and value triple, along with a shared static list of entries.
 * isInstalled checks the package name through PermissionRequest2, and launch passes the activity
 * to ActivityLauncher when the activity is non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ChannelEntry {
    public static List<ChannelEntry> entries = new ArrayList<>();

    /**
     * Refills the same list object rather than reassigning it, so code holding the entries
     * reference sees the new contents.
     */
    public static void replaceEntries(@NonNull List<ChannelEntry> leEntries) {
        entries.clear();
        entries.addAll(leEntries);
    }

    public String packageName;
    public String label;
    public String value;

    public ChannelEntry(String packageName, String label, String value) {
        this.packageName = packageName;
        this.label = label;
        this.value = value;
    }

    public static ChannelEntry create(String packageName, String label, String value) {
        return new ChannelEntry(packageName, label, value);
    }

    public boolean isInstalled(Context context) {
        return PermissionRequest2.hasPermissionsInContextArray(context, packageName);
    }

    public void launch(Activity activity) {
        if (activity != null) {
            ActivityLauncher.launch(activity);
        }
    }
}
