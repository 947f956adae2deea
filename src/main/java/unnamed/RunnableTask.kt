/*
 * Wraps a Runnable as a task and signals the task context after the block runs, even when the
 * block throws.
 */
package unnamed

class RunnableTask(@JvmField val block: Runnable, submissionTime: Long, taskContext: ExerciseStateCallback) : BaseTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String = "Task[${block.classSimpleName}@${block.toHexAddress()}, $submissionTime, $taskContext]"
}
