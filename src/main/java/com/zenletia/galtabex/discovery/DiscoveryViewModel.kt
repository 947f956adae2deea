/*
 * Exposes a discovery item list and a one-shot action event to the UI. loadDiscoveryItems asks the
 * model to load, and each emission of the model's item LiveData is mapped so that it updates the
 * shared page state and yields only its data. An item click forwards its action URL, and only URLs
 * with the custom prefix emit the text after that prefix.
 */
package com.zenletia.galtabex.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.viewmodel.BaseViewModel

/**
 * 发现ViewModel
 */
class DiscoveryViewModel : BaseViewModel() {
    val model: DiscoveryModel = DiscoveryModel()

    val openAction: SingleLiveEvent<String> = SingleLiveEvent()

    // 同步页面状态，并取出发现列表数据
    val discoveryItems: LiveData<List<DiscoveryItem>?> = Transformations.map(model.getItemsLiveData()) {
        // Transformations.map only runs while discoveryItems has an active observer, so page state
        // follows the model only while this list is observed.
        pageLiveData.setValue(it.status)
        it.data
    }

    fun loadDiscoveryItems() {
        model.loadItems()
    }

    /**
     * 处理Item点击事件
     */
    fun handleClick(item: DiscoveryItem) {
        item.actionUrl?.let {
            handleActionUrl(it)
        }
    }

    /**
     * 打开ActionUrl
     */
    private fun handleActionUrl(actionUrl: String) {
        if (actionUrl.isNotEmpty()) {
            // 判断ActionUrl是否符合自定义协议的格式
            if (actionUrl.startsWith("galtabex://galtabex?action=", true)) {
                val action = actionUrl.substring("galtabex://galtabex?action=".length)
                openAction.setValue(action)
            }
        }
    }

}
