/*
 * Generic over T, implements q36 and declares no members.
 */
package unnamed

class ValueProvider2<T> : q36
