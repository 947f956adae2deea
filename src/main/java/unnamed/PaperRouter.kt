package unnamed

import android.content.Context

/**
 * Opens one paper file in the PDF viewer.
 */
object PaperRouter {

    @JvmStatic
    fun openPaper(context: Context, tiCourse: String, path: String) {
        // The path is the paper's PDF address; the viewer reads it from pdfUri.
        val request = ApiRequest.Builder()
            .setUrl("/pdf/view")
            .putParam("pdfUri", path)
            .build()
        Router.getInstance().open(context, request)
    }
}
