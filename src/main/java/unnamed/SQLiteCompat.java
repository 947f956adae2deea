/*
 * Static one-line forwarders to Android SQLite APIs. Each passes its arguments unchanged and
 * returns the platform result; the class is restricted to its library group and annotated as
 * requiring API level 16.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(16)
public final class SQLiteCompat {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void enableWriteAheadLogging(@NonNull SQLiteOpenHelper sqLiteOpenHelper, boolean enabled) {
        // Sets the write-ahead logging flag on the helper, which applies it to the database it
        // opens.
        sqLiteOpenHelper.setWriteAheadLoggingEnabled(enabled);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static Cursor rawQuery(@NonNull SQLiteDatabase sqLiteDatabase, @NonNull String sql, @NonNull String[] selectionArgs, @NonNull String editTable, @NonNull CancellationSignal cancellationSignal, @NonNull final SQLiteDatabase.CursorFactory cursorFactory) {
        // The same arguments are reordered for the platform call, which takes the cursor factory
        // first and the cancellation signal last.
        return sqLiteDatabase.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isWalEnabled(@NonNull SQLiteDatabase sqLiteDatabase) {
        return sqLiteDatabase.isWriteAheadLoggingEnabled();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void cancelSignal(@NonNull CancellationSignal cancellationSignal) {
        // Cancels any operation that was given this signal, such as a rawQuery above.
        cancellationSignal.cancel();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean deleteDatabase(@NonNull File file) {
        // The platform call removes the database file together with the auxiliary files SQLite
        // creates beside it, and returns whether anything was deleted.
        return SQLiteDatabase.deleteDatabase(file);
    }
}
