package com.galtabex.library.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData

/**
 * Runs [request] each time [params] gets a value and hands on its answer. The page state follows the
 * answer: a loading dialog opened for the request is closed; otherwise a null answer shows the error
 * page and any other the content. [onLoaded] then sees the answer before the observers do.
 */
fun <P, R> bindLoadMore(params: LiveData<P>, pageLiveData: MutableLiveData<PageLiveData>,
                        request: (P) -> LiveData<R>, onLoaded: ((R) -> Unit)? = null): LiveData<R> =
        Transformations.switchMap(params) { p ->
            Transformations.map(request(p)) { result ->
                pageLiveData.value = when {
                    pageLiveData.value == PageLiveData.OPEN_DIALOG -> PageLiveData.CLOSE_DIALOG
                    result == null -> PageLiveData.ERROR
                    else -> PageLiveData.NORMAL
                }
                onLoaded?.invoke(result)
                result
            }
        }
