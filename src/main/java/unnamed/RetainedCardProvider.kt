/*
 * Supplies AnswerState2 instances kept in a ViewModelStore. obtainCard defers to retainCard, which
 * asks AsyncDataLoader for the instance in the owner's store and passes createCard as the factory.
 * createCard itself always builds a new one through BaseSubmitter, so callers that want the
 * retained instance must go through obtainCard or retainCard.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import com.vallenix.android.business.split.question.data.Exercise

/**
 * 提供保留在 ViewModelStore 中的实例
 */
object RetainedCardProvider {

    fun obtainCard(viewModelStoreOwner: HostActivity, exercise: Exercise): AnswerState2 {
        return retainCard(viewModelStoreOwner, exercise)
    }

    /**
     * 从 viewModelStoreOwner 的 ViewModelStore 中获取保留的实例
     */
    fun retainCard(viewModelStoreOwner: HostActivity, exercise: Exercise): AnswerState2 {
        return AsyncDataLoader(AnswerState2::class.java) { createCard(exercise) }
            .get(viewModelStoreOwner.getViewModelStore())
    }

    fun createCard(exercise: Exercise): AnswerState2 {
        return BaseSubmitter.create(exercise)
    }

}
