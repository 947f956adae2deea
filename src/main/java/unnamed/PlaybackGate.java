/*
 * Two-query contract: an open state and a per-time playback check.
 */
package unnamed;

public interface PlaybackGate {
    boolean isOpen();

    boolean canPlayAt(long time);
}
