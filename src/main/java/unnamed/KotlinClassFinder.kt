/*
 * Looks up Kotlin classes, packages and known class names by qualified name; Request is the key
 * for a class lookup.
 */
package unnamed

interface KotlinClassFinder {
    fun findKotlinClass(request: Request): ClassDescriptorInfo?

    fun findPackage(fqName: wb6, mayBeJava: Boolean = true): ly7?

    fun findKnownClassNames(fqName: wb6): Set<String>?

    data class Request(
        val classId: ch2,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: ClassDescriptorInfo? = null
    ) {
        // Hashes the class file bytes by content rather than array identity; null fields add 0.
        override fun hashCode(): Int {
            var result = classId.hashCode()
            result = 31 * result + (previouslyFoundClassFileContent?.contentHashCode() ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }
    }
}
