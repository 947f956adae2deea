/*
 * Wraps SharedPreferences with a write-behind scheme: each write is queued as an editor commit on
 * one background HandlerThread, while the written value waits in a memory cache keyed by file and
 * key. A per-key pending count tracks the queued commits, and reads use the cache only while that
 * count is above zero. Each commit task lowers the count and drops the cache entry once the count
 * reaches zero. init must run first, because every access goes through the stored Application.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.HandlerThread

import androidx.annotation.NonNull

import java.lang.reflect.Type
import unnamed.JsonUtils as Json

object PreferenceStore {

  private lateinit var context: Application
  private var writerThread: HandlerThread? = null
  private var writerHandler: Handler? = null
  /**
   * Holds values that were written but may not be committed yet, keyed as "file--key".
   */
  val cache: MutableMap<String, Any> = LinkedHashMap()
  /**
   * Counts the queued commits per cache key. Removals and clears use suffixed keys, so they keep
   * counters separate from the key's own.
   */
  private val pendingCounts: MutableMap<String, Int> = LinkedHashMap()
  /**
   * Guards cache and pendingCounts across caller threads and the writer thread.
   */
  private val lock = Any()

  private var fPreferenceStoreLogger: ((String, Map<String, String>?, String) -> Unit)? = null

  @JvmStatic
  fun init(application: Application) {
    context = application
  }

  @JvmStatic
  fun setLogger(logger: (String, Map<String, String>?, String) -> Unit) {
    fPreferenceStoreLogger = logger
  }

  @JvmStatic
  fun <T> getValue(fileName: String, key: String, @NonNull defaultObject: T): T {
    // A pending write for this key wins over the file, so a value put a moment ago comes back
    // before its commit lands.
    val cached = getCachedValue(fileName, key)
    if (cached != null) {
      @Suppress("UNCHECKED_CAST")
      return cached as T
    }
    val prefs = getPrefs(fileName)
    // The default's runtime type picks the getter. For any other type the default comes back
    // unchanged, even when putValue stored JSON under the key.
    return when (defaultObject) {
      is String -> prefs.getString(key, defaultObject) as T
      is Int -> prefs.getInt(key, defaultObject) as T
      is Boolean -> prefs.getBoolean(key, defaultObject) as T
      is Float -> prefs.getFloat(key, defaultObject) as T
      is Long -> prefs.getLong(key, defaultObject) as T
      else -> defaultObject
    }
  }

  @JvmStatic
  fun contains2(fileName: String, key: String): Boolean {
    val prefs = getPrefs(fileName)
    return prefs.contains(key)
  }

  @JvmStatic
  fun getAll2(fileName: String): Map<String, *> {
    val prefs = getPrefs(fileName)
    return prefs.all
  }

  @JvmStatic
  fun <T> getJson(fileName: String, key: String, type: Type): T? {
    return readJson(fileName, key, type)
  }

  @JvmStatic
  fun <T> readJson(fileName: String, key: String, type: Type): T? {
    // The cached object is the value originally passed to putValue, so it is returned as-is
    // without JSON parsing.
    val cached = getCachedValue(fileName, key)
    if (cached != null) {
      @Suppress("UNCHECKED_CAST")
      return cached as T
    }
    val prefs = getPrefs(fileName)
    // A missing key reads as an empty string and yields null, and so does a stored empty string.
    val json = prefs.getString(key, "")
    if (StringChecks.isEmpty(json)) {
      return null
    }
    return Json.fromJsonType(json, type)
  }

  @JvmStatic
  @JvmOverloads
  fun putValue(fileName: String, key: String, value: Any?, isQuickWrite: Boolean = false) {
    val prefs = getPrefs(fileName)
    val editor = prefs.edit()
    // Types other than the five primitive cases are stored as JSON text.
    when (value) {
      is String -> editor.putString(key, value)
      is Int -> editor.putInt(key, value)
      is Boolean -> editor.putBoolean(key, value)
      is Float -> editor.putFloat(key, value)
      is Long -> editor.putLong(key, value)
      else -> editor.putString(key, Json.toJsonString(value))
    }
    if (isQuickWrite) {
      // Quick writes skip the cache and the pending count, unless a commit for the key is queued.
      val quickKey = buildCacheKey(fileName, key)
      synchronized(lock) {
        // A quick write that applied directly while an older commit is still queued could later be
        // overwritten by that commit, so it joins the queue instead.
        if ((pendingCounts[quickKey] ?: 0) > 0) {
          if (value != null) cache[quickKey] = value
          enqueueWrite(prefs, editor, quickKey)
        } else {
          editor.apply()
        }
      }
    } else {
      val writeKey = buildCacheKey(fileName, key)
      synchronized(lock) {
        // A null value is not cached. A read during the pending commit then finds no entry, logs
        // the miss and reads the file instead.
        if (value != null) {
          cache[writeKey] = value
        }
        enqueueWrite(prefs, editor, writeKey)
      }
    }
  }

  @JvmStatic
  fun removeValue(fileName: String, key: String) {
    val prefs = getPrefs(fileName)
    val editor = prefs.edit()
    editor.remove(key)
    // The suffix gives removals their own pending counter, so a queued removal never makes reads
    // of the key go to the cache.
    val writeKey = buildCacheKey(fileName, key + "~~~remove")
    enqueueWrite(prefs, editor, writeKey)
  }

  @JvmStatic
  fun clear(fileName: String) {
    val prefs = getPrefs(fileName)
    val editor = prefs.edit()
    editor.clear()
    val writeKey = buildCacheKey(fileName, "~~~clear")
    enqueueWrite(prefs, editor, writeKey)
  }

  @JvmStatic
  fun deleteFile(name: String) {
    // deleteSharedPreferences exists from API 24 on. Older versions only clear the file's contents
    // through the write queue.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      context.deleteSharedPreferences(name)
    } else {
      clear(name)
    }
  }

  private fun enqueueWrite(prefs: SharedPreferences, editor: SharedPreferences.Editor, writeKey: String) {
    ensureWriterThread()
    // The count is raised before the task is posted, so the task's decrement always finds an
    // entry.
    synchronized(lock) {
      pendingCounts[writeKey] = (pendingCounts[writeKey] ?: 0) + 1
      writerHandler?.post(EditorCommitTask(editor, writeKey))
    }
  }

  private fun ensureWriterThread() {
    // The fast path skips locking when a live thread exists. A terminated thread is replaced by a
    // new thread and handler.
    val thread = writerThread
    if (thread != null && thread.state != Thread.State.TERMINATED) {
      return
    }
    synchronized(this) {
      val currentThread = writerThread
      if (currentThread == null || currentThread.state == Thread.State.TERMINATED) {
        val newThread = HandlerThread("sp_writer_" + System.currentTimeMillis())
        newThread.start()
        writerHandler = Handler(newThread.looper)
        writerThread = newThread
      }
    }
  }

  fun getPrefs(fileName: String): SharedPreferences {
    return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
  }

  private fun getCachedValue(fileName: String, key: String): Any? {
    val readKey = buildCacheKey(fileName, key)
    synchronized(lock) {
      // The cache is used only while a commit is queued. If a commit is pending but no entry
      // exists, the miss is logged and the file is read.
      if ((pendingCounts[readKey] ?: 0) > 0) {
        if (cache.containsKey(readKey)) {
          return cache[readKey]
        }
        fPreferenceStoreLogger?.invoke(
          "sp_read",
          mapOf(
            "file" to fileName,
            "key" to key,
          ),
          "read sp before commit finished and no value found in cache",
        )
      }
    }
    return null
  }

  /**
   * For example, file "settings" and key "theme" give "settings--theme".
   */
  private fun buildCacheKey(fileName: String, key: String): String = "$fileName--$key"

  private class EditorCommitTask(
    private val editor: SharedPreferences.Editor,
    private val writeKey: String,
  ) : Runnable {
    override fun run() {
      // commit runs synchronously on the writer thread, and the looper runs tasks in the order
      // they were posted.
      editor.commit()
      synchronized(lock) {
        // Only the last queued commit for a key drops its cache entry. For example, two puts give
        // a count of 2, and the first commit leaves 1 while keeping the newer cached value.
        val count = pendingCounts[writeKey] ?: 0
        if (count > 1) {
          pendingCounts[writeKey] = count - 1
        } else {
          pendingCounts.remove(writeKey)
          cache.remove(writeKey)
        }
      }
    }
  }

}
