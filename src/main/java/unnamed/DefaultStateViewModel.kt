/*
 * A TaskQueue of BaseTask built with false; it adds no members.
 */
package unnamed

class DefaultStateViewModel : TaskQueue<BaseTask>(false)
