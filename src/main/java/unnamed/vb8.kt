/*
 * Declares vb8 as a subtype of ob8 with no members of its own.
 */
package unnamed

interface vb8 : ob8
