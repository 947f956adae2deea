package com.vallenix.android.paging;

/**
 * The states of a paged list's loading: the first load (with or without a cached page shown),
 * then each next page, then the end of the list.
 */
public enum LoadState {
    INIT_LOADING_WITH_CACHE,
    INIT_LOADING_WITHOUT_CACHE,
    INIT_LOAD_SUCCESS,
    INIT_FAILED_WITHOUT_CACHE,
    INIT_LOAD_FINISHED_WITHOUT_CONTENT,
    LOADING_NEXT,
    LOAD_NEXT_SUCCESS,
    LOAD_NEXT_FAILED,
    LOAD_FINISHED_WITH_CONTENT,
    LOAD_FINISHED_WITHOUT_CONTENT
}
