package unnamed

/**
 * Customized listener for during play progress.
 */
interface VideoPlayerListener {

    /**
     * Notify the listener of play progress change.
     */
    fun onProgressChanged(playProgress: Int, playedDurationSeconds: Double)

    /**
     * Notify the player start event.
     */
    fun onStart()

    /**
     * Notify the player stop event.
     */
    fun onStop()

    /**
     * Notify the player pause event.
     */
    fun onPause()
}
