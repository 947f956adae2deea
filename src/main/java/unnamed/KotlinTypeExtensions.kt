/*
 * Metadata extension factory that builds wrappers for type parameters and types only when the
 * descriptor matches. For any other descriptor it returns null, and c always returns a new
 * ItemContainer.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.impl.extensions.MetadataExtensions
import com.squareup.moshi.kotlinx.metadata.internal.metadata.ProtoBuf.Type
import com.squareup.moshi.kotlinx.metadata.internal.metadata.ProtoBuf.TypeParameter

internal class KotlinTypeExtensions : MetadataExtensions {

    override fun a(
        descriptor: ClassKey,
        proto: TypeParameter.b,
        context: MetadataContext
    ): SharedRouteContract? {
        // Only TypedElement3.TYPE produces a TypeParameterExtension.
        if (descriptor != TypedElement3.TYPE) {
            return null
        }
        return TypeParameterExtension(proto, context)
    }

    override fun b(
        descriptor: ClassKey,
        proto: Type.c,
        context: MetadataContext
    ): PageSubInterface? {
        // Only TypedNode2.TYPE produces a TypeExtension, so callers must handle null for every
        // other descriptor.
        if (descriptor != TypedNode2.TYPE) {
            return null
        }
        return TypeExtension(proto, context)
    }

    override fun c(): FavoriteBridge {
        return ItemContainer()
    }
}
