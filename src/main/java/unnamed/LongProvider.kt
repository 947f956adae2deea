/*
 * A Callback2 of Long that has only an empty no-argument constructor and no members of its own.
 */
package unnamed

class LongProvider : Callback2<Long> {
    constructor()
}
