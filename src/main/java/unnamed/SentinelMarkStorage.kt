/*
 * Mark callback that forwards additions and removals to a wrapped callback and then sets a flag,
 * so callers can tell that marks changed. A null mark is dropped without reaching the wrapped
 * callback or touching the flag. Reading the marks passes straight through and leaves the flag
 * alone.
 */
package unnamed

import com.vallenix.android.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.MarkInfo
import com.vallenix.android.ubb.UbbView

class SentinelMarkStorage(private val storage: UbbMarkProcessor.MarkCallback, private val sentry: BooleanFlag) :
    UbbMarkProcessor.MarkCallback() {
    override fun addMark(markInfo: MarkInfo?) {
        if (markInfo != null) {
            storage.addMark(markInfo)
            // The flag is set only after the wrapped call returns, so a call that throws leaves it
            // unchanged.
            sentry.setTrue()
        }
    }

    override fun addMarkWithView(markInfo: MarkInfo?, ubbView: UbbView?) {
        if (markInfo != null) {
            storage.addMarkWithView(markInfo, ubbView)
            sentry.setTrue()
        }
    }

    override fun removeMark(markInfo: MarkInfo?) {
        if (markInfo != null) {
            storage.removeMark(markInfo)
            sentry.setTrue()
        }
    }

    override fun removeMarkWithView(markInfo: MarkInfo?, ubbView: UbbView?) {
        if (markInfo != null) {
            storage.removeMarkWithView(markInfo, ubbView)
            sentry.setTrue()
        }
    }

    override fun getMarks(): List<MarkInfo> {
        return storage.marks
    }
}
