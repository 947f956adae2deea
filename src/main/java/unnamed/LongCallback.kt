/*
 * Empty class fixing Callback2's type parameter to Long, adding no members.
 */
package unnamed

class LongCallback : Callback2<Long>
