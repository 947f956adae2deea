/*
 * Stand-in for the DLNA casting SDK's manager (an outside SDK, not served; obfuscated name in the
 * project). No UPnP stack is linked: no device is ever found or connected, so there is no current
 * player and releasing one does nothing.
 */
package unnamed;

public class DlnaManager {

    private static final DlnaManager INSTANCE = new DlnaManager();

    private DlnaPlayer currentPlayer;

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public DlnaPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public void releasePlayer(DlnaPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }
}
