/*
 * Stand-in for the DLNA casting SDK's remote player (an outside SDK, not served; obfuscated name in
 * the project). Only stop() is called by the play pages.
 */
package unnamed;

public interface DlnaPlayer {

    void stop(DlnaActionCallback callback);
}
