/*
 * Concrete BaseSuiteData subclass with no members or overrides of its own.
 */
package unnamed

class SimpleSuiteData : BaseSuiteData()
