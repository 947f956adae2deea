package unnamed;

/**
 * 可订阅 Observer2 的数据源。
 *
 */
public interface ObservableSource<T> {

    /**
     * 订阅一个 Observer2
     *
     * @param observer Observer2 的实现
     */
    void subscribe(Observer2<? super T> observer);

}
