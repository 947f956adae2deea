/*
 * Shortcut extensions over the JVM extension objects of metadata nodes. The items properties
 * expose the annotation lists of type and type-parameter extensions. The accept and reject helpers
 * forward to the property, constructor or function extension and always return null.
 */
package unnamed

internal val TypeNode.items: MutableList<AnnotationData> get() = getJvmTypeExtension(this).items

internal val TypeParamInfo.items: MutableList<AnnotationData> get() = getJvmTypeParameterExtension(this).items

internal fun FunctionDescriptor.acceptProperty(): ExtensionResult? {
    getJvmPropertyExtension(this).accept()
    return null
}

internal fun FunctionDescriptor.rejectProperty(): ExtensionResult? {
    getJvmPropertyExtension(this).reject()
    return null
}

internal fun TypedItemRegistry.acceptConstructor(): ExtensionResult? {
    getJvmConstructorExtension(this).accept()
    return null
}

internal fun ServiceMethodInfo.acceptFunction(): ExtensionResult? {
    getJvmFunctionExtension(this).accept()
    return null
}
