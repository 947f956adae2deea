package unnamed;

import io.reactivex.Observer;

/**
 * 可订阅 Observer 的数据源。
 *
 */
public interface ObservableSource<T> {

    /**
     * 订阅一个 Observer
     *
     * @param observer Observer 的实现
     */
    void subscribe(Observer<? super T> observer);

}
