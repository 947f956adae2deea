/*
 * View model that holds two separate observable boolean flags, one for visibility and one for
 * enabled state.
 */
package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel

class FlagViewModel : BaseViewModel() {
  val visibleFlag: AppLiveData<Boolean> = AppLiveData()
  val enabledFlag: AppLiveData<Boolean> = AppLiveData()
}
