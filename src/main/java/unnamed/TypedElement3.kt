/*
 * Every instance, subclasses included, reports one shared static ClassKey built from
 * TypedElement3's class.
 */
package unnamed

open class TypedElement3(val parent: TypedElement3? = null) : SharedRouteContract {

    final override fun getType(): ClassKey {
        return type
    }


    companion object {
        @JvmField
        val type: ClassKey = ClassKey(classOf(TypedElement3::class.java))

    }
}
