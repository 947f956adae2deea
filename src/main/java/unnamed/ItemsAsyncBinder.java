package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

/**
 * Builds a page's item views after the current main-thread pass instead of inline: the producer
 * runs on a later main-loop turn (views must be made there) and its result goes to the consumer
 * unless the returned binding was disposed first.
 */
public final class ItemsAsyncBinder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ItemsAsyncBinder() {
    }

    public static <T> void bindAsync(Callable<T> producer, Consumer<Disposable> onBind, Consumer<T> onResult) {
        Runnable[] task = new Runnable[1];
        Disposable disposable = Disposables.fromRunnable(() -> MAIN.removeCallbacks(task[0]));
        task[0] = () -> {
            try {
                T result = producer.call();
                if (!disposable.isDisposed()) {
                    onResult.accept(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        try {
            onBind.accept(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MAIN.post(task[0]);
    }
}
