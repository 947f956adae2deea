/*
 * Two shared QuestionAuth constants, built with codes -1 and -2.
 */
package unnamed

import com.vallenix.android.question.common.data.QuestionAuth

object QuestionAuthDefaults {

    @JvmField
    val NO_AUTH = QuestionAuth(-1)

    @JvmField
    val RESTRICTED_AUTH = QuestionAuth(-2)
}
