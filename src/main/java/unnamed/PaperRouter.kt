package unnamed

import android.content.Context
import com.vallenix.android.cet.exercise.data.Paper
import com.vallenix.android.cet.exercise.databinding.KcExercisePaperItemBinding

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

    /**
     * A tap on a paper's card goes to the list's card listener.
     */
    @JvmStatic
    fun handleCardClick(paper: Paper, binding: KcExercisePaperItemBinding, onCardClick: Acceptor<Paper>?) {
        onCardClick?.accept(paper)
    }
}
