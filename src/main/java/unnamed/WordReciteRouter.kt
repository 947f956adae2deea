/*
 * Opens the word-review and English-assist pages by building route paths under the course.
 */
package unnamed

import android.content.Context
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort

object WordReciteRouter {

    fun openReciteReview(context: Context, tiCourse: String, fast: Boolean, wordSort: WordSort) {
        // For tiCourse "x" with fast true, the path is /x/reciteword/review/fast; with fast false
        // it ends in /question.
        val url = "/" + tiCourse + "/reciteword/review/" + (if (fast) "fast" else "question")
        Router.getInstance().open(context, ApiRequest.Builder()
            .setUrl(url)
            .putParam("wordSort", wordSort)
            .build())
    }

    fun openAssistHome(context: Context, tiCourse: String) {
        val url = "/" + tiCourse + "/english/assist/home"
        Router.getInstance().navigate(context, url)
    }

}
