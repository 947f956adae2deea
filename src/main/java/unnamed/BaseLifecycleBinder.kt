/*
 * Declares an abstract BaseFeatureItem subclass that adds no members of its own.
 */
package unnamed

abstract class BaseLifecycleBinder : BaseFeatureItem()
