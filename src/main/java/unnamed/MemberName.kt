/*
 * Identifies a member for code generation by package, optional enclosing class, simple name,
 * optional operator and extension flag. canonicalName is computed once at construction and also
 * serves as toString. equals and hashCode both cover the same five fields, so two names built from
 * the same parts compare and hash equally. emit writes the member through a CodeWriter's name
 * lookup.
 */
package unnamed

import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.KOperator
import com.squareup.kotlinpoet.m

class MemberName(
    packageName: String,
    enclosingClassName: ClassName?,
    simpleName: String,
    operator: KOperator? = null,
    isExtension: Boolean = false,
) {
    val packageName = packageName
    val enclosingClassName = enclosingClassName
    val simpleName = simpleName
    val operator = operator
    val isExtension = isExtension

    constructor(packageName: String, simpleName: String) : this(packageName, null, simpleName)

    /**
     * The full member name string including package, optional enclosing class/interface, and name.
     */
    val canonicalName =
        buildString {
            // An enclosing class takes the place of the package prefix. Package "a.b" with no
            // class and name "c" gives "a.b.c". A blank package adds no prefix, giving just "c".
            if (enclosingClassName != null) {
                append(enclosingClassName.t())
                append('.')
            } else if (packageName.isNotBlank()) {
                append(packageName)
                append('.')
            }
            append(simpleName)
        }

    /**
     * Operator members call lookupName and then emit the operator's own text; other members emit
     * the result of lookupName after passing it through m().
     */
    fun emit(out: CodeWriter) {
        if (operator != null) {
            out.lookupName(this)
            out.emit(operator.operator)
        } else {
            out.emit(out.lookupName(this).m())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MemberName) {
            return false
        }

        if (packageName != other.packageName) {
            return false
        }
        if (enclosingClassName != other.enclosingClassName) {
            return false
        }
        if (simpleName != other.simpleName) {
            return false
        }
        if (operator != other.operator) {
            return false
        }

        return isExtension == other.isExtension
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + (enclosingClassName?.hashCode() ?: 0)
        result = 31 * result + simpleName.hashCode()
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (if (isExtension) 1 else 0)
        return result
    }

    override fun toString(): String = canonicalName

    companion object {
    }
}
