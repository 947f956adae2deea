/*
 * Fragment base that keeps one FbMediaPlayer, built on fbActivity, in mediaPlayer. Each onEvent
 * releases the previous player first. Then, unless CollectionUtils.isEmpty reports the path as
 * empty, it creates a new player, attaches the optional listener, sets the path and plays it.
 * onPause releases the player as well.
 */
package com.vallenix.android.business.cet.common.word.billboard

import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.videoplayer.FbMediaPlayer
import unnamed.CollectionUtils
import unnamed.AudioPlayListener as MediaPlayHandler
import unnamed.PlayerEventListener

open class BaseWordListFragment : CetFragment(), MediaPlayHandler {
    @JvmField
    var mediaPlayer : FbMediaPlayer? = null

    open fun releaseMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
    }
    override fun onEvent(s: String?, ht: PlayerEventListener?) {
        releaseMediaPlayer()
        if (CollectionUtils.isEmpty(s)) {
            return
        }
        FbMediaPlayer(fbActivity).also {
            mediaPlayer = it
            if (ht != null) {
                it.setMediaListener(ht);
            }
            it.setMediaPath(s)
            it.play()
        }
    }

    override fun onPause() {
        super.onPause()
        releaseMediaPlayer()
    }
}
