package com.galtabex.library.base.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * Loads anew on every value of trigger and tells the page its state meanwhile: LOADING while the
 * load runs, then NORMAL with the loaded value, or ERROR when the load answers null.
 */
fun <X, Y> BaseViewModel.loadWithPageState(trigger: LiveData<X>,
                                          pageState: MutableLiveData<PageLiveData>,
                                          load: (X) -> LiveData<Y?>): LiveData<Y> =
        Transformations.switchMap(trigger) { key ->
            pageState.value = PageLiveData.LOADING
            MediatorLiveData<Y>().apply {
                addSource(load(key)) { result ->
                    if (result == null) {
                        pageState.value = PageLiveData.ERROR
                    } else {
                        pageState.value = PageLiveData.NORMAL
                        value = result
                    }
                }
            }
        }
