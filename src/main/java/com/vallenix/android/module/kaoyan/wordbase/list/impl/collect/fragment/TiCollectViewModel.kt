/*
 * Backs the list of collected exam-paper words. It fetches word descriptors for the current
 * course, year and type filter from PaperWordApi, loads full words in batches through
 * tiCourseCache, and wires the adapter's detail, swipe, click and meaning callbacks. All network
 * work runs in the supplied lifecycle scope. Results reach the UI through the constructor
 * consumers. Changing filterParam, finishing a batch delete, or returning OK from the detail
 * screen reloads the list through initWithWordId.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.kaoyan.ui.coroutine.await
import com.vallenix.android.module.kaoyan.wordbase.data.AssistFilterParam
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordDesc
import com.vallenix.android.module.kaoyan.wordbase.data.WordMeaning
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordListBaseViewModel
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.ListChunker
import androidx.lifecycle.LifecycleCoroutineScope as OwnerScope
import unnamed.PaperWordApi
import unnamed.ValueConsumer
import unnamed.WordDetailNavigator

class TiCollectViewModel(
    private val fragmentProvider: () -> BaseFragment,
    private val scope: OwnerScope,
    private val tiCourse: String,
    private val wordList: WordList,
    private val cntConsumer: (Int) -> Unit,
    emptyConsumer: (Boolean) -> Unit,
    scrollConsumer: (Int) -> Unit,
    private val emptyFilterConsumer: (Boolean) -> Unit,
    val sort: WordSort = WordSort.TIME_DESC,
) : WordListBaseViewModel(tiCourse, scope, emptyConsumer, scrollConsumer) {

    private val wordService = PaperWordApi.create(tiCourse)
    /**
     * Every assignment, even of an equal value, tells emptyFilterConsumer whether all three fields
     * are zero and then reloads the list.
     */
    var filterParam = AssistFilterParam(0, 0, 0)
        set(value) {
            field = value
            val isEmpty = (value.course == 0 && value.year == 0 && value.type == 0)
            emptyFilterConsumer(isEmpty)
            initWithWordId()
        }

    /** True while any of course, year and type is set (0 means all). */
    fun hasFilter(): Boolean = filterParam != AssistFilterParam(0, 0, 0)

    override fun createAdapter(): TiCollectListAdapter {
        return TiCollectListAdapter(
            words,
            wordList,
            detailConsumer = { onWordDetail(it) },
            swipeConsumer = { onWordSwipe(it) },
            meaningLoader = { wordId, sentenceIds, block ->
                onLoadMeaning(wordId, sentenceIds, block)
            },
            clickConsumer = { onWordClick(it) },
        )
    }

    fun groupDelete(consumer: ValueConsumer<Boolean>) {
        val activity = fragmentProvider().fbActivity
        // Delete in batches of 50 ids per request
        val splitIds = ListChunker.chunked(adapter.selectedIds, 50).map { lists -> lists.joinToString(",") }
        scope.launch {
            activity.dialogManager.show2(activity, "正在删除")
            // The batch requests run concurrently in the scope, and awaitAll suspends until every
            // one has returned.
            val results = splitIds.map { ids ->
                async { CollectUtils.unCollectWordBatch(ids) }
            }.awaitAll()
            // The delete counts as successful only if no batch returned false, so one failed batch
            // reports failure even when the other batches went through.
            val result = !results.contains(false)
            activity.dialogManager.dismissCurrent()
            ToastUtils.showShort("删除${if (result) "成功" else "失败"}")
            consumer.accept(result)
            // The list is reloaded whatever the result, with -1 as the word id.
            initWithWordId(-1)
        }
    }
    
    private fun onWordDetail(word: Word) {
        CollectStatisticUtils.onWordCollectClick("真题", "详情")
        // This is -1 when the word is not among the current descriptors.
        val index = wordDescs.indexOfFirst { it.id == word.id }
        WordDetailNavigator.openWordDetail(
            baseFragment = fragmentProvider(),
            tiCourse = tiCourse,
            index = index,
            bookId = 0,
            listType = wordList,
            wordSort = sort,
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On OK, the list reloads around the word id the detail screen returned, or -1 if
                // that extra is absent.
                result.data?.let { initWithWordId(it.getLongExtra("wordId", -1)) }
            }
        }
    }
    
    fun setAllSelected(selected: Boolean) {
        // Select-all takes every descriptor id, including words whose full data has not been
        // loaded yet.
        val selectedAll = if (selected) {
            wordDescs.map { it.id }
        } else {
            emptyList()
        }
        adapter.setSelectedIds(selectedAll)
    }

    override fun fetchWordDescs(block: (MutableList<WordDesc>) -> Unit) {
        scope.launch {
            // The filter values are read when the coroutine runs. The full descriptor count goes
            // to cntConsumer before the list receives it.
            val descs = wordService.getCollectWordDescs(
                    filterParam.course,
                    filterParam.year,
                    filterParam.type
                ).await().map {
                it.toWordDesc()
            }

            cntConsumer(descs.size)
            block(descs.toMutableList())
        }
    }

    private fun onLoadMeaning(wordId: Long, sentenceIds: String, block: (List<WordMeaning>) -> Unit) {
        scope.launch {
            block(PaperWordApi.create(tiCourse).getWordMeanings(wordId, sentenceIds).await())
        }
    }
    
    private fun onWordClick(word: Word) {
        CollectStatisticUtils.onWordCollectClick("真题", "单词")
    }

    private fun onWordSwipe(word: Word) = scope.launch {
        // The word is removed from the list only after collectWord returns. The count is then
        // re-reported from the current wordDescs size.
        CollectUtils.collectWord(fragmentProvider(), word)
        removeWord(word)
        CollectStatisticUtils.onWordCollectClick("真题", "删除")
        cntConsumer(wordDescs.size)
    }

    val wordDescCount: Int
        get() = wordDescs.size

    override fun loadWords(idsList: List<String>, block: (List<Word>) -> Unit) {
        scope.launch {
            val words = mutableListOf<Word>()
            // Each comma-joined id string is fetched in its own async block, and its results are
            // appended as that batch finishes.
            idsList.map { ids ->
                async {
                    words.addAll(tiCourseCache.batchSearchWord(count, ids).await())
                }
            }.awaitAll()
            // Each loaded word gets its descriptor's word field under "sentenceIds" in extraMap.
            // Words without a matching descriptor are left unchanged.
            words.forEach { word ->
                val desc = wordDescs.find { it.id == word.id }
                if (desc != null) {
                    word.extraMap["sentenceIds"] = desc.word
                }
            }
            block(words)
        }
    }
}
