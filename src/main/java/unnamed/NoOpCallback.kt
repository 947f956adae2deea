/*
 * Implements Callback2 for Any with an empty body, overriding none of its members.
 */
package unnamed

class NoOpCallback : Callback2<Any>
