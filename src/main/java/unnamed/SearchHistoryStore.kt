/*
 * Keeps the current user's recent search keywords as JSON in a file inside a per-user folder of
 * the app's files directory. Each add reads the whole file, reorders the list and rewrites it, and
 * an empty file stands for no history.
 */
package unnamed

import com.vallenix.android.common.AppRuntime
import com.vallenix.android.moment.search.hot.SearchHistory
import com.squareup.moshi.Moshi
import java.io.File

object SearchHistoryStore {
    fun addKeyword(content: String): SearchHistory {
        val history = loadHistory()
        val list = history?.keyWords.orEmpty().toMutableList()
        val keyWord = content.trim()
        // A new keyword goes to the front and the oldest drops off past ten; an existing one moves
        // to the front, so with [a, b] adding " b " gives [b, a].
        if (!list.contains(keyWord)) {
            list.add(0, keyWord)
            if (list.size > 10) list.removeLast()
        } else {
            list.remove(keyWord)
            list.add(0, keyWord)
        }
        val adapter = Moshi.Builder().build().adapter(SearchHistory::class.java)
        val newHistroy = SearchHistory(list)
        historyFile().writeText(adapter.toJson(newHistroy))
        return newHistroy
    }

    fun loadHistory(): SearchHistory? {
        val text = historyFile().readText()
        return if (text.isEmpty()) null else {
            val adapter = Moshi.Builder().build().adapter(SearchHistory::class.java)
            adapter.fromJson(text)
        }
    }

    private fun historyFile(): File {
        val dir = AppRuntime.getInstance().application.filesDir
        val appDir = File(dir, "${UserSession.getInstance().userId}")
        if(!appDir.exists()){
            appDir.mkdirs()
        }
        val file = File(appDir, "moment_search_history.json")
        // Creating the file up front lets readText succeed on first use.
        file.createNewFile()
        return file
    }

    fun clearHistory() {
        val file = historyFile()
        //clean file content.
        file.writeText("")
    }
}
