package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel

class FlagViewModel : BaseViewModel() {
  /**
   * Each flag has its own holder, so visibility and enabled state update independently.
   */
  val visibleFlag: EditableLiveData<Boolean> = EditableLiveData()
  val enabledFlag: EditableLiveData<Boolean> = EditableLiveData()
}
