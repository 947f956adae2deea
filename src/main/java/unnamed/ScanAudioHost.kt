package unnamed

import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory

/**
 * The audio controls of a scanned listening material: load an audio (its start in seconds) with a
 * listener for the player's events, give it its lyric lines, play from a line, pause.
 */
interface ScanAudioHost {
    fun setData(url: String?, refAudioStart: Int, l: PlayerEventListener?)

    fun setLrc(lrcAccessory: LrcAccessory?)

    fun seekAndPlay(index: Int)

    fun pausePlayer()
}
