package unnamed;

/**
 * What the last successful device report sent, kept in the "push.device" store.
 */
public class DeviceStore {

    private static final String TABLE = "push.device";
    private static final DeviceStore INSTANCE = new DeviceStore();

    public static DeviceStore getInstance() {
        return INSTANCE;
    }

    public void savePushToken(String pushToken) {
        SpCache.put(TABLE, "push_token", pushToken);
    }

    public void saveReportTime(long time) {
        SpCache.put(TABLE, "report_time", time);
    }

    public void saveChannelType(int channelType) {
        SpCache.put(TABLE, "channel_type", channelType);
    }
}
