/*
 * Keeps one lazily created manager that hands out the ebook key-value store from EbookDatabase and
 * forwards initialisation to it.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.ebook.db.EbookDatabase;

/**
 * 封装电子书的数据库操作
 */
public class EbookDatabaseManager {

    public static EbookDatabaseManager instance;

    /**
     * The null check is repeated under the class lock, so concurrent first callers don't each
     * create a manager.
     */
    public static EbookDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (EbookDatabaseManager.class) {
                if (instance == null) {
                    instance = new EbookDatabaseManager();
                }
            }
        }
        return instance;
    }

    public KeyValueStore2 getDatabase() {
        return EbookDatabase.instance.getKvdb();
    }

    public void initDatabase(Context context) {
        EbookDatabase.init(context);
    }
}
