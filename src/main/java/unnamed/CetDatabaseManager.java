package unnamed;

import android.content.Context;

import com.vallenix.android.split.question.common.QuestionDatabase;

/**
 * The key-value store of the CET question module, kept in the split question module's database.
 */
public class CetDatabaseManager {

    public static CetDatabaseManager instance;

    public static CetDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (CetDatabaseManager.class) {
                if (instance == null) {
                    instance = new CetDatabaseManager();
                }
            }
        }
        return instance;
    }

    public KeyValueStore2 getDatabase() {
        return QuestionDatabase.instance.getKvdb();
    }

    public void initDatabase(Context context) {
        QuestionDatabase.init(context);
    }
}
