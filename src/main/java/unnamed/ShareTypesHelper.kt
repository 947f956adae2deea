/*
 * Hands back the passed IntArray itself, unchanged and not copied.
 */
package unnamed

object ShareTypesHelper {
    @JvmStatic
    fun requireShareTypes(shareTypes:  IntArray) : IntArray{
        return shareTypes
    }
}
