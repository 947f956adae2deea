/*
 * Loads the question-source list for the current subject and exam type, and asks the server to
 * generate questions from a chosen source. getQuestionSource first fills the shared
 * StudyCache.sourceBean from a file if memory is empty, then requests the list with the cached
 * stime. A reply with a list replaces the cache and is written back to the same file. Page state
 * is then set from whatever the cache holds. getSourceList and checkSourceList read that shared
 * cache.
 */
package com.galtabex.library.qbank.source.vm

import android.content.Context
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.util.FileExt
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.core.BankInit
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.util.QuestionFileStore
import com.galtabex.classroom.common.NetworkUtil
import com.galtabex.library.qbank.bean.QuestionSource
import com.galtabex.library.qbank.bean.QuestionSourceBean
import com.galtabex.library.qbank.network.BankSuperRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuestionSourceViewModel : BaseViewModel() {


    /**
     * Uses the same file name that getQuestionSource saves to, so this returns the bean from the
     * last successful save.
     */
    private fun getCacheSourceBean(): QuestionSourceBean? {
        val context = BankInit.sApp

        val cache = FileExt.read(context, StudyConfig.fileName("file_bank_question_source_examtype_%s"))

        return JsonProvider.gson.fromJson<QuestionSourceBean>(cache, QuestionSourceBean::class.java)
    }


    /**
     * 获取题源列表
     */
    fun getQuestionSource() {

        val context = BankInit.sApp

        // With no network the method returns early, so neither the cache nor pageLiveData changes.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        //获取内存中的缓存
        if (StudyCache.sourceBean == null) {

            // The disk copy is read only once, when memory holds nothing. Later calls reuse the
            // in-memory bean.
            StudyCache.sourceBean = getCacheSourceBean()

        }

        // Sends the cached stime, or 0 when nothing is cached yet.
        val api = BankSuperRetrofit.commonReqeust
                .getSourceList(StudyConfig.subjectId, StudyConfig.examType, StudyCache.sourceBean?.stime ?: 0)

        api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sourceBean ->

                    if (sourceBean.data?.list != null){

                        // A reply without a list keeps the old cache, and the page state below is
                        // still taken from that cache.
                        StudyCache.sourceBean = sourceBean.data

                        // The reply's time is stored on the bean, so it is saved to file and sent
                        // as stime on the next request.
                        StudyCache.sourceBean?.stime = sourceBean.time

                        QuestionFileStore.save(StudyCache.sourceBean,
                                StudyConfig.fileName("file_bank_question_source_examtype_%s"))
                    }

                    checkSourceList()

                }, {
                    // ERROR is shown only when handleHttpError returns false.
                    if(!BankSuperRetrofit.handleHttpError(it)) {
                        pageLiveData.value = PageLiveData.ERROR
                    }
                })

    }

    private fun checkSourceList() {
        // EMPTY covers both a missing cache and a cached bean whose list is empty.
        if (getSourceList().isEmpty()) {
            pageLiveData.value = PageLiveData.EMPTY
        } else {
            pageLiveData.value = PageLiveData.NORMAL
        }
    }

    /**
     * 题源列表
     */
    fun getSourceList(): ArrayList<QuestionSource> {

        return if (StudyCache.sourceBean == null) {
            arrayListOf()
        } else {
            StudyCache.sourceBean?.list!!
        }
    }

    /**
     * 生成题目
     */
    fun generateBySource(sourceId: Int): SingleLiveEvent<Long> {

        // Each call returns a new event, so a caller only sees the result of its own request.
        val result = SingleLiveEvent<Long>()

        val api = BankSuperRetrofit.commonReqeust.generate(StudyConfig.examType, sourceId.toString())

        // The source id string is passed both as the key and, via api, as the request value. Any
        // failure only closes the dialog, ignoring both arguments.
        StudyCache.executeGenerate(sourceId.toString(), api, {
            result.value = it
        }, { _, _ ->
            pageLiveData.value = PageLiveData.CLOSE_DIALOG
        })

        return result
    }


}
