/*
 * Shows the user's collected words as a list of title rows and word rows, and supports bulk
 * deletion, swipe removal and opening word details. fetchWordDescs loads descriptors for the
 * current sort. syncWordListDescs then rebuilds wordListDescs from wordDescs, grouping rows by
 * first letter or by calendar day, and adds a word count to each title. It also pushes the total
 * to cntConsumer and the letter index to sortViewInitConsumer. After a bulk delete, or a detail
 * screen that returns OK with data, the list is rebuilt through initWithWordId.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.util.Consumer as Consumer3
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.kaoyan.ui.coroutine.suspendWith
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordDesc
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordListBaseAdapter
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordListBaseViewModel
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordListDesc
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils
import unnamed.ListChunker
import unnamed.ValueConsumer
import unnamed.WordDetailNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * sort decides both the type passed to the repository and the grouping used in syncWordListDescs,
 * so a change to it only shows once the list is fetched and synced again.
 */
class WordCollectViewModel(
    private val fragmentProvider: (() -> BaseFragment),
    private val scope: LifecycleCoroutineScope,
    private val tiCourse: String,
    private val wordList: WordList,
    private val cntConsumer: ((Int) -> Unit),
    emptyConsumer: ((Boolean) -> Unit),
    scrollConsumer: ((Int) -> Unit),
    private val sortViewInitConsumer: ValueConsumer<List<Pair<String, Int>>>,
    var sort: WordSort = WordSort.TIME_DESC
) : WordListBaseViewModel(tiCourse, scope, emptyConsumer, scrollConsumer) {


    /**
     * Selected ids are split into chunks of 50 and each chunk is sent as one comma-joined string,
     * all at once. For example, 120 ids make three requests of 50, 50 and 20.
     */
    fun groupDelete(consumer: ValueConsumer<Boolean>) {
        val activity = fragmentProvider().fbActivity
        val selectIds = adapter.selectedIds

        // 分批请求.
        val deletes = ListChunker.chunked(selectIds, 50).map { it.joinToString(",") }
        scope.launch {
            activity.dialogManager3.show2(activity, "正在删除")
            val result = deletes.map {
                async {
                    CollectUtils.unCollectWordBatch(it)
                }
            }.awaitAll()
            // The delete counts as a success only if no chunk returned false. The list is reloaded
            // with -1 whether or not it succeeded.
            val success = !result.contains(false)
            activity.dialogManager3.dismissCurrent()
            ToastUtils.showShort("删除${if (success) "成功" else "失败"}")
            consumer.accept(success)
            initWithWordId(-1)
        }
    }

    /**
     * index is the word's position in wordDescs, or -1 if it is absent. On RESULT_OK the list is
     * rebuilt around the returned "wordId" extra, which defaults to -1. A result without data
     * causes no reload.
     */
    private fun onWordDetail(word: Word) {
        CollectStatisticUtils.onWordCollectClick("全局", "详情")
        val list = fragmentProvider()
        WordDetailNavigator.openWordDetail(
            baseFragment = list,
            tiCourse = tiCourse,
            index = wordDescs.indexOfFirst { it.id == word.id },
            bookId = 0,
            listType = wordList,
            wordSort = sort,
            resultConsumer = Consumer3<ActivityResult> { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data ?: return@Consumer3
                    initWithWordId(data.getLongExtra("wordId", -1L))
                }
            }
        )
    }

    fun selectAll(select: Boolean) {
        // Deselecting passes an empty list instead of clearing item by item.
        adapter.setSelectedIds(if (select) wordDescs.map { it.id } else emptyList())
    }

    override fun createAdapter(): WordListBaseAdapter {
        return WordListBaseAdapter(
            words,
            wordList,
            detailConsumer = ::onWordDetail,
            swipeConsumer = ::onWordSwipe,
            clickConsumer = ::onWordClick
        )
    }

    /**
     * Letter sort always returns a copy of every row, whatever current and direction are. Other
     * sorts use the base class's loading.
     */
    override fun buildLoadList(current: Int, direction: Direction): List<WordListDesc> {
        return if (sort == WordSort.LETTER_ASC) {
            val loadItems = ArrayList<WordListDesc>()
            loadItems.addAll(wordListDescs)
            loadItems
        } else {
            super.buildLoadList(current, direction)
        }
    }

    /**
     * The count is reported before the empty check, so an empty list still reports 0. Titles are
     * emitted whenever the grouping key changes, so wordDescs must already be ordered by that key,
     * or the same key will get several titles.
     */
    override fun syncWordListDescs() {
        wordListDescs.clear()
        cntConsumer(wordDescs.size)
        if (wordDescs.isEmpty()) return
        when (sort) {
            WordSort.LETTER_ASC -> {
                val initList = ArrayList<Pair<String, Int>>()

                var lastTitle = ""
                wordDescs.forEach {
                    // The key is the first character in upper case, so "apple" and "Axe" both fall
                    // under "A".
                    val letter = it.word[0].uppercaseChar().toString()
                    if (letter != lastTitle) {
                        wordListDescs.add(WordListDesc(ListItemType.TITLE, title = letter))
                        // Pairs each letter with the index of its title row, which the sort view
                        // receives later.
                        initList.add((letter to wordListDescs.lastIndex))
                        lastTitle = letter
                    }
                    wordListDescs.add(WordListDesc(ListItemType.WORD, id = it.id))
                }
                // In this second pass, each title gets the number of words before the next title.
                // The last title is handled after the loop. For example, A, apple, axe, B, bee
                // becomes "A    2词" and "B    1词".
                var cnt = 0
                var lastItem: WordListDesc? = null
                wordListDescs.forEach {
                    when (it.type) {
                        ListItemType.TITLE -> {
                            if (lastItem != null) {
                                lastItem!!.title = "${lastItem!!.title}    ${cnt}词"
                            }
                            lastItem = it
                            cnt = 0
                        }

                        ListItemType.WORD -> {
                            cnt++
                        }

                        else -> {

                        }
                    }
                }
                wordListDescs.findLast { it.type == ListItemType.TITLE }?.let {
                    it.title = "${it.title}    ${cnt}词"
                }
                sortViewInitConsumer.accept(initList)
            }

            else -> {
                // Time sort sends an empty letter index.
                sortViewInitConsumer.accept(ArrayList())
                // day starts at 0, so the first word opens a group unless its truncated time is
                // exactly 0.
                var day = 0L
                val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                val calendar = Calendar.getInstance()
                val date = java.util.Date()
                wordDescs.forEach {
                    calendar.timeInMillis = it.createTime
                    // The time is cut back to local midnight so that words collected on the same
                    // calendar day share one key and one "yyyy.MM.dd" title.
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val current = calendar.timeInMillis
                    if (current != day) {
                        val title: String
                        // One Date object is reused for every title instead of creating one per
                        // group.
                        date.time = current
                        title = sdf.format(date)
                        wordListDescs.add(
                            WordListDesc(
                                type = ListItemType.TITLE,
                                title = title
                            )
                        )
                        day = current
                    }
                    wordListDescs.add(WordListDesc(ListItemType.WORD, id = it.id))
                }

                // Same count pass as the letter branch, with the last title suffixed after the
                // loop.
                var cnt = 0
                var lastItem: WordListDesc? = null
                wordListDescs.forEach {
                    when (it.type) {
                        ListItemType.TITLE -> {
                            if (lastItem != null) {
                                lastItem!!.title = "${lastItem!!.title}    ${cnt}词"
                            }
                            lastItem = it
                            cnt = 0
                        }

                        ListItemType.WORD -> {
                            cnt++
                        }

                        else -> {

                        }
                    }
                }
                wordListDescs.findLast { it.type == ListItemType.TITLE }?.let {
                    it.title = "${it.title}    ${cnt}词"
                }
            }
        }
    }

    override fun fetchWordDescs(block: (MutableList<WordDesc>) -> Unit) {
        scope.launch {
            // The lambda given to suspendWith calls block with an empty list, so the caller still
            // gets a callback on that path.
            block(tiCourseRepo.getWordDescs(2, sort.type).suspendWith { _, _ ->
                block(mutableListOf())
            })
        }

    }

    private fun onWordClick(word: Word) {
        CollectStatisticUtils.onWordCollectClick("全局", "单词")
    }


    /**
     * The word is removed locally only after CollectUtils.collectWord has returned inside the
     * coroutine. The updated total is then sent to cntConsumer. The Job is returned so the adapter
     * can track it.
     */
    private fun onWordSwipe(word: Word): Job {
        return scope.launch {
            CollectUtils.collectWord(fragmentProvider(), word)
            removeWord(word)
            CollectStatisticUtils.onWordCollectClick("全局", "删除")
            cntConsumer(wordDescs.size)
        }
    }

    /**
     * Counts the word descriptors, not the rows, so title rows are not included.
     */
    val wordCount: Int
        get() = wordDescs.size
}
