/*
 * Mutable holder that collects the parts of a class description in plain lists: type parameters,
 * supertypes, functions, properties, annotations, constructors, nested and sealed subclass names,
 * and more. Other code fills them through it as a KmClassSink. Every list starts empty, and flags
 * starts from ContextActivity.combineFlags() called with no arguments.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.impl.extensions.MetadataExtensions

class KmClassCollector : ContextWrapperBase(), KmClassSink {
    var flags = ContextActivity.combineFlags();
    val typeParams: MutableList<TypeParamInfo?> = ArrayList<TypeParamInfo?>(0);
    val supertypes: MutableList<TypeNode?> = ArrayList<TypeNode?>(1);
    val functions: MutableList<ServiceMethodInfo?> = ArrayList<ServiceMethodInfo?>();
    val properties: MutableList<FunctionDescriptor?> = ArrayList<FunctionDescriptor?>();
    val annotations: MutableList<Any?> = ArrayList<Any?>(0);
    val constructors: MutableList<TypedItemRegistry?> = ArrayList<TypedItemRegistry?>(1);
    val nestedClassNames: MutableList<String?> = ArrayList<String?>(0);
    val sealedSubclassNames: MutableList<String?> = ArrayList<String?>(0);
    val versionRequirements: MutableList<String?> = ArrayList<String?>(0);
    val typeAliases: MutableList<TypeNode?> = ArrayList<TypeNode?>(0);
    val contextReceivers: MutableList<Any?> = ArrayList<Any?>(0);
    /**
     * Built once per instance by mapping each element of MetadataExtensions.a.a() through c().
     */
    val metadataExtensions: List<FavoriteBridge> =
        MetadataExtensions.a.a().map { it.c() };
}
