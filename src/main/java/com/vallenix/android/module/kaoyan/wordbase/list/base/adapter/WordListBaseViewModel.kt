/*
 * Keeps a sliding window over a word list for a list adapter. Descriptors are fetched once and
 * turned into an ordered item list, but only a slice around a target word is loaded as full Word
 * objects. That slice grows backward or forward as the user scrolls near either end.
 * initWithWordId must run first: it resets state, fetches descriptors through the subclass and
 * loads the first window. onScrolled then calls loadMoreWords, which builds a slice, requests word
 * data and splices results and loader placeholders into words. The loading flag allows one request
 * at a time, and loadGeneration drops callbacks that belong to an earlier reset.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.base.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import com.vallenix.android.module.kaoyan.ui.coroutine.await
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordDesc
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordListDesc
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.ListChunker
import unnamed.WordApi
import unnamed.WordBaseApis

/**
 * Subclasses supply the descriptor source and the adapter. emptyConsumer receives whether the
 * shown list is empty, and scrollConsumer receives the adapter position of the target word after
 * the initial load.
 */
abstract class WordListBaseViewModel(
    tiCourse: String,
    private val scope: LifecycleCoroutineScope,
    private val emptyConsumer: (Boolean) -> Unit,
    private val scrollConsumer: (Int) -> Unit
) {
    /**
     * INIT loads around a target index, PRE loads descriptors before preIndex, and NEXT loads
     * descriptors after nextIndex.
     */
    enum class Direction {
        INIT, PRE, NEXT
    }


    val tiCourseRepo = WordApi.create(tiCourse)
    /**
     * loadWords queries this source for word data.
     */
    val tiCourseCache = WordBaseApis.createApi(tiCourse)
    /**
     * wordDescs holds the raw fetched descriptors, and wordListDescs is the full ordered item list
     * that preIndex and nextIndex index into.
     */
    val wordDescs = mutableListOf<WordDesc>()
    val wordListDescs = mutableListOf<WordListDesc>()
    /**
     * Holds only the loaded window plus placeholder items, in the same order as adapter positions,
     * so list indices here are used directly in adapter notifications.
     */
    val words = mutableListOf<Word>()
    /**
     * Being lazy, createAdapter is not called while the base constructor runs, before subclass
     * fields exist.
     */
    val adapter by lazy { createAdapter() }


    var count = 0
        private set
    /**
     * preIndex and nextIndex are the wordListDescs indices of the first and last loaded
     * descriptor, so preIndex 0 means nothing is left to load above.
     */
    var preIndex = 0 //记录 往前加载时的开始位置 从0开始 以便根据位置加载更多
    var nextIndex = 0

    var loading = false
    var initializing = false
    /**
     * Captured by each load and compared in its callback, so a response that arrives after a reset
     * is ignored.
     */
    private var loadGeneration = 0

    abstract fun fetchWordDescs(block: (MutableList<WordDesc>) -> Unit)

    abstract fun createAdapter(): WordListBaseAdapter

    fun removeWord(word: Word) {
        //先删除wordDescs 和 wordListDescs中的缓存
        val indexDesc = wordDescs.indexOfFirst { it.id == word.id }
        if (indexDesc >= 0) {
            wordDescs.removeAt(indexDesc)
        }
        val indexListDesc = wordListDescs.indexOfFirst { it.id == word.id }
        if (indexListDesc >= 0) {
            wordListDescs.removeAt(indexListDesc)
        }

        //再删除words中对应的内容
        val index = words.indexOfFirst { it.id == word.id }
        if (index >= 0) {
            words.removeAt(index)
            adapter.notifyItemRemoved(index)
            //如果index之前有标题 即 index-1的item时标题 标题要删除
            if ((index - 1) in words.indices) {
                val titleWord = words[index - 1]
                val sectionEmpty = index !in words.indices || words[index].wordListItemType == ListItemType.TITLE
                if (titleWord.wordListItemType == ListItemType.TITLE && sectionEmpty) {
                    words.removeAt(index - 1)
                    adapter.notifyItemRemoved(index - 1)
                }
            }
        }
        //更新next
        nextIndex--
    }

    /**
     * Triggers are 10 items from either edge: with 60 words, a last visible position of 50 starts
     * a NEXT load. A load already in flight makes the call a no-op, and a later scroll retries it.
     */
    fun onScrolled(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (preIndex != 0) {
            if (firstVisibleItemPosition <= 10) {
                //加载更多
                loadMoreWords(preIndex, Direction.PRE) { }
            }
        }
        // nextIndex equal to the last index means the tail is fully loaded.
        if (nextIndex != wordListDescs.lastIndex) {
            if (lastVisibleItemPosition + 10 >= words.size) {
                //加载更多
                loadMoreWords(nextIndex, Direction.NEXT) { }
            }
        }
    }


    companion object {}


    //根据下标 构建 对应的list
    //每个方向最多取30条
    open fun buildLoadList(index: Int, direction: Direction): List<WordListDesc> {
        //index 为开始插入的下标位置
        val loadList = mutableListOf<WordListDesc>()
        // Example with 100 descriptors: INIT at 50 takes 20..49 and 50..79, NEXT at 79 takes
        // 80..99, and PRE at 20 takes 0..19. PRE at 0 or NEXT at the last index gives an empty
        // list.
        when (direction) {
            Direction.PRE -> {
                //加载前面的
                val tmpList = wordListDescs.slice(0..index.minus(1))
                loadList.addAll(tmpList.takeLast(30)) //只取最后面的部分
            }
            Direction.NEXT -> {
                //加载后面的30个 不包含index下标的数据
                val tmpList = wordListDescs.slice((index + 1) until (wordListDescs.size))
                loadList.addAll(tmpList.take(30)) //只取最前面的部分
            }
            Direction.INIT -> {
                //以index为界 前面取30个 包含index在内的后面取30个
                val list = mutableListOf<WordListDesc>()
                list.addAll(wordListDescs.slice(0..index.minus(1)).takeLast(30))
                list.addAll(wordListDescs.slice(index until (wordListDescs.size)).take(30))
                loadList.addAll(list)
            }
        }
        return loadList
    }

    private fun createFakeWord(title: String): Word = Word.createFakeWord().apply {
        wordListItemType = ListItemType.TITLE
        wordListItemTitle = title
    }

    /**
     * A WORD whose data is missing from the response, and any unsupported type, become title-type
     * placeholders carrying a message, so the item count still matches loadList.
     */
    private fun createWord(desc: WordListDesc, actualWord: Word?): Word = when (desc.type) {
        ListItemType.WORD -> actualWord
            ?: createFakeWord("单词${desc.id}加载异常")
        ListItemType.TITLE -> {
            createFakeWord(desc.title)
        }
        else -> {
            createFakeWord("不支持的类型")
        }
    }.apply {
        // New items follow the adapter's current expand-all state.
        this.isExpend = adapter.getAllExpanded()
    }


    //指定wordId加载
    //加载前后各30条数据
    fun initWithWordId(wordId: Long = -1) {
        // Repeated calls are ignored until the initial load's consumer clears initializing, or
        // until the fetch returns no descriptors.
        if (initializing) {
            return
        }
        initializing = true
        // This first bump invalidates loads from before the reset, and clearing loading lets the
        // new load start even if an old request is still pending.
        loadGeneration++
        loading = false
        words.clear()
        preIndex = 0
        nextIndex = 0
        adapter.notifyDataSetChanged()
        fetchWordDescs {
            wordDescs.clear()
            wordDescs.addAll(it)
            if (wordDescs.isEmpty()) {
                emptyConsumer.invoke(true)
                initializing = false
                return@fetchWordDescs
            }
            syncWordListDescs()
            // A missing id, including the default -1, gives -1 and is coerced to 0, so loading
            // starts at the top.
            val index = wordListDescs.indexOfFirst { it.id == wordId }.coerceIn(wordListDescs.indices)
            // This second bump drops any load that onScrolled started while the fetch was pending.
            loadGeneration++
            loading = false
            loadMoreWords(index, Direction.INIT) {
                scrollConsumer(it)
                initializing = false
            }
        }
    }

    /**
     * The default mapping creates one WORD item per descriptor in fetch order, with no titles.
     */
    open fun syncWordListDescs() {
        wordListDescs.clear()
        wordDescs.forEach {
            wordListDescs.add(WordListDesc(ListItemType.WORD, it.id))
        }
    }

    //加载更多

    private fun loadMoreWords(index: Int, direction: Direction, consumer: (Int) -> Unit) {
        if (loading) return
        val loadList = buildLoadList(index, direction)
        val generation = loadGeneration
        val loadConsumer = loadConsumer@{ rspWords: List<Word> ->
            if (generation != loadGeneration) return@loadConsumer
            loading = false
            // An empty slice inserts nothing and only reports whether the list is empty.
            if (loadList.isEmpty()) {
                emptyConsumer.invoke(words.isEmpty())
            } else {
                when (direction) {
                    Direction.PRE -> {
                        //删除头部的loading view 重新计算preIndex
                        if (words.isNotEmpty() && words[0].wordListItemType == ListItemType.TOP_LOAD) {
                            words.removeAt(0)
                            adapter.notifyItemRemoved(0)
                        }
                        // Example: after PRE from 20 loads 0..19, preIndex becomes 0, so no new
                        // top loader is added.
                        preIndex = wordListDescs.indexOf(loadList.first())
                        val insertList = mutableListOf<Word>()
                        //只要preIndex不为0 表示头部还有内容 需要头部有loading view
                        if (preIndex != 0) {
                            insertList.add(Word.createFakeWord().apply { wordListItemType = ListItemType.TOP_LOAD })
                        }
                        loadList.forEach {
                            val rspWord = rspWords.find { rs -> rs.id == it.id }
                            insertList.add(createWord(it, rspWord))
                        }
                        words.addAll(0, insertList)
                        adapter.notifyItemRangeInserted(0, insertList.size)
                    }
                    Direction.NEXT -> {
                        if (words.isNotEmpty() && words.last().wordListItemType == ListItemType.BOTTOM_LOAD) {
                            words.removeLast()
                            // After removeLast, words.size equals the removed item's old position.
                            adapter.notifyItemRemoved(words.size)
                        }
                        //nextIndex 要重新计算
                        nextIndex = wordListDescs.indexOf(loadList.last())
                        val startInsertIndex = words.size//开始插入的位置
                        val insertList = mutableListOf<Word>()
                        loadList.forEach {
                            val rspWord = rspWords.find { rs -> rs.id == it.id }
                            insertList.add(createWord(it, rspWord))
                        }
                        //只要nextIndex不是最后一个 表示尾部还有内容 需要尾部有loading view
                        if (nextIndex != wordListDescs.lastIndex) {
                            insertList.add(Word.createFakeWord().apply { wordListItemType = ListItemType.BOTTOM_LOAD })
                        }
                        words.addAll(insertList)
                        adapter.notifyItemRangeInserted(startInsertIndex, insertList.size)
                    }
                    // INIT adds no loader placeholders and refreshes the whole adapter, because
                    // words was cleared during the reset.
                    Direction.INIT -> {
                        preIndex = wordListDescs.indexOf(loadList.first())
                        nextIndex = wordListDescs.indexOf(loadList.last())
                        val insertList = mutableListOf<Word>()
                        loadList.forEach {
                            val rspWord = rspWords.find { rs -> rs.id == it.id }
                            insertList.add(createWord(it, rspWord))
                        }
                        words.addAll(insertList)
                        adapter.notifyDataSetChanged()
                        // Reports the adapter position of the target descriptor for scrolling.
                        consumer.invoke(words.indexOfFirst { it.id == wordListDescs[index].id })
                    }
                }
                emptyConsumer.invoke(words.isEmpty())
            }
        }
        // Set only now and cleared in the callback, so overlapping scroll events start no second
        // request.
        loading = true
        // Title items need no request, so only WORD ids are sent.
        val idsList = loadList.filter { it.type == ListItemType.WORD }.map { it.id }
        //每批最多100个id
        val targetList = ListChunker.chunked(idsList, 100)
        loadWords(targetList.map { it.joinToString(",") }, loadConsumer)
    }

    /**
     * Each id string is fetched in its own async child, and results are merged into one list in
     * completion order, which is why callers match words by id. An empty idsList calls block with
     * an empty list.
     */
    open fun loadWords(idsList: List<String>, block: (List<Word>) -> Unit) {
        scope.launch {
            val list = ArrayList<Word>()
            val arrayList = mutableListOf<Deferred<Boolean>>()
            //this 对应构造器中传入的lifecycle
            idsList.forEach {
                arrayList.add(
                    async {
                        list.addAll(tiCourseCache.batchSearchWord(count, it).await())
                    }
                )
            }
            // The callback runs only after every batch finishes.
            arrayList.awaitAll()
            block(list)
        }
    }


}
