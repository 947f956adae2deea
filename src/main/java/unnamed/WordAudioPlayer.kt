/*
 * Plays one word-pronunciation clip at a time through a single FbMediaPlayer field while swapping
 * the given ImageView between an animated and a static drawable. Every play request stops any
 * previous player first. Listener callbacks then restore the static image, stopping the player on
 * completion or error and running the caller's callback on pause.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.videoplayer.FbMediaPlayer
import java.lang.ref.WeakReference

object WordAudioPlayer {
    private var player: FbMediaPlayer? = null
    private var playerListener: PlayerListenerAdapter? = null
    /**
     * Held weakly so the listener keeps neither the view nor the callback alive.
     */
    private var imageViewRef: WeakReference<ImageView?>? = null
    private var runnableRef: WeakReference<Runnable?>? = null

    @JvmStatic
    fun playAnimation(
        imageView: ImageView, animResource: Int, staticResource: Int, url: String?,
        callback: Runnable? = null
    ) {
        stopPlayer()
        var url = url
        if (url == null) {
            url = ""
        }
        // Empty urls, or ones containing "static-files/null", skip playback and only run the
        // callback, after the previous clip has already been stopped.
        if (TextUtils.isEmpty(url) || url.contains("static-files/null")) {
            if (callback != null) {
                callback.run()
            }
            return
        }
        imageView.setImageResource(animResource)
        val drawable: Drawable? = imageView.getDrawable()
        if (drawable is AnimationDrawable) {
            (drawable as AnimationDrawable).run()
        }

        imageViewRef = WeakReference<ImageView?>(imageView)
        runnableRef = WeakReference<Runnable?>(callback)
        playerListener = object : PlayerListenerAdapter() {
            // Only pause runs the callback; completion and error restore the image and release the
            // player without it.
            override fun onPause() {
                super.onPause()
                imageViewRef?.get()?.setImageResource(staticResource)
                runnableRef?.get()?.run()
            }

            override fun onComplete() {
                super.onComplete()
                stopPlayer()
                imageViewRef?.get()?.setImageResource(staticResource)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                stopPlayer()
                imageViewRef?.get()?.setImageResource(staticResource)
            }
        }

        // The application context keeps the player from referencing the view's activity.
        val inPlayer = FbMediaPlayer(imageView.getContext()
            .getApplicationContext())
        inPlayer.setMediaPath(url)
        if (playerListener != null) {
            inPlayer.addMediaListener(playerListener!!)
        }
        inPlayer.play()
        // Assigned only after play, so stopPlayer ignores this player until then.
        player = inPlayer
    }

    @JvmStatic
    fun playAudio(imageView: ImageView, url: String?) {
        // Uses this module's word-audio drawables and passes no callback.
        this.playAnimation(
            imageView,
            R.drawable.kaoyan_wordbase_audio_anim,
            R.drawable.kaoyan_wordbase_ic_word_audio2,
            url,
            null
        )
    }

    @JvmStatic
    fun playAnimatedAudio(imageView: ImageView, animResource: Int, staticResource: Int, url: String?) {
        this.playAnimation(imageView, animResource, staticResource, url)
    }

    /**
     * Does nothing when no player is set; playerListener itself is not cleared here.
     */
    private fun stopPlayer() {
        val inPlayer = player
        if (inPlayer != null) {
            inPlayer.stop()
            inPlayer.release()
            if (playerListener != null) {
                inPlayer.removeMediaListener(playerListener!!)
            }
            player = null
        }
    }
}
