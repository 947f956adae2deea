package unnamed;

/**
 * The live room the app is in at the moment, if any. Nothing in this tree enters a room through
 * it, so there is no current room.
 */
public class LiveRoomManager {

    private static final LiveRoomManager INSTANCE = new LiveRoomManager();

    private Object currentRoom;

    public static LiveRoomManager getInstance() {
        return INSTANCE;
    }

    public Object getCurrentRoom() {
        return currentRoom;
    }
}
