/*
 * Declares an empty interface that only extends Typed and adds no members.
 */
package unnamed

interface BaseExerciseListener : Typed {

}
