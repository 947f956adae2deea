package unnamed

import com.vallenix.android.module.im.common.conversation.data.ChatItemSummary

interface ExerciseCallback {
    /**
     * Called with the summary of the chosen group.
     */
    fun onSelect(groupSummary: ChatItemSummary)
    fun onReset()
}
