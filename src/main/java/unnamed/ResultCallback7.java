/*
 * Reports an operation's outcome: a result on success, a Throwable on failure.
 */
package unnamed;

public interface ResultCallback7<T> {

    /**
     * 操作成功的回调
     */
    void onSuccess(T t);

    /**
     * 操作错误的回调
     */
    void onError(Throwable t);
}
