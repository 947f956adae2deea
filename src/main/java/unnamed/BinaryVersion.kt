/*
 * A version number compared with LATEST, which is 1.7.1.
 */
package unnamed

class BinaryVersion @JvmOverloads constructor(vararg numbers: Int, private val strict: Boolean = false) :
    BinaryVersion3(*numbers) {

  override fun isCompatible(): Boolean {
    // Under the loose rule, 1.8.x passes (8 ≤ 7 + 1) and 1.9.x fails. 1.0 always fails.
    return if (major == 1 && minor == 0) false else if (strict) isCompatibleWith(LATEST) else major == LATEST.major && minor <= LATEST.minor + 1
  }

  companion object {
    @JvmField
    val LATEST = BinaryVersion(1, 7, 1)

    @JvmField
    val EMPTY = BinaryVersion()
  }

}
