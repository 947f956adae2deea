package com.galtabex.library.base.common;

/**
 * The state a page shows, posted through LiveData by the kc app's view models: its content, a
 * loading, empty, error or no-network page, a loading dialog opened or closed, or the page closed.
 */
public enum PageLiveData {
    NORMAL,
    LOADING,
    EMPTY,
    ERROR,
    NETLESS,
    OPEN_DIALOG,
    CLOSE_DIALOG,
    CLOSE_PAGE
}
