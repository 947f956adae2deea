/*
 * Maps type parameters to type projections by position: a type whose constructor's declaration is
 * a type parameter is replaced by the argument at that parameter's index.
 */
package unnamed

class ParameterSubstitution
constructor(
   val parameters: Array<out TypeParameter>,
   val arguments: Array<out TypeProjection>,
   override val isAllowed: Boolean = false
) : TypeBase2() {

   constructor(
      parameters : List<TypeParameter> ,
      argumentsList : List<TypeProjection>
   ) : this(parameters.toTypedArray(),argumentsList.toTypedArray(),false)

   // Empty means there are no arguments, whatever parameters holds.
   override val isEmpty: Boolean
      get() = arguments.isEmpty()

   override fun substitute(key: KotlinType): TypeProjection? {
      val parameterFromItsCaller = key.constructorDescriptor.declarationDescriptor
      if (parameterFromItsCaller !is TypeParameter) return null
      val index = parameterFromItsCaller.index
      // Checks the index bounds and that the parameter in that slot has the same type constructor,
      // so a parameter from another declaration with the same index gets null. arguments must be
      // at least as long as parameters for this lookup not to throw.
      if (index < parameters.size && parameters[index].typeConstructor == parameterFromItsCaller.typeConstructor) {
         return arguments[index]
      }
      return null
   }
}
