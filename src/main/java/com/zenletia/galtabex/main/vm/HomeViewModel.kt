/*
 * Publishes the home tab list. Each loadAction event is switched to the repository's tabs or to a
 * cached wrapper, then mapped to a fresh mutable list registered with PageTrackerRegistry. Each
 * result's status is also pushed to pageLiveData.
 */
package com.zenletia.galtabex.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.common.DataWrap as DataState
import com.zenletia.galtabex.main.model.HomeTab
import com.zenletia.galtabex.main.model.MainTabRepository
import com.zenletia.galtabex.objective.PageTrackerRegistry

class HomeViewModel : BaseViewModel() {
    private val repository = MainTabRepository()
    private val loadAction = SingleLiveEvent<Unit>()

    // A null event (after resortTab) reuses the tabs already loaded
    val tabsLiveData: LiveData<MutableList<HomeTab>?> = Transformations.map(
            Transformations.switchMap(loadAction) { getTab(it == null) }
    ) { resource: DataState<MutableList<HomeTab>?> ->
        pageLiveData.value = resource.status
        // A null or empty payload maps to null, not an empty list, so registration only ever sees
        // a copied, non-empty list.
        if (!resource.data.isNullOrEmpty()) (resource.data ?: emptyList<HomeTab>()).toMutableList().apply {
            PageTrackerRegistry.register(this)
        } else null
    }

    fun loadTabs() {
        loadAction.value = Unit
    }

    fun resortTab() {
        loadAction.call()
    }

    private fun getTab(fromCached: Boolean) =
            // 之前加载过tab数据，使用缓存数据
            if (fromCached && tabsLiveData.value.orEmpty().isNotEmpty()) MutableLiveData<DataState<MutableList<HomeTab>?>>().apply {
                value = DataState.success(tabsLiveData.value)
            } else {
                repository.tabs
            }
}
