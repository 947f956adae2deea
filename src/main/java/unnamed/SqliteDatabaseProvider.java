package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * An object that can provide readable and writable {@link SQLiteDatabase}s.
 *
 */
@ExperimentalMarker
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
