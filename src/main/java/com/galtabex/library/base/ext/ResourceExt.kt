package com.galtabex.library.base.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.util.bindLoadMore

/**
 * Runs [resourceTransform] each time [params] gets a value and hands on its answer, the page state
 * following it (bindLoadMore).
 */
fun <P, R> switchMapResource(params: LiveData<P>, pageLiveData: MutableLiveData<PageLiveData>,
                             resourceTransform: (P) -> LiveData<R>): LiveData<R> =
        bindLoadMore(params, pageLiveData, resourceTransform)

/** As switchMapResource; [doOnResultSuccess] sees each answer before the observers do. */
fun <P, R> switchMapResourceOnSuccess(params: LiveData<P>, pageLiveData: MutableLiveData<PageLiveData>,
                                      resourceTransform: (P) -> LiveData<R>, doOnResultSuccess: (R) -> Unit): LiveData<R> =
        bindLoadMore(params, pageLiveData, resourceTransform, doOnResultSuccess)
