/*
 * Keeps one MutableLiveData per Long id, created on first request and reused afterwards; entries
 * are never removed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class LongKeyedCache<T> {
    private val items = hashMapOf<Long, MutableLiveData<T>>()

    fun getOrCreate(id: Long): MutableLiveData<T> {
        var ldn = items[id]
        if (ldn == null) {
            ldn = MutableLiveData<T>()
            items[id] = ldn
        }
        return ldn
    }
}
