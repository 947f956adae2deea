/*
 * Open base class with a protected constructor that passes null to ContextWrapperBase.
 */
package unnamed

open class DefaultHost protected constructor() : ContextWrapperBase(null)
