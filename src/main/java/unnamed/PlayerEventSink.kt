package unnamed

interface PlayerEventSink {
    /**
     * Both the event name and the listener may be null.
     */
    fun onEvent(event: String?, listener: PlayerEventListener?)
}
