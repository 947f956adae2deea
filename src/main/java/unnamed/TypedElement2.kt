/*
 * Element with an optional parent. Its getType is final, so every instance and subclass reports
 * the single shared TYPE_INFO key.
 */
package unnamed

open class TypedElement2 @JvmOverloads constructor(val parent: TypedElement2? = null) :
                GroupSubInterface {

  final override fun getType(): ClassKey = TYPE_INFO

  companion object {

    @JvmField
    val TYPE_INFO: ClassKey = ClassKey(ReflectionHelper.classOf(TypedElement2::class.java))
  }
}
