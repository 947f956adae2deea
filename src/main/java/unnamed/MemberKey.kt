/*
 * Represents a member as a name and descriptor pair in two forms that differ only in how signature
 * joins the two: ColonKey puts a colon between them, and PlainKey joins them directly. toString is
 * final and returns the signature.
 */
package unnamed

sealed class MemberKey {
    abstract val name: String
    abstract val desc: String
    abstract val signature: String

    class ColonKey(override val name: String, override val desc: String) : MemberKey() {
        override val signature: String get() = "$name:$desc"

        /**
         * Only ColonKey supports destructuring, as in val (name, desc) = key.
         */
        operator fun component1(): String = name

        operator fun component2(): String = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality requires the same subclass, so a ColonKey never equals a PlainKey with the
            // same name and desc.
            if (other !is ColonKey) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    class PlainKey(override val name: String, override val desc: String) : MemberKey() {
        /**
         * For name "x" and desc "y", this gives "xy", while ColonKey gives "x:y".
         */
        override val signature: String get() = name + desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlainKey) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        /**
         * Matches equals by hashing name first, then mixing in desc with multiplier 31.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    final override fun toString(): String {
        return signature
    }
}
