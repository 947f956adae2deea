package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The main home's state shared by its tabs through the activity: whether pull-to-refresh may run,
 * whether the discovery page's sticky tab bar shows and its app bar is expanded, and that the
 * zhaokao tab was chosen.
 */
class RefreshStateViewModel : ViewModel() {
    val refreshEnabled = MutableLiveData<Boolean>()
    val trackerVisible = MutableLiveData<Boolean>()
    val appBarExpanded = MutableLiveData<Boolean>()
    val zhaokaoTabSelected = MutableLiveData<Boolean>()
}
