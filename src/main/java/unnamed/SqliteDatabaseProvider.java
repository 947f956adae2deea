package unnamed;

import android.database.sqlite.SQLiteDatabase;
import androidx.media3.common.util.UnstableApi;

/**
 * An object that can provide readable and writable {@link SQLiteDatabase}s.
 *
 */
@UnstableApi
public interface SqliteDatabaseProvider {

    /**
     * Returns a {@link SQLiteDatabase} that can be used for both reading and writing.
     */
    SQLiteDatabase getWritableDatabase();

    /**
     * Returns a readable {@link SQLiteDatabase}.
     */
    SQLiteDatabase getReadableDatabase();

}
