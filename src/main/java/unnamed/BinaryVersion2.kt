package unnamed

public abstract class BinaryVersion2(vararg numbers: Int) {

  /**
   * All version components in order of their importance from the most important to least.
   */
  val numbers: IntArray = numbers

  /**
   * The first element of [numbers] or `-1` if the version is empty.
   */
  val major: Int = numbers.getOrElse(0) { -1 }

  /**
   * The second element of [numbers] or `-1` if it is not present.
   */
  val minor: Int = numbers.getOrElse(1) { -1 }

  /**
   * The third element of [numbers] or `-1` if it is not present.
   */
  val patch: Int = numbers.getOrElse(2) { -1 }

  /**
   * Rest elements of [numbers] after first three or empty list if there are no such elements in [numbers].
   */
  val extra: List<Int> =
      if (numbers.size > 3) {
        // The limit is only checked when there are more than three components, because the first
        // three fill major, minor and patch.
        require(numbers.size <= 1024) {
          "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
        }

        // toList copies the tail, so extra does not change if the array behind numbers is modified
        // later.
        numbers.asList().subList(3, numbers.size).toList()
      } else {
        emptyList()
      }

  override fun equals(other: Any?): Boolean =
      if (other == null) {
        false
      } else if (javaClass == other.javaClass) {
        other as BinaryVersion2

        // Equality needs the same runtime class. Two subclasses holding identical numbers are not
        // equal.
        major == other.major && minor == other.minor && patch == other.patch && extra == other.extra
      } else false

  override fun hashCode(): Int {
    var result = major
    result += 31 * result + minor
    result += 31 * result + patch
    result += 31 * result + extra.hashCode()
    return result
  }

  override fun toString(): String {
    // Output stops at the first -1. For example, (1, -1, 3) prints "1", and an empty version
    // prints "unknown".
    val cleared = numbers.takeWhile { it != -1 }

    return if (cleared.isEmpty()) "unknown" else cleared.joinToString(".")
  }

  public companion object
}
