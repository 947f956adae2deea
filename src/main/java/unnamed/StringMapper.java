package unnamed;

/**
 * 字符串转换接口
 *
 */
public interface StringMapper {
    /**
     * 字符串转换
     *
     * @param str 待转换的输入字符串
     * @return 转换后的目标字符串
     */
    String transform(String str);
}
