package unnamed;

/**
 * The channel the current cet task came from (the daily task page sets it, 0 when none). Task
 * completions are reported only for channel 2.
 */
public class ChannelConfig {
    private static final ChannelConfig INSTANCE = new ChannelConfig();

    private volatile int channel;

    public static ChannelConfig getInstance() {
        return INSTANCE;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
