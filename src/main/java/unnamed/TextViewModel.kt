package unnamed

import androidx.lifecycle.LiveData

class TextViewModel : BaseViewModel() {
    @JvmField
    val text: jwa<String?> = jwa()

    /**
     * Exposes the same text holder under the read-only LiveData type.
     */
    fun getText(): LiveData<String?> {
        return text
    }

    fun setText(s: String?) {
        text.m(s)
    }
}
