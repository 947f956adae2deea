/*
 * Substitutes type arguments for a type's parameters. get looks a type up by its
 * constructorDescriptor, and subclasses supply getSubstitution. buildSubstitution picks a
 * map-based substitution when the last parameter is captured from an outer scope, and a
 * ParameterSubstitution otherwise.
 */
package unnamed

abstract class TypeSubstitution protected constructor() : TypeBase2() {

  override fun get(key: KotlinType): TypeProjection? {
    return getSubstitution(key.constructorDescriptor)
  }

  abstract fun getSubstitution(key: CallableType): TypeProjection?

  companion object {

    @JvmStatic
    fun substituteType(kotlinType: KotlinType): TypeBase2 {
      return buildSubstitution(
        kotlinType.constructorDescriptor,
        kotlinType.arguments
      )
    }

    @JvmStatic
    fun buildSubstitution(
      typeConstructor: CallableType,
      arguments: List<TypeProjection>
    ): TypeBase2 {
      val parameters = typeConstructor.parameters
      if (parameters.lastOrNull()?.isCapturedFromOuter() == true) {
        var list: MutableList<CallableType> = ArrayList(parameters.size)
        for (typeParameterDescriptor in parameters) {
          list.add(typeParameterDescriptor.getTypeConstructor())
        }
        // zip stops at the shorter list, so surplus parameters or arguments get no entry. A
        // duplicate key keeps its last pair.
        return createMapSubstitution(list.zip(arguments).toMap())
      }
      return ParameterSubstitution(parameters, arguments)
    }

    @JvmStatic
    @JvmOverloads
    fun createMapSubstitution(map: Map<CallableType, TypeProjection>, allowed: Boolean = false): TypeSubstitution {
      return MapTypeSubstitution(map, allowed)
    }

    internal class MapTypeSubstitution(private val map: Map<CallableType, TypeProjection>,
                                       private val allowed: Boolean) : TypeSubstitution() {

      override val isEmpty: Boolean
        get() {
          return map.isEmpty()
        }

      /**
       * Returns the flag given at creation, which defaults to false.
       */
      override fun isAllowed(): Boolean {
        return allowed
      }

      /**
       * Returns null for a key that is not in the map.
       */
      override fun getSubstitution(key: CallableType): TypeProjection? {
        return map[key]
      }

    }

  }

}
