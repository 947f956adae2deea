/*
 * RxJava operator that wraps each downstream Observer in a DoOnLifecycleObserver carrying the
 * onSubscribe consumer and the onDispose action, then subscribes that wrapper to the upstream
 * source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DoOnSubscribeObservable<T> extends UpstreamOperator<T, T> {

  public final Consumer<? super Disposable> onSubscribe;
  public final Action onDispose;

  public DoOnSubscribeObservable(Observable<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
    super(source);
    this.onSubscribe = onSubscribe;
    this.onDispose = onDispose;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    // Each subscribe call makes a new wrapper, but all wrappers share the same onSubscribe and
    // onDispose objects.
    upstream.subscribe(new DoOnLifecycleObserver<>(observer, onSubscribe, onDispose));
  }
}
