/*
 * Callbacks for DLNA device discovery: lists of devices found or lost, and a call when a search
 * finishes.
 */
package unnamed;

import com.vallenix.android.dlna.DeviceInfo;

import java.util.List;

public interface DlnaDeviceListener {

    void onDevicesFound(List<DeviceInfo> deviceInfoList);

    void onDevicesLost(List<DeviceInfo> removeDevice);

    void onSearchFinished();
}
