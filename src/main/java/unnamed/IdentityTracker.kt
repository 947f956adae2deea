/*
 * Tracker wrapper that returns the given window info provider unchanged instead of wrapping it.
 */
package unnamed

object IdentityTracker : GuidelineTracker {
  override fun wrapTracker(tracker: WindowInfoProvider): WindowInfoProvider = tracker
}
