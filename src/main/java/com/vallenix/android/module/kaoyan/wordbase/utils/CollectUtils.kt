/*
 * Keeps a word's collected state in step with its icon and with two word APIs. A click reaches
 * toggleCollect, which flips the Word and its icon at once and hands collectAction a Runnable that
 * restores both. collectAction runs the paper-word request in a child coroutine of the owner's
 * lifecycle scope, next to the main word request. Only the main request's error handler shows a
 * failure toast and runs that Runnable.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.kaoyan.ui.coroutine.await
import com.vallenix.android.module.kaoyan.ui.coroutine.suspendWith
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import kotlinx.coroutines.launch
import unnamed.LoginGuard
import unnamed.PaperWordApi
import unnamed.ToastUtils2
import unnamed.WordApi
import unnamed.WordDbConfig

object CollectUtils {

    /**
     * Both clients are built once, when the object is first used, with the course name read at
     * that moment.
     */
    private val wordApi: WordApi = WordApi.create(WordDbConfig.courseName)
    private val paperWordApi: PaperWordApi = PaperWordApi.create(WordDbConfig.courseName)

    @JvmStatic
    fun initWordCollect(collectIv: ImageView, owner: LifecycleOwner, word: Word, collectType: Int, clickConsumer: (Boolean) -> Unit = {}) {
        setCollectIcon(collectIv, word.hasCollected)

        collectIv.setOnClickListener {
            // The current hasCollected is passed as the origin status, so toggleCollect sends the
            // opposite state.
            toggleCollect(collectIv, owner, word, word.hasCollected, collectType)
            clickConsumer(word.hasCollected)
        }
    }

    fun setCollectIcon(collectIv: ImageView, hasCollected: Boolean) {
        if (hasCollected) {
            collectIv.setImageResource(R.drawable.kaoyan_wordbase_ic_collected)
        } else {
            collectIv.setImageResource(R.drawable.kaoyan_wordbase_ic_collected_not)
        }
    }

    /**
     * The paper-word batch removal is awaited first and its result dropped; only the word API's
     * result is returned.
     */
    suspend fun unCollectWordBatch(deleteWordIds: String): Boolean {
        paperWordApi.unCollectPaperWordBatch(deleteWordIds).await()
        return wordApi.unCollectWordBatch(deleteWordIds).await()
    }

    @JvmStatic
    fun toggleCollect(collectIv: ImageView, owner: LifecycleOwner, word: Word, originCollectStatus: Boolean, collectType: Int) {
        LoginGuard.checkLoginAndRun(AppRuntime.getInstance().currentActivity, false) {
            // The state and icon are set before any request finishes; the Runnable puts back
            // originCollectStatus if the word request fails.
            word.hasCollected = !originCollectStatus
            setCollectIcon(collectIv, !originCollectStatus)
            collectAction(
                owner, word, collectType, !originCollectStatus, Runnable {
                    word.hasCollected = originCollectStatus
                    setCollectIcon(collectIv, originCollectStatus)
                }
            )
        }
    }

    private fun collectAction(owner: LifecycleOwner, word: Word, collectType: Int, isCollect: Boolean, failedTask: Runnable? = null) {
        LoginGuard.checkLoginAndRun(AppRuntime.getInstance().currentActivity, false) {
            val scope = owner.lifecycleScope
            scope.launch {
                // A missing extra becomes 0; a non-numeric string makes toLong throw.
                val materialId = (word.extraMap["materialId"] as String? ?: "0").toLong()
                val sentenceId = (word.extraMap["sentenceId"] as String? ?: "0").toLong()
                // As a child launch, the paper request runs alongside the word request, and the
                // outer coroutine waits for it.
                launch {
                    if (collectType == 5 && materialId != 0L) {
                        val call: (Long, Long, Long) -> Observable<BaseRsp<Boolean>> =
                            if (isCollect) paperWordApi::collectPaperWord else paperWordApi::unCollectPaperWord
                        call(word.id, materialId, sentenceId).await()
                    } else if (!isCollect) {
                        // Removal with no material clears the paper-word entry using zero ids.
                        paperWordApi.unCollectPaperWord(word.id, 0, 0).await()
                    }
                }
                // With collectType 5 and materialId 0 the source page is 4; collectType 2 stays 2.
                val collectSourcePage = if (collectType == 5 && materialId == 0L) 4 else collectType
                // The success toast shows only when suspendWith returns true.
                if ((if (isCollect) wordApi.collectWord(word.id, collectSourcePage) else wordApi.unCollectWord(word.id)).suspendWith(onError = { _, _ -> ToastUtils2.show8("操作失败");failedTask?.run() })) {
                    ToastUtils2.show8(if (isCollect) "已加入生词本" else "已从生词本删除")
                }
            }
        }
    }

    fun collectWord(owner: LifecycleOwner, word: Word) {
        // isCollect is false here, so this sends the uncollect requests with type 2 and no
        // rollback task.
        collectAction(owner, word, 2, false)
    }

}
