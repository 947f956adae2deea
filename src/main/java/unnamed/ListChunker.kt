/*
 * Splits a list into consecutive chunks of at most maxSize items.
 */
package unnamed

object ListChunker {

    fun <T> chunked(list: List<T>, maxSize: Int): List<List<T>> {
        val result = ArrayList<List<T>>()
        val chunkCount = (list.size + maxSize - 1) / maxSize // 向上取整的分块数
        for (i in 0 until chunkCount) {
            val fromIndex = i * maxSize
            var toIndex = (i + 1) * maxSize
            if (toIndex >= list.size) toIndex = list.size
            // For 10 items and maxSize 4, this gives ranges 0–4, 4–8 and 8–10, each a subList view
            // of the input.
            result.add(list.subList(fromIndex, toIndex))
        }
        return result
    }
}
