/*
 * Holder whose firstItem and secondItem getters always return null.
 */
package unnamed

class EmptyHolder : TypedNode(), ItemBinder2 {
  val firstItem: SimpleSuiteData?
    get() = null

  val secondItem: SimpleSuiteData?
    get() = null
}
