/*
 * Turns an observable source into a Single that emits all items collected into one collection, a
 * new ArrayList sized by the capacity hint. Each subscription asks the supplier for a fresh
 * collection and subscribes a ToCollectionObserver upstream. The observer adds items on onNext and
 * passes the collection downstream on onComplete. load gives the same collecting as an Observable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Observer;

public final class ToCollectionSingle<T, U extends Collection<? super T>> extends Single<U>
        implements Loadable<U> {
    public final ObservableSource2<T> upstream;
    public final Callable<U> collectionSupplier;

    @SuppressWarnings("unchecked")
    public ToCollectionSingle(ObservableSource2<T> source,
                                 int defaultCapacityHint) {
        this.upstream = source;
        this.collectionSupplier = (Callable<U>) Functions.createArrayList(defaultCapacityHint);
    }

    @Override
    public void subscribeActual(final SingleObserver2<? super U> observer) {
        U collection;

        try {
            // Each subscriber gets its own collection, so separate subscriptions never share
            // items; a null collection from the supplier counts as an error.
            collection = Comparisons.checkNotNull(collectionSupplier.call(),
                    "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal throwables are rethrown. Others go to the observer through an empty
            // disposable, and upstream is never subscribed.
            ExceptionHelper2.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        upstream.subscribe(new ToCollectionObserver<>(observer, collection));
    }

    @Override
    public Observable<U> load() {
        return ErrorReporter.onAssembly(new ToCollectionObservable<>(upstream, collectionSupplier));
    }

    public static final class ToCollectionObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable2 {

        public final SingleObserver2<? super U> downstream;

        /**
         * The field is set to null on termination so the observer stops holding on to the items.
         */
        public U collection;

        public Disposable2 upstream;

        public ToCollectionObserver(SingleObserver2<? super U> downstream, U collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate rejects a second onSubscribe and disposes the new disposable, so downstream
            // gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Items collected before the error are dropped, and downstream never sees them.
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The local copy lets the field be cleared before onSuccess while the full collection
            // is still delivered.
            U c = collection;
            collection = null;
            downstream.onSuccess(c);
        }
    }
}
