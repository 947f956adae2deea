/*
 * Builds a new list of device checks. Each of the two check types is added only when its static
 * isNeeded test passes, so the list may be empty.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class AvailableChecks {

    @NonNull
    public static List<BaseInterface> getAvailableChecks() {
        ArrayList<BaseInterface> list = new ArrayList<BaseInterface>();

        if (PrimaryDeviceCheck.isNeeded()) {
            list.add(new PrimaryDeviceCheck());
        }
        if (SecondaryDeviceCheck.isNeeded()) {
            list.add(new SecondaryDeviceCheck());
        }

        return list;
    }
}
