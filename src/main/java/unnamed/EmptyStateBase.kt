/*
 * Open QuestionPagerAdapter3 subclass built with two nulls; only subclasses may construct it.
 */
package unnamed

open class EmptyStateBase protected constructor() : QuestionPagerAdapter3(null, null)
