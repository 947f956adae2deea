/*
 * Reports answered questions and known options, and exposes a Boolean LiveData per question id.
 */
package unnamed

import androidx.lifecycle.LiveData

interface QuestionStateRepository {
    fun isAnswered(quesitonId: Long): Boolean
    fun hasOption(option: String): Boolean
    fun observeQuestion(quesitonId: Long): LiveData<Boolean>
}
