/*
 * Activity base that plays one audio path at a time through the FbMediaPlayer kept in mediaPlayer.
 * Each onEvent first stops and releases the current player, then builds, configures and starts a
 * new one. onPause also releases the player, so audio stops when the activity is paused.
 */
package com.vallenix.android.business.cet.common.word.billboard

import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.videoplayer.FbMediaPlayer
import unnamed.CollectionUtils
import unnamed.AudioPlayListener as MediaPlayHandler
import unnamed.PlayerEventListener

open class BaseWordListActivity : CetActivity(), MediaPlayHandler {
    @JvmField
    var mediaPlayer: FbMediaPlayer? = null
    override fun onEvent(s: String?, ht: PlayerEventListener?) {
        releaseMediaPlayer()
        // When CollectionUtils.isEmpty reports the path as empty, the call only stops the old
        // player and starts none.
        if (CollectionUtils.isEmpty(s)) {
            return
        }
        FbMediaPlayer(this).also {
            mediaPlayer = it
            if (ht != null) {
                it.setMediaListener(ht);
            }
            it.setMediaPath(s)
            it.play()
        }
    }

    open fun releaseMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
    }

    override fun onPause() {
        super.onPause()
        releaseMediaPlayer()
    }
}
