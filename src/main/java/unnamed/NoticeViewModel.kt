package unnamed

import androidx.lifecycle.ViewModel

/**
 * The zhaokao home's notice state, shared through the activity's ViewModelProvider. Its one caller,
 * ZhaokaoHomeFragment, only obtains it, so it holds nothing yet.
 *
 * Written because the tree holds no source for it: from ZhaokaoHomeFragment.
 */
class NoticeViewModel : ViewModel()
