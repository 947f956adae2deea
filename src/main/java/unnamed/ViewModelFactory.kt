/*
 * Obtains collect view models from the owner's store, choosing AbilityCollectViewModel when
 * isAbility is true and CollectViewModel otherwise.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import androidx.lifecycle.ViewModelProvider

object ViewModelFactory {
    @JvmStatic
    fun createViewModel(owner: HostActivity, isAbility: Boolean): CollectViewModel {
        if (isAbility) {
            return ViewModelProvider(owner)[AbilityCollectViewModel::class.java]
        } else {
            return ViewModelProvider(owner)[CollectViewModel::class.java]
        }
    }

    /**
     * The course and question ids go through a SourceViewModelFactory. Since ViewModelProvider
     * returns any existing instance of the same class from the owner's store, these arguments only
     * take effect when no instance exists yet.
     */
    @JvmStatic
    fun createViewModelWithCourse(
        tiCourse: String?,
        questionIds: List<Long>?,
        isAbility: Boolean,
        owner: HostActivity
    ): CollectViewModel {
        if (isAbility) {
            return ViewModelProvider(
                owner,
                PagedViewModel.SourceViewModelFactory(tiCourse, questionIds)
            )[AbilityCollectViewModel::class.java]
        } else {
            return ViewModelProvider(
                owner,
                PagedViewModel.SourceViewModelFactory(tiCourse, questionIds)
            )[CollectViewModel::class.java]
        }
    }
}
