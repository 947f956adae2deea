/*
 * Passes its numbers to BinaryVersion2 and keeps a strict-semantics flag; the vararg constructor
 * and both constants set it to false.
 */
package unnamed

public class Version2(
  versionArray: IntArray,
  private val strictSemantics: Boolean
) : BinaryVersion2(*versionArray) {

  public constructor(vararg numbers: Int) : this(numbers, false)

  public companion object {
    @JvmField
    public val VERSION: Version2 = Version2(1, 7, 1)

    @JvmField
    public val EMPTY: Version2 = Version2()
  }
}
