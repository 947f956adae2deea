/*
 * Holds one MutableLiveData of Answer that observers can watch and update.
 */
package unnamed

import com.vallenix.android.business.split.question.data.answer.Answer
import androidx.lifecycle.MutableLiveData as jwa

class AnswerHolder {
    val answers: jwa<Answer> = jwa()
}
