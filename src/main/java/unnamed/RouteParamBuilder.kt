package unnamed

/**
 * Adds route params to a request builder one by one, then builds the request.
 */
class RouteParamBuilder(private val builder: ApiRequest.Builder) {

    fun put(key: String, value: Any?): RouteParamBuilder {
        builder.putParam(key, value)
        return this
    }

    fun build(): ApiRequest = builder.build()
}
