package unnamed

/** The value as the one element of an immutable list (MatchQuestionCreator, the cet suite views, the homework solution). */
fun <T> T.toSingletonList(): List<T> = listOf(this)
