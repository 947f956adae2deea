package com.galtabex.library.base.common

/**
 * One answer of a load together with the page state it leaves: NORMAL with its data, or ERROR
 * (data null) when the request failed.
 */
data class DataWrap<T>(val status: PageLiveData, val data: T?) {

    companion object {
        /** A successful answer: NORMAL with its data. */
        fun <T> success(data: T?): DataWrap<T> = DataWrap(PageLiveData.NORMAL, data)
    }
}
