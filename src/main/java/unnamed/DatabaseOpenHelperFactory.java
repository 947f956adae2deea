/*
 * Builds a DatabaseOpenHelper from the request it is given, passing the request's four fields
 * through in order.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DatabaseOpenHelperFactory implements xah.c {
    @NonNull
    @Override
    public xah a(@NonNull xah.b loadRequest) {
        return new DatabaseOpenHelper(
                loadRequest.a,
                loadRequest.b,
                loadRequest.c,
                loadRequest.d
        );
    }
}
