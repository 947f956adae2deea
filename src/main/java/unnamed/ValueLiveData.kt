package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose value is read and set from any thread: current gives the last value set,
 * update posts a new one to the observers.
 */
class ValueLiveData<T> : MutableLiveData<T>() {

    @Volatile
    private var latest: T? = null

    fun current(): T? = latest

    fun update(value: T?) {
        latest = value
        postValue(value)
    }
}
