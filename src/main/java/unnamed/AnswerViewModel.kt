package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cet English solution page's per-question switches, shared by its renders through the
 * activity (CetSolutionRenderCreator's listening buttons and stem, CetEnglishSolutionActivity): the
 * translation shown or not, and the favourite state, which lives in the page's CollectViewModel.
 */
class AnswerViewModel : ViewModel() {
    private var stateStore: CollectViewModel? = null
    private val translations = HashMap<Long, MutableLiveData<Boolean>>()

    fun setStateStore(stateStore: CollectViewModel?) {
        this.stateStore = stateStore
    }

    fun getTranslationLiveData(questionId: Long): LiveData<Boolean> {
        return translations.getOrPut(questionId) { MutableLiveData(false) }
    }

    fun isTranslationOn(questionId: Long): Boolean {
        return getTranslationLiveData(questionId).value == true
    }

    fun setTranslationOn(questionId: Long, on: Boolean) {
        translations.getOrPut(questionId) { MutableLiveData(false) }.value = on
    }

    /** Null without a state store. */
    fun getFavoriteLiveData(questionId: Long): LiveData<Boolean>? {
        return stateStore?.getLiveData(questionId)
    }

    fun isFavorite(questionId: Long): Boolean {
        return stateStore?.isFavorite(questionId) ?: false
    }

    fun setFavorite(questionId: Long, favorite: Boolean) {
        val store = stateStore ?: return
        if (favorite) {
            store.favorite(questionId)
        } else {
            store.unfavorite(questionId)
        }
    }
}
