package unnamed

/**
 * 值字典。
 *
 * @param K Key 类型
 * @param V Value 类型
 */
interface LookupMap<K, V> : Map<K, V> {

    /**
     * 根据 key 取值。
     */
    fun getOrThrow(key: K): V

}
