/*
 * Presents a loaded Java class as a zp8. Its location, class id and header come from the class,
 * and annotation and member visits go through tae. Instances are only made through a, which reads
 * the header and returns null when none is found. Equality and hashing follow the wrapped class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class vbe private constructor(
    val klass: Class<*>,
    private val classHeader: KotlinClassHeader
) : zp8 {
    override fun getLocation(): String {
        // For example, com.a.B becomes com/a/B.class.
        return klass.name.replace('.', '/') + ".class"
    }

    override fun getClassId(): ch2 {
        return klass.classId
    }

    override fun getClassHeader(): KotlinClassHeader {
        return classHeader
    }

    /**
     * The contents bytes are ignored here and in visitMembers; only klass is visited.
     */
    override fun visitAnnotations(visitor: zp8.c, contents: ByteArray?) {
        tae.b(klass, visitor)
    }

    override fun visitMembers(visitor: zp8.d, contents: ByteArray?) {
        tae.i(klass, visitor)
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is vbe && klass == other.klass
    }

    override fun toString(): String {
        return vbe::class.java.name + ": " + klass
    }

    companion object {
        fun a(klass: Class<*>): vbe? {
            val headerReader = kotlin.reflect.jvm.internal.impl.load.kotlin.header.a()
            tae.b(klass, headerReader)
            val classHeader = headerReader.m()
            return if (classHeader == null) {
                null
            } else vbe(klass, classHeader)
        }
    }
}
