/*
 * Exposes a readable and writable playback speed as a Float.
 */
package unnamed

interface SpeedControl {
    var playSpeed: Float
}
