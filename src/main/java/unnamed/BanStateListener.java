package unnamed;

/**
 * Told by MessageBanStatePresenter whether the user may chat: muted when the user or the whole
 * room is banned, isMuteAll when the whole room is.
 */
public interface BanStateListener {

    void setMuted(boolean muted, boolean isMuteAll);
}
