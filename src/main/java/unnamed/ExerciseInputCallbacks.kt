/*
 * Combines PageSubInterface with ItemBinder2 typed on a nullable PageSubInterface.
 */
package unnamed

interface ExerciseInputCallbacks : PageSubInterface, ItemBinder2<PageSubInterface?>
