package com.vallenix.android.module.kaoyan.wordbase.list.data

import com.vallenix.android.module.kaoyan.wordbase.R

/**
 * The word lists a list page can show: the name on its tab or title, its card in the list
 * switcher, and what its rows allow (open the detail, collect, swipe with the given action text).
 */
enum class WordList(
    val listName: String,
    val listTabDesc: ListTabDesc,
    val supportDetail: Boolean,
    val supportCollect: Boolean,
    val supportSwipe: Boolean,
    val swipeText: String,
) {
    COLLECT("收藏单词", ListTabDesc("收藏单词", "全部收藏的单词", R.drawable.kaoyan_wordbase_ic_collected), true, false, true, "取消收藏"),
    COLLECT_TI("真题收藏", ListTabDesc("真题收藏", "真题中收藏的单词", R.drawable.kaoyan_wordbase_ic_collected), true, false, true, "取消收藏"),
    UNDEFINED("", ListTabDesc(), false, false, false, "")
}
