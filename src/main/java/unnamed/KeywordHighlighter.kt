/*
 * Wraps keyword matches in HTML font tags by finding the earliest keyword, appending the text
 * before it and the tagged match to the shared buffer, then recursing on the rest. For "x cat y"
 * with ["cat"], the buffer gets "x ", the tagged "cat", then " y".
 */
package unnamed

class KeywordHighlighter {
    companion object {
        /**
         * 递归查找关键词并高亮
         * @param originStr 当前的字符串
         * @param keyWords 将要被查找的关键词列表
         * @param resStr 递归返回值
         */
        @JvmStatic
        fun highlightKeywords(
            originStr: String,
            keyWords: MutableList<String>,
            resStr: StringBuffer
        ): StringBuffer? {
            var finalKeyWord = ""
            var minIndex = originStr.length
            var keywordLength: Int

            //找到第一个出现的关键词和对应的起始位置
            for (index in keyWords.size - 1 downTo 0) {
                val keyWord = keyWords[index]
                if (keyWord.isEmpty()) continue
                val subIndex = originStr.indexOf(keyWord, 0, false)

                // Removal changes the caller's list, and later recursive calls search only the
                // keywords that remain.
                if (subIndex == -1) {
                    // 不包含,删除该关键词
                    keyWords.removeAt(index)
                    continue
                } else if (subIndex < minIndex) {
                    minIndex = subIndex
                    finalKeyWord = keyWord
                }
            }
            keywordLength = finalKeyWord.length
            // 递归结束
            if (minIndex == originStr.length) {
                resStr.append(originStr)
            } else {
                //添加前半部分到结果
                val beforeStr = originStr.substring(0, minIndex)
                resStr.append(beforeStr)
                //添加高亮关键字到结果
                val keyWord = originStr.substring(minIndex, minIndex + keywordLength)
                resStr.append("<font color='#FF7100'>$keyWord</font>")
                //递归后半部分
                val afterStr = originStr.substring(
                    minIndex + keywordLength,
                    originStr.length
                )
                highlightKeywords(afterStr, keyWords, resStr)
            }
            return resStr
        }
    }
}
