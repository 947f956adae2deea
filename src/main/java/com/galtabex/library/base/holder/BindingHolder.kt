package com.galtabex.library.base.holder

import com.galtabex.library.base.adapter.CacheViewHolder

/**
 * The row holder the kc list adapters (LoadMoreAdapter) hand to their bind events: the same
 * CacheViewHolder that MultiTypeRecyclerViewAdapter creates, under the name its callers import.
 */
typealias BindingHolder = CacheViewHolder
