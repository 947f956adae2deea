/*
 * Copies timing fields from an SVGA audio entity and turns missing frame and time values into 0;
 * the override frames start as null.
 */
package unnamed

import com.opensource.svgaplayer.proto.AudioEntity

internal class SvgaAudioInfo(audioItem: AudioEntity) {
    val audioKey: String? = audioItem.audioKey
    val startFrame: Int = audioItem.startFrame ?: 0
    val endFrame: Int = audioItem.endFrame ?: 0
    val startTime: Int = audioItem.startTime ?: 0
    val totalTime: Int = audioItem.totalTime ?: 0
    var overrideStartFrame: Int? = null
    var overrideEndFrame: Int? = null
}
