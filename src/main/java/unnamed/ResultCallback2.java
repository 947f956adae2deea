package unnamed;

/**
 * 结果回调。
 */
public interface ResultCallback2 {

    /**
     * 返回结果
     *
     * @param code 结果码
     * @param message 结果描述
     */
    void onResult(int code, String message);
}
