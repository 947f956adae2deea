/*
 * Produces a string name for a javax.lang.model type, using the supplied Types for erasure and
 * boxing. Declared types print their erased name with recursively visited type arguments, arrays
 * add a "[" per dimension, primitives become their boxed class, void and executable types give
 * "void", and error, null, type variable, wildcard and other NoType kinds all give this object's
 * simple class name, TypeNameVisitor.
 */
package unnamed

import javax.lang.model.type.ArrayType
import javax.lang.model.type.DeclaredType
import javax.lang.model.type.ErrorType
import javax.lang.model.type.ExecutableType
import javax.lang.model.type.NoType
import javax.lang.model.type.NullType
import javax.lang.model.type.PrimitiveType
import javax.lang.model.type.TypeKind
import javax.lang.model.type.TypeVariable
import javax.lang.model.type.WildcardType
import javax.lang.model.util.AbstractTypeVisitor6
import javax.lang.model.util.Types

internal object TypeNameVisitor : AbstractTypeVisitor6<String, Types>() {

    override fun visitArray(t: ArrayType, v: Types): String {
        // Example: int[][] is visited twice and gives "[[java.lang.Integer".
        return "[" + t.componentType.accept(this, v)
    }

    override fun visitDeclared(t: DeclaredType, v: Types): String {
        return if (t.typeArguments.isEmpty()) {
            v.erasure(t).toString()
        } else {
            // Arguments are joined with no space: Map<String, List<Integer>> gives
            // java.util.Map<java.lang.String,java.util.List<java.lang.Integer>>.
            v.erasure(t).toString() + '<' + t.typeArguments.joinToString(",") {
                it.accept(this, v)
            } + '>'
        }
    }

    override fun visitError(t: ErrorType, v: Types): String {
        return javaClass.simpleName
    }

    override fun visitExecutable(t: ExecutableType, v: Types): String {
        return "void"
    }

    override fun visitNoType(t: NoType, v: Types): String {
        return if (t.kind == TypeKind.VOID) "void" else javaClass.simpleName
    }

    override fun visitNull(t: NullType, v: Types): String {
        return javaClass.simpleName
    }

    override fun visitPrimitive(t: PrimitiveType, v: Types): String {
        return v.boxedClass(t).qualifiedName.toString()
    }

    override fun visitTypeVariable(t: TypeVariable, v: Types): String {
        return javaClass.simpleName
    }

    override fun visitWildcard(t: WildcardType, v: Types): String {
        return javaClass.simpleName
    }

}
