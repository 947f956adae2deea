/*
 * Wraps an ApiRequest.Builder and passes each addParam call straight to it.
 */
package unnamed

class AnswerParamBuilder(private val builder: ApiRequest.Builder) {
    fun addParam(key: String, value: Any?): ApiRequest.Builder = builder.addParam(key, value)
}
