package unnamed

/**
 * Callback that receives the clicked text.
 */
interface TextClickListener {
    fun onClick(text: String)
}
