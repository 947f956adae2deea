/*
 * Lists the search content categories, each paired with its display title.
 */
package com.vallenix.android.im.search.chat

enum class SearchContentType(val title: String) {
    Text(""),
    Image("图片"),
    File("文件"),
    Calendar("按日期查找"),
    Qa("提问"),
}
