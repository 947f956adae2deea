/*
 * Wraps a type parameter proto as a TypedElement3; the context is not stored.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.internal.metadata.ProtoBuf.TypeParameter

internal class TypeParameterExtension(val proto: TypeParameter.b, context: MetadataContext) :
    TypedElement3()
