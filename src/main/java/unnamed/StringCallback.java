package unnamed;

/**
 * 字符串返回值结果回调。
 */
public interface StringCallback {

    /**
     * 返回结果
     *
     * @param result 结果
     */
    void onResult(String result);
}
