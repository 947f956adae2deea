/*
 * Declares a KmAbstractNode subclass with no members of its own. Its companion's builder
 * conversion ignores the factory argument and never returns a builder.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.internal.metadata.ProtoBuf

class TypeParameterFactory : KmAbstractNode() {

    companion object {
        // 总是抛出 NullPointerException
        @JvmStatic
        public fun toTypeParameterBuilder(factory: TypeParameterFactory): ProtoBuf.TypeParameter.b {
            throw NullPointerException()
        }
    }
}
