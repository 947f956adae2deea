package unnamed

import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager

/**
 * Set common listeners more convenience...
 */
object ViewListeners {

    /**
     * ViewPager에 OnPageChangeListener를 설치한다.
     */
    fun addPageSelectedListener(pager:ViewPager, onPageSelected: (position: Int) -> Unit) {
        pager.addOnPageChangeListener(PageSelectedListener(onPageSelected))
    }

    /**
     * Set a listener that will be called when the [SeekBar]'s drag events.
     */
    fun setSeekBarListener(bar: SeekBar?, progressCallback: ((bar: SeekBar, progress: Int, fromUser: Boolean) -> Unit)?, startCallback: ((bar: SeekBar) -> Unit)?, stopCallback: ((bar: SeekBar) -> Unit)?) {
        // A null bar is ignored and no listener is set.
        bar?.let {
            // SeekBar holds one change listener, so this replaces any listener set earlier.
            it.setOnSeekBarChangeListener(SeekBarListener(progressCallback, startCallback, stopCallback))
        }

    }
    /**
     * Only progress changes reach callback. A stop of tracking is still logged as a click.
     */
    fun setSeekBarProgressListener(bar: SeekBar?, callback: ((bar: SeekBar, progress: Int, fromUser: Boolean) -> Unit)?) {
        setSeekBarListener(bar, progressCallback = callback, startCallback = null, stopCallback = null)
    }
}
