package unnamed

import androidx.lifecycle.ViewModel

/**
 * Whether the words' explanations are shown, kept for the activity so the word panels opened in
 * it share one switch.
 */
class HighlightViewModel : ViewModel() {
    var showExplain: Boolean = false
}
