/*
 * Holds the course name and exposes the key-value store of the shared word database, fetched from
 * the instance on every read.
 */
package unnamed

import com.vallenix.android.module.kaoyan.wordbase.db.KaoyanWordDB

object WordDbConfig {
    var courseName = "kyyy2"
    val wordDb: KvStore
        get() = KaoyanWordDB.instance.kvDB
}
