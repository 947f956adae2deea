package unnamed

import android.app.Activity

/**
 * Where a page opened from an IM message hands its URL back to the IM module (the cet ability
 * pages: a /yy4j or /yy6j exercise opened from a chat goes to the chat's room). The IM module sets
 * its handler here; with none set the page opens as usual.
 */
class ImRouter private constructor() {

    fun interface Handler {
        fun handle(activity: Activity, url: String, fromIm: Boolean)
    }

    private var handler: Handler? = null

    fun getHandler(): Handler? = handler

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    companion object {
        private val instance = ImRouter()

        @JvmStatic
        fun getInstance(): ImRouter = instance
    }
}
