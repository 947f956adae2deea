package unnamed;

/**
 * The zj video chat's mic state, as ZJChatComponent applies it to its mic views.
 */
public class MicStateEvent {
    public long state;
}
