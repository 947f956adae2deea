package unnamed;

/**
 * 函数
 */
public interface Function2<I, O> {

    /**
     * 执行
     */
    O apply( I i );

}
