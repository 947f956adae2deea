/*
 * Wraps a type proto as a TypedNode2; the context is accepted but not stored.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.internal.metadata.ProtoBuf.Type

internal class TypeExtension(val proto: Type.c, context: MetadataContext) : TypedNode2()
