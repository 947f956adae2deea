/*
 * Opens the word-recitation detail page through a routed request whose path starts with the
 * course. openWordDetail is the fragment entry point. It delegates to startWordDetail with the
 * fragment's helper as launcher and leaves words at the empty default. startWordDetail puts every
 * argument into the request and hands the activity result to resultConsumer, which ignores it by
 * default.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort
import com.vallenix.android.module.kaoyan.wordbase.data.WordTest
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import androidx.core.util.Consumer as Consumer3

object WordDetailNavigator {
    /**
     * 打开背单词详情页
     */
    fun openWordDetail(
        baseFragment: BaseFragment,
        tiCourse: String,
        index: Int,
        bookId: Int,
        wordIds: String = "",
        listType: WordList = WordList.UNDEFINED,
        stageId: Int = 0,
        testType: WordTest = WordTest.UNDEFINED,
        wordSort: WordSort = WordSort.TIME_DESC,
        resultConsumer: Consumer3<ActivityResult> = Consumer3<ActivityResult> { result: ActivityResult? -> }
    ) {
        // Checking context first keeps requireContext from throwing IllegalStateException when the
        // fragment is not attached.
        if (baseFragment.context == null) return
        val context = baseFragment.requireContext()
        startWordDetail(
            context,
            baseFragment.helper,
            tiCourse,
            index,
            bookId,
            wordIds = wordIds,
            wordList = listType,
            stageId = stageId,
            wordTest = testType,
            wordSort = wordSort,
            resultConsumer = resultConsumer
        )
    }

    fun startWordDetail(
        context: Context,
        resultLauncher: ResultLauncher,
        tiCourse: String,
        index: Int,
        bookId: Int,
        words: List<Word?>? = emptyList(),
        wordIds: String = "",
        wordList: WordList = WordList.UNDEFINED,
        stageId: Int = 0,
        wordTest: WordTest = WordTest.UNDEFINED,
        wordSort: WordSort = WordSort.TIME_DESC,
        resultConsumer: Consumer3<ActivityResult> = Consumer3<ActivityResult> { result: ActivityResult? -> }
    ) {
        // By default, wordSort is TIME_DESC, list and test are UNDEFINED, stageId is 0 and wordIds
        // is empty. words may be null and is put into the request as it is.
        resultLauncher.launch(
            context, ApiRequest.Builder()
                .setUrl("/${tiCourse}/reciteword/word/detail")
                .putParam("words", words)
                .putParam("wordIds", wordIds)
                .putParam("index", index)
                .putParam("bookId", bookId)
                .putParam("stageId", stageId)
                .putParam("wordList", wordList)
                .putParam("wordTest", wordTest)
                .putParam("wordSort", wordSort)
                .build()
        ) { result: ActivityResult ->
            resultConsumer.accept(result)
        }
    }
}
