package unnamed;

import androidx.annotation.RequiresApi;
import androidx.camera.core.m;

import java.util.concurrent.atomic.AtomicBoolean;

/** Forwards to the wrapped proxy but closes it at most once. */
@RequiresApi(21)
public final class OnceCloseImageProxy extends androidx.camera.core.h {
    public final AtomicBoolean closed;

    public OnceCloseImageProxy(m proxy) {
        super(proxy);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        // getAndSet checks and marks in one atomic step, so repeated or concurrent calls reach
        // super.close() once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        super.close();
    }
}
