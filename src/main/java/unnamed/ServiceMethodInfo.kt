/*
 * Describes one method: name, flags, optional receiver type, type parameters, parameters, return
 * type and attached typed values.
 */
package unnamed

class ServiceMethodInfo : BasePresenter() {
    var name: String = ""
    var flags = 0
    var receiverType: TypeNode? = null
    var typeParameters: List<IndexedLabelItem> = emptyList()
    var parameters: List<TypeParamInfo> = emptyList()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var returnType: TypeNode
    var typedValues: List<Any> = emptyList()

    fun findTypedValue(type: ClassKey): QuestionViewMarker {
        // The cast throws ClassCastException when the match is not a QuestionViewMarker.
        return findSingleByType(typedValues, type) as QuestionViewMarker
    }
}
