/*
 * Declares class lookups that return a sealed Result, which is either a Kotlin binary class with
 * optional bytes or a byte array that is filled in later.
 */
package unnamed

interface ClassFinder : ClassFinderBase {
    sealed class Result {
        class KotlinClassResult(
            val kotlinJvmBinaryClass: KotlinJvmBinaryClass, val bytes: ByteArray? = null
        ) : Result()

        class ByteArrayResult : Result() {
            /**
             * Reading this before it is assigned throws UninitializedPropertyAccessException.
             */
            lateinit var bytes: ByteArray
        }

        /**
         * Returns null for any result that is not a KotlinClassResult, such as a ByteArrayResult.
         */
        val binaryClass: KotlinJvmBinaryClass?
            get() = (this as? KotlinClassResult)?.kotlinJvmBinaryClass
    }

    fun findFromJavaClass(javaClassInfo: ReturnType): Result?

    fun findKotlinClass(descriptor: ClassDescriptorInfo): Result?
}
