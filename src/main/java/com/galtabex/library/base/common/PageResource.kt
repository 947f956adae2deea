package com.galtabex.library.base.common

/**
 * The answer of a request that the page reports on: its state (NORMAL or ERROR), its data and the
 * message to show the user.
 */
data class PageResource<T>(val status: PageLiveData, val data: T?, val message: String?)
