/*
 * Producer side of a task: getTask hands out the TaskImpl, and setResult or setException later
 * complete it.
 */
package unnamed;

public class TaskSource<TResult> {

    public final TaskImpl<TResult> taskSource = new TaskImpl<>();

    public Task2<TResult> getTask() {
        return taskSource;
    }

    public void setException(Exception ex) {
        taskSource.setException(ex);
    }

    public void setResult(TResult result) {
        taskSource.setResult(result);
    }
}
