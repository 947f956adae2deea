/*
 * Wraps another xah.c factory. For each request, a builds the delegate's result and passes it to a
 * new androidx.room.l, together with the stored name, file and input-stream provider and values
 * from the request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class RoomOpenHelperConfig implements xah.c {

    @Nullable
    public final String name;
    @Nullable
    public final File file;
    @Nullable
    public final Callable<InputStream> inputStreamProvider;
    @NonNull
    public final xah.c delegate;

    public RoomOpenHelperConfig(@Nullable String name, @Nullable File file, @Nullable Callable<InputStream> inputStreamProvider, @NonNull xah.c delegate) {
        this.name = name;
        this.file = file;
        this.inputStreamProvider = inputStreamProvider;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public xah a(xah.b request) {
        // The delegate is called once per request. name, file and provider are passed on even when
        // they are null.
        return new androidx.room.l(
                request.a,
                this.name,
                this.file,
                this.inputStreamProvider,
                request.c.a,
                this.delegate.a(request));
    }
}
