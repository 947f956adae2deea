/*
 * Exposes one nullable text value as LiveData, read through getText and changed through setText.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as jwa
import androidx.lifecycle.ViewModel as BaseViewModel

class TextViewModel : BaseViewModel() {
    @JvmField
    val text: jwa<String?> = jwa()

    fun getText(): LiveData<String?> {
        return text
    }

    /**
     * postValue works from any thread, and observers get the value later on the main thread.
     */
    fun setText(s: String?) {
        text.postValue(s)
    }
}
