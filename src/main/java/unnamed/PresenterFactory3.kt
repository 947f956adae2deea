/*
 * Creates a QuestionBarPresenter for a given lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner as LifecycleProvider

interface PresenterFactory3 {
    public abstract fun create(lifecycleOwner: LifecycleProvider): QuestionBarPresenter
}
