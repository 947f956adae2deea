package unnamed;

/** Told the room's online user count each time the engine reports it. */
public interface OnlineUserCountListener {

    void onOnlineUserCountChanged(int count);
}
