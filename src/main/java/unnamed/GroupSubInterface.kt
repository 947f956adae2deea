/*
 * Adds nothing to Typed and declares no members of its own.
 */
package unnamed

interface GroupSubInterface : Typed {
}
